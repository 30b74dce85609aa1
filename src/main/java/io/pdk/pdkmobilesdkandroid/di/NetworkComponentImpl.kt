/*
 * Builds the SDK's Retrofit services from one ServerConfiguration, each over its own OkHttp
 * client. Clients, Retrofits and services are lazy, so reading a service first builds its
 * Retrofit, which builds its client. Each client stamps a user agent and may retry or sign; all
 * but the dynamic one rewrite scheme and host from the configuration at send time, while
 * Retrofit's base URL is read once at build.
 */
package io.pdk.pdkmobilesdkandroid.di

import android.content.Context

import io.pdk.pdkmobilesdkandroid.network.rest.CloudNodesService
import io.pdk.pdkmobilesdkandroid.network.rest.DynamicHttpService
import io.pdk.pdkmobilesdkandroid.network.rest.HttpCallService
import io.pdk.pdkmobilesdkandroid.network.rest.IdentityProviderService
import io.pdk.pdkmobilesdkandroid.network.rest.RetryInterceptor
import io.pdk.pdkmobilesdkandroid.network.rest.SignatureInterceptor
import io.pdk.pdkmobilesdkandroid.network.rest.SystemCloudNodeService
import io.pdk.pdkmobilesdkandroid.network.signature.Signer
import io.pdk.pdkmobilesdkandroid.utils.BuildInfo

import java.util.concurrent.TimeUnit

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

internal class NetworkComponentImpl(
    context: Context,
    serverConfiguration: ServerConfiguration
) : NetworkComponent {

    companion object {
        /**
         * Used for connect and read timeouts only; the write timeout stays at OkHttp's default.
         */
        private const val TIMEOUT_SEC = 30L
        private const val USER_AGENT_NAME = "user-agent"
    }

    /**
     * One Gson factory shared by the three Retrofits that parse bodies into objects.
     */
    private val gsonConverter: Converter.Factory = GsonConverterFactory.create()

    /**
     * Interceptors run in the order added, so RetryInterceptor wraps the rest and each later one
     * sees the request as earlier ones changed it; HostSelectionInterceptor runs last and sets the
     * host actually contacted.
     */
    private val identityOkHttpClient: OkHttpClient by lazy {
        return@lazy OkHttpClient.Builder()
            .addInterceptor(RetryInterceptor())
            .addInterceptor(SignatureInterceptor(Signer()))
            .addInterceptor(UserAgentInterceptor(context))
            .addInterceptor(HostSelectionInterceptor { serverConfiguration.identityProviderUrl })
            .connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .logOnDebug()
            .build()
    }

    /**
     * Same chain as identityOkHttpClient but without RetryInterceptor.
     */
    private val httpCallOkHttpClient: OkHttpClient by lazy {
        return@lazy OkHttpClient.Builder()
            .addInterceptor(SignatureInterceptor(Signer()))
            .addInterceptor(UserAgentInterceptor(context))
            .addInterceptor(HostSelectionInterceptor { serverConfiguration.identityProviderUrl })
            .connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .logOnDebug()
            .build()
    }
    /**
     * No signing and no host rewriting, so requests go to whatever URL Retrofit resolves, against
     * identityProviderUrl or any absolute URL a call passes.
     */
    private val dynamicOkHttpClient: OkHttpClient by lazy {
        return@lazy OkHttpClient.Builder()
            .addInterceptor(UserAgentInterceptor(context))
            .connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .logOnDebug()
            .build()
    }

    private val legacyOkHttpClient: OkHttpClient by lazy {
        return@lazy OkHttpClient.Builder()
            .addInterceptor(RetryInterceptor())
            .addInterceptor(UserAgentInterceptor(context))
            .addInterceptor(HostSelectionInterceptor { serverConfiguration.legacyBaseUrl })
            .connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .logOnDebug()
            .build()
    }

    /**
     * Same chain as legacyOkHttpClient, aimed at systemBaseUrl.
     */
    private val systemOkHttpClient: OkHttpClient by lazy {
        return@lazy OkHttpClient.Builder()
            .addInterceptor(RetryInterceptor())
            .addInterceptor(UserAgentInterceptor(context))
            .addInterceptor(HostSelectionInterceptor { serverConfiguration.systemBaseUrl })
            .connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
            .logOnDebug()
            .build()
    }

    /**
     * Retrofit.Builder.baseUrl throws if the URL is invalid or its path does not end in '/', so a
     * bad configuration fails on first access.
     */
    private val identityProviderRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(serverConfiguration.identityProviderUrl)
            .client(identityOkHttpClient)
            .addConverterFactory(gsonConverter)
            .build()
    }

    /**
     * No converter factory, so this service and the dynamic one can use only body types Retrofit
     * handles by itself, such as ResponseBody.
     */
    private val httpCallRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(serverConfiguration.identityProviderUrl)
            .client(httpCallOkHttpClient)
            .build()
    }

    private val dynamicRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(serverConfiguration.identityProviderUrl)
            .client(dynamicOkHttpClient)
            .build()
    }

    private val legacyCloudNodeRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(serverConfiguration.legacyBaseUrl)
            .client(legacyOkHttpClient)
            .addConverterFactory(gsonConverter)
            .build()
    }

    private val systemCloudNodeRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(serverConfiguration.systemBaseUrl)
            .client(systemOkHttpClient)
            .addConverterFactory(gsonConverter)
            .build()
    }


    /**
     * create() returns a proxy implementing the interface from its annotations; lazy keeps one per
     * component.
     */
    override val identityProviderService: IdentityProviderService by lazy {
        identityProviderRetrofit.create()
    }

    override val httpCallService: HttpCallService by lazy {
        httpCallRetrofit.create()
    }

    override val dynamicHttpService: DynamicHttpService by lazy {
        dynamicRetrofit.create()
    }

    override val cloudNodesService: CloudNodesService by lazy {
        legacyCloudNodeRetrofit.create()
    }

    override val systemCloudNodeService: SystemCloudNodeService by lazy {
        systemCloudNodeRetrofit.create()
    }

    class UserAgentInterceptor(context: Context) : Interceptor {
        /**
         * Built once per interceptor from the package name and versionName; each client constructs
         * its own instance.
         */
        private val userAgent: String =
            "SDK/2.0.94 ${context.packageName}/${
                BuildInfo.getBuildInfo(
                    context
                ).versionName
            }"

        /**
         * header() replaces any user-agent already on the request, and OkHttp then adds no default
         * of its own.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            return chain.proceed(
                chain.request()
                    .newBuilder()
                    .header(USER_AGENT_NAME, userAgent)
                    .build()
            )
        }
    }

    /**
     * Takes a function, not a URL, so every request reads the current configured value and a later
     * change redirects following calls without rebuilding the client.
     */
    class HostSelectionInterceptor(private val baseUrlProvider: () -> String) : Interceptor {
        /**
         * Recomputed on each access, so intercept calls the provider twice per request; toHttpUrl
         * throws IllegalArgumentException if the value is not a valid http or https URL.
         */
        private val baseUrl
            get() = baseUrlProvider().toHttpUrl()

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            var url = request.url
            // Only scheme and host come from the base URL; path and query stay, and the base URL's
            // port is not copied, so a non-default port there is ignored.
            url = url.newBuilder()
                .scheme(baseUrl.scheme)
                .host(baseUrl.toUrl().toURI().host)
                .build()
            // Method, headers and body pass on unchanged; only the URL is replaced.
            return chain.proceed(request.newBuilder().url(url).build())
        }
    }
}
