/*
 * Converts the result of an anonymous user search, enqueued directly by SearchApiService, into
 * SearchUserItem objects. Failures come from Apollo errors or missing data. The mapping is the
 * same as in SearchUsersAuthResponseCallback and should stay in step with it.
 */
package lorleno.api_service.service.search

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.SearchUserItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.SearchUserQuery

class SearchUsersResponseCallback  (
    private val failureCallback: PillowCallback<List<SearchUserItem>>,
    private val successCallback: PillowCallback<List<SearchUserItem>>
) : ApolloCall.Callback<SearchUserQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The ApolloException is kept as the cause of the PillowException.
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<SearchUserQuery.Data>) {
        // Only null data fails the request. A null users list yields an empty success. The
        // arguments are positional: display name, profile image URL, tag name, uid, then the
        // agency badge URL, which is null when the user has no agency. The second PillowResponse
        // argument is always an empty list.
        response.data?.let { data ->
            successCallback.onResponse(
                PillowResponse(
                    data.users()?.map { user ->
                        SearchUserItem(
                            user.display_name(),
                            user.profile_image_url(),
                            user.tag_name(),
                            user.uid(),
                            user.agency()?.badge_url()
                        )
                    } ?: listOf(),
                    listOf()
                )
            )
        } ?: kotlin.run {
            // An empty NullPointerException is attached as the cause.
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
