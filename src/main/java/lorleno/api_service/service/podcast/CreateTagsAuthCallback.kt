/*
 * Creates tags after a token is obtained. It sends the given Tags_insert_input list in a single
 * mutation and lets CreateTagsApolloCallback return the new ids to the caller.
 */
package lorleno.api_service.service.podcast

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.CreateTagsMutation
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.type.Tags_insert_input

class CreateTagsAuthCallback(private val callback: PillowCallback<List<Int>>, private val tagsInput: List<Tags_insert_input>) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        if (response != null) {
            // The whole list is sent in one request. The list's contents are not checked here, so
            // an empty or duplicate list is passed through unchanged.
            GqlClientBuilder.getAuthClient(response).mutate(CreateTagsMutation.builder().tags(tagsInput).build())
                .enqueue(CreateTagsApolloCallback(callback))
        } else {
            // A null token is reported as a failure, and no request is made.
            callback.onFailure(PillowException("User token is null or blank", Throwable("User token is null or blank")))
        }
    }

    override fun onFailure(e: AuthException) {
        callback.onFailure(PillowException(e.message, e))
    }
}
