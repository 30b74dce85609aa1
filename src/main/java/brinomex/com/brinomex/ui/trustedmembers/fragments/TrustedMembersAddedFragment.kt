/*
 * Shows the trusted members the user has added, asks for confirmation before removing one, and
 * offers a route to the add screen. The adapter is built in onCreate and attached in
 * onViewCreated. Rows arrive through setViewItems after getTrustedMembers, and showRefreshLoading
 * toggles the progress bar meanwhile. The fragment is the contract View and both row listeners, so
 * row taps come back to onClick and removeMember. deleteBuddy runs only after confirmation.
 */
package brinomex.com.brinomex.ui.trustedmembers.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentTrustedMembersAddedViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.trustedmembers.TrustedMemberModel
import brinomex.com.brinomex.ui.trustedmembers.TrustedMembersContract
import brinomex.com.brinomex.ui.trustedmembers.TrustedMembersPresenter
import brinomex.com.brinomex.ui.trustedmembers.recycler.AddNetworkMemberListItem
import brinomex.com.brinomex.ui.trustedmembers.recycler.NetworkMemberListItem
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.dynamitcore.extensions.setExists
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Trusted members that were added
 */
@AndroidEntryPoint
class TrustedMembersAddedFragment : Hilt_TrustedMembersAddedFragment<TrustedMembersContract.View, TrustedMembersContract.Presenter>(),
    TrustedMembersContract.View, NetworkMemberListItem.RemoveNetworkMemberListener, AddNetworkMemberListItem.AddNetworkMemberListener {
  companion object {

    const val TAG = "TrustedMembersAddedFragment"

    @JvmStatic
    fun newInstance() =
        TrustedMembersAddedFragment()
  }

  /* Injected */
  @Inject
  lateinit var trustedMembersPresenter: TrustedMembersPresenter

  /* Overridden */
  override val analyticsScreenName = TAG

  /**
   * onCreateView below inflates through the generated binding and does not read this id.
   */
  override val layoutResId = R.layout.p0

  override fun createPresenter() = trustedMembersPresenter

  /* Local */
  private lateinit var binding: FragmentTrustedMembersAddedViewBinding
  /**
   * Created in onCreate, before any view exists, so it survives view recreation and is ready
   * whenever setViewItems runs.
   */
  private lateinit var adapter: CcRecyclerAdapter

  fun navigateToAdded() {
    findNavController().navigate(R.id.X)
  }

  /**
   * Add-row callback: a tap on that row navigates to R.id.X and passes no item data.
   */
  override fun onClick() {
    navigateToAdded()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val context = requireContext()

    adapter = CcRecyclerAdapter(context)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentTrustedMembersAddedViewBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Attached before the load request below, so items that arrive in setViewItems go to an
    // adapter that is already on screen.
    binding.adapter = adapter

    // The fragment is passed twice, once per parameter, and it implements both
    // RemoveNetworkMemberListener and AddNetworkMemberListener, so it can fill either role; with a
    // null presenter no request is made.
    presenter?.getTrustedMembers(this, this)
  }

  override fun setViewItems(items: List<BaseRecyclerItem>) {
    adapter.addItems(items)
  }

  override fun showRefreshLoading(show: Boolean) {
    binding.progressBar.setExists(show)
  }

  /**
   * Removal needs confirmation: cancel only dismisses, and deleteBuddy runs only from the
   * R.string.g6 button. The message is R.string.f6 formatted with the member's normalName.
   */
  override fun removeMember(trustedMember: TrustedMemberModel) {
    val dialog = AlertDialog.Builder(requireContext())
        .setMessage(String.format(getString(R.string.f6), trustedMember.normalName))
        .setNegativeButton(android.R.string.cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
        .setPositiveButton(R.string.g6) { _, _ -> presenter?.deleteBuddy(trustedMember.id, this@TrustedMembersAddedFragment, this@TrustedMembersAddedFragment) }
        .show()
    // The colour is set only after show(), because getButton returns the button only once the
    // dialog is shown; the safe call skips the step if no button comes back.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.b))
  }

  /**
   * Kept empty: this tab takes no action when the presenter reports an added buddy.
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
