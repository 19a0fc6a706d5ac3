/*
 * Acts as the step that runs once a fresh token arrives. It queries the users followed by the uid
 * given at construction, through a GraphQL client built with that token, and hands the result to
 * GetFollowingUidsCallback. A null token or an auth failure is reported as a PillowException to
 * the same callback.
 */
package lorleno.api_service.service.user

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetFollowingQuery
import lorleno.graphql.GqlClientBuilder

class NewTokenFollowingCallback(
    private val callback: PillowCallback<List<String>>,
    private val uid: String
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        if (response != null) {
            // The uid is the first profile's uid, checked as non-blank by GetMyFollowingCallback
            // before this object was created.
            val query = GetFollowingQuery.builder().user_uid(uid).build()
            GqlClientBuilder.getAuthClient(response).query(query).enqueue(GetFollowingUidsCallback(callback))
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
