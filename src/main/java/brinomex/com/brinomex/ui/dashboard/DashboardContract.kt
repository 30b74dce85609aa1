/*
 * Declares the two sides of the dashboard. The presenter's requests take no arguments and return
 * nothing, so every result reaches the screen only through the View callbacks, each of which takes
 * one loaded model or the count.
 */
package brinomex.com.brinomex.ui.dashboard

import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.models.clubs.ClubModelDashboard
import brinomex.com.brinomex.models.configs.ConfigModel
import brinomex.com.brinomex.mvp.Mvp

/**
 * The dashboard's view and presenter roles: the club header, the feature configuration, the
 * unread message count and the account validation.
 */
class DashboardContract {

    interface View : Mvp.View {
        fun setConfigModel(config: ConfigModel)
        fun setMyClub(clubModel: ClubModelDashboard)
        fun setUnreadCount(count: Int)
        fun userValidated(userModel: UserModel)
    }

    interface Presenter : Mvp.Presenter<View> {
        fun getConfigModel()
        fun getMyClub()
        fun getMyClubApiRequest()
        fun getUnreadCount()
        fun validateUser()
    }
}
