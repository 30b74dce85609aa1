/*
 * Gives view models their Application, cast to a requested subtype or returned as a Context.
 */
package brinomex.com.brinomex.mvvm

import android.app.Application
import android.content.Context

abstract class BaseAndroidViewModel(val app: Application) : BaseViewModel() {

    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication() : T = app as T

    fun getContext(): Context = app

}
