/*
 * Lists approved trusted members and lets the user revoke one after confirming. The adapter is
 * made in onCreate and bound in onViewCreated. It is filled through setViewItems once
 * getApprovedBuddies answers, and showRefreshLoading toggles the progress bar. The fragment is the
 * rows' RemoveNetworkMemberListener, so row taps reach removeMember; unlike the added tab, it has
 * no add listener.
 */
package brinomex.com.brinomex.ui.trustedmembers.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentTrustedMembersApprovedViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.trustedmembers.TrustedMemberModel
import brinomex.com.brinomex.ui.trustedmembers.TrustedMembersContract
import brinomex.com.brinomex.ui.trustedmembers.TrustedMembersPresenter
import brinomex.com.brinomex.ui.trustedmembers.recycler.NetworkMemberListItem
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.dynamitcore.extensions.setExists
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Trusted members already approved
 */
@AndroidEntryPoint
class TrustedMembersApprovedFragment : Hilt_TrustedMembersApprovedFragment<TrustedMembersContract.View, TrustedMembersContract.Presenter>(),
    TrustedMembersContract.View, NetworkMemberListItem.RemoveNetworkMemberListener {
  companion object {

    const val TAG = "TrustedMembersApprovedFragment"

    @JvmStatic
    fun newInstance() =
        TrustedMembersApprovedFragment()
  }

  /* Injected */
  @Inject
  lateinit var trustedMembersPresenter: TrustedMembersPresenter

  /* Overridden */
  override val analyticsScreenName = TAG

  /**
   * onCreateView below inflates through the generated binding and does not read this id.
   */
  override val layoutResId = R.layout.q0

  override fun createPresenter() = trustedMembersPresenter

  /* Local */
  private lateinit var binding: FragmentTrustedMembersApprovedViewBinding
  /**
   * Built before the view exists, so it outlives view recreation and is ready when setViewItems
   * runs.
   */
  private lateinit var adapter: CcRecyclerAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val context = requireContext()
    adapter = CcRecyclerAdapter(context)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentTrustedMembersApprovedViewBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Set before the presenter call below, so arriving items land in an adapter that is already
    // attached.
    binding.adapter = adapter

    // Only the View is passed here; with a null presenter no request is made.
    presenter?.getApprovedBuddies(this)
  }

  override fun setViewItems(items: List<BaseRecyclerItem>) {
    adapter.addItems(items)
  }

  override fun showRefreshLoading(show: Boolean) {
    binding.progressBar.setExists(show)
  }

  /**
   * The message is a fixed string without the member's name. Confirming revokes by the member's id;
   * cancel only dismisses.
   */
  override fun removeMember(trustedMember: TrustedMemberModel) {
    val dialog = AlertDialog.Builder(requireContext())
        .setMessage(getString(R.string.T5))
        .setNegativeButton(android.R.string.cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
        .setPositiveButton(R.string.g6) { _, _ -> presenter?.revokeApprovedBuddy(trustedMember.id, this@TrustedMembersApprovedFragment) }
        .show()
    // Coloured after show(), since the dialog's buttons exist only from then on; the safe call
    // handles a missing button.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.b))
  }

  /**
   * Empty: nothing on this tab reacts to an added buddy.
   */
  override fun buddyAdded() {
  }

  override fun setBuddyListMembers(items: List<TrustedMemberModel>) {
    // We don't need this here
  }

  override fun setClubList(items: List<ClubModel>) {
    // We don't need this here
  }
}
