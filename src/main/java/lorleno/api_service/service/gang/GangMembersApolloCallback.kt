/*
 * Handles the authenticated gang members query by parsing its candygang_members field with Gson
 * into a GangMembers object. Transport failures are logged to Crashlytics and, like a response
 * with no data, are reported to callback. A parse exception, a null parse result or the parsed
 * members are delivered to responseCallback.
 */
package lorleno.api_service.service.gang

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.ApolloCall
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import lorleno.api_service.model.GangMembers
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetGangMembersQuery

internal class GangMembersApolloCallback(
    private val callback: PillowCallback<GangMembers>,
    private val service: GangApiService,
    private val responseCallback: PillowCallback<GangMembers>
) : ApolloCall.Callback<GetGangMembersQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        callback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetGangMembersQuery.Data>) {
        // The trailing Elvis runs only for null data, since this block always ends in a
        // Unit-returning call.
        response.data?.let {data ->
            val gangMember: GangMembers? = try {
                // Gson returns null for null or empty input, so that case reaches the null branch
                // rather than the catch.
                Gson().fromJson(
                    data.candygang_members(),
                    GangMembersTypeToken().type
                )
            } catch (ex: Exception) {
                responseCallback.onFailure(PillowException(ex.localizedMessage, ex))
                // The return exits onResponse from inside the inline let, so the null check below
                // is skipped after a parse error.
                return
            }
            gangMember?.let {
                responseCallback.onResponse(PillowResponse(it, emptyList()))
            } ?: run {
                responseCallback.onFailure(
                    PillowException(
                        "Candy Gang member is null or blank",
                        Throwable("Candy Gang member is null or blank")
                    )
                )
            }

        } ?: callback.onFailure(PillowException("Null Data", NullPointerException()))
    }
}
