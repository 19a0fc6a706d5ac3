/*
 * Handles the result of an Apollo profile-frames query. Frames become ProfileFrame values, wrapped
 * in a PillowResponse for the success callback. Apollo errors and missing data become
 * PillowExceptions for the failure callback. Mapping and error handling are the same as in
 * ProfileFramesEnqueueCallback.
 */
package lorleno.api_service.service.content

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetProfileFramesQuery

class ProfileFramesFetchCallback(
    private val failureCallback: PillowCallback<List<ProfileFrame>>,
    private val successCallback: PillowCallback<List<ProfileFrame>>
) : ApolloCall.Callback<GetProfileFramesQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        // Apollo errors are logged to Crashlytics as non-fatal and then wrapped with the
        // ApolloException as the cause.
        FirebaseCrashlytics.getInstance().recordException(e)
        val error = PillowException(e.message, e)
        failureCallback.onFailure(error)
    }

    override fun onResponse(response: Response<GetProfileFramesQuery.Data>) {
        // Each frame gives one ProfileFrame with the same image URL and name, so a response
        // listing four frames hands a four-item list to the success callback.
        response.data?.let { data ->
            val frameList = data.frames()
                .map {
                    ProfileFrame(
                        imageUrl = it.image_url(),
                        name = it.name()
                    )
                }
            val pillowResponse = PillowResponse(frameList, listOf())
            successCallback.onResponse(pillowResponse)
        } ?: run {
            val error = PillowException("Null Data", NullPointerException())
            // An empty PillowResponse is never sent for missing data; only the failure callback
            // hears about it.
            failureCallback.onFailure(error)
        }
    }
}
