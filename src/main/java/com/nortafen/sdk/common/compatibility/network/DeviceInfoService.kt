/*
 * Finds the compatibility entry for this device by trying three sources in order: a process-wide
 * in-memory result, the remote list, and a persisted copy in the DataStore. A successful network
 * answer is written to both caches, so later calls skip the network. Remote matching keeps the
 * entries whose substring occurs in the device model and prefers the longest such substring.
 */
package com.nortafen.sdk.common.compatibility.network

import android.os.Build
import com.nortafen.sdk.common.sync.DataStore
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DeviceInfoService @Inject constructor(
    private val mobileDeviceCompatibilityClient: CompatibilityClient,
    private val dataStore: DataStore<DeviceInfoResult>,
) {

  @JvmOverloads
  fun makeDeviceInfoSingle(
      model: String = Build.MODEL,
      storedOnly: Boolean = false,
  ): Single<DeviceInfoResult> {
    // Example: a first call with storedOnly false and an empty memory cache gets the failed
    // default, which triggers fetchDeviceInfo. If that call fails, resolveResult falls back to the
    // stored value, which is also a failure when nothing was stored. Work runs on the io scheduler
    // and results arrive on the main thread.
    return fetchCachedDeviceInfo()
        .defaultIfEmpty(failedResult())
        .flatMapSingle { result -> result.chooseResult(storedOnly, model) }
        .flatMap { result -> result.resolveResult() }
        .compose(SingleTransformer<DeviceInfoResult, DeviceInfoResult> { upstream ->
          upstream
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
        })
  }

  /**
   * A match and no match both count as success and are cached, the second with null info. Errors
   * become a failed result and are never cached, because caching happens before onErrorReturn.
   * Example: model "AB-123X" with entries "AB-" and "AB-123" yields "AB-123".
   */
  fun fetchDeviceInfo(model: String): Single<DeviceInfoResult> {
    return mobileDeviceCompatibilityClient
        .getMobileDeviceCompatibilityList()
          .toObservable()
        .flatMapIterable { it }
        .filter { it.matchesModel(model) }
        .reduce { deviceInfo, otherValue -> deviceInfo.pickMoreSpecific(otherValue) }
        .map { deviceInfo ->
          DeviceInfoResult(
              success = true,
              info = deviceInfo,
          )
        }
        .toSingle(DeviceInfoResult(success = true, info = null))
        .doOnSuccess { it.cacheResult() }
        .onErrorReturn { failedResult() }
  }

  private fun fetchStoredDeviceInfo(): Single<DeviceInfoResult> {
    return dataStore.get()
        .defaultIfEmpty(failedResult())
        .flatMapSingle { Single.just(it) }
  }


  private val DeviceInfoResult.chooseResult
    get() = { storedOnly: Boolean, model: String ->
      if (this@chooseResult.success) {
        // Fetched cached value.
        Single.just(this@chooseResult)
      } else if (!storedOnly) {
        // Fetch remote value
        fetchDeviceInfo(model)
      } else {
        // Default case.
        Single.just(failedResult())
      }
    }

  private val DeviceInfoResult.resolveResult: () -> Single<DeviceInfoResult>
    get() = {
      if (!this@resolveResult.success) {
        // Fetch from stored.
        fetchStoredDeviceInfo()
      } else {
        // Return cached.
        Single.just(this@resolveResult)
      }
    }

  /**
   * When the lengths are equal, or the receiver's substring is null, the argument wins, so in the
   * reduce the later list entry is kept.
   */
  private fun DeviceInfo.pickMoreSpecific(otherValue: DeviceInfo): DeviceInfo {
    return if (
      this.buildModelSubstring != null &&
        (otherValue.buildModelSubstring == null ||
          this.buildModelSubstring.length > otherValue.buildModelSubstring.length)
    ) {
      this
    } else {
      otherValue
    }
  }

  private fun DeviceInfo.matchesModel(model: String): Boolean {
    return this.buildModelSubstring != null && model.contains(this.buildModelSubstring)
  }

  private fun failedResult(): DeviceInfoResult {
    return DeviceInfoResult(
        success = false,
        info = null,
    )
  }

  private fun fetchCachedDeviceInfo(): Maybe<DeviceInfoResult> {
    val cachedResult = cachedDeviceInfoResult
    return if (cachedResult != null) {
      // create Maybe from non-null result
      Maybe.just(cachedResult)
    } else {
      Maybe.empty()
    }
  }

  private fun DeviceInfoResult.cacheResult() {
    cachedDeviceInfoResult = this
    // Persisting starts without waiting, and its outcome is not observed here.
    dataStore.store(this).subscribe()
  }

  companion object {

    var cachedDeviceInfoResult: DeviceInfoResult? = null
  }
}
