/*
 * Passes permission checks from the library repository to a callback set by the app, and hands
 * setup, token updates and data clearing to the repository. initCheckPermissionListener installs a
 * repository handler that forwards each operation and GUID list to the stored callback. When no
 * callback is stored yet, the handler suspends on a CompletableDeferred until
 * addCheckPermissionListener stores one and completes it.
 */
package brinomex.com.pdkdomain.interactor

import brinomex.com.pdkdomain.repository.library.LibraryRepository
import kotlinx.coroutines.CompletableDeferred

class LibraryInteractor(private val libraryRepository: LibraryRepository) {
    private var bleListener: (suspend (String, List<String>) -> Map<String, Boolean>?)? = null

    // Completed once a listener is added, releasing permission checks that arrived before it
    private var bleDialogWaitingDeferred: CompletableDeferred<Unit>? = null

    fun register(token: String) = libraryRepository.initialize(token)
    suspend fun updateFirebaseToken(token: String) = libraryRepository.updateFirebaseToken(token)

    fun addCheckPermissionListener(listener: suspend (String, List<String>) -> Map<String, Boolean>?) {
        bleListener = listener
        bleDialogWaitingDeferred?.complete(Unit)
    }

    fun initCheckPermissionListener() {
        libraryRepository.addCheckPermissionListener { op, listOfGuid ->
            if (bleListener != null) {
                return@addCheckPermissionListener bleListener?.invoke(op, listOfGuid)
            }

            // No listener yet: wait until one is added
            if (bleDialogWaitingDeferred == null) {
                // Requests that arrive before a callback is added share this one deferred, so they
                // all resume together.
                bleDialogWaitingDeferred = CompletableDeferred()
            }

            bleDialogWaitingDeferred?.await()
            bleDialogWaitingDeferred = null
            return@addCheckPermissionListener bleListener?.invoke(op, listOfGuid)
        }
    }

    fun clearData() {
        libraryRepository.clearData()
    }
}
