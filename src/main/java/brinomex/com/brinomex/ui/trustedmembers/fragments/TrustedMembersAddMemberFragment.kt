/*
 * Lets the user pick a club from an autocomplete dropdown, then pick a member of that club through
 * a search dialog, and submit a buddy request for that member. onViewCreated wires the listeners
 * and asks the presenter for the buddy list and the club list. The presenter answers through
 * setBuddyListMembers and setClubList. The dialog's pick comes back in onActivityResult. Every
 * change to selectedClub or selectedMember is followed by updateViewState, which derives the whole
 * screen from those two fields.
 */
package brinomex.com.brinomex.ui.trustedmembers.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.navigation.fragment.findNavController
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentTrustedMembersAddMemberViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.trustedmembers.TrustedEmailSearchModel
import brinomex.com.brinomex.models.trustedmembers.TrustedMemberModel
import brinomex.com.brinomex.ui.trustedmembers.TrustedMembersContract
import brinomex.com.brinomex.ui.trustedmembers.TrustedMembersPresenter
import brinomex.com.dynamitcore.extensions.setExists
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TrustedMembersAddMemberFragment
        : Hilt_TrustedMembersAddMemberFragment<TrustedMembersContract.View, TrustedMembersContract.Presenter>(),
    TrustedMembersContract.View {

    // TAG doubles as the analytics screen name. SEARCH_REQUEST is both set on the search dialog
    // and checked in onActivityResult, so one constant keeps the two in step.
    companion object {
        const val TAG = "TrustedMembersAddMemberFragment"
        const val SEARCH_REQUEST = 3451
    }

    private lateinit var binding : FragmentTrustedMembersAddMemberViewBinding

    // Null until setBuddyListMembers runs. It is handed to the search dialog as is, and to the
    // send check as an empty list if it is still null.
    private var existingBuddyList: List<TrustedMemberModel>? = null

    // An index into clubs, not a club id. Null means no club is chosen, which keeps the member
    // area hidden.
    private var selectedClub: Int? = null
    private var selectedMember: TrustedEmailSearchModel? = null
    // Assigned in setClubList, which is also where the dropdown gets its adapter.
    private lateinit var clubs: List<ClubModel>

    @Inject
    lateinit var trustedMembersPresenter: TrustedMembersPresenter

    override fun createPresenter(): TrustedMembersPresenter = trustedMembersPresenter

    override val layoutResId: Int = R.layout.o0

    override val analyticsScreenName: String
        get() = TAG

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTrustedMembersAddMemberViewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.inflateMenu(R.menu.c)
        // Any menu item clears both selections, so updateViewState falls to its last branch and
        // empties the club input.
        binding.toolbar.setOnMenuItemClickListener {
            selectedClub = null
            selectedMember = null
            updateViewState()
            true
        }

        // The first club whose name equals the input text wins, so duplicate names resolve to the
        // lowest index. If no name matches, selectedClub keeps its old value. Example: with club 2
        // selected and a member chosen, picking club 0 drops the member, sets selectedClub to 0,
        // and the view shows an empty member row with submit disabled.
        binding.memberSearchInput.setOnItemClickListener{ _, _, _, _ ->
            // Map the selected club name to its index in the club list
            for(index in clubs.indices) {
                val club = clubs[index]
                if (club.clubName == binding.memberSearchInput.text.toString()) {
                    selectedClub?.let { clubSelected ->
                        if (clubSelected != index) {
                            // Reset the selected member if a different club is selected
                            selectedMember = null
                        }
                    }
                    selectedClub = index
                    break
                }
            }
            activityUtil.closeKeyboard()
            updateViewState()
        }
        binding.rootContainer.setOnClickListener {
            // Taps do nothing until a club is chosen. Because of setTargetFragment with
            // SEARCH_REQUEST, the dialog's result arrives in this fragment's onActivityResult.
            selectedClub?.let { index ->
                val fragment = TrustedMembersUserSearchFragment.newInstance(clubs[index].entityCode, existingBuddyList)
                fragment.setTargetFragment(this, SEARCH_REQUEST)
                fragment.show(fragmentManager!!, "EventsWebViewFragment")
            }
        }
        binding.submitButton.setOnClickListener { sendRequestClicked() }
        // Both selections start null, so the first render hides the member area before any data
        // arrives.
        updateViewState()
        presenter?.getLatestBuddyList()
        presenter?.getClubList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the search request counts. A null intent or missing extra leaves
        // selectedMember null, returning the view to the club-only state.
        if (resultCode == Activity.RESULT_OK && requestCode == SEARCH_REQUEST) {
            selectedMember = data?.getParcelableExtra("extra_member")
            updateViewState()
        }
    }

    override fun setViewItems(items: List<BaseRecyclerItem>) {}

    override fun buddyAdded() {
        findNavController().navigate(R.id.W)
    }

    override fun setBuddyListMembers(items: List<TrustedMemberModel>) {
        existingBuddyList = items
    }

    override fun setClubList(items: List<ClubModel>) {
        clubs = items
        binding.memberSearchInput.setAdapter(ArrayAdapter(requireContext(), R.layout.B2, clubs.map { it.clubName }))
    }

    override fun showRefreshLoading(show: Boolean) {
        binding.progressBar.setExists(show)
    }

    private fun sendRequestClicked() {
        // Does nothing without a chosen member, which matches the submit button being disabled in
        // that state.
        selectedMember?.let { member ->
            presenter?.checkSendBuddyRequest(existingBuddyList ?: emptyList(), member.dfId)
        }
    }

    // Three states. With a club and no member, the container shows, labels are blank and submit is
    // off. With a club and a member, the footer shows, labels hold the email and normalName, and
    // submit is on. With no club, the input is cleared and its dropdown closed, the container and
    // footer are hidden, and submit is off.
    private fun updateViewState() {
        if (selectedClub != null && selectedMember == null) {
            binding.rootContainer.visibility = View.VISIBLE
            binding.labelText.text = ""
            binding.hintText.text = ""
            binding.footerLayout.visibility = View.GONE
            binding.submitButton.isEnabled = false
        } else if (selectedClub != null && selectedMember != null) {
            binding.footerLayout.visibility = View.VISIBLE
            binding.rootContainer.visibility = View.VISIBLE
            binding.labelText.text = selectedMember?.email
            binding.hintText.text = selectedMember?.normalName
            binding.submitButton.isEnabled = true
        } else {
            // Clearing the text keeps the input consistent with selectedClub being null after a
            // menu reset.
            binding.memberSearchInput.setText("")
            binding.memberSearchInput.dismissDropDown()
            binding.labelText.text = selectedMember?.email
            binding.hintText.text = selectedMember?.normalName
            binding.rootContainer.visibility = View.GONE
            binding.footerLayout.visibility = View.GONE
            binding.submitButton.isEnabled = false
        }
    }
}
