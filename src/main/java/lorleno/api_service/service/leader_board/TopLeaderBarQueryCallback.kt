/*
 * Loads the monthly leader bar after authentication yields the current user id. It covers the top
 * creators, each with their top spenders, and the top-spending audience with their coin totals.
 * onResponse picks a cached or uncached client from withCache and enqueues the given query. The
 * anonymous Apollo callback builds one TopLeaderWrapper from both lists and reports it to
 * successCallback, or reports a PillowException to failCallback. An auth failure reaches
 * failCallback through onFailure.
 */
package lorleno.api_service.service.leader_board

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.Agency
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.TopLeader
import lorleno.api_service.model.TopLeaderWrapper
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.TopLeaderBarQuery

class TopLeaderBarQueryCallback(
        private val withCache: Boolean,
        private val query: Query<*, TopLeaderBarQuery.Data, *>,
        private val failCallback: PillowCallback<TopLeaderWrapper>,
        private val successCallback: PillowCallback<TopLeaderWrapper>
) : AuthCallback<String>() {

    override fun onResponse(response: String?) {
        // A null user id ends the call and is reported to failCallback.
        val currentUserId = response ?: return failCallback.onFailure(PillowException("Auth token is null", null))
        // withCache only chooses the client factory; both factories are given the same user id.
        val client = if (withCache) {
            GqlClientBuilder.getAuthClient(currentUserId)
        } else {
            GqlClientBuilder.getAuthClientWithOutCache(currentUserId)
        }
        val callback = object : ApolloCall.Callback<TopLeaderBarQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                // Apollo failures are recorded, then wrapped with the ApolloException itself as
                // the cause.
                FirebaseCrashlytics.getInstance().recordException(e)
                val exception = PillowException(
                        e.message,
                        e
                )
                failCallback.onFailure(exception)
            }

            override fun onResponse(response: Response<TopLeaderBarQuery.Data>) {
                val data = response.data
                if (data != null) {
                    // Unlike the weekly callbacks, neither monthly list has a null fallback; both
                    // are mapped directly. For example, 3 creators with 2 spenders each give 3
                    // TopLeader entries, each with a topSupport list of 2.
                    val topCreators = data.top_creator_monthly().map {
                        // The inner it shadows the creator and here stands for one spender entry,
                        // which may be null. A null entry still yields a UserInfo with uid,
                        // displayName, tagName and profileImageUrl all null, so topSupport keeps
                        // the length and order of top_spenders. Spenders get no agency or frame.
                        val topSpenders = it.top_spenders().map {
                            UserInfo(
                                    uid = it?.uid(),
                                    displayName = it?.display_name(),
                                    tagName = it?.tag_name(),
                                    profileImageUrl = it?.profile_image_url()
                            )
                        }
                        // When a creator's user() is null, every user field and the agency and
                        // frame URLs are null, but the TopLeader is still added. totalCoin is not
                        // passed for creators.
                        TopLeader(
                                user = UserInfo(
                                        uid = it.user()?.uid(),
                                        tagName = it.user()?.tag_name(),
                                        displayName = it.user()?.display_name(),
                                        profileImageUrl = it.user()?.profile_image_url(),
                                        agency = Agency(
                                                badgeUrl = it.user()?.agency()?.badge_url()
                                        ),
                                        topFrame = ProfileFrame(
                                                imageUrl = it.user()?.top_frame()?.image_url()
                                        )
                                ),
                                topSupport = topSpenders
                        )
                    }
                    // Audience entries carry total_coins in totalCoin, and topSupport is not
                    // passed for them.
                    val topUsers = data.top_spending_audience_monthly().map {
                        TopLeader(
                                user = UserInfo(
                                        uid = it.user()?.uid(),
                                        tagName = it.user()?.tag_name(),
                                        displayName = it.user()?.display_name(),
                                        profileImageUrl = it.user()?.profile_image_url(),
                                        agency = Agency(
                                                badgeUrl = it.user()?.agency()?.badge_url()
                                        ),
                                        topFrame = ProfileFrame(
                                                imageUrl = it.user()?.top_frame()?.image_url()
                                        )
                                ),
                                totalCoin = it.total_coins()
                        )
                    }
                    // topLeader holds the creators and topSpender holds the audience, each in the
                    // order the server returned. errors is always empty, so GraphQL errors on the
                    // response are not forwarded.
                    successCallback.onResponse(
                            PillowResponse<TopLeaderWrapper>(
                                    data = TopLeaderWrapper(
                                            topLeader = topCreators,
                                            topSpender = topUsers
                                    ),
                                    errors = emptyList()
                            )
                    )
                } else {
                    // A response without data goes to failCallback without a Crashlytics record.
                    val exception = PillowException(
                            "Null Data",
                            NullPointerException()
                    )
                    failCallback.onFailure(exception)
                }
            }
        }
        // The query runs asynchronously, and onResponse returns before either callback fires.
        client.query(query).enqueue(callback)
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // This wraps e.cause rather than the AuthException itself, which keeps only the auth
        // error's message as text.
        val exception = PillowException(
                e.message,
                e.cause
        )
        failCallback.onFailure(exception)
    }
}
