/*
 * Turns a gang history query result into a list of UserInfo, sending each outcome to the single
 * callback. Gson parses the candygang_history text. A parse error, a null parse result or null
 * data each become a PillowException, so every Apollo result ends in exactly one onResponse or
 * onFailure.
 */
package lorleno.api_service.service.gang

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.ApolloCall
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetGangHistoryQuery

/**
 * Parses candygang_history as JSON into the list of users who were in the gang, for both the
 * authenticated and the guest path.
 */
internal class GangHistoryApolloCallback(
    private val callback: PillowCallback<List<UserInfo>>
) : ApolloCall.Callback<GetGangHistoryQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        // Only transport failures are recorded here. Parse and null-data failures reach the
        // callback without a Crashlytics report.
        FirebaseCrashlytics.getInstance().recordException(e)
        callback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetGangHistoryQuery.Data>) {
        response.data?.let { data ->
            val users: List<UserInfo>? = try {
                // Gson returns null for null or empty input rather than throwing, so that case
                // reaches the null-or-blank failure below.
                Gson().fromJson(
                    data.candygang_history(),
                    object : TypeToken<List<UserInfo>>() {}.type
                )
            } catch (ex: Exception) {
                callback.onFailure(PillowException(ex.localizedMessage, ex))
                // Returning here stops a parse failure from also being reported by the null check
                // below.
                return
            }
            users?.let {
                callback.onResponse(PillowResponse(it, emptyList()))
            } ?: callback.onFailure(
                PillowException(
                    "Candy Gang history is null or blank",
                    Throwable("Candy Gang history is null or blank")
                )
            )
        } ?: callback.onFailure(PillowException("Null Data", NullPointerException()))
    }
}
