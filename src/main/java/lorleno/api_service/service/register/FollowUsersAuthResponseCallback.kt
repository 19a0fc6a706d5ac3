/*
 * Converts the reply to the follow-users mutation sent with a user token into a Boolean result. A
 * reply with data goes to resultCallback. A reply without data, or an Apollo failure, goes to
 * callback as a PillowException, and only the Apollo failure is recorded in Crashlytics.
 */
package lorleno.api_service.service.register

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.ApolloCall
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.FollowUsersMutation

class FollowUsersAuthResponseCallback(
    private val callback: PillowCallback<Boolean>,
    private val resultCallback: PillowCallback<Boolean>
) : ApolloCall.Callback<FollowUsersMutation.Data>() {
    override fun onResponse(response: Response<FollowUsersMutation.Data>) {
        response.data?.let { data ->
            val followed = data.insert_followers()?.returning()?.isNotEmpty() ?: false
            resultCallback.onResponse(
                PillowResponse(data = followed, errors = listOf())
            )
        } ?: kotlin.run {
            // A missing data object is reported as a failure rather than as false, so the caller
            // can tell an empty insert apart from a reply with no data.
            val pillowException = PillowException("Null Data", NullPointerException())
            callback.onFailure(pillowException)
        }
    }

    /**
     * Apollo's network, parse and HTTP errors arrive here, and the ApolloException itself is kept
     * as the cause.
     */
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)

        val pillowException = PillowException(e.message, e)
        callback.onFailure(pillowException)
    }
}
