/*
 * Builds and holds the SDK's object graph by hand: each collaborator is a `by lazy` property, so
 * it is created on first access and the same instance is reused for the life of this component.
 * Creation order therefore follows access, not declaration order, which is why properties can name
 * others declared further down. A single `externalScope`, `dispatchers`, `storeUtil`,
 * `networkUtil` and `repositoryComponent` are shared across most objects. The `inject` methods
 * fill assignable fields on objects created elsewhere (a broadcast receiver, a service and two
 * workers), handing them the same shared instances.
 */
package io.pdk.pdkmobilesdkandroid.di

import android.content.Context
import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.ble.UniKeyLib
import io.pdk.pdkmobilesdkandroid.ble.UnikeyProvider
import io.pdk.pdkmobilesdkandroid.ble.WavelynxProvider
import io.pdk.pdkmobilesdkandroid.ble.WavelynxService
import io.pdk.pdkmobilesdkandroid.coroutine.AppDispatchers
import io.pdk.pdkmobilesdkandroid.coroutine.AppDispatchersImpl
import io.pdk.pdkmobilesdkandroid.db.AppDatabase
import io.pdk.pdkmobilesdkandroid.interactor.CloudNodeInteractor
import io.pdk.pdkmobilesdkandroid.interactor.CredentialInteractor
import io.pdk.pdkmobilesdkandroid.interactor.DeviceInteractor
import io.pdk.pdkmobilesdkandroid.interactor.HttpCallInteractor
import io.pdk.pdkmobilesdkandroid.interactor.IdentityProviderInteractor
import io.pdk.pdkmobilesdkandroid.interactor.LocationInteractor
import io.pdk.pdkmobilesdkandroid.interactor.OrganizationInteractor
import io.pdk.pdkmobilesdkandroid.interactor.ReaderInteractor
import io.pdk.pdkmobilesdkandroid.interactor.WavelynxInteractor
import io.pdk.pdkmobilesdkandroid.internal.lifecycle.AppLifecycleListener
import io.pdk.pdkmobilesdkandroid.internal.metrics.MetricCollector
import io.pdk.pdkmobilesdkandroid.internal.metrics.MetricsSender
import io.pdk.pdkmobilesdkandroid.internal.notification.NotificationBundleProcessor
import io.pdk.pdkmobilesdkandroid.internal.notification.NotificationBundleProcessorImpl
import io.pdk.pdkmobilesdkandroid.internal.notification.PushHandler
import io.pdk.pdkmobilesdkandroid.internal.preferences.AppSharedPreferences
import io.pdk.pdkmobilesdkandroid.internal.preferences.StoreUtil
import io.pdk.pdkmobilesdkandroid.internal.receivers.FCMBroadcastReceiver
import io.pdk.pdkmobilesdkandroid.internal.scheduler.DeleteCredentialWorkSchedulerImpl
import io.pdk.pdkmobilesdkandroid.internal.scheduler.SendMetricsWorkSchedulerImpl
import io.pdk.pdkmobilesdkandroid.internal.useCases.DeleteCredentialUseCase
import io.pdk.pdkmobilesdkandroid.internal.workers.DeleteCredentialWorker
import io.pdk.pdkmobilesdkandroid.internal.workers.SendMetricsWorker
import io.pdk.pdkmobilesdkandroid.model.PermissionRequester
import io.pdk.pdkmobilesdkandroid.service.DeviceService
import io.pdk.pdkmobilesdkandroid.service.InitializerService
import io.pdk.pdkmobilesdkandroid.service.ReaderService
import io.pdk.pdkmobilesdkandroid.utils.AcceptCredentialUtil
import io.pdk.pdkmobilesdkandroid.utils.NetworkUtil
import io.pdk.pdkmobilesdkandroid.utils.connection.ConnectionUtil
import io.pdk.pdkmobilesdkandroid.utils.connection.SystemConnectionUtil
import io.pdk.pdkmobilesdkandroid.utils.credentials.CredentialsHelper
import io.pdk.pdkmobilesdkandroid.utils.credentials.LegacyCredentialsHelper
import io.pdk.pdkmobilesdkandroid.utils.credentials.MultisiteCredentialsHelper
import io.pdk.pdkmobilesdkandroid.utils.credentials.PermissionsHelper
import io.pdk.pdkmobilesdkandroid.utils.socket.SocketIOUtil
import io.pdk.pdkmobilesdkandroid.utils.socket.SocketUtil
import io.pdk.pdkmobilesdkandroid.utils.sync.SyncLegacyData
import io.pdk.pdkmobilesdkandroid.utils.sync.SyncSystemData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Constructor arguments are captured by the lazy initializers rather than stored as fields.
 * `checkPermission` may be null and reaches only `PermissionsHelper`. `database` goes both to the
 * repository layer and directly to `InitializerService`. The dependencies between the lazies must
 * stay acyclic: with the default synchronized lazy, a property that reaches itself during
 * initialization re-enters its own initializer on the same thread and recurses until the stack
 * overflows.
 */
internal class AppComponentImpl(
    context: Context,
    checkPermission: (suspend (PermissionRequester, List<String>) -> Map<String, Boolean>?)?,
    database: AppDatabase,
    serverConfiguration: ServerConfiguration,
) : AppComponent {

    /**
     * One dispatcher set is shared by repositories, interactors, helpers and providers, so
     * swapping it here changes threading everywhere at once.
     */
    private val dispatchers: AppDispatchers by lazy {
        AppDispatchersImpl()
    }

    /**
     * `SupervisorJob` keeps one failing child coroutine from cancelling the scope or its siblings,
     * so a crash in one background task (socket, sync, metrics) does not stop the others.
     * Coroutines launched without an explicit dispatcher run on `dispatchers.default`.
     */
    private val externalScope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + dispatchers.default)
    }

    /**
     * Read only by `repositoryComponent`, so the network stack is built the first time any
     * repository is needed.
     */
    private val networkComponent: NetworkComponent by lazy {
        NetworkComponentImpl(context, serverConfiguration)
    }

    /**
     * Every repository used below comes through this one component, so interactors and helpers
     * that receive the same repository getter share its data source.
     */
    private val repositoryComponent: RepositoryComponent by lazy {
        RepositoryComponent(networkComponent, database, dispatchers, serverConfiguration)
    }

    override val preferences by lazy {
        AppSharedPreferences(context)
    }

    /**
     * `storeUtil` is declared further down; the lazy delegate resolves it only when this
     * initializer first runs.
     */
    override val organizationInteractor by lazy {
        OrganizationInteractor(
            repositoryComponent.organizationRepository,
            repositoryComponent.credentialsRepository,
            storeUtil,
        )
    }

    override val cloudNodesInteractor by lazy {
        CloudNodeInteractor(
            repositoryComponent.cloudNodeRepository,
            repositoryComponent.credentialsRepository,
            repositoryComponent.organizationRepository,
            storeUtil,
        )
    }

    override val locationInteractor by lazy {
        LocationInteractor(
            repositoryComponent.organizationRepository,
            repositoryComponent.cloudNodeRepository,
        )
    }

    /**
     * Takes both connection utilities and the shared scope, so creating it also creates the whole
     * socket and sync chain behind each connection utility.
     */
    override val deviceInteractor by lazy {
        DeviceInteractor(
            repositoryComponent.organizationRepository,
            repositoryComponent.cloudNodeRepository,
            repositoryComponent.deviceRepository,
            storeUtil,
            connectionUtil,
            systemConnectionUtil,
            networkUtil,
            externalScope,
        )
    }

    /**
     * Kept private; outside this class it reaches `WavelynxService` only through `inject`, and
     * inside it is handed to `legacyHelper` and `pushHandler`.
     */
    private val readerInteractor by lazy {
        ReaderInteractor(
            repositoryComponent.readerRepository,
        )
    }

    override val credentialInteractor by lazy {
        CredentialInteractor(
            repositoryComponent.credentialsRepository,
        )
    }

    /**
     * Touching this also builds `bleProviders`, and with it both reader providers and
     * `metricCollector`.
     */
    override val identityProviderInteractor by lazy {
        IdentityProviderInteractor(
            repositoryComponent.identityProviderRepository,
            repositoryComponent.credentialsRepository,
            preferences,
            bleProviders,
            networkUtil,
            context,
            dispatchers,
            metricCollector,
        )
    }

    override val httpCallInteractor by lazy {
        HttpCallInteractor(
            repositoryComponent.httpCallRepository
        )
    }

    private val wavelynxInteractor by lazy {
        WavelynxInteractor(
            repositoryComponent.wavelynxRepository,
        )
    }

    /**
     * A fresh `DeleteCredentialWorkSchedulerImpl` is created inline here and is not shared with
     * anything else. The worker it schedules receives only two repositories through
     * `inject(DeleteCredentialWorker)`.
     */
    override val deleteCredentialUseCase by lazy {
        DeleteCredentialUseCase(
            repositoryComponent.credentialsRepository,
            repositoryComponent.organizationRepository,
            repositoryComponent.cloudNodeRepository,
            repositoryComponent.wavelynxRepository,
            repositoryComponent.readerRepository,
            repositoryComponent.locationRepository,
            storeUtil,
            connectionUtil,
            systemConnectionUtil,
            bleProviders,
            DeleteCredentialWorkSchedulerImpl(context),
        )
    }

    /**
     * Feeds `connectionUtil`, together with `syncLegacyData`; `socketIOUtil` below feeds
     * `systemConnectionUtil` instead.
     */
    private val socketUtil by lazy {
        SocketUtil(
            storeUtil,
            repositoryComponent.deviceRepository,
            externalScope,
            metricCollector,
        )
    }

    /**
     * Unlike `socketUtil`, this one also receives `serverConfiguration` and the cloud node
     * repository.
     */
    private val socketIOUtil by lazy {
        SocketIOUtil(
            storeUtil,
            repositoryComponent.deviceRepository,
            repositoryComponent.cloudNodeRepository,
            externalScope,
            serverConfiguration,
            metricCollector,
        )
    }

    /**
     * Owns its own `UniKeyLib` instance. Because the property is lazy, the provider placed in
     * `bleProviders` and the one given to `readerService` are the same object.
     */
    private val unikeyProvider by lazy {
        UnikeyProvider(
            context,
            organizationInteractor,
            cloudNodesInteractor,
            credentialInteractor,
            UniKeyLib(),
            dispatchers,
        )
    }

    /**
     * Given only to `InitializerService`, so it is not created until that service is.
     */
    private val lifecycleListener by lazy {
        AppLifecycleListener(connectionUtil, systemConnectionUtil, bleProviders)
    }

    private val storeUtil by lazy {
        StoreUtil(context)
    }

    private val acceptCredentialUtil by lazy {
        AcceptCredentialUtil(
            credentialInteractor,
            repositoryComponent.organizationRepository,
            repositoryComponent.cloudNodeRepository,
            storeUtil,
            bleProviders,
            externalScope,
            permissionsHelper,
            organizationInteractor,
            connectionUtil,
            systemConnectionUtil,
        )
    }

    /**
     * Depends on `bleProviders`, so providers exist before any permission check runs; a null
     * `checkPermission` is passed through unchanged.
     */
    private val permissionsHelper by lazy {
        PermissionsHelper(
            context,
            bleProviders,
            checkPermission
        )
    }

    private val syncLegacyData by lazy {
        SyncLegacyData(
            storeUtil,
            networkUtil,
            repositoryComponent.cloudNodeRepository,
            repositoryComponent.deviceRepository,
            repositoryComponent.readerRepository,
            externalScope,
        )
    }

    private val syncSystemData by lazy {
        SyncSystemData(
            storeUtil,
            networkUtil,
            cloudNodesInteractor,
            organizationInteractor,
            repositoryComponent.deviceRepository,
            externalScope,
            metricCollector,
        )
    }

    /**
     * The `socketUtil` plus `syncLegacyData` stack. Most consumers take both this and
     * `systemConnectionUtil` as a pair.
     */
    private val connectionUtil by lazy {
        ConnectionUtil(
            externalScope,
            socketUtil,
            syncLegacyData,
            repositoryComponent.cloudNodeRepository,
            networkUtil,
        )
    }

    /**
     * The `socketIOUtil` plus `syncSystemData` stack, keyed on the organization repository, where
     * `connectionUtil` uses the cloud node repository.
     */
    private val systemConnectionUtil by lazy {
        SystemConnectionUtil(
            externalScope,
            socketIOUtil,
            syncSystemData,
            repositoryComponent.organizationRepository,
            networkUtil,
        )
    }

    private val networkUtil by lazy {
        NetworkUtil(context)
    }

    private val multisiteHelper by lazy {
        MultisiteCredentialsHelper(
            organizationInteractor,
            cloudNodesInteractor,
            credentialInteractor,
            repositoryComponent.locationRepository,
            storeUtil,
            bleProviders,
            permissionsHelper,
            systemConnectionUtil,
            externalScope,
            dispatchers,
        )
    }

    /**
     * Pulls in the widest set of interactors, including the private reader and wavelynx ones, so
     * first access builds much of the graph.
     */
    private val legacyHelper by lazy {
        LegacyCredentialsHelper(
            organizationInteractor,
            cloudNodesInteractor,
            deviceInteractor,
            wavelynxInteractor,
            readerInteractor,
            credentialInteractor,
            repositoryComponent.locationRepository,
            storeUtil,
            bleProviders,
            acceptCredentialUtil,
            permissionsHelper,
            connectionUtil,
            externalScope,
            dispatchers,
        )
    }

    /**
     * Uses named arguments. Its work scheduler is created inline and is separate from the one in
     * `deleteCredentialUseCase`.
     */
    private val metricCollector by lazy {
        MetricCollector(
            metricRepository = repositoryComponent.metricRepository,
            metricsWorkScheduler = SendMetricsWorkSchedulerImpl(context),
            externalScope = externalScope
        )
    }

    /**
     * Reachable only through `notificationBundleProcessor`, so the first
     * `inject(FCMBroadcastReceiver)` builds it along with both credential helpers.
     */
    private val pushHandler by lazy {
        PushHandler(
            readerInteractor,
            organizationInteractor,
            cloudNodesInteractor,
            credentialInteractor,
            legacyHelper,
            multisiteHelper,
            permissionsHelper,
            connectionUtil,
            acceptCredentialUtil,
            bleProviders,
        )
    }

    private val notificationBundleProcessor: NotificationBundleProcessor by lazy {
        NotificationBundleProcessorImpl(
            pushHandler
        )
    }

    /**
     * Combines `legacyHelper` and `multisiteHelper` with the identity provider repository, so both
     * helper chains are created together.
     */
    override val credentialsHelper by lazy {
        CredentialsHelper(
            repositoryComponent.identityProviderRepository,
            legacyHelper,
            multisiteHelper,
            cloudNodesInteractor,
            metricCollector,
        )
    }

    override val deviceService by lazy {
        DeviceService(
            connectionUtil,
            systemConnectionUtil,
            locationInteractor,
            cloudNodesInteractor,
            organizationInteractor,
            deviceInteractor,
            dispatchers,
            metricCollector,
        )
    }

    override val readerService by lazy {
        ReaderService(
            permissionsHelper,
            unikeyProvider,
        )
    }

    /**
     * Constructing this forces creation of most of the graph, including the lifecycle listener,
     * both connection stacks, both helpers and `metricCollector`.
     */
    override val initializerService by lazy {
        InitializerService(
            identityProviderInteractor,
            lifecycleListener,
            storeUtil,
            preferences,
            externalScope,
            database,
            bleProviders,
            connectionUtil,
            systemConnectionUtil,
            cloudNodesInteractor,
            organizationInteractor,
            credentialsHelper,
            permissionsHelper,
            syncLegacyData,
            acceptCredentialUtil,
            legacyHelper,
            metricCollector
        )
    }

    /**
     * Order is fixed: the Unikey provider comes first, then Wavelynx. `WavelynxProvider` is built
     * inline, so this list holds the only reference to it.
     */
    override val bleProviders: List<ReaderProvider> by lazy {
        listOf(
            unikeyProvider,
            WavelynxProvider(
                context,
                credentialInteractor,
                wavelynxInteractor,
                syncLegacyData,
                dispatchers,
            ),
        )
    }

    /**
     * The first call builds `notificationBundleProcessor` and its `pushHandler` chain; later calls
     * hand over the same processor.
     */
    override fun inject(receiver: FCMBroadcastReceiver) {
        receiver.notificationBundleProcessor = notificationBundleProcessor
    }

    /**
     * Assigns the same shared instances the rest of the graph uses, so state written through them
     * by the service is visible to other SDK components.
     */
    override fun inject(service: WavelynxService) {
        service.wavelynxInteractor = wavelynxInteractor
        service.readerInteractor = readerInteractor
        service.preferences = preferences
        service.metricCollector = metricCollector
    }

    override fun inject(worker: DeleteCredentialWorker) {
        worker.locationRepository = repositoryComponent.locationRepository
        worker.credentialsRepository = repositoryComponent.credentialsRepository
    }

    /**
     * Unlike the other injections, this creates a new `MetricsSender` on each call. Each one still
     * wraps the shared metric repository.
     */
    override fun inject(worker: SendMetricsWorker) {
        worker.metricsSender = MetricsSender(
            repositoryComponent.metricRepository
        )
    }
}
