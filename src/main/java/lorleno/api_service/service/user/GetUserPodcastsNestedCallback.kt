/*
 * Receives the GetUserPodcastQuery result that GetUserPodcastsAuthCallback enqueued, maps each
 * public podcast with userApiService.mapToItem, and sends the list to the success callback. Apollo
 * exceptions are recorded and wrapped for the failure callback. A null data object is also a
 * failure, while an empty or null podcast list counts as success.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetUserPodcastQuery

/**
 * The same three objects are forwarded from the auth callback. userApiService is needed only for
 * mapToItem.
 */
class GetUserPodcastsNestedCallback(
    private val failureCallback: PillowCallback<Any>,
    private val successCallback: PillowCallback<Any>,
    private val userApiService: UserApiService
): ApolloCall.Callback<GetUserPodcastQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetUserPodcastQuery.Data>) {
        val data = response.data

        if (data != null) {
            successCallback.onResponse(
                PillowResponse(
                    data = data.public_podcasts().orEmpty().mapNotNull {
                        it?.let {
                            userApiService.mapToItem(it)
                        }
                    },
                    errors = listOf()
                )
            )
        } else {
            // The failure cause is a NullPointerException created here, not one thrown by the
            // request.
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
