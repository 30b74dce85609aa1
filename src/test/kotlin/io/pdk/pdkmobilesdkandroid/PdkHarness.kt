/*
 * JUnit rule that gives each test a clean SDK under Robolectric. `before()` drops any component
 * left from an earlier test, runs the startup provider and the test WorkManager, registers the app
 * icon and the BLE reader service binding, and starts a local cloud server. `after()` destroys the
 * services, closes the server and drops the component again. Tests get the SDK from `library()`,
 * enrol it with `initialize()`, and make every suspend call through `run` or `waitUntil`. `run`
 * awaits a coroutine on the IO dispatcher while the test thread keeps idling the main looper and
 * starting the services the SDK asked for, since Robolectric does neither on its own.
 */
package io.pdk.pdkmobilesdkandroid

import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import io.pdk.pdkmobilesdkandroid.ble.WavelynxService
import io.pdk.pdkmobilesdkandroid.di.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import stubs.pdk.PdkCloudServer

/**
 * One door-access SDK per test (run by AppTestRunner: keystore stand-in, loopback only) against the
 * PDK cloud stand-in: WorkManager's test driver and the process lifecycle set up, a fresh SDK
 * component, and helpers that run the SDK's suspend calls off the main thread while the main
 * looper keeps turning.
 */
class PdkHarness : ExternalResource() {
    /**
     * Set in `before()`. Tests add organizations, panels and doors to it and read back what the
     * SDK sent.
     */
    lateinit var cloud: PdkCloudServer
    lateinit var context: Context
    /**
     * Callbacks already told that the network is available. Because `Set.add` returns false for
     * them, a repeated `networkUp` notifies only newly registered callbacks.
     */
    private val fired = mutableSetOf<ConnectivityManager.NetworkCallback>()
    private lateinit var wavelynxService: ServiceController<WavelynxService>
    /** The SDK's BLE reader service has been started (and created). */
    var wavelynxStarted = false
        private set
    /**
     * Non-reader services keyed by class name. Each is built once and kept, so later starts reach
     * the same instance, and `after()` destroys them all.
     */
    private val otherServices = mutableMapOf<String, ServiceController<out Service>>()
    /**
     * Start id passed to `onStartCommand`. It increases with each start across all non-reader
     * services, so the first start gets 1.
     */
    private var startId = 0

    override fun before() {
        // Clearing here as well as in `after()` keeps the SDK from reusing a component that
        // outlived an earlier test.
        dropComponent()
        context = ApplicationProvider.getApplicationContext()
        // what the manifest's startup provider does on a device (process lifecycle, WorkManager)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "brinomex.com.brinomex.androidx-startup")
        // SynchronousExecutor makes WorkManager run its internal tasks on the calling thread
        // instead of a thread pool.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        // the launcher icon Android keeps for the installed app (the SDK's notifications show it)
        shadowOf(context.packageManager).setApplicationIcon(
            context.packageName, BitmapDrawable(context.resources, Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888))
        )
        // Android's part for the SDK's BLE reader service: bound in-process, created once started
        wavelynxService = Robolectric.buildService(WavelynxService::class.java)
        // A bind to the reader service gets that service's binder directly. The service itself is
        // created only when a start request for it arrives.
        shadowOf(context as Application).setComponentNameAndServiceForBindService(
            ComponentName(context, WavelynxService::class.java), wavelynxService.get().onBind(Intent())
        )
        cloud = PdkCloudServer().start()
    }

    override fun after() {
        if (wavelynxStarted) wavelynxService.destroy()
        otherServices.values.forEach { it.destroy() }
        cloud.close()
        dropComponent()
    }

    /** The SDK as the app gets it, with the device's network up. */
    fun library(): PDKLibrary = PDKLibrary.getInstance(context).also {
        // The property is read only for the effect of reading it, before `networkUp` notifies the
        // callbacks registered by then.
        it.connectionState
        networkUp()
    }

    /**
     * Initializes the SDK and waits for its background start (credential upgrade, syncs, clean-up
     * of empty locations) to end: it ends by scheduling the metrics work.
     */
    fun initialize(library: PDKLibrary) {
        // `getOrThrow` turns a failed initialization into a test failure, instead of waiting for
        // metrics work that would never be scheduled.
        run { library.initialize("fcm-token") }.getOrThrow()
        waitUntil { WorkManager.getInstance(context).getWorkInfosForUniqueWork("SendMetricsWorker").get().isNotEmpty() }
    }

    /** The phone's network comes up: every network callback the SDK registered hears of it. */
    fun networkUp() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        // `filter` with `fired.add` keeps only callbacks not notified before. Each of them hears
        // `onAvailable` with the shadow's active network.
        shadowOf(connectivity).networkCallbacks.filter { fired.add(it) }.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    }

    /** Runs an SDK call on a background thread, turning the main looper until it is done (with room for a loaded machine). */
    fun <T> run(timeoutMs: Long = 60_000, block: suspend CoroutineScope.() -> T): T {
        // The block runs on IO so the test thread stays free to idle the main looper. The SDK's
        // main-thread work runs only during those idles.
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        val end = System.currentTimeMillis() + timeoutMs
        // Each pass starts pending services, runs queued main-looper tasks, checks the deadline
        // and sleeps 5 ms. With the default 60,000 ms, a stuck call is cancelled and fails after
        // about a minute.
        while (!job.isCompleted) {
            startRequestedServices()
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) {
                job.cancel()
                throw AssertionError("SDK call did not finish in $timeoutMs ms")
            }
            Thread.sleep(5)
        }
        // The job has already finished, so `runBlocking` only unwraps the `Deferred`, rethrowing
        // the block's exception if it threw.
        return runBlocking { job.await() }
    }

    /**
     * Polls the condition every 20 ms inside `run`, so the main looper keeps turning while it
     * waits and the same timeout applies.
     */
    fun waitUntil(timeoutMs: Long = 60_000, condition: () -> Boolean) = run(timeoutMs) {
        while (!condition()) kotlinx.coroutines.delay(20)
    }

    /** Android's part for started services: the reader service once, any other one per start. */
    private fun startRequestedServices() {
        while (true) {
            // Drains every start request queued since the last pass, and returns once no request
            // is left.
            val started = shadowOf(context as Application).nextStartedService ?: return
            // Start intents that name no component are skipped.
            val name = started.component?.className ?: continue
            if (name == WavelynxService::class.java.name) {
                // Only the first start creates the reader service and sends it start id 1. Later
                // starts change nothing.
                if (!wavelynxStarted) wavelynxService.create().startCommand(0, 1)
                wavelynxStarted = true
            } else {
                @Suppress("UNCHECKED_CAST")
                val service = otherServices.getOrPut(name) {
                    // `getOrPut` builds and creates a service from its class name on its first
                    // start only. Every start, the first included, then delivers the intent.
                    Robolectric.buildService(Class.forName(name) as Class<Service>, started).create()
                }
                service.get().onStartCommand(started, 0, ++startId)
            }
        }
    }

    /** The process dies: the SDK's in-memory state goes, what it stored stays. */
    fun dropSdk() = dropComponent()

    /** Forgets the SDK component of the last test, stopping its background work. */
    private fun dropComponent() {
        // Reflection reaches the private holder of the SDK component. If none has been built,
        // there is nothing to drop.
        val field = SingletonComponent::class.java.getDeclaredField("component").apply { isAccessible = true }
        val component = field.get(SingletonComponent) ?: return
        // The external scope is cancelled only if its lazy has been initialized, so dropping never
        // builds a scope just to cancel it.
        component.javaClass.getDeclaredField("externalScope\$delegate").apply { isAccessible = true }
            .get(component).let { it as Lazy<*> }.takeIf { it.isInitialized() }
            ?.let { (it.value as CoroutineScope).cancel() }
        // Nulling the field makes the next `getInstance` build a fresh component.
        field.set(SingletonComponent, null)
    }
}
