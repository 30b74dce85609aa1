/*
 * Shows a dialog that lists a user's people so the caller can pick one as the diner, use an
 * anonymous placeholder, clear the choice, or create a new guest or dependent in a child dialog.
 * Callers build it with newInstance, which fills the public fields before the dialog is shown.
 * onCreate makes the adapter, onCreateView sets the toolbar and action button by registrant type,
 * and onViewCreated fills the list. Every path that finishes (picking, clearing or a child
 * dialog's result) changes the shared diner, sends it to the target fragment under EXTRA_MEMBER,
 * then dismisses. The lazy rows read diner and allowAnonymous the first time they are used, so
 * both must be set before the view is built.
 */
package brinomex.com.brinomex.ui.dining.home.register.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentDiningRegisterUserpeopleListViewBinding
import brinomex.com.brinomex.models.dining.DiningPersonModel
import brinomex.com.brinomex.models.dining.DiningUserPerson
import brinomex.com.brinomex.models.dining.MealPeriodModel
import brinomex.com.brinomex.network.ExceptionHandler
import brinomex.com.brinomex.ui.common.MediumHeaderListItem
import brinomex.com.brinomex.ui.dining.home.register.recycler.DiningSearchEmptyListItem
import brinomex.com.brinomex.ui.dining.home.register.recycler.DiningUserPersonSearchListItem
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.analytics.AnalyticsService
import brinomex.com.dynamitcore.extensions.setExists
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.recycler.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DiningUserPeopleSearchFragment : Hilt_DiningUserPeopleSearchFragment(), DiningUserPersonSearchListItem.SelectListener {

    @Inject lateinit var activityUtil: CcActivityUtil
    @Inject lateinit var analyticsService: AnalyticsService
    @Inject lateinit var exceptionHandler: ExceptionHandler

    /**
     * Diner being edited. It is changed in place and handed back whole to the target fragment, so
     * fields this dialog never touches keep the caller's values.
     */
    var diner: DiningPersonModel = DiningPersonModel()
    var userPeople: List<DiningUserPerson> = listOf()

    var allowAnonymous: Boolean = false
    /**
     * Ids already taken by other diners. Picking a person whose mfId is in this list is refused
     * with an error snackbar.
     */
    var otherMfIds: List<Int> = listOf()

    private var binding: FragmentDiningRegisterUserpeopleListViewBinding? = null

    private lateinit var adapter: CcRecyclerAdapter
    /**
     * Built once, on first use. Only dependent and guest diners get an empty-state row. For any
     * other type this is null and an empty list shows just the header.
     */
    private val emptyStateListItem by lazy {
        when (diner.registrantTypeCode) {
            MealPeriodModel.MemberType.DEPENDENT.code -> {
                val detail = getString(R.string.i1)
                val action = getString(R.string.j1)
                DiningSearchEmptyListItem(detail, action)
            }
            MealPeriodModel.MemberType.GUEST.code -> {
                val detail = getString(R.string.k1)
                val action = getString(R.string.l1)
                DiningSearchEmptyListItem(detail, action)
            }
            else -> null
        }
    }
    /**
     * Non-null only when allowAnonymous is true and the diner is a dependent or guest. The true
     * constructor flag marks the row as anonymous, and onMemberSelected receives that flag back.
     */
    private val anonymousListItem by lazy {
        var listItem: DiningUserPersonSearchListItem? = null
        if (allowAnonymous) {
            when (diner.registrantTypeCode) {
                MealPeriodModel.MemberType.DEPENDENT.code -> {
                    val anonymous = DiningUserPerson(firstName = getString(R.string.r1))
                    listItem = DiningUserPersonSearchListItem(anonymous, true)
                    listItem.listener = this
                }
                MealPeriodModel.MemberType.GUEST.code -> {
                    val anonymous = DiningUserPerson(firstName = getString(R.string.s1))
                    listItem = DiningUserPersonSearchListItem(anonymous, true)
                    listItem.listener = this
                }
            }
        }
        listItem
    }
    /**
     * For a registrant type not listed here the header still appears, but with an empty title.
     */
    private val infoTypeHeader by lazy {
        val title = when (diner.registrantTypeCode) {
            MealPeriodModel.MemberType.RELATED_MEMBER.code -> getString(R.string.h1)
            MealPeriodModel.MemberType.DEPENDENT.code -> getString(R.string.f1)
            MealPeriodModel.MemberType.GUEST.code -> getString(R.string.g1)
            else -> ""
        }
        MediumHeaderListItem(title)
    }

    override fun onResume() {
        super.onResume()
        analyticsService.setScreenName(requireActivity(), TAG)
    }

    override fun getTheme(): Int = R.style.b

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is made here because onCreateView attaches it to the RecyclerView, and
        // reading the lateinit field before this point would throw.
        adapter = CcRecyclerAdapter(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentDiningRegisterUserpeopleListViewBinding.inflate(inflater).apply {
            toolbar.setNavigationOnClickListener { dismiss() }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), 1))
            recyclerView.adapter = adapter
            // Tapping the title clears the current member rather than picking anyone.
            titleText.setOnClickListener { onClearSelected() }
            // Only guests and dependents can create a new person. For every other type the action
            // button is hidden.
            when (diner.registrantTypeCode) {
                MealPeriodModel.MemberType.GUEST.code -> {
                    actionButton.text = getString(R.string.Q0)
                    actionButton.setOnClickListener { onCreateNewGuest() }
                }
                MealPeriodModel.MemberType.DEPENDENT.code -> {
                    actionButton.text = getString(R.string.P0)
                    actionButton.setOnClickListener { onCreateNewDependent() }
                }
                else -> actionButton.setExists(false)
            }
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each person row reports back to this fragment, and each one is built as a non-anonymous
        // row.
        val listItems = userPeople.map {
            DiningUserPersonSearchListItem(it).apply {
                listener = this@DiningUserPeopleSearchFragment
            }
        }
        addListItems(listItems)
    }

    override fun onMemberSelected(diningUserPerson: DiningUserPerson, anonymous: Boolean) {
        // A person with no mfId skips the duplicate check. For example, with otherMfIds = [12],
        // choosing a person whose mfId is "12" shows the snackbar and the dialog stays open.
        if (diningUserPerson.mfId.isNotEmpty() && otherMfIds.contains(diningUserPerson.mfId.toInt())) {
            val template = getString(R.string.M0)
            val message = String.format(template, diningUserPerson.fullName)
            activityUtil.makeErrorSnack(message, view)
        } else {
            // Choosing the anonymous row wipes the member data instead of copying the
            // placeholder's name.
            if (anonymous) {
                diner.clearMember()
            } else {
                diner.firstName = diningUserPerson.firstName
                diner.lastName = diningUserPerson.lastName
                // A blank email never replaces the diner's current email.
                if (diningUserPerson.email.isNotBlank()) {
                    diner.email = diningUserPerson.email
                }
                diner.mfId = diningUserPerson.mfId.toInt()
            }
            // If there is no target fragment the result is dropped, but the dialog is still
            // dismissed.
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK,
                    Intent().putExtra(EXTRA_MEMBER, diner))
            dismiss()
        }
    }

    /**
     * Rows are ordered as the optional anonymous row, the header, and then either the people or
     * the empty-state row. For example, if the list is empty and anonymous is allowed for a guest,
     * the rows are anonymous, header, empty-state.
     */
    private fun addListItems(listItems: List<BaseRecyclerItem>) {
        val items = mutableListOf<BaseRecyclerItem>().apply {
            anonymousListItem?.let { add(it) }
            add(infoTypeHeader)
            if (listItems.isNotEmpty()) {
                addAll(listItems)
            } else {
                emptyStateListItem?.let { add(it) }
            }
        }
        adapter.addItems(items)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both branches run only on RESULT_OK, so a cancelled child dialog leaves this dialog
        // open. A new guest supplies first name, last name and email.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CREATE_GUEST) {
            val m = data!!.getParcelableExtra<DiningPersonModel>("extra_guest")!!
            diner.firstName = m.firstName
            diner.lastName = m.lastName
            diner.email = m.email
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK,
                    Intent().putExtra(EXTRA_MEMBER, diner))
            dismiss()
        }
        // A new dependent copies only first and last name, so the diner keeps its existing email.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CREATE_DEPENDENT) {
            val m = data!!.getParcelableExtra<DiningPersonModel>("extra_dependent")!!
            diner.firstName = m.firstName
            diner.lastName = m.lastName
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK,
                    Intent().putExtra(EXTRA_MEMBER, diner))
            dismiss()
        }
    }

    /**
     * Sends the cleared diner back as a successful result, so the target treats clearing as a
     * valid choice.
     */
    private fun onClearSelected() {
        diner.clearMember()
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK,
                Intent().putExtra(EXTRA_MEMBER, diner))
        dismiss()
    }

    private fun onCreateNewGuest() {
        val f = DiningCreateGuestFragment.newInstance()
        // Making this fragment the target with a request code sends the new guest back through
        // onActivityResult here.
        f.setTargetFragment(this, REQUEST_CREATE_GUEST)
        f.show(fragmentManager!!, "DiningCreateGuestFragment")
    }

    private fun onCreateNewDependent() {
        val f = DiningCreateDependentFragment.newInstance()
        // Uses the dependent request code, so the result takes the dependent branch of
        // onActivityResult.
        f.setTargetFragment(this, REQUEST_CREATE_DEPENDENT)
        f.show(fragmentManager!!, "DiningCreateDependentFragment")
    }

    fun getLayoutResId(): Int {
        return R.layout.C
    }

    companion object {
        /**
         * Also passed to the analytics service as the screen name in onResume.
         */
        const val TAG = "DiningRegisterUserPeopleSearchFragment"
        const val EXTRA_MEMBER = "extra_member"

        // Request codes for the create-guest and create-dependent dialogs
        private const val REQUEST_CREATE_GUEST = 3345
        private const val REQUEST_CREATE_DEPENDENT = 4385

        /**
         * Sets the fields directly on a new instance, not through fragment arguments, and must be
         * called before the dialog is shown so the lazy rows see these values.
         */
        @JvmStatic
        fun newInstance(diningPersonModel: DiningPersonModel, userPeople: List<DiningUserPerson>,
                        allowAnonymous: Boolean, otherMfIds: List<Int>): DiningUserPeopleSearchFragment {
            return DiningUserPeopleSearchFragment().apply {
                this.diner = diningPersonModel
                this.userPeople = userPeople
                this.allowAnonymous = allowAnonymous
                this.otherMfIds = otherMfIds
            }
        }
    }
}
