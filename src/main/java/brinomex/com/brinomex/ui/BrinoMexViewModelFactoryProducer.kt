/*
 * Hands a ViewModel lookup the activity's default factory, so ViewModels of this activity are
 * built the way the activity builds them.
 */
package brinomex.com.brinomex.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BrinoMexViewModelFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Read on each call, returning the activity's current default factory.
        return activity.defaultViewModelProviderFactory
    }
}
