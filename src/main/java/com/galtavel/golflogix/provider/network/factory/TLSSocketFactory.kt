/*
 * Wraps the platform's default TLS socket factory so that every socket it creates has TLS 1.2
 * added to its enabled protocols before it is returned. This covers sockets opened fresh to a host
 * or address and sockets layered over an existing connection. Cipher suite queries pass straight
 * through to the same delegate.
 */
package com.galtavel.golflogix.provider.network.factory

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * The default TLS socket factory with TLS 1.2 switched on for every socket it makes (older
 * devices leave it off by default).
 */
class TLSSocketFactory : SSLSocketFactory() {

    /**
     * Calling init with three nulls makes the context use the platform's default key managers,
     * trust managers and random source.
     */
    private val delegate: SSLSocketFactory = SSLContext.getInstance("TLS").apply { init(null, null, null) }.socketFactory

    private fun enableTLS(socket: Socket): Socket {
        if (socket is SSLSocket) {
            // Adds TLSv1.2 to the protocols already enabled, and distinct drops the copy when it
            // was already there: [TLSv1, TLSv1.2] stays as it is. A socket that is not an
            // SSLSocket is returned unchanged.
            socket.enabledProtocols = (socket.enabledProtocols + "TLSv1.2").distinct().toTypedArray()
        }
        return socket
    }

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    /**
     * Layers TLS over the already connected socket s; autoClose decides whether closing the TLS
     * socket also closes s.
     */
    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket =
        enableTLS(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String?, port: Int): Socket = enableTLS(delegate.createSocket(host, port))

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        enableTLS(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress?, port: Int): Socket = enableTLS(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
        enableTLS(delegate.createSocket(address, port, localAddress, localPort))
}
