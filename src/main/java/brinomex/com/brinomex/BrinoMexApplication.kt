/*
 * Application entry point that runs once per process start. It initializes Firebase only if no app
 * instance is registered yet, sends Timber logs through a crash-reporting tree, starts the golf
 * SDK with a key from string resources, and creates an encryption key. It also stores a random
 * UUID the first time none exists. getApplication gives typed access to this instance from any
 * Context.
 */
package brinomex.com.brinomex

import android.content.Context

import brinomex.com.brinomex.util.EncryptionServices
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.brinomex.util.crashlytics.CrashlyticsTree

import com.galtavel.golflogix.GLSDKSetting
import com.google.firebase.FirebaseApp

import dagger.hilt.android.HiltAndroidApp

import java.util.UUID

import kotlin.jvm.JvmStatic

import timber.log.Timber

@HiltAndroidApp
class BrinoMexApplication: Hilt_BrinoMexApplication() {

    override fun onCreate() {
        super.onCreate()
        // [START] Init FireBase
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this)
        }
        // [END] Init FireBase
        Timber.plant(CrashlyticsTree())

        GLSDKSetting.initializeWithKey(this,resources.getString(R.string.X2))
        EncryptionServices(this).createKey()


        SharedPreferencesUtil(this).apply {
            // A new UUID is written only when the stored value is null or blank, so the identifier
            // stays the same across later launches.
            if (this.getUUID().isNullOrBlank()) {
                this.setUUID(UUID.randomUUID().toString())
            }
        }
    }

    companion object {
        @JvmStatic
        fun getApplication(context: Context): BrinoMexApplication {
            // The cast throws ClassCastException if the manifest's application class is not this
            // type.
            return context.applicationContext as BrinoMexApplication
        }
    }
}
