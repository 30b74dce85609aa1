/*
 * Forwards permission-check registration, data clearing, token initialization and push-token
 * updates straight to the injected IPDKLibrary, adding no logic of its own.
 */
package brinomex.com.pdkdomain.repository.library

import brinomex.com.pdkdomain.IPDKLibrary

class LibraryRepository(private val pdkLibrary: IPDKLibrary) {

    fun addCheckPermissionListener(listener: suspend (String, List<String>) -> Map<String, Boolean>?) {
        pdkLibrary.checkBlePermission(listener)
    }

    fun clearData() {
        pdkLibrary.clearData()
    }

    fun initialize(token: String) = pdkLibrary.initialize(token)

    suspend fun updateFirebaseToken(token: String): Result<Unit> = pdkLibrary.updateFirebaseToken(token)
}
