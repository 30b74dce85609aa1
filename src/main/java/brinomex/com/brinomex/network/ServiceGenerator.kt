/*
 * Builds Retrofit service implementations over one shared OkHttp client. The first call to
 * createService adds a disk cache and body logging with session headers redacted. It also adds an
 * interceptor that stamps device, accept, XSRF and session headers on each request, and one that
 * saves XSRF and session tokens from responses. It then adds the Moshi converter and rebuilds
 * retrofit. Later calls reuse that retrofit, so their preferences, moshi and context arguments are
 * not used.
 */
package brinomex.com.brinomex.network

import android.content.Context

import brinomex.com.brinomex.util.SharedPreferencesUtil

import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.squareup.moshi.Moshi

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Singleton
object ServiceGenerator {

    const val ACCEPT = "Accept"
    const val ACCEPT_ENCODING = "Accept-Encoding"
    const val ACCEPT_TYPE = "application/json"

    /**
     * Session header name; its value comes from, and is saved back to,
     * SharedPreferencesUtil.authToken.
     */
    const val AUTH_HEADER = "vlgsession"

    const val DEVICE_TYPE = "Device-Type"
    const val ANDROID = "Android"
    const val XSRF = "X-XSRF-TOKEN"
    const val APP_VERSION = "App-Version"

    private const val LONG_TIMEOUT: Long = 60

    /**
     * The system property brinomex.api.url points the app at another server (tests and the start
     * command use a local one); without it the production URL is used.
     */
    private val builder: Retrofit.Builder =
        Retrofit.Builder().baseUrl(System.getProperty("brinomex.api.url") ?: "https://service.example/api/1.1/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(NetworkResponseAdapterFactory())

    /**
     * Until createService first runs, this instance has no converter and the default client.
     */
    var retrofit: Retrofit = builder.build()

    private val logging = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY).apply {
        redactHeader(AUTH_HEADER)
        redactHeader(XSRF)
    }
    val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
            .connectTimeout(LONG_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(LONG_TIMEOUT, TimeUnit.SECONDS)

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, a 10 MiB response cache.
     */
    val cacheSize = (10 * 1024 * 1024).toLong()

    @JvmStatic
    fun <S> createService(serviceClass: Class<S>, sharedPreferencesUtil: SharedPreferencesUtil,
        moshi: Moshi, context: Context): S { // Add our auth token

        // The shared client is configured only once
        if (!httpClient.interceptors().contains(logging)) {
            val cache = Cache(context.getCacheDir(), cacheSize)

            httpClient.cache(cache)
            // Added before the header interceptor, so logged requests don't show the headers added
            // below.
            httpClient.addInterceptor(logging)

            httpClient.addInterceptor(object: Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    // addHeader appends, so a request already carrying these names gets a second
                    // value; null tokens are sent as empty strings.
                    val request = chain.request().newBuilder()
                        .addHeader(DEVICE_TYPE, ANDROID)
                        .addHeader(ACCEPT, ACCEPT_TYPE)

                        .addHeader(XSRF,  sharedPreferencesUtil.xSRF?: "")
                        .addHeader(AUTH_HEADER, sharedPreferencesUtil.authToken?: "")
                        .addHeader(ACCEPT_ENCODING, "identity")

                    return chain.proceed(request.build())
                }
            })

            // Store the session tokens returned by the server
            httpClient.addInterceptor(
                object : Interceptor {
                    @Throws(IOException::class)
                    override fun intercept(chain: Interceptor.Chain): Response {

                        // Reads headers after the full chain returns, so any response carrying
                        // XSRF or vlgsession overwrites the stored token for later requests.
                        val response = chain.proceed(chain.request())

                        response.header(ServiceGenerator.XSRF)?.let {
                            sharedPreferencesUtil.setXSRF(it)
                        }

                        response.header(ServiceGenerator.AUTH_HEADER)?.let {
                            sharedPreferencesUtil.setAuthToken(it)
                        }


                        return response


                    }
                }
            )

            builder.addConverterFactory(MoshiConverterFactory.create(moshi))
            // The builder is shared; converter and client are added here once, guarded by the
            // logging check above.
            builder.client(httpClient.build())
            retrofit = builder.build()
        }
        return retrofit.create(serviceClass)
    }

}
