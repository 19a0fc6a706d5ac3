/*
 * Turns a GetRankListQuery response into a list of UserRank models and reports it through the
 * caller's callbacks. Each rank keeps its id, name, description, coin range and image URL, in
 * query order. Apollo transport failures are logged to Crashlytics and then passed to
 * errorCallback. A response with no data is also sent to errorCallback, without logging.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.UserRank
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetRankListQuery

class RankListApolloCallback(private val errorCallback: PillowCallback<List<UserRank>>,
                             private val responseCallback: PillowCallback<List<UserRank>>) :
    ApolloCall.Callback<GetRankListQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        errorCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetRankListQuery.Data>) {
        val data = response.data
        if (data != null) {
            // An empty ranks list maps to an empty result that is still delivered as a success.
            val model = data.ranks().map { rank ->
                return@map UserRank(
                    rank.id(),
                    rank.name(),
                    rank.description(),
                    rank.min_coins(),
                    rank.max_coins(),
                    rank.image_url()
                )
            }
            responseCallback.onResponse(PillowResponse(model, emptyList()))
        } else {
            // The NullPointerException here is created fresh only to serve as a cause.
            errorCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
