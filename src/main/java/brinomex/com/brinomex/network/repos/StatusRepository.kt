/*
 * Exposes the configuration fetch and the app-version check as Observables from the API service.
 */
package brinomex.com.brinomex.network.repos

import brinomex.com.brinomex.models.configs.ConfigModel
import brinomex.com.brinomex.network.ApiService
import brinomex.com.brinomex.network.responses.ValidateVersionResponse
import io.reactivex.Observable

class StatusRepository(
    private val apiService: ApiService
) {

    fun getConfigModel(): Observable<ConfigModel> {
        return apiService.getConfiguration()
    }

    fun validateVersion(): Observable<ValidateVersionResponse> {
        // drop(1) removes the leading "v", so "v2.6.1" is sent as "2.6.1" with platform "Android".
        // The reply is unwrapped to its content.
        return apiService.validateVersion("v2.6.1".drop(1), "Android").map { it.content }
    }
}
