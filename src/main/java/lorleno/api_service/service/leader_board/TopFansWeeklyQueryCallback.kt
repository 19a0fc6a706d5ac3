/*
 * Fetches the weekly top-spending users for a profile once authentication yields the current user
 * id, and turns each GraphQL row into a UserInfo. The auth layer calls onResponse with the id.
 * onResponse picks a cached or uncached client from withCache and enqueues the given query with an
 * anonymous Apollo callback. That callback maps the data and reports to successCallback, or
 * reports a PillowException to failCallback. An auth failure reaches failCallback through
 * onFailure.
 */
package lorleno.api_service.service.leader_board

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.Agency
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.TopFansWeeklyQuery

class TopFansWeeklyQueryCallback(
        private val withCache: Boolean,
        private val query: Query<*, TopFansWeeklyQuery.Data, *>,
        private val failCallback: PillowCallback<List<UserInfo?>?>,
        private val successCallback: PillowCallback<List<UserInfo?>?>
) : AuthCallback<String>() {

    override fun onResponse(response: String?) {
        // A null user id returns here and is reported to failCallback.
        val currentUserId = response ?: return failCallback.onFailure(PillowException("Auth token is null", null))
        // withCache only chooses which client factory builds the client; both factories are given
        // the same user id.
        val client = if (withCache) {
            GqlClientBuilder.getAuthClient(currentUserId)
        } else {
            GqlClientBuilder.getAuthClientWithOutCache(currentUserId)
        }
        val callback = object : ApolloCall.Callback<TopFansWeeklyQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                // Transport or parse failures are recorded to Crashlytics and wrapped with the
                // ApolloException itself as the cause, so its stack reaches failCallback.
                FirebaseCrashlytics.getInstance().recordException(e)
                val exception = PillowException(
                        e.message,
                        e
                )
                failCallback.onFailure(exception)
            }

            override fun onResponse(response: Response<TopFansWeeklyQuery.Data>) {
                val data = response.data
                if (data != null) {
                    // A null row list becomes an empty list and still counts as success: two rows
                    // give two UserInfo entries, while zero rows or a null list give an empty
                    // list. Agency and ProfileFrame are always built and hold a null URL when the
                    // nested object is missing.
                    val topLeaders = data.top_spending_users_for_profile_weekly()?.map {
                        UserInfo(
                                uid = it.uid(),
                                tagName = it.tag_name(),
                                displayName = it.display_name(),
                                profileImageUrl = it.profile_image_url(),
                                receiverUid = it.receiver_uid(),
                                totalSpending = it.total_spending(),
                                totalLikes = it.total_likes(),
                                totalGifts = it.total_gifts(),
                                agency = Agency(
                                        badgeUrl = it.agency()?.badge_url()
                                ),
                                topFrame = ProfileFrame(
                                        imageUrl = it.top_frame()?.image_url()
                                )
                        )
                    } ?: emptyList()
                    // GraphQL errors carried on the response are not forwarded, because errors is
                    // always an empty list here.
                    successCallback.onResponse(
                            PillowResponse<List<UserInfo?>?>(
                                    data = topLeaders,
                                    errors = emptyList()
                            )
                    )
                } else {
                    // A response without data is not recorded to Crashlytics, unlike the Apollo
                    // and auth failures. The NullPointerException is created only to serve as the
                    // cause.
                    val exception = PillowException(
                            "Null Data",
                            NullPointerException()
                    )
                    failCallback.onFailure(exception)
                }
            }
        }
        // The request runs asynchronously, so onResponse returns before either caller callback
        // fires.
        client.query(query).enqueue(callback)
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The wrapped cause here is e.cause, not the AuthException itself, so the auth error's own
        // stack is not passed on.
        val exception = PillowException(
                e.message,
                e.cause
        )
        failCallback.onFailure(exception)
    }
}
