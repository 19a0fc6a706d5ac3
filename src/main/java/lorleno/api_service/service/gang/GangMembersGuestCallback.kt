/*
 * Handles the gang members query for guests, sent without a token on the shared client. The
 * candygang_members JSON is parsed with Gson into GangMembers. Parse errors, a null result and the
 * parsed members go to responseCallback. Transport errors, logged to Crashlytics, and missing data
 * go to callback.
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

internal class GangMembersGuestCallback(
    private val callback: PillowCallback<GangMembers>,
    private val service: GangApiService,
    private val responseCallback: PillowCallback<GangMembers>
) : ApolloCall.Callback<GetGangMembersQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        callback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetGangMembersQuery.Data>) {
        // Because the block ends in a Unit call, the closing Elvis handles only the case of null
        // data.
        response.data?.let {data ->
            val gangMember: GangMembers? = try {
                // Null or empty input makes Gson return null, which the null branch reports
                // instead of the catch.
                Gson().fromJson(
                    data.candygang_members(),
                    GangMembersTypeToken().type
                )
            } catch (ex: Exception) {
                responseCallback.onFailure(PillowException(ex.localizedMessage, ex))
                // Leaves onResponse from inside the inline let so that only the parse error is
                // reported.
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
