/*
 * Presenter for the trusted-members screen: it passes view requests to the interactor, subscribes
 * to the streams that come back and pushes the results into the view. Every subscription is
 * registered through addDisposable, and every failure goes to the single handleError path. List
 * operations drive the view's refresh spinner, while sending a request drives the full-screen
 * loader. Sending a request can chain two interactor calls, first deleting a pending entry and
 * then sending. Because view is nullable, updates are dropped while no view is attached.
 */
package brinomex.com.brinomex.ui.trustedmembers

import brinomex.com.brinomex.models.trustedmembers.TrustedMemberModel
import brinomex.com.brinomex.mvp.BaseMvpPresenter
import brinomex.com.brinomex.network.ExceptionHandler
import brinomex.com.brinomex.ui.trustedmembers.recycler.AddNetworkMemberListItem
import brinomex.com.brinomex.ui.trustedmembers.recycler.NetworkMemberListItem
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.dynamitcore.extensions.observe
import javax.inject.Inject

class TrustedMembersPresenter @Inject constructor(
    private val interactor: TrustedMembersInteractor,
    private val activityUtil: CcActivityUtil,
    private val exceptionHandler: ExceptionHandler
) : BaseMvpPresenter<TrustedMembersContract.View>(), TrustedMembersContract.Presenter {

    /**
     * Second step of getTrustedMembers: the interactor turns the raw models into list items wired
     * to the given listeners, then the spinner is stopped and the view's items are replaced.
     */
    private fun buildBuddyListView(
        buddies: List<TrustedMemberModel>,
        removeNetworkMember: NetworkMemberListItem.RemoveNetworkMemberListener,
        addNetworkMemberListener: AddNetworkMemberListItem.AddNetworkMemberListener
    ) {
        addDisposable(
            interactor
                .buildBuddyList(buddies, removeNetworkMember, addNetworkMemberListener)
                .observe({
                    view?.showRefreshLoading(false)
                    view?.setViewItems(it)
                }, ::handleError)
        )
    }

    /**
     * Any operation may have switched on either indicator, so both are cleared here whichever call
     * failed; the message shown is whatever exceptionHandler derives from the throwable.
     */
    private fun handleError(throwable: Throwable) {
        activityUtil.makeErrorSnack(exceptionHandler.handle(throwable))
        activityUtil.setFullScreenLoading(false)
        view?.showRefreshLoading(false)
    }

    /**
     * This relies on checkSendBuddyRequest having switched on the full-screen loader, which is
     * switched off only here on success or in handleError.
     */
    private fun sendBuddyRequest(dfId: String) {
        addDisposable(
            interactor
                .sendBuddyRequest(dfId)
                .observe({
                    activityUtil.setFullScreenLoading(false)
                    view?.buddyAdded()
                }, ::handleError)
        )
    }

    override fun checkSendBuddyRequest(currentBuddies: List<TrustedMemberModel>, dfId: String) {
        activityUtil.setFullScreenLoading(true)

        // An already pending request for this member is deleted before a new one is sent
        val buddy = currentBuddies
            .firstOrNull { it.isPending && it.id == dfId }

        // When a pending entry matches, the send starts only after the delete succeeds, and a
        // failed delete skips the send; for example, dfId "a" with a pending member "a" deletes
        // and then sends, while a non-pending "a" is sent directly.
        if(buddy != null) {
            addDisposable(
                interactor
                    .deleteBuddy(dfId)
                    .observe({
                        sendBuddyRequest(dfId)
                    }, ::handleError)
            )
        }
        else {
            sendBuddyRequest(dfId)
        }
    }

    /**
     * This three-argument overload differs from the one-argument deleteBuddy used above, because
     * the interactor here also returns the rebuilt list items.
     */
    override fun deleteBuddy(
        id: String,
        removeNetworkMember: NetworkMemberListItem.RemoveNetworkMemberListener,
        addNetworkMemberListener: AddNetworkMemberListItem.AddNetworkMemberListener
    ) {
        view?.showRefreshLoading(true)

        addDisposable(
            interactor
                .deleteBuddy(id, removeNetworkMember, addNetworkMemberListener)
                .observe({
                    view?.showRefreshLoading(false)
                    view?.setViewItems(it)
                }, ::handleError)
        )
    }

    override fun getApprovedBuddies(removeNetworkMember: NetworkMemberListItem.RemoveNetworkMemberListener) {
        view?.showRefreshLoading(true)
        addDisposable(
            interactor
                .getApprovedBuddies(removeNetworkMember)
                .observe({
                    view?.showRefreshLoading(false)
                    view?.setViewItems(it)
                }, ::handleError)
        )
    }

    /**
     * No loader is switched on here, yet a failure still clears both indicators through
     * handleError.
     */
    override fun getClubList() {
        addDisposable(
            interactor
                .getClubList()
                .observe({
                    view?.setClubList(it)
                }, ::handleError)
        )
    }

    /**
     * The spinner is switched off but not on here, and the view receives raw models through
     * setBuddyListMembers instead of built list items.
     */
    override fun getLatestBuddyList() {
        addDisposable(
            interactor
                .getTrustedMembers()
                .observe({
                    view?.showRefreshLoading(false)
                    view?.setBuddyListMembers(it)
                }, ::handleError)
        )
    }

    /**
     * The spinner stays on across both steps, fetching and building, until the built items arrive
     * or either step fails.
     */
    override fun getTrustedMembers(
        removeNetworkMember: NetworkMemberListItem.RemoveNetworkMemberListener,
        addNetworkMemberListener: AddNetworkMemberListItem.AddNetworkMemberListener
    ) {
        view?.showRefreshLoading(true)

        addDisposable(
            interactor
                .getTrustedMembers()
                .observe({
                    buildBuddyListView(it, removeNetworkMember, addNetworkMemberListener)
                }, ::handleError)
        )
    }

    /**
     * The result of the revocation stream replaces the view's items, so the list is refreshed from
     * what the interactor emits.
     */
    override fun revokeApprovedBuddy(id: String, removeNetworkMember: NetworkMemberListItem.RemoveNetworkMemberListener) {
        view?.showRefreshLoading(true)

        addDisposable(
            interactor
                .revokeApprovedBuddy(id, removeNetworkMember)
                .observe({
                    view?.showRefreshLoading(false)
                    view?.setViewItems(it)
                }, ::handleError)
        )
    }
}
