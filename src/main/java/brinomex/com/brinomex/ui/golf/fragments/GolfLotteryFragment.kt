/*
 * Lets the current user enter a golf lottery. onCreate reads the lottery slot and club from the
 * arguments, builds the team model and seats the user in it. onViewCreated then fills the header,
 * adds one radio button per extra team, preference pickers and a time spinner. Picking a team
 * rebuilds the player list, and member picking goes through a dialog whose result comes back to
 * onActivityResult. The click listener copies the notes into lotteryTeams and hands it to the
 * presenter. Among the contract's view callbacks here, only reservationBooked does anything.
 */
package brinomex.com.brinomex.ui.golf.fragments

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentGolfLotteryViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.golf.GolfCourseSettings
import brinomex.com.brinomex.models.golf.GolfLockSlotModel
import brinomex.com.brinomex.models.golf.GolfLotterySlotModel
import brinomex.com.brinomex.models.golf.GolfLotteryTeamModel
import brinomex.com.brinomex.models.golf.GolfPlayerModel
import brinomex.com.brinomex.models.golf.GolfReservationDetail
import brinomex.com.brinomex.models.golf.GolfTeeTime
import brinomex.com.brinomex.models.golf.GolferType
import brinomex.com.brinomex.network.responses.GolfTeeSheetResponse
import brinomex.com.brinomex.ui.golf.GolfContract
import brinomex.com.brinomex.ui.golf.GolfPresenter
import brinomex.com.brinomex.ui.golf.recycler.GolfPreferencePickerView
import brinomex.com.brinomex.ui.golf.recycler.GolfRegisterAttendeeItem
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.ui.StringSpinnerAdapter
import brinomex.com.dynamitcore.ui.realradiobutton.RadioRealButton
import brinomex.com.dynamitcore.ui.realradiobutton.RadioRealButtonGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GolfLotteryFragment : Hilt_GolfLotteryFragment<GolfContract.View, GolfContract.Presenter>(), GolfContract.View, RadioRealButtonGroup.OnClickedButtonListener, GolfRegisterAttendeeItem.AddMemberListener, View.OnClickListener {

    override val analyticsScreenName = "GolfLotteryFragment"

    private lateinit var binding: FragmentGolfLotteryViewBinding
    @Inject
    lateinit var golfPresenter: GolfPresenter
    private lateinit var club: ClubModel
    private lateinit var adapter: CcRecyclerAdapter

    private lateinit var lottery: GolfLotterySlotModel
    private lateinit var lotteryTeams: GolfLotteryTeamModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to default-constructed models, so the screen still builds
        // with empty data rather than crashing here.
        club = arguments?.getParcelable<ClubModel>(EXTRA_CLUB) ?: ClubModel()
        lottery = arguments?.getParcelable<GolfLotterySlotModel>(EXTRA_LOTTERY) ?: GolfLotterySlotModel()
        // lotteryTeams is the state shared by the whole screen: player items, the spinner listener
        // and onClick all read or write it, and the same object is submitted.
        lotteryTeams = lottery.createLotteryTeamModel()
        // The next statement needs at least one team with at least one player slot; otherwise the
        // index access throws. A null dfId or user name becomes an empty string.
        val sharePrefs = SharedPreferencesUtil(requireContext())
        // The current user always takes the first slot of the first team
        lotteryTeams.teams[0].players[0] = GolfPlayerModel(sharePrefs.dfId ?: "", type = GolferType.MEMBER.type, name = sharePrefs.getMyUser()?.normalName ?: "")
        adapter = CcRecyclerAdapter(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGolfLotteryViewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(View.OnClickListener { findNavController().popBackStack() })
        binding.bookHeaderBinding.let{
            it.subtitle = ""
            it.title = SharedPreferencesUtil(requireContext()).clubName
            // Converts the stored timestamp from the "yyyy-MM-dd'T'HH:mm:ss" form to "h:mm a", so
            // a start of 14:30:00 is shown as 2:30 PM.
            val start = DateStringer.getFormattedString(lottery.startTime, "h:mm a", "yyyy-MM-dd'T'HH:mm:ss")
            val end = DateStringer.getFormattedString(lottery.endTime, "h:mm a", "yyyy-MM-dd'T'HH:mm:ss")
            it.value = "$start - $end"
            // Adds the weekday and short month-day of the start to the header caption, after a
            // dash.
            it.caption = " - " + DateStringer.getFormattedString(lottery.startTime, "EE, MMM d", "yyyy-MM-dd'T'HH:mm:ss")
        }
        binding.setAdapter(adapter)
        // A maximum of zero for this view type means its views are never kept in the pool, so
        // every bind inflates a fresh one.
        binding.recyclerView.recycledViewPool.setMaxRecycledViews(R.layout.J1, 0)

        // Buttons are added only for team indices from 1 upward, each labelled with its index plus
        // one, so index 1 reads as the string followed by 2.
        for (i in 1 until lotteryTeams.teams.size){
            binding.radioButtonGroup.addView(RadioRealButton(requireContext()).apply {
                text = "${getString(R.string.h3)} ${i+1}"
            })
        }
        binding.radioButtonGroup.setOnClickedButtonListener(this)
        // Selects position 0 and builds team 0's list directly, so the first team is shown before
        // any click.
        binding.radioButtonGroup.position = 0
        buildPlayersView(0)
        for (preference in lotteryTeams.preferences.indices){
            // Preference pickers are numbered from 1, one per entry in lotteryTeams.preferences.
            binding.contentLayout.addView(GolfPreferencePickerView(requireContext()).info(lotteryTeams.preferences[preference], preference+1))
        }

        binding.stringPickerBinding.spinner.adapter = StringSpinnerAdapter(requireContext(), requireContext().resources.getStringArray(R.array.a).toList(), R.layout.C2, R.layout.B2)
        binding.stringPickerBinding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The spinner position indexes timePreferences directly, so the string array shown
                // and timePreferences must share order and length, or a selection throws or picks
                // the wrong value.
                lotteryTeams.timePreference = lotteryTeams.timePreferences[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        binding.notesBinding.hint = getString(R.string.b3)
        binding.clickListener = this
    }

    /**
     * Makes one item per player slot of the given team, numbered from 1, passing the team's own
     * player objects and this fragment as the add-member listener.
     */
    private fun buildPlayersView(team: Int) {
        val items = ArrayList<GolfRegisterAttendeeItem>()
        for (i in lotteryTeams.teams[team].players.indices){
            // guestAllowed is nullable, and the comparison with true turns null into guests
            // disabled.
            items.add(GolfRegisterAttendeeItem(lotteryTeams.teams[team].players[i], i + 1, isEditAttendee = false, isNetwork = false,
                isClusterMember = SharedPreferencesUtil(requireContext()).isClusterMember, enableGuest = lottery.guestAllowed == true).apply {
                listener = this@GolfLotteryFragment
                allowTbd = false
            })
        }
        adapter.addItems(items)
    }

    override val layoutResId: Int get() = R.layout.Q

    override fun createPresenter(): GolfPresenter = golfPresenter
    /**
     * The dialog is given this fragment as target with MEMBER_REQUEST, which routes its result
     * back into onActivityResult below.
     */
    override fun onAddMemberClicked(player: GolfPlayerModel, type: GolferType) {
        val dialog = GolfMemberListFragment.newInstance(
            player,
            club.entityCode
        )
        dialog.setTargetFragment(this, MEMBER_REQUEST)
        dialog.show(parentFragmentManager, "EventsWebViewFragment")
    }
    /**
     * These contract callbacks have empty bodies on this screen.
     */
    override fun setViewItems(items: List<BaseRecyclerItem>) {}
    override fun showRefreshLoading(show: Boolean) {}
    override fun setClusterClubs(clubs: List<ClubModel>) {}
    override fun setClubModel(clubModel: ClubModel) {}
    override fun onTypeSelected(type: GolferType, oldType: String) {}
    override fun setCourseSettings(courseSettings: GolfCourseSettings) {}
    override fun setReservationDetails(golfReservationDetail: GolfReservationDetail, forUpdate: Boolean) {}

    /**
     * Each radio click rebuilds the player list for the team at the clicked position.
     */
    override fun onClickedButton(button: RadioRealButton?, position: Int) {
        buildPlayersView(position)
    }

    override fun setTeeSheet(teeSheet: GolfTeeSheetResponse) {}

    override fun slotLocked(teeTime: GolfTeeTime, golfLock: GolfLockSlotModel, locked: Boolean) {}

    override fun reservationCanceled() {}
    /**
     * The dialog cannot be dismissed by tapping outside; only OK closes it, and OK also leaves the
     * screen.
     */
    override fun reservationBooked(golfReservationDetail: GolfReservationDetail?) {
        AlertDialog.Builder(requireContext()).setMessage(getString(R.string.g3)).setCancelable(false).setPositiveButton(getString(android.R.string.ok)) { dialog: DialogInterface, which: Int ->
            findNavController().popBackStack()
        }.show()
    }
    override fun reservationFailed() {}


    override fun onClick(v: View?) {
        // Notes are read only here, right before submitting, so they are not kept in lotteryTeams
        // while the user types.
        lotteryTeams.comments = binding.notesBinding.editText.text.toString()
        // With a null presenter the safe call does nothing, and no lottery entry is sent.
        presenter?.enterLottery(lottery, lotteryTeams)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)


        // Only an OK result with MEMBER_REQUEST causes a redraw. This method does not change
        // lotteryTeams itself; it only refreshes the existing items.
        if (Activity.RESULT_OK == resultCode){
            when (requestCode) {
                MEMBER_REQUEST -> {
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
    companion object {
        const val EXTRA_LOTTERY = "extra_lottery"
        const val EXTRA_CLUB = "extra_club"
        const val TAG = "GolfLotteryFragment"
        /**
         * Request code passed to the member dialog and matched in onActivityResult.
         */
        const val MEMBER_REQUEST = 2347

        @JvmStatic
        fun newInstance(lottery: GolfLotterySlotModel, club: ClubModel) = Bundle().also {
            it.putParcelable(EXTRA_LOTTERY, lottery)
            it.putParcelable(EXTRA_CLUB, club)
        }
    }

}
