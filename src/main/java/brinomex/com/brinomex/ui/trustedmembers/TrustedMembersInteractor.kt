/*
 * Supplies data to the trusted-members screen. It reads members and clubs from repositories and,
 * for list requests, turns member models into recycler rows with headers, empty-state rows and
 * listeners attached. deleteBuddy, getApprovedBuddies and revokeApprovedBuddy flatMap each
 * repository emission through a list builder, so every response becomes a complete replacement
 * list. getClubList, getTrustedMembers and sendBuddyRequest return the repository Observables
 * unchanged. The activity-scoped Context is used only to read string resources.
 */
package brinomex.com.brinomex.ui.trustedmembers

import android.content.Context

import brinomex.com.brinomex.R
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.trustedmembers.TrustedMemberModel
import brinomex.com.brinomex.network.repos.ClubRepository
import brinomex.com.brinomex.network.repos.TrustedMembersRepository
import brinomex.com.brinomex.ui.common.SmallHeaderListItem
import brinomex.com.brinomex.ui.trustedmembers.recycler.AddNetworkMemberListItem
import brinomex.com.brinomex.ui.trustedmembers.recycler.AddNetworkMemberListItem.AddNetworkMemberListener
import brinomex.com.brinomex.ui.trustedmembers.recycler.ApprovedNetworkMemberListItem
import brinomex.com.brinomex.ui.trustedmembers.recycler.NetworkMemberEmptyListItem
import brinomex.com.brinomex.ui.trustedmembers.recycler.NetworkMemberListItem
import brinomex.com.brinomex.ui.trustedmembers.recycler.NetworkMemberListItem.RemoveNetworkMemberListener
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import dagger.hilt.android.qualifiers.ActivityContext

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.ResponseBody

class TrustedMembersInteractor @Inject constructor(
  private val trustedMembersRepository: TrustedMembersRepository,
  private val clubRepository: ClubRepository,
  @ActivityContext private val context: Context
) : TrustedMembersContract.Interactor {
  /**
   * Builds a list of network members
   */
  private fun buildApprovedBuddyList(members: List<TrustedMemberModel>,
      removeNetworkMember: RemoveNetworkMemberListener?): List<BaseRecyclerItem>  {
    // Always starts with an ApprovedNetworkMemberListItem row, followed by either one empty-state
    // row or one row per member, so the result has at least two items; three members give four
    // rows.
    val list = ArrayList<BaseRecyclerItem>()

    list.add(ApprovedNetworkMemberListItem())

    if (members.isEmpty()) {
      val emptyTitle = context.getString(R.string.a6)
      val emptyMessage = context.getString(R.string.Z5)

      list.add(NetworkMemberEmptyListItem(emptyTitle, emptyMessage))
    } else {
      // Every row gets the same listener instance, which may be null.
      val memberItems: List<NetworkMemberListItem> = members.map {
        NetworkMemberListItem(it).apply {
          this.removeNetworkMember = removeNetworkMember
        }
      }

      list.addAll(memberItems)
    }

    return list
  }

  /**
   * Builds a list of trusted members
   */
  override fun buildBuddyList(
      members: List<TrustedMemberModel>,
      removeNetworkMember: RemoveNetworkMemberListener?,
      addNetworkMemberListener: AddNetworkMemberListener?
  ): Observable<List<BaseRecyclerItem>> {
    // The AddNetworkMemberListItem always comes first, even when there are no members, so the add
    // action stays reachable.
    val list = ArrayList<BaseRecyclerItem>()

    list.add(AddNetworkMemberListItem().apply {
      this.addNetworkMemberListener = addNetworkMemberListener
    })

    if (members.isEmpty()) {
      val emptyTitle = context.getString(R.string.W5)
      val emptyMessage = context.getString(R.string.V5)

      list.add(NetworkMemberEmptyListItem(emptyTitle, emptyMessage))
    } else {
      // Members matching neither flag are left out. A member matching both flags appears in both
      // sections. For example, two pending and one approved member give six rows: the add row, a
      // header, two rows, a header and one row.
      val pendingBuddyList = members.filter { it.isPending }
      val approvedBuddyList = members.filter{ it.isApproved }

      // Each section header is added only when its section has members, and pending members always
      // come before approved ones.
      if (pendingBuddyList.isNotEmpty()) {
        list.add(
          SmallHeaderListItem(context.getString(R.string.d6), android.R.color.black)
        )

        val memberItems: List<NetworkMemberListItem> = pendingBuddyList.map {
          // Pending rows pass false as the second constructor argument, while approved rows rely
          // on the constructor's default.
          NetworkMemberListItem(it, false).apply {
            this.removeNetworkMember = removeNetworkMember
          }
        }

        list.addAll(memberItems)
      }

      if (approvedBuddyList.isNotEmpty()) {
        list.add(SmallHeaderListItem(context.getString(R.string.U5), android.R.color.black))

        val memberItems: List<NetworkMemberListItem> = approvedBuddyList.map {
          NetworkMemberListItem(it).apply {
            this.removeNetworkMember = removeNetworkMember
          }
        }

        list.addAll(memberItems)
      }
    }

    // The list is built eagerly during the call and then wrapped, so subscribing does no further
    // work.
    return Observable.just(list)
  }

  override fun deleteBuddy(
    id: String,
    removeNetworkMember: RemoveNetworkMemberListener?,
    addNetworkMemberListener: AddNetworkMemberListener?
  ): Observable<List<BaseRecyclerItem>> {
    // Each member list the repository emits after the delete is rebuilt into the full sectioned
    // layout through buildBuddyList.
    return trustedMembersRepository.deleteBuddy(id).flatMap {
      buildBuddyList(it, removeNetworkMember, addNetworkMemberListener)
    }
  }

  override fun getApprovedBuddies(removeNetworkMember: RemoveNetworkMemberListener):
      Observable<List<BaseRecyclerItem>> {
    // Uses the private builder, so the result gets the approved-header layout, not the pending and
    // approved sections.
    return trustedMembersRepository.getApprovedBuddies().flatMap { members ->
      Observable.just(buildApprovedBuddyList(members, removeNetworkMember))
    }
  }

  override fun getClubList(): Observable<List<ClubModel>> {
    return clubRepository.getClubListRegistration()
  }

  override fun getTrustedMembers(): Observable<List<TrustedMemberModel>> {
    return trustedMembersRepository.getBuddyList()
  }

  override fun revokeApprovedBuddy(
    id: String,
    removeNetworkMember: RemoveNetworkMemberListener
  ): Observable<List<BaseRecyclerItem>> {
    // The updated member list is rebuilt into the same approved-only layout as getApprovedBuddies,
    // so the result can replace that list directly.
    return trustedMembersRepository.revokeApprovedBuddy(id).flatMap { members ->
      Observable.just(buildApprovedBuddyList(members, removeNetworkMember))
    }
  }

  override fun sendBuddyRequest(dfId: String): Observable<ResponseBody> {
    // The dfId is forwarded unchanged, and the Observable is returned without building rows.
    return trustedMembersRepository.addBuddy(dfId)
  }
}
