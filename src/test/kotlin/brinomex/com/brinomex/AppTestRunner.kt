package brinomex.com.brinomex

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox

/**
 * Runs a test against the app as Android starts it, on this host: before Robolectric creates
 * BrinoMexApplication it puts the AndroidKeyStore stand-in in place (the app makes its key in
 * onCreate), and no request leaves the machine (only loopback, where the stubs run, is reached;
 * anything else goes to a closed local port and fails).
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        ProxySelector.setDefault(LoopbackOnly)
        // Loaded through the sandbox's class loader so install acts on the classes the app and
        // test will use; it runs before super.beforeTest so it is in place when the application is
        // created.
        Class.forName("stubs.keystore.AndroidKeyStoreStandIn", true, sandbox.robolectricClassLoader)
            .getMethod("install").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    private object LoopbackOnly : ProxySelector() {
        private val deadEnd = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 9)))

        override fun select(uri: URI): List<Proxy> =
            if (uri.host in setOf("localhost", "127.0.0.1", "::1", "[::1]")) listOf(Proxy.NO_PROXY) else deadEnd

        /**
         * Does nothing on a failed connection; the request simply fails.
         */
        override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) = Unit
    }
}
