/*
 * Maps a GetRankListQuery response into UserRank models exactly as RankListApolloCallback does,
 * keeping query order and each rank's coin range and image URL. An Apollo failure is logged to
 * Crashlytics and forwarded to errorCallback. A response without data goes to errorCallback too.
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

class UnusedRankListApolloCallback(
    private val errorCallback: PillowCallback<List<UserRank>>,
    private val responseCallback: PillowCallback<List<UserRank>>
) : ApolloCall.Callback<GetRankListQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        errorCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetRankListQuery.Data>) {
        val data = response.data
        if (data != null) {
            // Each rank maps to one UserRank, so an empty ranks list gives an empty success
            // result.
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
            // The NullPointerException is created here only to give the error a cause.
            errorCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
