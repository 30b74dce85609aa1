/*
 * Collects the attendees for a dining network reservation and hands them to the benefits screen.
 * onCreate reads the restaurant, time, filter and club from the arguments. onViewCreated then
 * builds the diner list once and asks the presenter for recycler items, passing this fragment as
 * all three item listeners; setViewItems fills the adapter with the result. Item callbacks change
 * headcounts and spouse rules while the diners are in the list. onConfirmClicked validates the
 * diners and navigates on with the same list object given to the presenter, plus the first notes
 * item's text.
 */
package brinomex.com.brinomex.ui.dining.network.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentDiningNetworkBookViewBinding
import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.dining.DiningFacilityModel
import brinomex.com.brinomex.models.dining.DiningMemberType
import brinomex.com.brinomex.models.dining.DiningNetworkMemberModel
import brinomex.com.brinomex.models.dining.DiningNetworkReservationModel
import brinomex.com.brinomex.models.dining.DiningTime
import brinomex.com.brinomex.models.golf.GolferType
import brinomex.com.brinomex.ui.common.ConfirmButtonItem
import brinomex.com.brinomex.ui.common.numberstepper.NumberStepperListItem
import brinomex.com.brinomex.ui.dining.network.DiningNetworkContract
import brinomex.com.brinomex.ui.dining.network.DiningNetworkFilter
import brinomex.com.brinomex.ui.dining.network.DiningNetworkPresenter
import brinomex.com.brinomex.ui.dining.network.RestaurantNetworkInfo
import brinomex.com.brinomex.ui.dining.recycler.DiningBookRegisterAttendeeItem
import brinomex.com.brinomex.ui.dining.recycler.DiningNotesItem
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersSearchFragment
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DiningNetworkRegisterFragment : Hilt_DiningNetworkRegisterFragment<DiningNetworkContract.View, DiningNetworkContract.Presenter>(), DiningNetworkContract.View, ConfirmButtonItem.ClickListener, NumberStepperListItem.OnStepItemChanged,
    DiningBookRegisterAttendeeItem.AddMemberListener {

    /**
     * Must be in the arguments: onCreate throws a NullPointerException without it, while the other
     * three fall back to default-constructed models.
     */
    private lateinit var club: ClubModel
    private lateinit var diningTime: DiningTime
    private lateinit var restaurantNetworkInfo: RestaurantNetworkInfo
    private lateinit var diningNetworkFilter: DiningNetworkFilter

    private lateinit var adapter: CcRecyclerAdapter

    /**
     * Stays empty until the first onViewCreated; validateSelectedDiners reads it by index, so
     * error messages show position index + 1.
     */
    private var diners = listOf<DiningNetworkMemberModel>()
    private var headcountListItems = listOf<NumberStepperListItem>()

    override val analyticsScreenName = TAG

    @Inject lateinit var diningNetworkPresenter: DiningNetworkPresenter
    @Inject lateinit var sharedPrefs: SharedPreferencesUtil

    override fun createPresenter(): DiningNetworkPresenter = diningNetworkPresenter
    override val layoutResId = R.layout.u

    /**
     * The signed-in user from preferences, or an empty UserModel, becomes the primary diner at
     * position 1, followed by headCount - 1 blank diners. For example, headCount 4 gives positions
     * 1 to 4 with three blanks, and a headCount of 0 or 1 gives only the primary diner.
     */
    private fun buildDinersList(): MutableList<DiningNetworkMemberModel> {
        val currentUser = sharedPrefs.myUser ?: UserModel()

        val diners = mutableListOf<DiningNetworkMemberModel>()

        val teeTimeModel = DiningNetworkMemberModel(currentUser.dfId, currentUser.normalName, DiningMemberType.MEMBER.type).apply {
            position = 1
            isPrimary = true
        }
        diners.add(teeTimeModel)

        val currentHeadCountNum: Int = diningNetworkFilter.headCount

        for (i in 1 until currentHeadCountNum) {
            diners += DiningNetworkMemberModel().apply {
                this.position = i + 1
            }
        }

        return diners
    }

    /**
     * Walks the diners in order and stops at the first problem, showing an error snack and
     * returning false. Member, trusted member and dependent rows need a non-empty dfId that has
     * not been seen before. Spouse rows only need to be unique, so one empty spouse dfId passes
     * and is recorded. Guest rows need a name. Rows of any other type are skipped and not counted.
     */
    private fun validateSelectedDiners(): Boolean {
        val selectedIds = mutableListOf<String>()

        var domesticCount = 0
        diners.forEachIndexed { index, member ->
            when (member.type) {
                DiningMemberType.MEMBER.type,
                DiningMemberType.TRUSTED_MEMBER.type,
                DiningMemberType.DEPENDENT.type -> {
                    if (member.dfId.isEmpty()) {
                        activityUtil.makeErrorSnack(String.format(getString(R.string.v0), index + 1))
                        return false
                    } else if (selectedIds.contains(member.dfId)) {
                        activityUtil.makeErrorSnack(String.format(getString(R.string.t0), index + 1))
                        return false
                    }
                    domesticCount++
                    selectedIds += member.dfId
                }
                DiningMemberType.SPOUSE.type -> {
                    if (selectedIds.contains(member.dfId)) {
                        activityUtil.makeErrorSnack(String.format(getString(R.string.t0), index + 1))
                        return false
                    }
                    domesticCount++
                    selectedIds += member.dfId
                }
                DiningMemberType.GUEST.type -> {
                    if (member.name.isEmpty()) {
                        activityUtil.makeErrorSnack(String.format(getString(R.string.w0), index + 1))
                        return false
                    }
                    domesticCount++
                }
            }
        }

        // Guests count toward the party size. With three valid diners and a minimumPartySize of 4,
        // the snack shows 4 and validation fails.
        if (domesticCount < restaurantNetworkInfo.diningFacilityDetail.minimumPartySize) {
            activityUtil.makeErrorSnack(String.format(getString(R.string.u0), restaurantNetworkInfo.diningFacilityDetail.minimumPartySize))
            return false
        }

        return true
    }

    override fun showRefreshLoading(show: Boolean) {}

    override fun setRestaurantFacilities(facilities: List<DiningFacilityModel>) {}

    /**
     * The dialog targets this fragment with MEMBER_REQUEST, so its result reaches
     * onActivityResult. Other types do nothing. The fragmentManager!! call throws if the fragment
     * is detached.
     */
    override fun onAddMemberClicked(player: DiningNetworkMemberModel, type: DiningMemberType) {
        if (type == DiningMemberType.TRUSTED_MEMBER) {
            with(TrustedMembersSearchFragment.newInstance(player)) {
                setTargetFragment(this@DiningNetworkRegisterFragment, MEMBER_REQUEST)
                show(this@DiningNetworkRegisterFragment.fragmentManager!!, TAG)
            }
        } else if (type == DiningMemberType.DEPENDENT) {
            with(DiningNetworkDependentSearchFragment.newInstance(player)) {
                setTargetFragment(this@DiningNetworkRegisterFragment, MEMBER_REQUEST)
                show(this@DiningNetworkRegisterFragment.fragmentManager!!, TAG)
            }
        }
    }

    /**
     * Whatever DiningNetworkDetailFragment.newInstance returns is passed as the navigation
     * arguments for destination F.
     */
    override fun reservationBooked(diningReservationModel: DiningNetworkReservationModel) {
         findNavController().navigate(
             R.id.F,
             DiningNetworkDetailFragment.newInstance(diningReservationModel)
         )
    }

    override fun reservationCanceled() {

    }

    override fun setRestaurantInfo(restaurantNetworkInfo: RestaurantNetworkInfo) {}

    /**
     * The number stepper items are kept apart before the full list goes to the adapter.
     */
    override fun setViewItems(items: List<BaseRecyclerItem>) {
        headcountListItems = items.filterIsInstance<NumberStepperListItem>()
        adapter.addItems(items)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter is created in onCreate, not per view, so it keeps its items across view
        // recreation. That is why onViewCreated requests the items only while diners is empty.
        adapter = CcRecyclerAdapter(requireContext())

        // arguments may be null; then the safe calls make each of the first three values a default
        // model and club throws.
        arguments.let { bundle ->
            restaurantNetworkInfo = bundle?.getParcelable<RestaurantNetworkInfo>(EXTRA_RESTAURANT) ?: RestaurantNetworkInfo()
            diningTime = bundle?.getParcelable<DiningTime>(EXTRA_TIME) ?: DiningTime()
            diningNetworkFilter = bundle?.getParcelable<DiningNetworkFilter>(EXTRA_FILTER) ?: DiningNetworkFilter()
            club = bundle?.getParcelable<ClubModel>(EXTRA_CLUB)!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(FragmentDiningNetworkBookViewBinding.bind(view)) {
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

            adapter = this@DiningNetworkRegisterFragment.adapter
            // A maximum of 0 keeps views of this type out of the shared pool. Removing the item
            // animator stops change animations on notifyDataSetChanged.
            recyclerView.recycledViewPool.setMaxRecycledViews(R.layout.k1, 0)
            recyclerView.itemAnimator = null

            // Diners are built and the register view requested only once per fragment instance
            if (diners.isEmpty()) {
                this@DiningNetworkRegisterFragment.diners = buildDinersList()
                // If presenter is null, no items arrive. Because diners is no longer empty, the
                // request is not retried for this instance.
                presenter?.getNetworkRegisterView(
                    diningTime,
                    diningNetworkFilter,
                    restaurantNetworkInfo,
                    club,
                    diners,
                    this@DiningNetworkRegisterFragment,
                    this@DiningNetworkRegisterFragment,
                    this@DiningNetworkRegisterFragment
                )
            }
        }
    }

    /**
     * This relies on the adapter holding at least one DiningNotesItem; only the first one's text
     * is sent. Full-screen loading is turned on before navigating and is not turned off here.
     */
    override fun onConfirmClicked(view: View) {
        activityUtil.closeKeyboard()

        if (validateSelectedDiners()) {
            activityUtil.setFullScreenLoading(true)
            val notes =
                adapter.getAllItems().filterIsInstance<DiningNotesItem>()
            findNavController().navigate(
                R.id.l,
                DiningNetworkBenefitsFragment.newInstance(
                    diningNetworkFilter,
                    diningTime,
                    restaurantNetworkInfo,
                    diners,
                    club,
                    notes[0].text
                )
            )
        }
    }

    /**
     * Every additional headcount whose number equals number gets stepCount, and an unmatched
     * number changes nothing. For example, number 2 with stepCount 3 sets the entry numbered 2 to
     * headcount 3.
     */
    override fun onStepChanged(number: Int, stepCount: Int) {
        restaurantNetworkInfo.diningFacilityDetail.additionalHeadcounts.forEach { additionalHeadcount ->
            if (additionalHeadcount.number == number) additionalHeadcount.headcount = stepCount
        }
    }

    /**
     * Choosing spouse from another type allows spouse only on rows whose player already has the
     * spouse type, checked against GolferType.SPOUSE. This keeps other rows from also picking
     * spouse. Leaving spouse re-enables it on every row. Reselecting the same type changes
     * nothing.
     */
    override fun onTypeSelected(type: DiningMemberType, oldType: String) {
        if (type == DiningMemberType.SPOUSE && type.type != oldType) {
            adapter.getAllItems().filterIsInstance<DiningBookRegisterAttendeeItem>()
                .forEach { item ->
                    item.allowSpouse = item.player.type == GolferType.SPOUSE.type
                }
            adapter.notifyDataSetChanged()
        } else if (oldType == DiningMemberType.SPOUSE.type && type.type != oldType) {
            adapter.getAllItems().filterIsInstance<DiningBookRegisterAttendeeItem>()
                .forEach { item ->
                    item.allowSpouse = true
                }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The returned Intent is not read; a successful result from the member search dialogs only
     * redraws the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == MEMBER_REQUEST) {
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        const val TAG = "DiningNetworkRegisterFragment"
        /**
         * The request code set on both search dialogs and checked in onActivityResult.
         */
        const val MEMBER_REQUEST = 2346

        const val EXTRA_FILTER = "extra_filter"
        const val EXTRA_TIME = "extra_time"
        const val EXTRA_RESTAURANT = "extra_restaurant"
        const val EXTRA_CLUB = "extra_club"

        /**
         * Returns an argument Bundle rather than a fragment, for use with navigation. Its keys
         * match the ones onCreate reads, and club must be present.
         */
        @JvmStatic
        fun newInstance(
            networkFilter: DiningNetworkFilter,
            time: DiningTime,
            restaurantNetwork: RestaurantNetworkInfo,
            club: ClubModel
        ) = Bundle().apply {
            putParcelable(EXTRA_FILTER, networkFilter)
            putParcelable(EXTRA_TIME, time)
            putParcelable(EXTRA_RESTAURANT, restaurantNetwork)
            putParcelable(EXTRA_CLUB, club)
        }
    }
}
