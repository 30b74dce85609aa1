/*
 * Forwards every Timber log line to Crashlytics with its tag as a prefix, at every priority, and
 * records any attached throwable as an exception.
 */
package brinomex.com.brinomex.util.crashlytics

import androidx.compose.runtime.internal.StabilityInferred
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

@StabilityInferred(parameters = 0)
class CrashlyticsTree(
        private val crash: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // A null tag gives an empty prefix, so "msg" is logged as ": msg".
        crash.log("${tag ?: ""}: $message")
        if(t != null){
            crash.recordException(t)
        }
    }
}
