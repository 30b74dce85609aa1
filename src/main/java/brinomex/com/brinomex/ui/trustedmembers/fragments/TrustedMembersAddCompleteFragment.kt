/*
 * Shows a static completion screen whose layout is bound to the fragment through data binding, so
 * the layout's own click handling can reach the two navigation methods below. The view is inflated
 * in onCreateView and bound in onViewCreated. Each button press moves to another destination by
 * global action id. Every time the screen resumes, its name is reported to analytics.
 */
package brinomex.com.brinomex.ui.trustedmembers.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentTrustedMembersAddCompleteViewBinding
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.brinomex.util.analytics.AnalyticsService

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class TrustedMembersAddCompleteFragment : Hilt_TrustedMembersAddCompleteFragment() {
    @Inject lateinit var activityUtil: CcActivityUtil
    @Inject lateinit var analyticsService: AnalyticsService

    fun getLayoutResId(): Int {
        return R.layout.fragment_trusted_members_add_complete_view
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false lets the fragment manager attach the inflated view to the container
        // itself; attaching it here as well would add it twice.
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first display, so returning to this screen from
        // the back stack reports it again.
        analyticsService.setScreenName(requireActivity(), TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentTrustedMembersAddCompleteViewBinding.bind(view)

        // The layout reaches the click handlers through this variable; without it, the buttons
        // bound to onAddAnotherMemberClicked and onReturnToNetworkMembers would do nothing.
        binding.fragment = this
    }

    fun onAddAnotherMemberClicked() {
        // A global action id can be navigated from any destination in the graph, so no action
        // needs to be declared on this fragment itself.
        findNavController().navigate(R.id.action_global_trustedMembersAddMemberFragment)
    }

    fun onReturnToNetworkMembers() {
        findNavController().navigate(R.id.action_global_trustedMembersFragment)
    }

    companion object {
        const val TAG = "TrustedMemberAddCompleteFragment"
    }
}
