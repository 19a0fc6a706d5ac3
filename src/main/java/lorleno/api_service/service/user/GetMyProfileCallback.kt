/*
 * Acts as the step that runs once an auth token string is available. It builds the profile query,
 * sends it through a GraphQL client built with that token, and lets GetMyProfileQueryCallback
 * deliver the result. A null token or an auth failure is turned into a PillowException on the same
 * callback.
 */
package lorleno.api_service.service.user

import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetMyProfileQuery
import lorleno.graphql.GqlClientBuilder

class GetMyProfileCallback(
    private val callback: PillowCallback<List<UserInfo>>
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        if (response != null) {
            val query = GetMyProfileQuery.builder().build()
            // enqueue returns at once. The profiles reach callback later, through
            // GetMyProfileQueryCallback.
            GqlClientBuilder.getAuthClient(response).query(query)
                .enqueue(GetMyProfileQueryCallback(callback))
        } else {
            val exception =
                PillowException("User token is null or blank", Throwable("User token is null or blank"))
            callback.onFailure(exception)
        }
    }

    override fun onFailure(e: AuthException) {
        val exception =
            PillowException(e.message, e.cause)
        callback.onFailure(exception)
    }
}
