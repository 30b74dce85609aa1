package com.nortafen.sdk.common

import android.util.Base64
import com.nortafen.sdk.common.DeviceIdentifiers.Companion.userAgent
import com.nortafen.sdk.residential.error.NotAuthorizedException
import com.nortafen.sdk.residential.network.authorization.AuthHeaderProvider
import com.nortafen.sdk.residential.network.authorization.NonceClient
import com.nortafen.sdk.support.logging.Unilog
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.security.SecureRandom
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import retrofit2.Call

/**
 * This is an Interceptor that will manage the Authentication for our HTTP requests to the server.
 *
 * Every request that is sent first has to be authorized. The server's component that handles this
 * will participate in a challenge/response protocol with you.
 *
 * The first step is to ask for a nonce. The server will associate that nonce with this client. Once
 * you have that challenge, you have to create a response that takes into account additional
 * properties known to both the client and server.
 *
 * Then, when you send the request to the server proper, all the information collected is joined
 * into a specific header that the authorizer will parse and validate.
 *
 * This authorization header also makes sure to transmit information about your client, so that all
 * requests can be identified and managed in the server.
 *
 * This Interceptor will take care of these credentials for you, making sure to use the correct
 * headers, field ordering and so forth as to ensure that a request won't get rejected.
 *
 * This interceptor will take care of creating these headers.
 *
 * @property headerProvider Authorization header provider.
 * @property nonceClient Nonce client for generating new nonces.
 * @property deviceIdentifiers Device identifier provider.
 */
internal class AuthorizationHeaderInjectorInterceptor(
    private val headerProvider: AuthHeaderProvider,
    private val nonceClient: NonceClient,
    private val deviceIdentifiers: DeviceIdentifiers
) : Interceptor {
  /**
   * Nonces taken from successful responses wait here so later requests can skip a server round
   * trip. Each one is polled at most once, and the concurrent queue lets parallel calls share it.
   */
  private val pendingNonces: Queue<String> = ConcurrentLinkedQueue()

  /** Retrieve a nonce from the server. This is needed to create the actual Authorization Header. */
  private fun obtainNonce(): String? {
    // Check if there's pending nonces before contacting the server
    pendingNonces.poll()?.let {
      return it
    }

    // This call is never executed directly. emitNonce runs a clone on each attempt, so retries can
    // re-execute it.
    val nonceObs = nonceClient.createNonce()

    return try {
      Single.create<Any> { emitNonce(nonceObs, it) }
          .toObservable()
          .retryWhen(RetryWithDelay(3, 2000))
          .blockingFirst()
          .let {
            it as String
          }
    } catch (e: RuntimeException) {
      val helpfulMessage = "Error retrieving nonce from server!"
      Unilog.e(helpfulMessage)
      null
    }
  }

  /**
   * Using the generated headers, recreate a fully formed Authorization header.
   *
   * @param request Original request.
   * @param nonce "Seen" nonce sent by server
   * @param cNonce "Recvd" nonce sent by client
   */
  private fun buildAuthorization(request: Request, nonce: String, cNonce: String): String? {
    // A request without a body, such as a GET, yields an empty byte array for the header
    // calculation.
    val dupeReq = request.newBuilder().build()
    val reqBodyBuffer = Buffer()
    dupeReq.body?.writeTo(reqBodyBuffer)

    val bodyBytes = reqBodyBuffer.readByteArray()

    return headerProvider.calculateHeader(bodyBytes, nonce, cNonce)
  }

  /**
   * 64 random bytes encode to 88 Base64 characters. NO_WRAP keeps them on one line so the value
   * fits in a single header.
   */
  private fun generateClientNonce(): String =
      SecureRandom().let {
        val bytes = ByteArray(64)
        it.nextBytes(bytes)
        Base64.encodeToString(bytes, Base64.NO_WRAP)
      }

  override fun intercept(chain: Interceptor.Chain): Response {
    // Fill in our headers...
    val request = chain.request()

    /*
     * Generate cNonce (random bytes - 64 bytes, then base64 encode, convert to string)
     * Obtain Nonce from server
     * Pass plaintext through authorization
     * Send off X headers then follow along with rest of request
     */
    val cNonce = generateClientNonce()
    // A failed nonce fetch does not abort the request. The header is still built, with an empty
    // nonce.
    val nonce = obtainNonce() ?: ""
    val authorization = buildAuthorization(request, nonce, cNonce)

    // A null result from the header provider is the only case that stops the request here.
    if (authorization == null) {
      val ex =
          NotAuthorizedException(
              "This device is not authorized to talk to ExampleCorp's servers. Make sure you have a valid session with the server")
      Unilog.e(ex)
      throw ex
    }

    // addHeader appends rather than replaces, so any header of the same name already on the
    // request is kept alongside.
    val okRequestBuilder =
        request
            .newBuilder()
            .addHeader("Accept", "application/json")
            .addHeader("User-Agent", deviceIdentifiers.userAgent)
            .addHeader("Authorization", authorization)
            .addHeader("X-unikey-context", "Mobile")
            .addHeader("X-unikey-device-type", "2")
            .addHeader("X-unikey-device-os", deviceIdentifiers.platformName)
            .addHeader("x-device-version", deviceIdentifiers.deviceVersion)
            .addHeader("x-unikey-device-version", deviceIdentifiers.deviceVersion)
            .addHeader("X-unikey-device-os-version", deviceIdentifiers.platformVersion)
            .addHeader("X-unikey-device-make", deviceIdentifiers.deviceMake)
            .addHeader("X-unikey-device-model", deviceIdentifiers.deviceModel)
            .addHeader("X-unikey-sdk-version", deviceIdentifiers.sdkVersion)
            .addHeader("X-unikey-cnonce", cNonce)
            .addHeader("X-unikey-nonce", nonce)

    // Add optional device-id header
    deviceIdentifiers.deviceId?.let { okRequestBuilder.addHeader("X-unikey-device-id", it) }

    // Execute the request...
    val nominalResponse = chain.proceed(okRequestBuilder.build())

    // Remember the new nonce for next time!
    if (nominalResponse.isSuccessful) {
      // Only successful responses supply a nonce, and each one feeds exactly one later request.
      nominalResponse.header("X-unikey-nonce")?.let { pendingNonces.offer(it) }
    }

    return nominalResponse
  }

  companion object {
    private fun emitNonce(call: Call<*>, emitter: SingleEmitter<Any>) {
      // A Retrofit Call can be executed only once, so each attempt uses a clone. A missing nonce
      // header throws through !! and is retried like a network error.
      emitter.onSuccess(call.clone().execute().headers().get("X-unikey-nonce")!!)
    }
  }
}
