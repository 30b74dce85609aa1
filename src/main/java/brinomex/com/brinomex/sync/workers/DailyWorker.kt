/*
 * Clears the stored featured events by writing null through SharedPreferencesUtil, then reports
 * success; any exception is logged and reported as failure.
 */
package brinomex.com.brinomex.sync.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import brinomex.com.brinomex.util.SharedPreferencesUtil

class DailyWorker(context : Context, workerParams: WorkerParameters): CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            val sharedPreferencesUtil = SharedPreferencesUtil(applicationContext)
            sharedPreferencesUtil.setFeaturedEvents(null)
            return Result.success()
        } catch(e: Exception) {
            // Failure ends this run without a retry, so a preferences error leaves the old
            // featured events in place.
            Log.e("DailyWorker", "Error occurred", e)
            return Result.failure()
        }
    }
}
