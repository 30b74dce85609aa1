/*
 * Checks the observe extension on an Observable: the source's work runs off the main thread, and
 * both values and errors reach their callbacks on the main looper's thread. idleUntil polls a flag
 * set by the callback, draining the main looper between 10 ms sleeps. It gives up after five
 * seconds, so a lost delivery fails the assertions instead of hanging the test.
 */
package brinomex.com.dynamitcore.extensions

import android.os.Looper
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RxKtTest {

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun observeWorksInTheBackgroundAndDeliversOnTheMainThread() {
        var workThread: Thread? = null
        var deliveredOn: Thread? = null
        // The callable records the thread it runs on, so that thread can be compared with the main
        // thread afterwards.
        val disposable = Observable.fromCallable { workThread = Thread.currentThread(); 42 }
            .observe { value -> assertEquals(42, value); deliveredOn = Thread.currentThread() }
        idleUntil { deliveredOn != null }
        assertSame(Looper.getMainLooper().thread, deliveredOn)
        assertNotSame(Looper.getMainLooper().thread, workThread)
        disposable.dispose()
    }

    @Test
    fun observeHandsErrorsToOnErrorOnTheMainThread() {
        var error: Throwable? = null
        var deliveredOn: Thread? = null
        Observable.error<Int>(IllegalStateException("offline"))
            .observe({ }, { error = it; deliveredOn = Thread.currentThread() })
        idleUntil { error != null }
        assertEquals("offline", error?.message)
        assertSame(Looper.getMainLooper().thread, deliveredOn)
    }
}
