/*
 * Gives the dashboard one injected entry point over four repositories; each call returns the
 * repository's Observable as it is, except unreadCount, which combines two of them. unreadCount is
 * a getter, so every access builds a new zip. The zip pairs each message list with a set of stored
 * ids and counts the messages whose id is missing, for example 5 messages with 3 of their ids
 * stored gives 2.
 */
package brinomex.com.brinomex.ui.dashboard

import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.models.clubs.ClubModelDashboard
import brinomex.com.brinomex.models.configs.ConfigModel
import brinomex.com.brinomex.network.repos.ClubRepository
import brinomex.com.brinomex.network.repos.MessagesRepository
import brinomex.com.brinomex.network.repos.StatusRepository
import brinomex.com.brinomex.network.repos.UserRepository
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * Forwards the dashboard's requests to the repositories.
 */
class DashboardInteractor @Inject constructor(
    private val userRepository: UserRepository,
    private val messagesRepository: MessagesRepository,
    private val clubRepository: ClubRepository,
    private val statusRepository: StatusRepository
) {

    /**
     * No mapping, threading or error handling is added here; the caller gets the repository's
     * stream unchanged.
     */
    fun getConfigModel(): Observable<ConfigModel> = statusRepository.getConfigModel()

    fun getMyClub(): Observable<ClubModelDashboard> = clubRepository.getMyClubDashboard()

    /**
     * The messages on the server whose ids the device has not stored yet, the same ones the
     * messages screen shows as new. The stored ids are read on subscription, off the main thread.
     */
    val unreadCount: Observable<Int>
        get() = Observable.zip(messagesRepository.getMessagesListRx(),
            Observable.defer { messagesRepository.getAllOldMessageIdsRx() },
            BiFunction { messages, oldIds -> messages.count { !oldIds.contains(it.id) } })

    fun validateUser(): Observable<UserModel> = userRepository.validateUser()
}
