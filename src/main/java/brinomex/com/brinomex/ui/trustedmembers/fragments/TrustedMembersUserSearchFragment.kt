/*
 * Lets the user look up a member by email address and hands the chosen match back to the target
 * fragment as an activity-style result. Submitting the search field checks the text, calls the
 * repository's searchBuddy and, on success, drops the user's own id from the results before
 * listing them. A tapped row, or a lone remaining match, goes through returnUser, which refuses
 * members already approved in the existing list. Each request subscription is kept in
 * compositeDisposable and disposed in onDetach. The adapter and own id are prepared in onCreate,
 * before onCreateView wires the list and search field.
 */
package brinomex.com.brinomex.ui.trustedmembers.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentTrustedMembersMemberListViewBinding
import brinomex.com.brinomex.models.trustedmembers.TrustedEmailSearchModel
import brinomex.com.brinomex.models.trustedmembers.TrustedMemberModel
import brinomex.com.brinomex.network.ExceptionHandler
import brinomex.com.brinomex.network.repos.TrustedMembersRepository
import brinomex.com.brinomex.ui.trustedmembers.recycler.NetworkMemberSearchListItem
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.brinomex.util.analytics.AnalyticsService
import brinomex.com.dynamitcore.extensions.observe
import brinomex.com.dynamitcore.extensions.setExists
import brinomex.com.dynamitcore.recycler.RecyclerItemClickSupport
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class TrustedMembersUserSearchFragment : Hilt_TrustedMembersUserSearchFragment(),
    RecyclerItemClickSupport.OnItemClicked {

    @Inject lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    @Inject lateinit var trustedMembersRepository: TrustedMembersRepository
    @Inject lateinit var activityUtil: CcActivityUtil
    @Inject lateinit var exceptionHandler: ExceptionHandler
    @Inject lateinit var analyticsService: AnalyticsService

    /**
     * Null until the first search; addDisposable creates it, and onDetach sets it back to null so
     * a later search starts a new container.
     */
    private var compositeDisposable: CompositeDisposable? = null

    private lateinit var adapter: CcRecyclerAdapter
    /**
     * The signed-in user's id, or an empty string when none is stored; buildResultList uses it to
     * drop the user's own account from the results.
     */
    private lateinit var myDfId: String
    private var _binding: FragmentTrustedMembersMemberListViewBinding? = null
    private val binding get() = _binding!!

    private lateinit var entityCode: String
    /**
     * The last submitted search text, so the result rows, the returned member and the error
     * heading all show the same address.
     */
    private var emailSearchString: String = ""
    /**
     * Members already present; only approved ones block a selection, and null skips that check.
     */
    private var existingBuddyList: List<TrustedMemberModel>? = null

    fun getLayoutResId(): Int = R.layout.r0

    override fun getTheme(): Int = R.style.b

    companion object {
        const val TAG = "TrustedMembersUserSearchFragment"
        const val EXTRA_MEMBER = "extra_member"


        /**
         * Create an instance of TrustedMembersUserSearchFragment
         */
        @JvmStatic
        fun newInstance(entityCode: String,
                        buddies: List<TrustedMemberModel>?): TrustedMembersUserSearchFragment {
            // entityCode is lateinit and assigned only here, so a fragment built any other way
            // throws when a search is submitted.
            val fragment = TrustedMembersUserSearchFragment()
            fragment.entityCode = entityCode
            fragment.existingBuddyList = buddies
            return fragment
        }
    }

    private fun addDisposable(disposable: Disposable) {
        // Also runs after onDetach has reset the field to null.
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable(disposable)
        } else {
            compositeDisposable!!.add(disposable)
        }
    }

    private fun buildResultList(dfIdList: List<TrustedEmailSearchModel>) {
        // Example: results [A, me, B] with myDfId equal to me leave [A, B]; results of only [me]
        // show the not-found heading.
        val filteredList = dfIdList.filterNot { it.dfId == myDfId }
        if(filteredList.isNotEmpty()) {
            // With exactly one match left, it is offered straight away through returnUser, and the
            // list is still filled.
            if(filteredList.size == 1) {
                returnUser(filteredList[0])
            }
            adapter.addItems(filteredList.map { NetworkMemberSearchListItem(it, emailSearchString) })
            binding.heading.visibility = View.GONE
        } else {
            showSearchErrorState()
        }
    }

    private fun returnUser(selectedMember: TrustedEmailSearchModel) {
        // A match needs both an approved entry and an id equal to the result's dfId, so a pending
        // entry with the same id does not block the selection.
        val existingBuddy = existingBuddyList?.find { it.isApproved && (it.id == selectedMember.dfId) }
        if (existingBuddy == null) {
            targetFragment?.let {
                val intent = Intent()
                // Overwrites the model's email with the typed address before it is sent back.
                selectedMember.email = emailSearchString
                intent.putExtra(EXTRA_MEMBER, selectedMember)
                // The result is sent only when a target fragment is set; without one, nothing
                // happens and the dialog stays open.
                dismiss()
                it.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            }
        } else {
            showExistingBuddyError(selectedMember)
        }
    }

    private fun showExistingBuddyError(member: TrustedEmailSearchModel) {
        val existingMemberText = String.format(getString(R.string.Y5), member.normalName)
        activityUtil.makeErrorSnack(existingMemberText, view)
    }

    private fun showLoading(loading: Boolean) {
        binding.progressBar.setExists(loading)
    }

    private fun showSearchErrorState() {
        binding.heading.visibility = View.VISIBLE
        binding.heading.text = String.format(getString(R.string.i6), emailSearchString)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = CcRecyclerAdapter(requireContext())
        adapter.setOnItemClickedListener(this)
        // The empty fallback matches no result as long as every dfId is non-empty.
        myDfId = sharedPreferencesUtil.dfId ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentTrustedMembersMemberListViewBinding.inflate(inflater)
        binding.toolbar.setNavigationOnClickListener { dismiss() }

        // Setup the RecyclerView
        binding.memberList.layoutManager = LinearLayoutManager(requireContext())
        binding.memberList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.memberList.adapter = adapter

        // Setup the Email Search capability
        binding.searchInput.setOnEditorActionListener { view, _, _ ->
            activityUtil.closeKeyboard()
            adapter.addItems(listOf())
            emailSearchString = view.text.toString()
            // Empty input only shows a hint heading, and a non-empty but invalid address shows an
            // error snack; neither sends a request.
            if(emailSearchString.isNotEmpty()) {
                if (Patterns.EMAIL_ADDRESS.matcher(emailSearchString).matches()) {
                    showLoading(true)
                    // Stored so that onDetach can cancel the request if the dialog goes away while
                    // it is still running.
                    addDisposable(trustedMembersRepository.searchBuddy(entityCode, emailSearchString)
                        .observe(
                            {
                                // The spinner is hidden first on both the success path and the
                                // error path.
                                showLoading(false)
                                buildResultList(it)
                            },
                            {
                                showLoading(false)
                                // exceptionHandler turns the failure into the snack's message.
                                activityUtil.makeErrorSnack(exceptionHandler.handle(it))
                            }
                        ))
                } else {
                    activityUtil.makeErrorSnack(getString(R.string.e6), this@TrustedMembersUserSearchFragment.view)
                }
            } else {
                binding.heading.visibility = View.VISIBLE
                binding.heading.text = getString(R.string.h6)
            }
            // Returning true marks the editor action as handled.
            true
        }

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Guards against a container that was never created or is already disposed.
        if (compositeDisposable != null && !compositeDisposable!!.isDisposed) {
            compositeDisposable!!.dispose()
        }
        compositeDisposable = null
    }

    /**
     * The safe cast ignores rows that are not search results.
     */
    override fun onRecyclerItemClicked(view: View, position: Int) {
        (adapter.getItemAtPosition(position) as? NetworkMemberSearchListItem)?.let { item ->
            returnUser(item.trustedMember)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen under TAG each time the fragment resumes.
        analyticsService.setScreenName(requireActivity(), TAG)
    }
}
