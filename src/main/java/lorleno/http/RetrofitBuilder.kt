/*
 * Builds Retrofit clients for two backends, each converting JSON with Gson. Both methods differ
 * only in base URL and add full-body HTTP logging only when Configs.isDebug. Each call creates a
 * new OkHttpClient and Retrofit instance.
 */
package lorleno.http

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import lorleno.configs.Configs
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitBuilder {
    private const val API_GATEWAY_URL = "https://api.backend.example"
    private const val FIREBASE_FUNCTION_URL = "https://functions.backend.example"
    fun apiGatewayFunction(): Retrofit {
        val client = OkHttpClient.Builder()
        if (Configs.isDebug) { // add interceptor for response log printing
            client.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        // The trailing slash is appended so Retrofit accepts the base URL and resolves relative
        // endpoint paths under it.
        return Retrofit.Builder()
            .baseUrl(Configs.backendUrl("$API_GATEWAY_URL/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client.build())
            .build()
    }

    fun cloudFunction(): Retrofit {
        val client = OkHttpClient.Builder()
        if (Configs.isDebug) { // add interceptor for response log printing
            client.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        return Retrofit.Builder()
            .baseUrl(Configs.backendUrl("$FIREBASE_FUNCTION_URL/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client.build())
            .build()
    }
}
