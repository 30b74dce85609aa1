/*
 * Drives the app's main navigation: a bottom navigation bar, and a bottom-sheet menu of feature
 * shortcuts opened from a floating button. bind must be called first, because it stores the
 * activity, NavController, views and analytics that every handler uses. bind then runs
 * bindViewInfo, which sets the club-dependent menu flags, rebuilds the user access state and the
 * GLPlayManager, and registers the bottom bar listener and this object on the main binding. Bottom
 * bar taps go through navigateIfDifferent so the current screen is not pushed again. Sheet taps
 * reach onClick, which checks the menuConfig feature switches, navigates or opens a browser, and
 * then closes the sheet.
 */
package brinomex.com.brinomex.ui.navigation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ActivityMainBinding
import brinomex.com.brinomex.databinding.NavigationFabViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.configs.ConfigModel
import brinomex.com.brinomex.ui.billing.fragment.BillingFragment
import brinomex.com.brinomex.ui.browseclubs.BrowseFragment
import brinomex.com.brinomex.ui.browseclubs.support.BrowseSearchState
import brinomex.com.brinomex.ui.dashboard.UserAccessState
import brinomex.com.brinomex.ui.upcoming.MemberPerksFragment
import brinomex.com.brinomex.util.LocationUtils
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.brinomex.util.SnackBarUtil
import brinomex.com.brinomex.util.analytics.AnalyticsService
import brinomex.com.brinomex.util.formatToHypertextTransferProtocolUrl
import com.galtavel.golflogix.GLPlayManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import timber.log.Timber

class NavigationDrawer : NavigationClickListener, LocationUtils.LocationSettingsListener,
    View.OnClickListener {
    /**
     * These lateinit fields are set only in bind, so touching any handler or lazy property before
     * bind throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity
    private lateinit var navController: NavController
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var bindingMain: ActivityMainBinding
    private lateinit var context: Context

    private lateinit var bottomNavigationView: BottomNavigationView

    /**
     * Rebuilt on each bindViewInfo call, but fabDialog reads it only once, when the sheet is first
     * created.
     */
    private lateinit var userState: UserAccessState
    private lateinit var sharedPrefs: SharedPreferencesUtil

    /**
     * Inflated with no parent on first access, which needs context from bind; bindViewInfo writes
     * the club flags into it even before the sheet exists.
     */
    val binding: NavigationFabViewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.navigation_fab_view,
            null,
            false
        )
    }
    /**
     * Built on the first onFabClicked or onClick; the five show flags below are read from
     * userState at that moment only, so later access changes never reach an already created sheet.
     */
    private val fabDialog: BottomSheetDialog by lazy {
        val dialog = BottomSheetDialog(context)
        // Routes every click in the sheet layout to onClick.
        binding.clickListener = this
        binding.showHome = userState.hasGolfAccess()
        binding.showBadge = userState.hasDiningAccess()
        binding.showLogout = userState.allowNetworkReservations()
        binding.showSettings = userState.hasEventAccess()
        binding.showAccount = userState.allowBookCourts()
        dialog.setContentView(binding.root)
        dialog.create()
        dialog
    }

    /**
     * Null until bindViewInfo finds a stored user; while null, the signed-in golf actions do
     * nothing.
     */
    private var glPlayManager: GLPlayManager? = null

    /**
     * Default configuration read by every feature check until updateMenuConfig supplies another
     * one.
     */
    private var menuConfig: ConfigModel = ConfigModel()
    
    /**
     * Last non-null club passed to bindViewInfo; forwarded to billing, tee time and dining
     * navigation.
     */
    private var myClub: ClubModel? = null
    private lateinit var analyticsService: AnalyticsService
    /**
     * Fixed booking address opened in a browser by the sheet's external tee time item.
     */
    val troonURL = "https://troonadvantage.book.teeitup.com/"

    /*
    * Func: binds the views to the data.
    * */
    fun bind(
        context: Context,
        analyticsService: AnalyticsService,
        navController: NavController,
        drawerLayout: DrawerLayout,
        activity: Activity,
        bottomNavigationView: BottomNavigationView,
        bindingMain: ActivityMainBinding
    ) {
        this.navController = navController
        this.drawerLayout = drawerLayout
        this.activity = activity
        this.bottomNavigationView = bottomNavigationView
        this.bindingMain = bindingMain
        this.context = context
        this.analyticsService = analyticsService
        // Must be assigned before bindViewInfo runs, since bindViewInfo reads it to build
        // userState and find the stored user.
        sharedPrefs = SharedPreferencesUtil(context) // use sharedPrefs to grab user
        // to grab variables needed to get the club
        bindViewInfo(myClub)
    }

    /*
    * Func: holds the view binding methods.
    * */
    fun bindViewInfo(club: ClubModel?) {

        // A null club leaves myClub and the four club flags unchanged; on the first bind myClub is
        // still null, so a later call with a club is needed to set them.
        club?.let {
            myClub = it

            // Each nullable club flag counts as false when absent, e.g. golfLockerEnabled null
            // gives showGolf false.
            val hasPro = if (it.hasQikServeEnabled == null) false else it.hasQikServeEnabled!!
            val golfLocker = if (it.golfLockerEnabled == null) false else it.golfLockerEnabled!!
            val events = if (it.teeCommerceAccess == null) false else it.teeCommerceAccess!!
            val help = if (it.arriviaEnabled == null) false else it.arriviaEnabled!!
            binding.apply {
                showDining = hasPro
                showGolf = golfLocker
                showEvents = events
                showHelp = help
                // Pushes the new values to the inflated sheet views at once rather than waiting
                // for the next frame.
                executePendingBindings()
            }
        }

        // Rebuilt from the current preferences on every call.
        userState = UserAccessState(sharedPrefs)

        sharedPrefs.myUser?.let {
            val uid = it.userId
            // Replaced on each call when a user is stored, keyed by that user's id as a string;
            // with no user, any earlier instance stays.
            glPlayManager = GLPlayManager(activity, uid.toString())
        }

        // Setting the listener replaces any earlier one, so repeated bindViewInfo calls do not
        // stack handlers.
        buildBottomNavigationListener()
        bindingMain.navigationDrawer = this // registering listener

    }

    /*
    * Func: handles the bottom navigation item selection
    * */
    private fun buildBottomNavigationListener() {
        bottomNavigationView.setOnNavigationItemSelectedListener { item: MenuItem ->
            val destination = "${navController.currentDestination?.label}"
            when (item.itemId) {
                R.id.bottomNavHome -> {
                    // Pops back to the home screen and keeps it; if home is not on the back stack,
                    // the stack is left unchanged.
                    navController.popBackStack(R.id.homeFragment, false)
                    true
                }

                R.id.bottomNavClub -> {
                    navigateIfDifferent(destination, "ClubFragment", R.id.clubFragment)
                    true
                }

                R.id.bottomNavBilling -> {
                    // When billing is switched off the outage dialog is shown instead, yet true is
                    // still returned, so the bar marks Billing as selected.
                    if (menuConfig.features.billing.enabled) {
                        navigateIfDifferent(
                            destination,
                            "BillingFragment",
                            R.id.billingFragment,
                            BillingFragment.createBundle(myClub)
                        )
                    } else {
                        NavigationHelper.showUnavailableFeatureDialog(
                            activity,
                            menuConfig.features.billing.outageMessage
                        )
                    }
                    true
                }

                R.id.bottomNavPerks -> {
                    navigateIfDifferent(
                        destination,
                        context.getString(R.string.member_perks),
                        R.id.memberPerksFragment,
                        MemberPerksFragment.fromMenu()
                    )
                    true
                }

                else -> false
            }
        }
    }

    /*
    * Func: handles requesting permissions
    * */
    private fun checkLocationPermissions() {
        // Check if the ACCESS_FINE_LOCATION permission is granted
        if (LocationUtils.isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Permission is granted; now, you can check location accuracy settings
            LocationUtils.checkLocationAccuracySettings(activity, this)
        } else {
            // Permission is not granted; request it
            if (LocationUtils.isPermissionRationale(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                LocationUtils.requestPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    LocationUtils.PERMISSION_REQUEST_CODE
                )
            } else {
                // No explanation needed; request the permission
                LocationUtils.requestPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    LocationUtils.PERMISSION_REQUEST_CODE
                )
            }
        }
    }

    /*
* Func: handles starting golflogix
* Param: isPlayGolf determines if I call stats screen or not
* Param: isGuest allows a user to do-not-log-in to use the app
* */
    fun checkLocAndInitGolfLogix(isPlayGolf: Boolean, isGuest: Boolean = false) {
        // Starts the permission check or request but does not wait for its result; the golf
        // screens below open right away.
        checkLocationPermissions()

        // creating a guest
        if (isGuest) {
            val guestApiKey = "YOUR_GOLFLOGIX_GUEST_KEY"
            // Guests get a separate manager built on the spot and use the GPS golf flow; the
            // return keeps the signed-in manager out of it.
            val guestManager = GLPlayManager(activity, guestApiKey)
            NavigationHelper.navigateToGolfWithGps(true, guestManager)
            return
        }

        // Does nothing when bindViewInfo found no stored user.
        glPlayManager?.let {
            if (isPlayGolf)
                it.showPlayGolfScreen()
            else
                it.showRounds()
        }
    }

    // utility method to navigate if we're on a different fragment
    private fun navigateIfDifferent(
        currentLabel: String,
        newLabel: String,
        newDest: Int,
        bundle: Bundle? = null
    ) {
        // Example: current label "ClubFragment" and new label "ClubFragment" skip the call, so
        // tapping the tab already shown does not push a duplicate.
        if (currentLabel != newLabel)
            navController.navigate(newDest, bundle)
    }

    override fun onLocationSettingsSatisfied() {
    }

    override fun onNavItemClicked(navType: NavType) {
    }


    /*
    * Func: handles the FAB onClick Listeners
    * */
    override fun onClick(view: View?) {
        // A null view or an unmatched id skips every branch and only closes the sheet.
        when (view?.id) {
            R.id.navigationDismiss -> fabDialog.cancel()
            R.id.navigationHome -> {
                // navigateToBookTeeTime reports false when it cannot go ahead; the outage dialog
                // is then shown, and the early return leaves the sheet open.
                if (!NavigationHelper.navigateToBookTeeTime(
                        activity,
                        navController,
                        menuConfig,
                        myClub
                    )
                ) {
                    NavigationHelper.showUnavailableFeatureDialog(
                        activity,
                        menuConfig.features.golf.outageMessage
                    )
                    return
                }
            }

            R.id.navigationProShop -> {
                val url = sharedPrefs.teeCommerceUrl()
                // An empty URL does nothing beyond closing the sheet.
                if (url.isNotEmpty()) {
                    val defaultBrowser = Intent(Intent.ACTION_VIEW)
                    defaultBrowser.data = Uri.parse(url.formatToHypertextTransferProtocolUrl())
                    // The analytics event is logged before launching, so it is recorded even when
                    // no app can open the URL; a launch failure is logged and shown as a general
                    // error snackbar on the tapped view.
                    try {
                        analyticsService.onlineProShop()
                        activity.startActivity(defaultBrowser)
                    } catch (exc: Exception) {
                        Timber.e(exc.message)
                        SnackBarUtil.makeErrorSnack(
                            view,
                            view.context.getString(R.string.error_general),
                            Snackbar.LENGTH_LONG
                        )
                    }
                }
            }

            R.id.navigationBookDining -> {
                // Same pattern as tee time: false shows the dining outage message and keeps the
                // sheet open.
                if (!NavigationHelper.navigateToBookDining(navController, menuConfig, myClub)) {
                    NavigationHelper.showUnavailableFeatureDialog(
                        activity,
                        menuConfig.features.dining.outageMessage
                    )
                    return
                }
            }

            R.id.navigationOrderFood -> {
                // Navigates with no check of the current destination or of a feature switch.
                navController.navigate(NavType.ORDERFOOD.action)
            }

            R.id.navigationGolfConnect -> {
                analyticsService.eventGolfConnect()
                navController.navigate(NavType.GOLFCONNECT.action)
            }

            R.id.navigationBookRacquet -> {
                // Same browser flow as the pro shop item, with its own preference URL and
                // analytics event.
                val url = sharedPrefs.bookCourtUrl()
                if (url.isNotEmpty()) {
                    val defaultBrowser = Intent(Intent.ACTION_VIEW)
                    defaultBrowser.data = Uri.parse(url.formatToHypertextTransferProtocolUrl())
                    try {
                        analyticsService.bookRacquetFitness()
                        activity.startActivity(defaultBrowser)
                    } catch (exc: Exception) {
                        Timber.e(exc.message)
                        SnackBarUtil.makeErrorSnack(
                            view,
                            view.context.getString(R.string.error_general),
                            Snackbar.LENGTH_LONG
                        )
                    }
                }
            }

            R.id.navigationNetworkDining -> {
                // Checked before navigating; a disabled switch shows the outage text and returns,
                // leaving the sheet open.
                if (!menuConfig.features.dining.enabled) {
                    NavigationHelper.showUnavailableFeatureDialog(
                        activity,
                        menuConfig.features.dining.outageMessage
                    )
                    return
                }
                navController.navigate(
                    NavType.NETWORK_DINING.action,
                    BrowseFragment.newInstanceSet(
                        BrowseSearchState.DINING,
                        arrayListOf()
                    )
                )
            }

            R.id.navigationNetworkGolf -> {
                if (!menuConfig.features.golf.enabled) {
                    NavigationHelper.showUnavailableFeatureDialog(
                        activity,
                        menuConfig.features.golf.outageMessage
                    )
                    return
                }
                navController.navigate(
                    NavType.NETWORK_GOLF.action,
                    BrowseFragment.newInstanceSet(
                        BrowseSearchState.GOLF,
                        arrayListOf()
                    )
                )
            }

            R.id.navigationTrustedMembers -> {
                // Compared with the enum label so that an already open members screen is not
                // pushed again.
                val destination = "${navController.currentDestination?.label}"
                if (destination != NavType.TRUSTED_MEMBERS.label)
                    navController.navigate(NavType.TRUSTED_MEMBERS.action)
            }

            R.id.navigationEvents -> {
                // With events switched off the tap is ignored without any message, and the sheet
                // still closes.
                if (menuConfig.features.events.enabled)
                    navController.navigate(NavType.EVENTS.action)
            }

            R.id.navigationArrivia -> {
                // Read as a property, unlike the other two URLs, but handled the same way.
                val url = sharedPrefs.arriviaUrl
                if (url.isNotEmpty()) {
                    val defaultBrowser = Intent(Intent.ACTION_VIEW)
                    defaultBrowser.data = Uri.parse(url.formatToHypertextTransferProtocolUrl())
                    try {
                        analyticsService.arrivia()
                        activity.startActivity(defaultBrowser)
                    } catch (exc: Exception) {
                        Timber.e(exc.message)
                        SnackBarUtil.makeErrorSnack(
                            view,
                            view.context.getString(R.string.error_general),
                            Snackbar.LENGTH_LONG
                        )
                    }
                }
            }

            R.id.navigationPlayGolf -> {
                // Signed-in play flow: permission check, then the play screen if a manager exists.
                checkLocAndInitGolfLogix(true)
            }

            R.id.navigationTroonAdvantage -> {
                // Uses the fixed booking URL, so there is no emptiness check.
                val defaultBrowser = Intent(Intent.ACTION_VIEW)
                defaultBrowser.data = Uri.parse(troonURL.formatToHypertextTransferProtocolUrl())
                try {
                    analyticsService.troonTeeTime()
                    activity.startActivity(defaultBrowser)
                } catch (exc: Exception) {
                    Timber.e(exc.message)
                    SnackBarUtil.makeErrorSnack(
                        view,
                        view.context.getString(R.string.error_general),
                        Snackbar.LENGTH_LONG
                    )
                }
            }
        }
        // Reached by every branch except the early returns, closing the sheet after the action.
        fabDialog.cancel()
    }

    fun onFabClicked() {
        // The first call builds the sheet, so bindViewInfo must already have run.
        fabDialog.show()
    }

    fun updateMenuConfig(config: ConfigModel) {
        // Affects only later feature checks; the sheet's show flags are not recomputed.
        menuConfig = config
    }
}

@Keep
private val guestGlId: String = "GUEST_GL_ID_PLACEHOLDER"
