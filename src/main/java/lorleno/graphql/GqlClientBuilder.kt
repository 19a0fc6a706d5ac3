package lorleno.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.cache.http.HttpCache
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.cache.http.ApolloHttpCache
import com.apollographql.apollo.cache.http.DiskLruHttpCacheStore
import com.apollographql.apollo.subscription.SubscriptionConnectionParams
import com.apollographql.apollo.subscription.WebSocketSubscriptionTransport
import java.io.File
import lorleno.configs.Configs
import lorleno.graphql.type.CustomType
import okhttp3.OkHttpClient

/**
 * Builds the Apollo clients of the app. Every URL passes through Configs.backendUrl, and every
 * client registers the GqlDataAdapterBuilder adapters for the custom scalars.
 */
object GqlClientBuilder {

    private val okHttpClient: OkHttpClient = OkHttpClient.Builder().build()

    /** Set by setupCache; clients built before that have no HTTP cache. */
    private var httpCache: HttpCache? = null

    private var anonymous: Pair<String, ApolloClient>? = null

    /**
     * The anonymous client (no token), for logged-out calls. Built on first use, and again if the
     * backend setting has changed since.
     */
    val client: ApolloClient
        @JvmName("anonymousClient") get() = synchronized(this) {
            val url = Configs.backendUrl(Configs.baseApiUrl)
            anonymous?.takeIf { it.first == url }?.second
                ?: builder(Configs.baseApiUrl).build().also { anonymous = url to it }
        }

    fun getClient(): ApolloClient = client

    fun setupCache(cacheDir: File) {
        httpCache = ApolloHttpCache(DiskLruHttpCacheStore(File(cacheDir, "apollo"), 10L * 1024 * 1024))
    }

    /** Authorised client; answers come from the network and fall back to the HTTP cache. */
    fun getAuthClient(token: String?): ApolloClient =
        authBuilder(Configs.baseApiUrl, token)
            .also { builder -> httpCache?.let { builder.httpCache(it).defaultHttpCachePolicy(HttpCachePolicy.NETWORK_FIRST) } }
            .build()

    /** Authorised client that always fetches from the network. */
    fun getAuthClientWithOutCache(token: String?): ApolloClient =
        authBuilder(Configs.baseApiUrl, token).build()

    /** Client on the deposit-coin endpoint. */
    fun getDepositCoinClient(token: String?): ApolloClient =
        authBuilder(Configs.depositCoinApiUrl, token).build()

    /**
     * Client whose subscriptions run over a websocket at baseUrl (an http(s) GraphQL URL, or the
     * read-only URL when null); the token travels in the connection_init payload.
     */
    fun getSubscriptionClient(token: String?, baseUrl: String?): ApolloClient {
        val url = Configs.backendUrl(baseUrl ?: Configs.readonlyBaseApiUrl)
        val wsUrl = url.replaceFirst(Regex("^http"), "ws")
        return authBuilder(url, token)
            .subscriptionTransportFactory(WebSocketSubscriptionTransport.Factory(wsUrl, okHttpClient))
            .subscriptionConnectionParams(
                SubscriptionConnectionParams(mapOf("headers" to mapOf("Authorization" to "Bearer $token")))
            )
            .build()
    }

    private fun authBuilder(url: String, token: String?): ApolloClient.Builder =
        builder(url).okHttpClient(
            okHttpClient.newBuilder()
                .addInterceptor { chain ->
                    chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
                }
                .build()
        )

    private fun builder(url: String): ApolloClient.Builder =
        ApolloClient.builder()
            .serverUrl(Configs.backendUrl(url))
            .okHttpClient(okHttpClient)
            .addCustomTypeAdapter(CustomType.JSON, GqlDataAdapterBuilder.getJsonCustomTypeAdapter())
            .addCustomTypeAdapter(CustomType.JSONB, GqlDataAdapterBuilder.getJsonbCustomTypeAdapter())
            .addCustomTypeAdapter(CustomType.BIGINT, GqlDataAdapterBuilder.getBigIntCustomTypeAdapter())
            .addCustomTypeAdapter(CustomType.DATE, GqlDataAdapterBuilder.getDateCustomTypeAdapter())
            .addCustomTypeAdapter(CustomType.TIMESTAMPTZ, GqlDataAdapterBuilder.getTimestampCustomTypeAdapter())
            .addCustomTypeAdapter(CustomType.GENDER, GqlDataAdapterBuilder.getGenderCustomTypeAdapter())
            .addCustomTypeAdapter(CustomType.COMMENT_TYPE, GqlDataAdapterBuilder.getCommentTypeCustomTypeAdapter())
            .addCustomTypeAdapter(CustomType.REPORT_TYPE, GqlDataAdapterBuilder.getReportTypeCustomTypeAdapter())
            .addCustomTypeAdapter(CustomType.USERBOARD_TYPE, GqlDataAdapterBuilder.getUserBoardTypeCustomTypeAdapter())
            .addCustomTypeAdapter(CustomType.PUBLISH_STATUS, GqlDataAdapterBuilder.getPublishStatusTypeCustomTypeAdapter())
}
