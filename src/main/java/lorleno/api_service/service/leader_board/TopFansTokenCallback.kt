/*
 * Bridges authentication to the top fans query. Once a token arrives it builds an authorized
 * GraphQL client and asks LeaderBoardApiService.getTopFans to run the query with the stored uid,
 * offset, limit and callback, so the results reach that callback through the service rather than
 * through this class.
 */
package lorleno.api_service.service.leader_board

import lorleno.api_service.model.TopFans
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder

class TopFansTokenCallback(
    private val callback: PillowCallback<TopFans>,
    private val service: LeaderBoardApiService,
    private val uid: String,
    private val offset: Int,
    private val limit: Int,
) : AuthCallback<String>() {

    override fun onResponse(response: String?) {
        // Get Auth Client and attach the token
        response?.let {
            val authToken = GqlClientBuilder.getAuthClient(it)

            // Execute Query with auth token
            service.getTopFans(authToken, uid, offset, limit, callback)
        } ?: kotlin.run {
            // A null token fails the callback at once, using the same text for the message and the
            // cause.
            val errMessage = "User token is null or blank"
            val exception = PillowException(errMessage, Throwable(errMessage))
            callback.onFailure(exception)
        }
    }

    override fun onFailure(e: AuthException) {
        // Here the AuthException itself is kept as the cause.
        val exception = PillowException(e.message, e)
        callback.onFailure(exception)
    }
}
