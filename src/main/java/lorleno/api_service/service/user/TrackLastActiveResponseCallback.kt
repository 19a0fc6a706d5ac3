/*
 * Ends the chain begun in TrackLastActiveAuthCallback and has no caller to notify, since neither
 * method has a body.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import lorleno.graphql.TrackLastActiveMutation

// The result of the tracking call is ignored.
class TrackLastActiveResponseCallback : ApolloCall.Callback<TrackLastActiveMutation.Data>() {
    /**
     * ApolloException failures are neither logged nor rethrown.
     */
    override fun onFailure(e: ApolloException) {
    }

    override fun onResponse(response: Response<TrackLastActiveMutation.Data>) {
    }
}
