package brinomex.com.brinomex.network.repos

import brinomex.com.brinomex.models.geofence.GeoDefinition
import brinomex.com.brinomex.network.ApiService
import io.reactivex.Observable
import okhttp3.ResponseBody

class GeoFenceRepository(
        private val apiService: ApiService
) {
    /**
     * Api call to retrieve club information for geofence location
     */
    fun getGeoFenceDefinitions(entityCode: String): Observable<List<GeoDefinition>> {
        // Element types are erased, so a list holding other objects only fails where an element is
        // used, and null content ends the stream with an error.
        return apiService
                .getGeofenceDefinitions(entityCode)
                .map { response ->
                    var definitions = response.content
                    definitions
                }
    }

    /**
     * Api call to retrieve current geofence location info
     */
    suspend fun getGeoFenceInfoForUser() = apiService.getGeofenceDefinitionsForUser()

    /**
     * Api call to notify session when entering a geofence location
     */
    fun notifyEnterGeoFence(id: String): Observable<ResponseBody> {
        // The raw body is returned unparsed, and the caller must close it.
        return apiService.notifyEnterGeofence(id)
    }
}
