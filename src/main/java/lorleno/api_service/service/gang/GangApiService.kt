/*
 * Entry point for the gang requests: comment colors, gang members, a caster's gang color and gang
 * history. Each method builds its GraphQL query and then branches on login state. Logged-in users
 * go through AuthService.getUserToken, whose callback builds an authenticated client and enqueues
 * the query. Guests enqueue the query directly on the shared GqlClientBuilder.client. Results and
 * errors arrive later on the given PillowCallback rather than as a return value.
 */
package lorleno.api_service.service.gang

import lorleno.api_service.ResponseHelper
import lorleno.api_service.model.CommentColor
import lorleno.api_service.model.GangMembers
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.auth.AuthService
import lorleno.graphql.GetGangHistoryQuery
import lorleno.graphql.GetGangMembersQuery
import lorleno.graphql.GetLiveCommentColorsQuery
import lorleno.graphql.GetMyGangColorQuery
import lorleno.graphql.GqlClientBuilder

class GangApiService : IGangApiService {
    /**
     * The same callback is passed as both callback and responseCallback, so every outcome of the
     * request reaches one listener.
     */
    override fun getCommentColors(callback: PillowCallback<List<CommentColor>>) {
        ResponseHelper.run {
            val query = GetLiveCommentColorsQuery.builder().build()
            // Login state is read once, when the call is made, and the token then arrives through
            // the auth callback.
            if (AuthService.isLogin()) {
                // withCache = true makes the auth callback use GqlClientBuilder.getAuthClient
                // rather than the non-caching client.
                AuthService.getUserToken(
                    CommentColorsAuthCallback(
                        withCache = true,
                        query = query,
                        callback = callback,
                        responseCallback = callback
                    )
                )
            } else {
                // The guest path uses the shared client with no token, and the guest callback does
                // the same mapping as the authenticated path.
                GqlClientBuilder.client.query(query)
                    .enqueue(CommentColorsGuestCallback(callback = callback, responseCallback = callback))
            }
        }
    }

    override fun getGangMembers(uid: String, callback: PillowCallback<GangMembers>) {
        ResponseHelper.run {
            // uid is sent as the casterUid query variable, as in the gang color and history
            // requests.
            val query = GetGangMembersQuery.builder().casterUid(uid).build()
            if (AuthService.isLogin()) {
                AuthService.getUserToken(
                    GangMembersAuthCallback(
                        withCache = true,
                        query = query,
                        callback = callback,
                        service = this@GangApiService,
                        responseCallback = callback
                    )
                )
            } else {
                GqlClientBuilder.client.query(query)
                    .enqueue(
                        GangMembersGuestCallback(
                            callback = callback,
                            service = this@GangApiService,
                            responseCallback = callback
                        )
                    )
            }
        }
    }

    override fun getGangColor(uid: String, callback: PillowCallback<CommentColor>) {
        ResponseHelper.run {
            // The color arrives as a JSON value that the callbacks parse with Gson into a
            // CommentColor.
            val query = GetMyGangColorQuery.builder().casterUid(uid).build()

            if (AuthService.isLogin()) {
                AuthService.getUserToken(
                    GangColorAuthCallback(
                        withCache = true,
                        query = query,
                        callback = callback,
                        service = this@GangApiService,
                        responseCallback = callback
                    )
                )
            } else {
                GqlClientBuilder.client.query(query)
                    .enqueue(
                        GangColorGuestCallback(
                            callback = callback,
                            service = this@GangApiService,
                            responseCallback = callback
                        )
                    )
            }
        }
    }

    override fun getGangHistory(uid: String, callback: PillowCallback<List<UserInfo>>) {
        ResponseHelper.run {
            val query = GetGangHistoryQuery.builder().casterUid(uid).build()
            if (AuthService.isLogin()) {
                // History takes a single callback, so it has no separate responseCallback.
                AuthService.getUserToken(GangHistoryAuthCallback(withCache = true, query = query, callback = callback))
            } else {
                GqlClientBuilder.client.query(query).enqueue(GangHistoryApolloCallback(callback))
            }
        }
    }
}
