/*
 * Turns an auth token into a GraphQL lookup of a live's creator. When AuthCallback delivers a
 * token, it builds a GetLiveCreatorQuery for the stored liveId and sends it on a client
 * authenticated with that token. The result goes to GetLiveCreatorResponseCallback, which reports
 * to the same PillowCallback. A null token or an auth error ends at that callback's onFailure
 * without any query.
 */
package lorleno.api_service.service.live

import java.math.BigInteger

import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetLiveCreatorQuery
import lorleno.graphql.GqlClientBuilder

class GetLiveCreatorCallback(
    private val callback: PillowCallback<UserInfo>,
    private val liveId: BigInteger
) : AuthCallback<String>() {

    override fun onResponse(response: String?) {
        if (response != null) {
            val query = GetLiveCreatorQuery.builder().liveId(liveId).build()
            val call = GqlClientBuilder.getAuthClient(response).query(query)
            // enqueue runs the query asynchronously, so this method returns before the creator
            // result reaches the caller.
            call.enqueue(GetLiveCreatorResponseCallback(this.callback))
        } else {
            this.callback.onFailure(
                PillowException(
                    "User token is null or blank",
                    Throwable("User token is null or blank")
                )
            )
        }
    }

    override fun onFailure(e: AuthException) {
        // The AuthException is kept as the cause, and its message is reused.
        this.callback.onFailure(PillowException(e.message, e))
    }
}
