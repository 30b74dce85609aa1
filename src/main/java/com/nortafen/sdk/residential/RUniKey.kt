/*
 * Provides one process-wide entry point that copies services out of UniKey.services into its own
 * fields during initialize and then forwards app calls to them, so initialize must run before any
 * other member is used. Server work takes one of two paths: a request object handed to
 * NetworkManager.sendRequest, or an action intent that starts NetworkService directly. Replies
 * come back as local broadcasts, caught by one-shot receivers that are registered before the
 * request goes out and that unregister themselves on the first matching broadcast. Lock work
 * queues command values on pendingCommandsBuilder and drives scanning through
 * bluetoothServiceClient. The bolt query wraps callbackManager callbacks in an RxJava Single that
 * retries the scan until it gets a result.
 */
package com.nortafen.sdk.residential

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.nortafen.sdk.Configuration
import com.nortafen.sdk.common.ext.startServiceSafe
import com.nortafen.sdk.common.persistence.Database
import com.nortafen.sdk.common.persistence.UniKeyDatabase
import com.nortafen.sdk.residential.auth.AuthenticationService
import com.nortafen.sdk.residential.error.NetworkUnavailableException
import com.nortafen.sdk.residential.error.NotAuthorizedException
import com.nortafen.sdk.residential.error.UnknownErrorException
import com.nortafen.sdk.residential.hardware.EnrollInteractionMode
import com.nortafen.sdk.residential.hardware.HardwareService
import com.nortafen.sdk.residential.hardware.RemoteLockService
import com.nortafen.sdk.residential.key.Key
import com.nortafen.sdk.residential.key.KeyService
import com.nortafen.sdk.residential.legacy.KevoLockChangeAdminEkeyPermissionRequest
import com.nortafen.sdk.residential.legacy.KevoLockChangeNameRequest
import com.nortafen.sdk.residential.legacy.KevoLockSendEkeyRequest
import com.nortafen.sdk.residential.legacy.KevoPermissionScheduleChangeRequest
import com.nortafen.sdk.residential.legacy.model.Ekey
import com.nortafen.sdk.residential.model.UniKeyMobileDevice
import com.nortafen.sdk.residential.network.legacy.LockEventProvider
import com.nortafen.sdk.residential.network.legacy.NetworkManager
import com.nortafen.sdk.residential.network.legacy.NetworkService
import com.nortafen.sdk.residential.network.legacy.accounts.Account
import com.nortafen.sdk.residential.network.legacy.request.LockGetFirmwareRequest
import com.nortafen.sdk.residential.network.legacy.request.UserGetCirrusTokenRequest
import com.nortafen.sdk.residential.network.legacy.request.UserGetWebtokenRequest
import com.nortafen.sdk.residential.network.legacy.request.UserPutPasswordRequest
import com.nortafen.sdk.residential.network.legacy.request.UserResendEmailRequest
import com.nortafen.sdk.residential.persistence.LockInterface
import com.nortafen.sdk.residential.persistence.LockManager
import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore
import com.nortafen.sdk.service.CompatibilityService
import com.nortafen.sdk.support.bluetooth.service.IBluetoothServiceClient
import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.callback.EstablishConnectionFailureCallback
import com.nortafen.sdk.support.protocol.callback.GetLockBoltPositionCallback
import com.nortafen.sdk.support.protocol.callback.ProtocolMachineDisconnectCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.delegate.DataDelegate
import com.nortafen.sdk.support.protocol.model.HardwareInfo
import com.nortafen.sdk.support.protocol.model.commands.Command
import com.nortafen.sdk.support.protocol.model.commands.CommandValue
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandsBuilder
import com.nortafen.sdk.support.util.Assert
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.TimeUnit

object RUniKey {

    /**
     * Set in initialize to the application context rather than the context passed in, so this
     * long-lived object holds no Activity.
     */
    lateinit var context: Context

    /**
     * Each of these three is resolved on first read, not during initialize; requireNotNull throws
     * IllegalArgumentException if UniKey.services has no value at that moment, and the first value
     * found is cached for the life of the process.
     */
    val unikeyMobileDevice: UniKeyMobileDevice by lazy { requireNotNull(UniKey.services.unikeyMobileDevice) }
    val remoteUnikeyMobileDevice: UniKeyMobileDevice by lazy { requireNotNull(UniKey.services.remoteUnikeyMobileDevice) }
    val remoteLockService: RemoteLockService by lazy { requireNotNull(UniKey.services.remoteLockService) }

    /**
     * This field and the ones below are assigned only in initialize and cannot be written from
     * outside; reading one before initialize throws UninitializedPropertyAccessException.
     */
    lateinit var pendingCommandsBuilder: PendingCommandsBuilder
        private set
    lateinit var callbackManager: UniKeyProtocolCallbackManager
        private set
    private lateinit var dataDelegate: DataDelegate
    lateinit var bluetoothServiceClient: IBluetoothServiceClient
        private set
    lateinit var hardwareService: HardwareService
        private set
    lateinit var keyService: KeyService
        private set
    lateinit var authenticationService: AuthenticationService
        private set
    lateinit var lockManager: LockManager
        private set
    private lateinit var lockAndPermissionStore: LockAndPermissionStore
    lateinit var accountManager: com.nortafen.sdk.residential.legacy.AccountManager
        private set
    lateinit var uniKeyDatabase: UniKeyDatabase
        private set
    lateinit var database: Database
        private set

    lateinit var compatibilityService: CompatibilityService
        private set

    /**
     * Created once in initialize and shared by every getLockEvents call.
     */
    lateinit var lockEventProvider: LockEventProvider


    /**
     * Configures the library to use the given [configuration]
     *
     * This method must be called prior to calling any other methods.
     */
    @SuppressLint("CheckResult")
    fun initialize(configuration: Configuration) {
        // Must come first, because every assignment below reads from UniKey.services.
        UniKey.initializeServices(configuration)

        this.pendingCommandsBuilder = UniKey.services.pendingCommandsBuilder
        this.callbackManager = UniKey.services.callbackManager
        this.dataDelegate = UniKey.services.dataDelegate
        this.bluetoothServiceClient = UniKey.services.bluetoothClient
        this.hardwareService = UniKey.services.hardwareService
        this.keyService = UniKey.services.keyService
        this.authenticationService = UniKey.services.authenticationService
        this.lockManager = UniKey.services.lockManager
        this.lockAndPermissionStore = UniKey.services.lockAndPermissionStore
        this.accountManager = UniKey.services.accountManager
        this.uniKeyDatabase = UniKey.services.uniKeyDatabase
        this.database = UniKey.services.database
        this.compatibilityService = UniKey.services.compatibilityService

        // Assigned after the services and before LockEventProvider is built, because the provider
        // is constructed from this context.
        this.context = configuration.context.applicationContext
        this.lockEventProvider = LockEventProvider(context)

        // Runs only after dataDelegate has been assigned above.
        dataDelegate.init()

        Unilog.i("INITIALIZE THAT BLUETOOTH!")

        // The database is opened here only when an account is already stored; for a later sign-in,
        // AccountManager.login opens it instead.
        if (accountManager.account != null) {
            uniKeyDatabase.initialize()
        }
    }
    /** Whether a firmware upgrade is available for the given lock */
    fun isUpgradeAvailable(lockInterface: LockInterface?): Boolean {
        // A null lock or a lock with no version gives false, not an exception.
        return lockInterface?.version?.isUpgradeAvailable ?: false
    }

    /**
     * Replaces the pending commands with the two listed values through the builder's setCommands,
     * whereas this object's own setCommands goes through setTargetCommands.
     */
    fun setPendingCommandAsDefaultCommand() {
        pendingCommandsBuilder.setCommands(
            CommandValue(16),
            CommandValue(25))
    }
    /** Fetch all profile information */
    fun fetchProfile() {
        // Reads through the nested AccountManager, which returns the account held by the shared
        // accountManager field.
        val account = AccountManager.account
        Assert.notNull(account)

        // With no stored account, the method returns without starting the service.
        if (account == null) {
            return
        }

        // Sends no request object and registers no listener; it only starts NetworkService with
        // the profile action and the user id.
        val intent = Intent(context, NetworkService::class.java)
        intent.action = "com.nortafen.kevo.USER_GET_PROFILE_ACTION"
        intent.putExtra("com.nortafen.kevo.USER_ID_KEY", account.userId)
        context.startServiceSafe(intent)
    }

    /**
     * Send an ekey to a new recipeint
     */
    fun sendEKey(ekey: Ekey) {
        NetworkManager.sendRequest(this.context, KevoLockSendEkeyRequest(ekey))
    }

    fun refreshPendingEkey(status: String, bundle: Bundle) {
        // Precondition: the bundle must hold a UUID under the lock id key, otherwise the cast
        // throws. The permission id may be null and is forwarded as it is.
        val lockID = bundle.getSerializable("com.nortafen.kevo.LOCK_ID_KEY") as UUID
        val permID = bundle.getString("com.nortafen.kevo.LOCK_PERMISSION_ID_KEY")
        val intentJson = Intent(context, NetworkService::class.java)
        intentJson.run {
            // Uses the same action and extras as deleteKey, but the status comes from the caller
            // instead of being fixed.
            action = "com.nortafen.kevo.LOCK_STATUS_CHANGE_ACTION"
            putExtra("com.nortafen.kevo.LOCK_PERMISSION_ID_KEY", permID)
            putExtra("com.nortafen.kevo.LOCK_ID_KEY", lockID)
            putExtra("com.nortafen.kevo.LOCK_STATUS_KEY", status)
        }
        context.startServiceSafe(intentJson)
    }

    /**
     * Revokes the key with [permissionID] on the lock [lockId]
     */
    fun deleteKey(lockId: UUID, permissionID: String) {
        val intent = Intent(context, NetworkService::class.java)
        intent.action = "com.nortafen.kevo.LOCK_STATUS_CHANGE_ACTION"
        intent.putExtra("com.nortafen.kevo.LOCK_PERMISSION_ID_KEY", permissionID)
        intent.putExtra("com.nortafen.kevo.LOCK_ID_KEY", lockId)
        // Because the status is fixed here, deleteKey behaves like refreshPendingEkey called with
        // "Revoked" and ids taken from its arguments instead of a bundle.
        intent.putExtra("com.nortafen.kevo.LOCK_STATUS_KEY", "Revoked")
        context.startServiceSafe(intent)
    }

    /**
     * Retrieve keys
     *
     * @return A list of all keys associated with the current account
     */
    @Throws(NetworkUnavailableException::class, NotAuthorizedException::class, UnknownErrorException::class)
    fun retrieveKeys(): Collection<Key> {
        // Any of the declared exceptions raised by keyService reaches the caller unchanged.
        return keyService.retrieveKeys()
    }

    /**
     * Set the device's FCM token.
     *
     * @param  token  The new FCM token
     */
    fun setFCMToken(token: String?){
        keyService.setFCMToken(token)
    }

    fun getLock(lockId: UUID): LockInterface? {
        // The lock store is keyed by the UUID's string form, so lookups must use toString, as done
        // here.
        return lockManager.getLock(lockId.toString())
    }

    /** Enroll an existing device with the current account */
    fun enroll(lockName: String, enrollInteractionListener: EnrollInteractionMode.EnrollInteractionListener, zip: String?, brand: String, shouldScan: Boolean) {
        // A null zip becomes an empty string. The constructor takes brand before zip, which is a
        // different order from this method's parameters.
        val mode = EnrollInteractionMode(lockName,brand,zip ?: "", enrollInteractionListener)
        // When the lock is not being scanned for, advertising starts before the interaction mode
        // is handed to hardwareService.
        if (!shouldScan) startAdvertising() //advertise if neccessary
        hardwareService.setInteractionMode(mode,shouldScan)
    }

    //setting up pending commands
    fun setCommands(vararg commands: Command) {
        // Spreads the varargs into setTargetCommands; upgrade and startBoltQueryScan use this
        // path.
        pendingCommandsBuilder.setTargetCommands(*commands)
    }

    /**
     * Request from the server a change in [name] for lock whose ID is [lockId].
     *
     */
    fun editKeyName(lockId: UUID, name: String, permissionID: String) {
        // This request and the two edit requests below all receive the shared
        // lockAndPermissionStore.
        NetworkManager.sendRequest(this.context, KevoLockChangeNameRequest(lockId, name,permissionID, lockAndPermissionStore))
    }

    /**
     * client requests a permission change for its lock
     *
     */
    fun editKeyPermission(lockId: UUID, permissionID: String, permissionType: String) {
        NetworkManager.sendRequest(this.context, KevoLockChangeAdminEkeyPermissionRequest(lockId, permissionID, permissionType, lockAndPermissionStore))
    }

    /**
     * client requests a permission schedule change for its lock
     *
     */
    fun editKeySchedule(lockId: UUID, permissionID: String, startofSchedule: String, endofSchedule: String) {
        NetworkManager.sendRequest(this.context, KevoPermissionScheduleChangeRequest(lockId, permissionID, lockAndPermissionStore, startofSchedule, endofSchedule))
    }

    fun getLockEvents(
        lockId: UUID,
        page: Int,
        listener: LockEventProvider.LockEventListener
    ): () -> Unit {
        // The listener is registered before the history fetch starts, so a fast reply is not
        // missed. The returned function reference calls unregisterListener on the shared provider,
        // and the caller must invoke it when done.
        lockEventProvider.registerListener(listener)
        fetchLockHistory(lockId, page)
        return lockEventProvider::unregisterListener
    }

    fun upgrade(lockId: UUID, upgradeListener: UpgradeListener, useCentralConnection: Boolean): () -> Unit {
        // Kotlin's toString on a null gives the text "null", so a missing lock, version or
        // upgradeVersion yields "null" rather than an exception.
        val upgradeVersion = getLock(lockId)?.version?.upgradeVersion.toString()
        // A new provider is built on each call, and its listener is registered before the firmware
        // request is sent.
        val upgradeStateProvider = UpgradeStateProvider(context)
        val unsubscribe = upgradeStateProvider.registerUpgradeListener(lockId, upgradeVersion, upgradeListener)

        NetworkManager.sendRequest(context, LockGetFirmwareRequest(lockId))

        // With a central connection the command goes through setCommands, and so through
        // setTargetCommands; otherwise it is written straight to the builder's pending commands.
        if (useCentralConnection) {
            setCommands(CommandValue(-101))
        } else {
            pendingCommandsBuilder.setCommands(CommandValue(-101))
        }

        // Wraps the unsubscribe function so the caller gets a plain () -> Unit that detaches this
        // call's upgrade listener.
        return { unsubscribe.invoke() }
    }

    fun startAdvertising() {
        bluetoothServiceClient.startAdvertising()
    }

    /**
     * Nothing happens until the Single is subscribed. Each subscription registers its own
     * callbacks and starts a scan, and the scan is stopped only when a result arrives.
     */
    fun setPendingCommandAsLockStatusQuery(lockId: UUID): Single<HardwareInfo> {
        return queryBoltState(lockId)
            .doOnSubscribe { disposable ->
                startBoltQueryScan(lockId, disposable)
            }
            .doOnSuccess { boltQueryResult ->
                onBoltQueryComplete(boltQueryResult)
            }
    }

    /**
     * If no bolt position arrives within 60 seconds, the Single fails with TimeoutException, and
     * the upstream dispose runs the cancellable that removes the callbacks.
     */
    private fun queryBoltState(lockId: UUID): Single<HardwareInfo> =
        Single.create<HardwareInfo> { emitter ->
            registerBoltQueryCallbacks(lockId, emitter)
        }.timeout(60, TimeUnit.SECONDS)


    /**
     * Queues command value 18 as a target command before scanning, so the command is in place when
     * the connection is made. The disposable parameter is not read.
     */
    private fun startBoltQueryScan(lockId: UUID, disposable: Disposable) {
        Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Bolt query interaction state")
        setCommands(CommandValue(18))
        Unilog.d(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Initiating connection for bolt query")
        bluetoothServiceClient.startScan(lockId, false)
    }

    /**
     * gotResult is captured by all three callbacks of one subscription. Once it is true,
     * disconnects and connection failures no longer restart the scan.
     */
    private fun registerBoltQueryCallbacks(lockId: UUID, emitter: SingleEmitter<HardwareInfo>) {
        var gotResult = false
        // RxJava's Single.create disposes the emitter after onSuccess, which runs the cancellable,
        // so all three callbacks are removed once a result is emitted.
        val boltCallback = GetLockBoltPositionCallback { hardwareInfo ->
            gotResult = true
            emitter.onSuccess(hardwareInfo)
        }
        // A disconnect before any result restarts the scan for the same lock. This repeats until a
        // result arrives, the timeout fires or the subscriber disposes. The uuid argument is not
        // used.
        val disconnectCallback = ProtocolMachineDisconnectCallback { uuid ->
            if (!gotResult) {
                Unilog.d(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "retrying connection for bolt query")
                bluetoothServiceClient.startScan(lockId, false)
            }
        }
        val connectionFailedCallback = EstablishConnectionFailureCallback { _ ->
            if (!gotResult) {
                Unilog.d(
                    UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE,
                    "retrying connection for bolt query"
                )
                bluetoothServiceClient.startScan(lockId, false)
            }
        }

        callbackManager.addCallback(boltCallback)
        callbackManager.addCallback(disconnectCallback)
        callbackManager.addCallback(connectionFailedCallback)

        // The cancellable runs on any disposal (after success, on timeout or when the subscriber
        // disposes), so these callbacks do not stay registered for later connections.
        emitter.setCancellable {
            removeBoltQueryCallbacks(
                boltCallback,
                disconnectCallback,
                connectionFailedCallback
            )
        }
    }

    /**
     * Removes the exact instances that were added, so callbacks registered by other subscriptions
     * are left in place.
     */
    private fun removeBoltQueryCallbacks(
        getLockBoltPositionCallback: GetLockBoltPositionCallback,
        protocolMachineDisconnectCallback: ProtocolMachineDisconnectCallback,
        establishConnectionFailureCallback: EstablishConnectionFailureCallback
    ) {
        callbackManager.removeCallback(getLockBoltPositionCallback)
        callbackManager.removeCallback(protocolMachineDisconnectCallback)
        callbackManager.removeCallback(establishConnectionFailureCallback)
    }

    /**
     * Runs only on success. The hardware info is passed through to the subscriber, and here it
     * only leads to the scan being stopped.
     */
    private fun onBoltQueryComplete(boltQueryResult: HardwareInfo) {
        Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Closing central connection after bolt query")
        stopScanning()
    }

    fun stopScanning() {
        bluetoothServiceClient.stopScan()
    }

    /**
     * Follows the same one-shot receiver pattern as the methods in NetworkRequestManager: register
     * for the success and failure actions, send the request, report a Boolean, then unregister.
     */
    fun updateUserPassword(currentPassword: String, newPassword: String, listener: (success: Boolean) -> Unit) {
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                when (intent.action) {
                    UserPutPasswordRequest.SUCCESS_BROADCAST -> listener(true)
                    UserPutPasswordRequest.FAILURE_BROADCAST -> listener(false)
                }
                // Runs for either action in the filter, so only the first reply is delivered to
                // the listener.
                localBroadcastManager.unregisterReceiver(this)
            }
        }
        val intentFilter = IntentFilter().apply {
            addAction(UserPutPasswordRequest.SUCCESS_BROADCAST)
            addAction(UserPutPasswordRequest.FAILURE_BROADCAST)
        }
        // Registered before the request is sent, so a quick reply cannot arrive before anyone is
        // listening.
        localBroadcastManager.registerReceiver(receiver, intentFilter)

        val request = UserPutPasswordRequest(currentPassword, newPassword)
        NetworkManager.sendRequest(context, request)
    }
    private fun fetchLockHistory(lockId: UUID, page: Int) {
        // Starts NetworkService directly, passing the lock id and page number as extras. Results
        // reach the listeners registered on lockEventProvider.
        val intentLockHistory = Intent(context, NetworkService::class.java).setAction("com.nortafen.kevo.USER_GET_LOCK_HISTORY_ACTION")
        intentLockHistory.putExtra("com.nortafen.kevo.LOCK_ID_KEY", lockId)
        intentLockHistory.putExtra("com.nortafen.kevo.EVENT_PAGE_NUMBER", page)
        context.startServiceSafe(intentLockHistory)
    }

    /**
     * Authentication management for a UniKey Account
     */
    object AccountManager {

        /** Basic login process for a user with their credentials */
        fun login(userId: String, username: String, authId: String, authToken: String) {
            // Builds the account from four strings, stores it through the shared accountManager,
            // then opens the database. This covers sign-ins that happen after initialize skipped
            // opening it.
            val account = Account.unsafeCreateAccount(userId, username, authId, authToken)

            accountManager.login(account)
            uniKeyDatabase.initialize()
        }

        fun logout() {
            // Delegates only to the shared accountManager; uniKeyDatabase is not touched here.
            accountManager.logout()
        }

        /** Whether the stored verification code marks the account's email as verified */
        fun emailVerified(account: Account): Boolean {
            // Worked values: code 0 gives false here and true in securityQuestionsVerified; code 1
            // gives true here and false there; any other code, such as 2, gives true in both.
            val verificationCode = uniKeyDatabase.getVerificationCode(account.userId)
            return verificationCode != 0
        }

        /**
         * Whether the stored verification code marks the security questions as answered
         */
        fun securityQuestionsVerified(account: Account): Boolean {
            val verificationCode = uniKeyDatabase.getVerificationCode(account.userId)
            return verificationCode != 1
        }

        /**
         * A computed property, so each read reflects the current login state instead of a copy.
         */
        val account: Account?
            get() = accountManager.account

        val firstName: String?
            get() = accountManager.firstName
    }

    /**
     * Entry points to user data on server.
     */
    object NetworkRequestManager {

        /**
         * Registers the receiver before sending the request. Only the success and failure actions
         * are in the filter, and the first of them to arrive reports to the listener and
         * unregisters the receiver.
         */
        fun resendUserEmail(userId: String, listener: (success: Boolean) -> Unit) {
            val localBroadcastManager = LocalBroadcastManager.getInstance(context)
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent) {
                    when {
                        intent.action == UserResendEmailRequest.SUCCESS_BROADCAST -> listener(true)
                        intent.action == UserResendEmailRequest.FAILURE_BROADCAST -> listener(false)
                    }
                    localBroadcastManager.unregisterReceiver(this)
                }
            }
            val intentFilter = IntentFilter().also {
                it.addAction(UserResendEmailRequest.SUCCESS_BROADCAST)
                it.addAction(UserResendEmailRequest.FAILURE_BROADCAST)
            }
            localBroadcastManager.registerReceiver(receiver, intentFilter)

            val request = UserResendEmailRequest(userId)
            NetworkManager.sendRequest(context, request)
        }

        /**
         * The listener is called for any of the three actions, including a connection failure, and
         * is always given the "/mobile_login" endpoint and a parameter string.
         */
        fun requestWebLoginUrl(webUrl: String, listener: (success: Boolean, endpoint: String, params: String) -> Unit) {
                val localBroadcastManager = LocalBroadcastManager.getInstance(context)
                val receiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent) {
                        // A missing extra becomes an empty string before encoding. URLEncoder
                        // turns a space into "+", so a token "a b" is sent as "a+b".
                        val encodedToken = URLEncoder.encode(intent.getStringExtra("com.nortafen.kevo.USER_WEBTOKEN_KEY") ?: "", "UTF-8");
                        val encodedTokenId = URLEncoder.encode(intent.getStringExtra("com.nortafen.kevo.USER_WEBTOKEN_ID_KEY") ?: "", "UTF-8");
                        // The caller's URL is form-encoded whole, so "/home?x=1" becomes
                        // "%2Fhome%3Fx%3D1" in the redirectTo parameter.
                        val encodedState = URLEncoder.encode(webUrl, "UTF-8");
                        // The fixed selector list is encoded too; its commas become %2C and its
                        // spaces become "+".
                        val hideSelector = URLEncoder.encode("nav.tab-bar, .application-footer, .heading", "UTF-8");

                        // Example: token "t", token id "7" and URL "/a" give
                        // "token=t&tokenId=7&redirectTo=%2Fa&hideSelectors=" followed by the
                        // encoded selectors.
                        val params = "token=${encodedToken}&tokenId=${encodedTokenId}&redirectTo=${encodedState}&hideSelectors=${hideSelector}"

                        // Success is true only for the success action. Failure and connection-fail
                        // broadcasts still pass params, built from empty tokens.
                        listener(intent.action == UserGetWebtokenRequest.SUCCESS_BROADCAST, "/mobile_login", params)

                        localBroadcastManager.unregisterReceiver(this)
                    }
                }
                val intentFilter = IntentFilter().apply {
                    addAction(UserGetWebtokenRequest.SUCCESS_BROADCAST)
                    addAction(UserGetWebtokenRequest.FAILURE_BROADCAST)
                    addAction("com.nortafen.kevo.CONNECTION_FAIL_BROADCAST")
                }

                localBroadcastManager.registerReceiver(receiver, intentFilter)

                val request = UserGetWebtokenRequest()
                NetworkManager.sendRequest(context, request)
            }


        fun requestUserCirrusToken(listener: (success: Boolean, token: String)-> Unit){
            val localBroadcastManager = LocalBroadcastManager.getInstance(context)
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent) {
                    // Reads the same extra key as the web login token. An absent extra becomes an
                    // empty string, so on failure the listener gets false and "".
                    val token = intent.getStringExtra("com.nortafen.kevo.USER_WEBTOKEN_KEY") ?: ""

                    // The Boolean is true only for the success action; failure and connection-fail
                    // broadcasts both give false.
                    listener(intent.action == UserGetCirrusTokenRequest.SUCCESS_BROADCAST, token)

                    localBroadcastManager.unregisterReceiver(this)
                }
            }
            val intentFilter = IntentFilter().apply {
                addAction(UserGetCirrusTokenRequest.SUCCESS_BROADCAST)
                addAction(UserGetCirrusTokenRequest.FAILURE_BROADCAST)
                addAction("com.nortafen.kevo.CONNECTION_FAIL_BROADCAST")
            }

            localBroadcastManager.registerReceiver(receiver, intentFilter)

            val request = UserGetCirrusTokenRequest()
            NetworkManager.sendRequest(context, request)
        }

        /**
         * Requests security questions from the network
         */
        fun fetchSecurityQuestionsAnswers(listener: (success: Boolean, json: JSONObject?) -> Unit) {
            // Unlike the other requests in this object, this one starts NetworkService directly
            // rather than using NetworkManager; the receiver is registered before the service is
            // started below.
            val intent = Intent(context, NetworkService::class.java)
            intent.action = "com.nortafen.kevo.USER_GET_SECURITY_QUESTIONS_ACTION"
            val localBroadcastManager = LocalBroadcastManager.getInstance(context)
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent) {
                    when {
                        // On success, the questions arrive as a JSON string extra, which is parsed
                        // into a JSONObject before being handed to the listener.
                        intent.action == "com.nortafen.kevo.USER_GET_SECURITY_QUESTIONS_SUCCESS_BROADCAST" -> {
                            val questionsAnswersJson = intent.getStringExtra("com.nortafen.kevo.USER_SECURITY_QUESTIONS_KEY")
                            val json = JSONObject(questionsAnswersJson)
                            listener(true, json)
                        }
                        // A server failure and a connection failure both report (false, null), so
                        // the listener cannot tell them apart.
                        intent.action == "com.nortafen.kevo.USER_GET_SECURITY_QUESTIONS_FAIL_BROADCAST" -> listener(false, null)
                        intent.action == "com.nortafen.kevo.CONNECTION_FAIL_BROADCAST" -> listener(false, null)
                    }
                    localBroadcastManager.unregisterReceiver(this)
                }
            }
            val intentFilter = IntentFilter().apply {
                addAction("com.nortafen.kevo.USER_GET_SECURITY_QUESTIONS_SUCCESS_BROADCAST")
                addAction("com.nortafen.kevo.USER_GET_SECURITY_QUESTIONS_FAIL_BROADCAST")
                addAction("com.nortafen.kevo.CONNECTION_FAIL_BROADCAST")
            }
            localBroadcastManager.registerReceiver(receiver, intentFilter)
            context.startServiceSafe(intent)
        }

        /**
         * Sends security questions answers to the server
         */
        @Throws(JSONException::class)
        fun sendSecurityQuestionsAnswers(questionsAndAnswers: HashMap<Int, String>, listener: (success: Boolean) -> Unit) {
            // Builds the JSON first, so a JSONException from the builder propagates before any
            // receiver is registered or service started.
            val json = buildSecurityQuestionsJson(questionsAndAnswers)
            // Null when no account is stored; in that case the extra is put with a null value.
            val userId = AccountManager.account?.userId
            val intent = Intent(context, NetworkService::class.java)
            intent.action = "com.nortafen.kevo.USER_POST_SECURITY_QUESTIONS_ACTION"
            intent.putExtra("com.nortafen.kevo.USER_SECURITY_QUESTIONS_KEY", json.toString())
            intent.putExtra("com.nortafen.kevo.USER_ID_KEY", userId)
            val localBroadcastManager = LocalBroadcastManager.getInstance(context)
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent) {
                    // Only the two actions in this method's filter can reach the receiver, so each
                    // reply maps to true or false.
                    when (intent.action) {
                        "com.nortafen.kevo.USER_POST_SECURITY_QUESTIONS_SUCCESS_BROADCAST" -> listener(true)
                        "com.nortafen.kevo.USER_POST_SECURITY_QUESTIONS_FAIL_BROADCAST" -> listener(false)
                    }
                    localBroadcastManager.unregisterReceiver(this)
                }
            }
            val intentFilter = IntentFilter().apply {
                addAction("com.nortafen.kevo.USER_POST_SECURITY_QUESTIONS_SUCCESS_BROADCAST")
                addAction("com.nortafen.kevo.USER_POST_SECURITY_QUESTIONS_FAIL_BROADCAST")
            }
            localBroadcastManager.registerReceiver(receiver, intentFilter)
            context.startServiceSafe(intent)
        }

        @Throws(JSONException::class)
        private fun buildSecurityQuestionsJson(questionsAndAnswers: HashMap<Int, String>): JSONObject {
            val json = JSONObject()
            val arrayJson = JSONArray()
            for (key in questionsAndAnswers.keys) {
                val questionAndAnswer = JSONObject()
                questionAndAnswer.put("questionId", key)
                questionAndAnswer.put("answer", questionsAndAnswers[key])
                arrayJson.put(questionAndAnswer)
            }
            json.put("questions", arrayJson)
            return json
        }
    }
}
