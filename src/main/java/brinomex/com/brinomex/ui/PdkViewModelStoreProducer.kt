/*
 * Gives the door-access ViewModel lookup the activity's store, so that ViewModel is scoped to the
 * activity.
 */
package brinomex.com.brinomex.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PdkViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Read on each call, returning the activity's own ViewModel store.
        return activity.viewModelStore
    }
}
