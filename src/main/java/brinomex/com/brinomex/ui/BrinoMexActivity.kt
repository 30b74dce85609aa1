/*
 * Hosts the app's one navigation container and picks its starting graph from the launch extras and
 * whether an auth token is stored: the delinquency graph, the main dashboard, or login. For
 * signed-in users it sends the FCM token, asks for location permissions one step at a time before
 * registering club geofences, and links the PDK view model's credential steps through LiveData
 * observers. It also takes the activity-level calls from fragments: the loading overlay,
 * snackbars, bottom navigation, drawer info and the keyboard. It offers a suspend permission
 * request that is bridged to the Activity Result API through CompletableDeferreds keyed by
 * permission name. Rx subscriptions for the version check and menu config go into a
 * CompositeDisposable, which onPause disposes and drops.
 */
package brinomex.com.brinomex.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import brinomex.com.brinomex.MainGraphDirections
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.ActivityMainBinding
import brinomex.com.brinomex.extensions.safeNavigate
import brinomex.com.brinomex.geofence.GeoFenceTransitionsReceiver
import brinomex.com.brinomex.models.checkin.CheckInMethod
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.geofence.GeoDefinition
import brinomex.com.brinomex.mvp.OnBackPressedListener
import brinomex.com.brinomex.network.ExceptionHandler
import brinomex.com.brinomex.network.repos.GeoFenceRepository
import brinomex.com.brinomex.network.repos.LoginRepository
import brinomex.com.brinomex.network.repos.PdkRepository
import brinomex.com.brinomex.network.repos.StatusRepository
import brinomex.com.brinomex.ui.dashboard.DashboardFragment
import brinomex.com.brinomex.ui.dashboard.UserAccessState
import brinomex.com.brinomex.ui.login.fragments.LoginLandingFragment
import brinomex.com.brinomex.ui.navigation.NavigationDrawer
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.brinomex.util.LocationUtils
import brinomex.com.brinomex.util.LogManager
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.brinomex.util.SnackBarUtil
import brinomex.com.brinomex.util.analytics.AnalyticsService
import brinomex.com.dynamitcore.extensions.observe
import brinomex.com.dynamitcore.extensions.setExists
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.haroldadmin.cnradapter.NetworkResponse
import com.vorlonsoft.android.rate.AppRate
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class BrinoMexActivity : Hilt_BrinoMexActivity(), CcActivityUtil.ActivityListener, LocationUtils.LocationSettingsListener {

    /**
     * Both view models are scoped to this activity and created on first access, so fragments that
     * use activityViewModels get these same instances.
     */
    val viewModel: BrinoMexViewModel by viewModels()
    val pdkViewModel: PdkViewModel by viewModels()

    /**
     * Read when the loading overlay hides: while true, the drawer stays locked closed instead of
     * being unlocked again.
     */
    private var drawerLocked: Boolean = false

    /**
     * Null until the first addDisposable call and again after onPause, which disposes it and sets
     * it to null; addDisposable creates a new one when needed.
     */
    private var compositeDisposable: CompositeDisposable? = null

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var sharedPrefs: SharedPreferencesUtil

    @Inject
    lateinit var userState: UserAccessState

    @Inject
    lateinit var geoFenceRepository: GeoFenceRepository

    @Inject
    lateinit var statusRepository: StatusRepository

    @Inject
    lateinit var navigationDrawer: NavigationDrawer

    @Inject
    lateinit var loginRepository: LoginRepository

    @Inject
    lateinit var exceptionHandler: ExceptionHandler

    @Inject
    lateinit var pdkRepository: PdkRepository

    /**
     * Assigned only in requestGeofenceInfo, before the coroutine that calls addGeofences is
     * launched, so it is set by the time that call uses it.
     */
    private lateinit var geoFenceClient: GeofencingClient

    /**
     * Set in onCreate; the overlay and bottom-navigation methods catch exceptions so a call before
     * this point is only logged.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * One pending result per permission name that a requestPermission call is waiting for. The
     * launcher callback completes the results, and requestPermission removes them afterwards.
     * Because putIfAbsent is used, overlapping calls for the same permission share one deferred.
     */
    private val permissionsDeferred = mutableMapOf<String, CompletableDeferred<Boolean>>()
    /**
     * Registered while the activity is being constructed, because the Activity Result API needs
     * registration before STARTED. Each grant result completes the deferred stored under that
     * permission's name; names with no pending deferred are ignored.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            permissionsDeferred.apply {
                // An empty result map, as when the request is cancelled, completes every pending
                // deferred with false, so suspended callers resume instead of waiting forever.
                if (permissions.isEmpty()) values.forEach { it.complete(false) }
                permissions
                    .onEach { this[it.key]?.complete(it.value) }
                    .all { it.value }
            }
        }

    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so the window and inflated views use
        // AppTheme.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val title = intent.getStringExtra("title")
        val message = intent.getStringExtra("message")
        val checkInLink = intent.getStringExtra("linkUrl")
        // A launch counts as coming from a notification if the title or message extra is
        // non-empty, or if FROM_NOTIF is true. For example, title "" and message null with
        // FROM_NOTIF false gives false.
        val fromNotif = (title?.isNotEmpty() == true || message?.isNotEmpty() == true)
                || intent.getBooleanExtra(FROM_NOTIF, false)
        // Defaults to true when the extra is absent, as with a launcher icon start.
        val showAnimation = intent.getBooleanExtra(SHOW_ANIMATION, true)
        val fromDelinquency: Boolean = intent.getBooleanExtra(DELINQUENCY, false)

        // Null removes the tint, so the bottom menu icons show their own colours.
        binding.bottomNavigation.itemIconTintList = null
        // A non-empty stored auth token counts as signed in; an exception while reading it counts
        // as signed out.
        val isPinSet: Boolean = try {
            !sharedPrefs.getAuthToken().isNullOrEmpty()
        } catch (ex: Exception) {
            false
        }

        // The layout's container must be a NavHostFragment, or this cast throws.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.findNavController().apply {
            val navInflater = navInflater
            // The delinquency flag wins over sign-in state. That branch sets no FCM token and
            // handles no notification.
            if (fromDelinquency) {
                setGraph(navInflater.inflate(R.navigation.delinquency_graph), null)
            } else {
                if (isPinSet) {
                    // Only signed-in users push their FCM token to the server.
                    setFcmToken()
                    val navGraph = navInflater.inflate(R.navigation.main_graph)
                    // The start destination reads these arguments; a NavHostFragment's own
                    // arguments would not reach it.
                    setGraph(navGraph, DashboardFragment.newInstance(showAnimation))

                    // Notification links are handled only for signed-in users, after setGraph, so
                    // the notifications destination exists in the graph.
                    if (fromNotif) {
                        if (!checkInLink.isNullOrEmpty()) {
                            val linkToOpen = if (checkInLink.startsWith("https://") || checkInLink.startsWith("http://"))
                                checkInLink
                            else
                                "https://${checkInLink}"
                            analyticsService.urlOpening(linkToOpen ?: "")
                            val browserIntent = Intent(Intent.ACTION_VIEW)
                            browserIntent.data = Uri.parse(linkToOpen)
                            try {
                                // If no app can view the URL, the exception is only logged and the
                                // dashboard stays shown.
                                navHostFragment.startActivity(browserIntent)
                            } catch (ex: Exception) {
                                Timber.e(ex.message)
                            }
                        } else {
                            analyticsService.openNotification()
                            navHostFragment.navController.navigate(R.id.notificationsFragment)
                        }
                    }
                } else {
                    val navGraph = navInflater.inflate(R.navigation.login_graph)
                    setGraph(navGraph, LoginLandingFragment.newInstance(showAnimation))
                }
            }
        }

        // Bound after the graph is set, so the drawer and bottom navigation work with a controller
        // that already has a graph.
        navigationDrawer.bind(
            this,
            analyticsService,
            navHostFragment.navController,
            binding.drawerLayout,
            this,
            binding.bottomNavigation,
            binding
        )

        val dest = navHostFragment.navController.currentDestination
        dest?.apply {
            this.arguments
        }

        // Kept for tryProcessingCheckIn, which navigates with it.
        this.navController = navHostFragment.navController

        // May start UpgradeActivity and finish this one; the rest of onCreate still runs in that
        // case.
        validateVersion()

        // Counts this launch towards the rate-the-app conditions checkForAppRating asks about.
        AppRate.with(this).monitor()

        viewModel.apply {
            // Runs whether or not the user is signed in.
            getClubsFromProviderGroups()
        }

        //Geo fences
        if (isPinSet) {
            // Signed-in users get geofences and PDK setup; signed-out users only get the menu
            // config.
            checkGeoFencePermissions()
            addBlePermissionListener()
        } else {
            updateMenuConfig()
        }

        //check in url
        tryProcessingCheckIn(intent)
    }

    /**
     * Starts the PDK view model and links its LiveData results in a chain. A successful
     * registration calls onPdkRegistered. A failed activation, or a different user on an activated
     * device, fetches credentials. The fetched credentials are each deleted, and a successful
     * deletion calls restartAfterCredentialDeletion. All observers are tied to this activity's
     * lifecycle.
     */
    private fun addBlePermissionListener() {
        LogManager.writePdkLogs(this, "\n\n**** 2.0.94 - NEW SESSION ****\n\n")
        LogManager.writePdkLogs(this, "PDK :: Initializing Permission Check")
        LogManager.writePdkLogs(this, "PDK :: Initializing Permission Check")
        pdkViewModel.initCheckPermissionListener()
        LogManager.writePdkLogs(this, "PDK :: Initializing PDK")
        pdkViewModel.register(sharedPrefs.firebaseToken)

        // On every ON_RESUME and ON_PAUSE, the view model gets a listener built by
        // resumeBlePermissionListener or pauseBlePermissionListener, so the listener follows the
        // foreground state.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                pdkViewModel.addBlePermissionListener(resumeBlePermissionListener(this))
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                pdkViewModel.addBlePermissionListener(pauseBlePermissionListener(this))
            }
        })

        // Registration success is watched only while the PDK is not yet activated.
        if (!sharedPrefs.isPdkActivated()) {
            LogManager.writePdkLogs(this, "PDK :: Start Fetch credential")
            pdkViewModel.isPdkRegistrationSuccessful().observe(this) {
                if (it) {
                    lifecycleScope.launch {
                        onPdkRegistered(this@BrinoMexActivity)
                    }
                }
            }
        }

        // When the activated user name differs from the signed-in user name, existing credentials
        // are fetched; the credentialsList observer below then deletes each one.
        if (sharedPrefs.isPdkActivated() && sharedPrefs.pdkActivatedUserName!= sharedPrefs.username) {
            LogManager.writePdkLogs(this, "PDK :: New USER logged In, Fetching existing credentials")
            pdkViewModel.fetchCredentials()
        }

        // A true value starts a credential fetch, which feeds the same deletion chain.
        pdkViewModel.isCredentialActivatedFailed().observe(this){
            LogManager.writePdkLogs(this, "PDK :: Initializing PDK FAILED")
            if (it) {
                pdkViewModel.fetchCredentials()
            }
        }

        // Each credential is deleted by its organization id and cloud node id; an empty list
        // deletes nothing.
        pdkViewModel.credentialsList.observe(this){
            LogManager.writePdkLogs(this, "PDK :: Deleting existing credentials")
            it.forEach { systemCredential ->
                pdkViewModel.deleteSystem(systemCredential.organizationId, systemCredential.cloudNodeId)
            }
        }

        // Only true starts the restart. It runs in lifecycleScope, so it is cancelled if the
        // activity is destroyed first.
        pdkViewModel.isCredentialDeletedSuccessfully().observe(this) {
            LogManager.writePdkLogs(this, "PDK :: Credentials deleted successfully. Restarting app using process phoenix")
            if (it) {
                lifecycleScope.launch {
                    restartAfterCredentialDeletion(this@BrinoMexActivity)
                }
            }

        }
    }

    /**
     * Fine location first, then (Android 10 and later) background location, each after its
     * rationale; the permission results come back here. With both granted the member's club
     * geofences are fetched and registered.
     */
    private fun checkGeoFencePermissions() {
        // The order of the branches matters. On API 28 the background check is skipped because
        // that permission only exists from API 29, so granting fine location there leads straight
        // to requestGeofenceInfo.
        when {
            !LocationUtils.isPermissionGranted(this, Manifest.permission.ACCESS_FINE_LOCATION) ->
                displayFineLocationPermissionRationale()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                !LocationUtils.isPermissionGranted(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) ->
                displayBackgroundLocationPermissionRationale()
            else -> requestGeofenceInfo()
        }
    }

    private fun displayFineLocationPermissionRationale() {

        // Cancel only closes the dialog. No geofences are registered, and the question comes back
        // on the next onCreate.
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.fine_location_permission_title))
            .setMessage(getString(R.string.fine_location_permission_message))
            .setPositiveButton(getString(R.string.allow)) { _, _ ->
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION),
                    FINE_LOCATION_PERMISSION_REQUEST_CODE
                )
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
            }
            .show()
    }

    private fun displayBackgroundLocationPermissionRationale() {

        // Shown only on API 29 and later after fine location is granted; a grant from here runs
        // checkGeoFencePermissions once more, which then reaches requestGeofenceInfo.
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.background_location_permission_title))
            .setMessage(getString(R.string.background_location_permission_message))
            .setPositiveButton(getString(R.string.allow)) { _, _ ->
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf<String>(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                    BACKGROUND_LOCATION_PERMISSION_REQUEST_CODE
                )
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
            }
            .show()
    }

    /**
     * Lazy, so one PendingIntent is built per activity instance. Request code 0 with
     * FLAG_UPDATE_CURRENT reuses the same system PendingIntent across calls. API 31 and later
     * require an explicit mutability flag: FLAG_MUTABLE there, because Play services fills in the
     * geofencing event when it sends this PendingIntent.
     */
    private val geoFencePendingIntent: PendingIntent by lazy {
        // An explicit intent, so only GeoFenceTransitionsReceiver receives the transition
        // broadcasts.
        val intent = Intent(this, GeoFenceTransitionsReceiver::class.java)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    /**
     * Registers one fence per club; the platform then broadcasts entering it to
     * GeoFenceTransitionsReceiver. A failure is only logged.
     */
    @SuppressLint("MissingPermission")
    private fun addGeofences(geoDefinitions: List<GeoDefinition>) {
        // GeofencingRequest.Builder.build throws when no geofence has been added, so an empty list
        // returns early.
        if (geoDefinitions.isEmpty()) return
        geoFenceClient.addGeofences(buildGeoFenceRequest(geoDefinitions), geoFencePendingIntent)
            .addOnSuccessListener { Timber.d("Geofence: ${geoDefinitions.size} geofences added") }
            .addOnFailureListener { Timber.d("Geofence: could not add geofences: ${it.message}") }
    }

    /**
     * Each GeoDefinition becomes a circular fence that never expires and fires only on ENTER. It
     * is keyed by the definition's id, with the radius in metres converted to Float.
     */
    private fun buildGeoFenceRequest(geoDefinitions: List<GeoDefinition>): GeofencingRequest {
        return GeofencingRequest.Builder().apply {
            // Zero sets no initial-trigger flag, so a device already inside a fence gets no event
            // at registration; only a later entry fires.
            setInitialTrigger(0)
            addGeofences(geoDefinitions.map {
                Geofence.Builder().apply {
                    // A request id that is already registered is replaced by this fence.
                    setRequestId(it.id)
                    setCircularRegion(it.geoCenter.latitude, it.geoCenter.longitude, (it.geoRadius).toFloat())
                    setExpirationDuration(Geofence.NEVER_EXPIRE)
                    setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                }.build()
            })
        }.build()
    }

    private fun requestGeofenceInfo() {
        // The client is created before the coroutine starts, so addGeofences can use it.
        geoFenceClient = LocationServices.getGeofencingClient(this)

        lifecycleScope.launch {
            // Any response that is not a success, such as a server or network error, is only
            // logged. A success with a null body does nothing.
            when (val response = geoFenceRepository.getGeoFenceInfoForUser()) {
                is NetworkResponse.Success -> {
                    Timber.d("Geofence: Information retrieved successfully")
                    response.body?.let { body ->
                        body.forEach {
                            Timber.d("Geofence definitions ${it.name}/${it.id} : center: ${it.geoCenter.latitude} / ${it.geoCenter.longitude} : radius ${it.geoRadius}")
                        }
                        // The id-to-name mapping is stored before registration, so it is kept even
                        // if adding the fences then fails.
                        saveGeofenceMapping(body)
                        addGeofences(body)
                    }
                }
                else -> {
                    Timber.d("Geofence: Could not retrieve geofence information")
                }
            }
        }
    }

    private fun saveGeofenceMapping(geoDefinitions: List<GeoDefinition>) {
        // For duplicate ids the first name wins. For example, id "7" named "A" and then "B" keeps
        // "A".
        val returnMap: MutableMap<String, String> = HashMap()
        geoDefinitions.forEach {
            if (!returnMap.containsKey(it.id))
                returnMap[it.id] = it.name
        }
        sharedPrefs.setGeofenceIdMapping(returnMap)
    }

    /**
     * Suspends until the system dialog answers every requested permission and returns name to
     * granted. For example, asking for CAMERA and granting it gives {CAMERA=true}, and a cancelled
     * dialog gives false for each. Deferreds are created before launching, so the callback always
     * has something to complete.
     */
    internal suspend fun requestPermission(permissions: List<String>): Map<String, Boolean> {
        permissions.forEach {
            permissionsDeferred.putIfAbsent(it, CompletableDeferred())
        }

        // The launcher must be launched on the main thread, whatever dispatcher the caller uses.
        withContext(Dispatchers.Main) {
            requestPermissionLauncher.launch(permissions.toTypedArray())
        }

        val definedPermissions = permissionsDeferred.filter {
            it.key in permissions
        }

        // Suspends until the callback completes each requested deferred, so the awaits below
        // return at once.
        definedPermissions.values.awaitAll()

        // Entries are removed once answered, so a later request creates new deferreds instead of
        // reusing completed ones.
        permissions.forEach {
            permissionsDeferred.remove(it)
        }

        val deferredReturn = definedPermissions.mapValues {
            it.value.await()
        }

        return@requestPermission deferredReturn
    }

    /**
     * A stored token is sent at once. A blank one is first fetched from Firebase, saved and then
     * sent. A failed fetch sends nothing.
     */
    private fun setFcmToken() {
        try {
            val storedToken = sharedPrefs.firebaseToken
            if (storedToken.isBlank()) {
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val token = task.result
                        Timber.d("FCM Token forced retrieval")
                        sharedPrefs.firebaseToken = token

                        sendPushToken(token)
                    }
                }
            } else {
                Timber.d("FCM Token on local storage")
                sendPushToken(storedToken)
            }
        } catch (e: Exception) {
            Timber.d("Failed to update token : Initial")
        }
    }

    /**
     * The subscription is added to the composite, so onPause cancels it; a failure is only logged
     * and the menu keeps its current config.
     */
    fun updateMenuConfig() {
        addDisposable(
            statusRepository.getConfigModel().observe(
                {
                    navigationDrawer.updateMenuConfig(it)
                },
                {
                    Timber.d("Failed to update Config")
                }
            )
        )
    }

    /**
     * Creates the composite on first use, including the first use after onPause set it to null.
     */
    internal fun addDisposable(disposable: Disposable) {
        when (compositeDisposable) {
            null -> compositeDisposable = CompositeDisposable(disposable)
            else -> compositeDisposable?.add(disposable)
        }
    }

    /**
     * A blank token is never sent. The server call runs in lifecycleScope, and either outcome is
     * only logged.
     */
    override fun sendPushToken(token: String) {
        try {
            Timber.d("newToken received")
            if (token.isNotBlank()) {
                lifecycleScope.launch {
                    when (loginRepository.updateFirebaseToken(token)) {
                        is NetworkResponse.Success -> {
                            Timber.d("Token Updated")
                        }
                        else -> {
                            Timber.d("Token Updated : Failed")
                        }
                    }
                }
            } else {
                Timber.d("Failed to update token : Token was blank")
            }
        } catch (e: Exception) {
            Timber.d("Failed to update token : Update")
        }
    }

    /**
     * Three cases: the version is not met, which opens UpgradeActivity and finishes this one; a
     * newer version exists, which shows an optional dialog; otherwise nothing happens.
     */
    private fun validateVersion() {
        addDisposable(
            statusRepository.validateVersion().observe {
                if (!it.versionMet) {
                    startActivity(UpgradeActivity.getLaunchIntent(applicationContext, it))
                    finish()
                } else if (it.newVersionAvailable) {
                    AlertDialog.Builder(this)
                        .setTitle(it.title)
                        .setMessage(it.description)
                        .setPositiveButton(it.buttonText) { dialog, _ ->
                            val intent = Intent("android.intent.action.VIEW", Uri.parse(it.buttonUrl))
                            // With no app able to handle the button URL, pressing it does nothing
                            // beyond closing the dialog.
                            if (intent.resolveActivity(packageManager) != null) {
                                startActivity(intent)
                            }
                        }
                        .setNegativeButton(getString(R.string.not_now)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }
            }
        )
    }

    /**
     * A grant for fine or background location runs checkGeoFencePermissions again, so the chain
     * moves to the next missing permission or to geofence registration. A denial shows a snackbar
     * and stops the chain.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            FINE_LOCATION_PERMISSION_REQUEST_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkGeoFencePermissions()
                } else {
                    val message = getString(R.string.location_permission_denied)
                    makeMessageSnack(message)
                }
            }
            BACKGROUND_LOCATION_PERMISSION_REQUEST_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkGeoFencePermissions()
                } else {
                    val message = getString(R.string.location_permission_denied)
                    makeMessageSnack(message)
                }
            }
            LocationUtils.PERMISSION_REQUEST_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A granted LocationUtils request moves on to the accuracy settings check,
                    // whose success arrives in onLocationSettingsSatisfied.
                    LocationUtils.checkLocationAccuracySettings(this, this)
                }
            }
            42 -> {
                if (grantResults.isNotEmpty()) {
                    val coarseLocationPermissionGranted: Boolean = grantResults[0] == PackageManager.PERMISSION_GRANTED
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request code 1024 shows the success toast; every other result goes
        // only to super.
        if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
            Toast.makeText(this, getString(R.string.request_successful), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * A null message falls back to the default unavailable text.
     */
    private fun showUnavailableFeatureDialog(message: String?) {
        AlertDialog.Builder(this)
            .setTitle(R.string.feature_unavailable_title)
            .setMessage(message ?: getString(R.string.feature_unavailable_message))
            .setNegativeButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .run {
                show()
            }
    }

    /**
     * While loading, the drawer is locked closed and the progress bar shown. Hiding unlocks the
     * drawer unless drawerLocked is set. A lateinit binding that is not set yet throws, and that
     * is only logged.
     */
    override fun setFullScreenLoading(show: Boolean) {
        try {
            when (show) {
                true -> {
                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    binding.progressBar.setExists(true)
                }
                else -> {
                    if (!drawerLocked) {
                        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    }
                    binding.progressBar.setExists(false)
                }
            }
        } catch (e: Exception) {
            Timber.e("Binding is not valid yet or have been destroyed. Error: ${e.message}")
        }
    }

    /**
     * The nav host's first child fragment is taken as the current screen. An OnBackPressedListener
     * that refuses back handles it itself.
     */
    override fun onBackPressed() {
        val fragment = navHostFragment.childFragmentManager.fragments[0] as Fragment
        if (fragment is OnBackPressedListener)
            if (!fragment.allowBackPress()) {
                fragment.handleBackPress()
                return
            }
        // Back is ignored while the progress bar is visible or the start drawer is open.
        if (binding.progressBar.visibility != View.VISIBLE) {
            if (!binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                super.onBackPressed()
            }
        }
    }

    override fun onPause() {
        // Cancels the version and menu-config subscriptions; a later addDisposable builds a new
        // composite.
        compositeDisposable?.run {
            if (!isDisposed) dispose()
        }
        compositeDisposable = null
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super drops the saved fragment and navigation state, so a recreated
        // activity builds its graph again in onCreate.
        outState.clear()
    }

    /**
     * Called by LocationUtils once high-accuracy location settings are confirmed.
     */
    override fun onLocationSettingsSatisfied() {
        Toast.makeText(this, "Location at High accuracy enabled", Toast.LENGTH_LONG).show()
    }

    override fun updateDrawerInfo(club: ClubModel?) {
        // A null club is passed on to the drawer unchanged.
        navigationDrawer.bindViewInfo(club)
    }

    @SuppressLint("RestrictedApi")
    override fun hideBottomNavigation(hide: Boolean) {
        try {
            when (hide) {
                true -> {
                    binding.coordinatorLayout.visibility = View.GONE
                    binding.fab.visibility = View.GONE
                }
                else -> {
                    binding.coordinatorLayout.visibility = View.VISIBLE
                    binding.fab.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            Timber.e("Binding is not valid yet or have been destroyed. Error: ${e.message}")
        }
    }

    fun hideBottomNavigationOnActivity(hide: Boolean) {
        hideBottomNavigation(hide)
    }

    /**
     * Shows the dialog only when AppRate's conditions, counted through monitor() in onCreate, are
     * met.
     */
    override fun checkForAppRating() {
        AppRate.showRateDialogIfMeetsConditions(this)
    }

    override fun closeKeyboard() {
        // Check if no view has focus:
        val view: View? = this.currentFocus
        view?.let { v ->
            val manager: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // hideSoftInputFromWindow needs a window token, which comes from the focused view;
            // with no focus nothing is hidden.
            manager.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    override fun makeErrorSnack(error: String, view: View?) {
        // Every error is recorded in analytics before the snackbar; a null view uses the drawer
        // layout as the anchor.
        analyticsService.errorStateEvent(error)
        SnackBarUtil.makeErrorSnack(view ?: binding.drawerLayout, error, Snackbar.LENGTH_LONG)
    }

    override fun makeMessageSnack(message: String, view: View?) {
        SnackBarUtil.makeMessageSnack(view ?: binding.drawerLayout, message, Snackbar.LENGTH_LONG)
    }

    override fun onUnregistered() {
        // Starts this activity without the animation, and fromNotif false gives
        // FLAG_ACTIVITY_CLEAR_TOP.
        startActivity(getLaunchIntent(this, false))
    }

    /**
     * Called from onCreate with the launch intent. A URI carrying the id query parameter, such as
     * id=55, opens the check-in screen with the QR code method if the user is signed in. A blank
     * id or a signed-out user only records the URL in analytics.
     */
    private fun tryProcessingCheckIn(intent: Intent?) {
        if (intent == null) return

        intent.data ?: return

        val checkInId = intent.data?.getQueryParameter(URL_CHECKIN_ID)

        if (checkInId != null) {
            Timber.d("qrCode intent data ${intent.data}")
            analyticsService.urlOpening(intent.data.toString())
            val loggedIn: Boolean = try {
                !sharedPrefs.getAuthToken().isNullOrEmpty()
            } catch (ex: Exception) {
                false
            }

            if (checkInId.isNotBlank() && loggedIn) {
                navController.safeNavigate(
                    MainGraphDirections.actionGlobalNotificationCheckInFragment(
                        checkInId,
                        CheckInMethod.QR_CODE.key
                    )
                )
            }
        }
    }

    companion object {
        private const val FINE_LOCATION_PERMISSION_REQUEST_CODE = 1
        private const val BACKGROUND_LOCATION_PERMISSION_REQUEST_CODE = 2
        const val URL_CHECKIN_ID = "id"

        const val SHOW_ANIMATION = "key_show_animation"
        const val FROM_NOTIF = "from_notif"
        const val NOTIF_TITLE = "notif_title"
        const val DELINQUENCY = "isDelinquency"

        /**
         * Notification launches use FLAG_ACTIVITY_SINGLE_TOP and all others
         * FLAG_ACTIVITY_CLEAR_TOP. The assignment replaces any flags instead of adding to them.
         */
        fun getLaunchIntent(
            context: Context,
            showAnimation: Boolean,
            fromNotif: Boolean = false,
            title: String? = null,
            isDelinquency: Boolean = false
        ): Intent {
            return Intent(context, BrinoMexActivity::class.java).apply {
                putExtra(SHOW_ANIMATION, showAnimation)
                putExtra(FROM_NOTIF, fromNotif)
                putExtra(NOTIF_TITLE, title)
                putExtra(DELINQUENCY, isDelinquency)
                flags = when (fromNotif) {
                    true -> Intent.FLAG_ACTIVITY_SINGLE_TOP
                    false -> Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
            }
        }
    }
}
