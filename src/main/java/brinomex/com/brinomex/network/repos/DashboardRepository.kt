/*
 * Loads dashboard data as RxJava Observables. The marketplace items and the forecast are looked up
 * by the entity code stored in SharedPreferencesUtil, with an empty code when none is stored.
 * Reservations are fetched for the date range the caller gives.
 */
package brinomex.com.brinomex.network.repos

import brinomex.com.brinomex.models.marketplace.MarketItem
import brinomex.com.brinomex.network.ApiService
import brinomex.com.brinomex.network.responses.DashboardResponse
import brinomex.com.brinomex.network.responses.WeatherResponse
import brinomex.com.brinomex.util.SharedPreferencesUtil

import io.reactivex.Observable

class DashboardRepository(
    private val apiService: ApiService,
    private val sharedPreferencesUtil: SharedPreferencesUtil
) {
    fun getMarketPlaceItems(): Observable<List<MarketItem>> {
        // The ApiService result is not mapped but cast straight to a list type, so its element
        // type is not checked when the cast runs.
        return apiService.getMarketPlaceItems(sharedPreferencesUtil.getEntityCode() ?: "") as Observable<List<MarketItem>>
    }

    fun getMyForecast(): Observable<WeatherResponse> {
        return apiService.getForecast(sharedPreferencesUtil.getEntityCode() ?: "").map { networkResponse -> networkResponse.content }
    }

    fun getMyReservations(startDate: String, endDate: String): Observable<DashboardResponse> {
        // The start and end dates are passed through unchanged, and only the response content is
        // emitted.
        return apiService.getMyReservations(startDate, endDate).map { networkResponse -> networkResponse.content }
    }
}
