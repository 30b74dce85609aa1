/*
 * Defines the MVP contract for the trusted-members screen. The View shows member lists, club
 * lists, recycler rows and a refresh indicator. The Presenter receives user actions together with
 * the remove and add listeners. The Interactor wraps the work in RxJava Observables. The listeners
 * are passed down into Interactor methods so that the list items built there can carry them.
 * Interactor methods that return List<BaseRecyclerItem> produce finished rows of the type
 * View.setViewItems accepts.
 */
package brinomex.com.brinomex.ui.trustedmembers

import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.trustedmembers.TrustedMemberModel
import brinomex.com.brinomex.mvp.Mvp
import brinomex.com.brinomex.ui.trustedmembers.recycler.AddNetworkMemberListItem.AddNetworkMemberListener
import brinomex.com.brinomex.ui.trustedmembers.recycler.NetworkMemberListItem.RemoveNetworkMemberListener
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import io.reactivex.Observable

import okhttp3.ResponseBody

class TrustedMembersContract {
  interface Interactor {
    /**
     * Both listeners are nullable, so rows can be built without click handling attached.
     */
    fun buildBuddyList(
      members: List<TrustedMemberModel>,
      removeNetworkMember: RemoveNetworkMemberListener?,
      addNetworkMemberListener: AddNetworkMemberListener?
    ): Observable<List<BaseRecyclerItem>>

    /**
     * The listeners default to null, so a caller that omits them gets rebuilt rows with no remove
     * or add listener.
     */
    fun deleteBuddy(
      id: String,
      removeNetworkMember: RemoveNetworkMemberListener? = null,
      addNetworkMemberListener: AddNetworkMemberListener? = null
    ): Observable<List<BaseRecyclerItem>>

    fun getApprovedBuddies(removeNetworkMember: RemoveNetworkMemberListener):
        Observable<List<BaseRecyclerItem>>

    fun getClubList(): Observable<List<ClubModel>>

    fun getTrustedMembers(): Observable<List<TrustedMemberModel>>

    fun revokeApprovedBuddy(
      id: String,
      removeNetworkMember: RemoveNetworkMemberListener
    ): Observable<List<BaseRecyclerItem>>

    /**
     * Returns the raw ResponseBody, not a parsed model, so any reading of the response is left to
     * the subscriber.
     */
    fun sendBuddyRequest(dfId: String): Observable<ResponseBody>
  }

  interface Presenter : Mvp.Presenter<View> {
    /**
     * Receives the caller's current member list along with the id, so the check can use members
     * already loaded.
     */
    fun checkSendBuddyRequest(currentBuddies: List<TrustedMemberModel>, dfId: String)

    fun deleteBuddy(
      id: String,
      removeNetworkMember: RemoveNetworkMemberListener,
      addNetworkMemberListener: AddNetworkMemberListener
    )

    fun getApprovedBuddies(removeNetworkMember: RemoveNetworkMemberListener)

    fun getClubList()

    fun getLatestBuddyList()

    /**
     * Unlike getApprovedBuddies, this takes both listeners, matching the Interactor's
     * buildBuddyList, which attaches both kinds of row.
     */
    fun getTrustedMembers(removeNetworkMember: RemoveNetworkMemberListener,
        addNetworkMemberListener: AddNetworkMemberListener)

    fun revokeApprovedBuddy(id: String, removeNetworkMember: RemoveNetworkMemberListener)
  }

  interface View : Mvp.View {
    fun buddyAdded()

    fun setBuddyListMembers(items: List<TrustedMemberModel>)

    fun setClubList(items: List<ClubModel>)

    fun setViewItems(items: List<BaseRecyclerItem>)

    fun showRefreshLoading(show: Boolean)
  }
}
