/*
 * Hosts the two trusted-member tabs in a view pager under a toolbar. onCreate builds both child
 * fragments and their pager adapter. onViewCreated hides the bottom navigation, binds the inflated
 * layout, attaches the adapter, ties the tabs to the pager and wires the toolbar's back and menu
 * actions. onResume reports the screen name each time the fragment resumes.
 */
package brinomex.com.brinomex.ui.trustedmembers.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentTrustedMembersViewBinding
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.brinomex.util.analytics.AnalyticsService
import brinomex.com.dynamitcore.pager.CoreFragmentPagerAdapter
import brinomex.com.dynamitcore.pager.CoreFragmentPagerItem

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Trusted members mommy fragment (manages our two other fragment children)
 */
@AndroidEntryPoint
class TrustedMembersFragment : Hilt_TrustedMembersFragment() {
  companion object {

    const val TAG = "TrustedMembersFragment"
  }

  /* Injected */
  @Inject
  lateinit var activityUtil: CcActivityUtil

  @Inject
  lateinit var analyticsService: AnalyticsService

  /* Local */
  private lateinit var binding: FragmentTrustedMembersViewBinding
  private lateinit var fragmentAdapter: CoreFragmentPagerAdapter
  private lateinit var fragments: List<CoreFragmentPagerItem>

  fun getLayoutResId() = R.layout.t0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Setup the page adapter
    val addedFragmentTitle = getString(R.string.X5)
    val addedFragment = TrustedMembersAddedFragment.newInstance()
    val approvedFragmentTitle = getString(R.string.b6)
    val approvedFragment = TrustedMembersApprovedFragment.newInstance()
    // List order sets the tab order: the added list first, the approved list second.
    fragments = listOf(
        CoreFragmentPagerItem(addedFragmentTitle, addedFragment),
        CoreFragmentPagerItem(approvedFragmentTitle, approvedFragment))
    // childFragmentManager makes the two tabs children of this fragment rather than of the
    // activity.
    fragmentAdapter = CoreFragmentPagerAdapter(childFragmentManager, fragments)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
      inflater.inflate(getLayoutResId(), container, false)

  override fun onResume() {
    super.onResume()
    analyticsService.setScreenName(requireActivity(), TAG)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    activityUtil.hideBottomNavigation(true)
    // bind(view) wraps the layout already inflated in onCreateView instead of inflating a second
    // copy.
    binding = FragmentTrustedMembersViewBinding.bind(view)

    binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

    binding.viewPager.adapter = fragmentAdapter
    // Runs after the adapter is set, because setupWithViewPager builds the tabs from the pager's
    // adapter and its page titles.
    binding.tabLayout.setupWithViewPager(binding.viewPager)

    binding.toolbar.inflateMenu(R.menu.a)
    // Every menu item leads to R.id.X; returning true marks the click as handled.
    binding.toolbar.setOnMenuItemClickListener { findNavController().navigate(R.id.X); true }
  }
}
