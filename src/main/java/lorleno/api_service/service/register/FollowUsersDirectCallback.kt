/*
 * Handles the follow-users mutation reply on the path RegisterPageService takes when AuthService
 * reports no login, where the mutation goes through GqlClientBuilder.getClient() without a token.
 * A reply with data yields a Boolean on resultCallback. A reply without data, or an Apollo
 * failure, yields a PillowException on callback, and only Apollo failures are recorded in
 * Crashlytics.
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

class FollowUsersDirectCallback(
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
            val pillowException = PillowException("Null Data", NullPointerException())
            callback.onFailure(pillowException)
        }
    }

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)

        val pillowException = PillowException(e.message, e)
        callback.onFailure(pillowException)
    }
}
