/*
 * Supplies the CreationExtras for the door-access ViewModel, preferring the caller's producer over
 * the activity's defaults.
 */
package brinomex.com.brinomex.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Passing no extrasProducer behaves the same as one whose result is null.
 */
class PdkViewModelExtrasProducer(private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A non-null result from the producer wins; otherwise the activity's default extras are
        // used.
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        return activity.defaultViewModelCreationExtras
    }
}
