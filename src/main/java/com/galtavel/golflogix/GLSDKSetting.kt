/*
 * One-time static setup: opens the named preference store, stores the API key that GLPlayManager
 * validates, and creates the database. It then inserts the default player, which runs last because
 * it relies on the database already existing.
 */
package com.galtavel.golflogix

import android.content.Context
import androidx.annotation.Keep
import com.galtavel.golflogix.config.Config
import com.galtavel.golflogix.provider.db.DatabaseProvider
import com.galtavel.golflogix.provider.preference.PreferenceProvider
import com.galtavel.golflogix.provider.repository.PlayerRepository
import com.galtavel.golflogix.util.GolfLogicUtil

@Keep
class GLSDKSetting {

    @Keep
    companion object {
        private fun insertDefaultPlayer() {
            PlayerRepository().insertPlayer(GolfLogicUtil.getDefaultPlayerInfo())
        }

        fun initializeWithKey(appContext: Context, apiKey: String) {
            PreferenceProvider.init(appContext, "com.galtavel.golflogix.datastore")
            Config.setting.xApiKey = apiKey
            DatabaseProvider().initDb(appContext)
            insertDefaultPlayer()
        }

    }

}
