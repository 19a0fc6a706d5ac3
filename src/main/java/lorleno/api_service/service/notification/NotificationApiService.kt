/*
 * Runs the notification requests as two chained asynchronous steps: each method first asks
 * AuthService for the user token, then builds an authenticated GraphQL client with it and enqueues
 * a query or mutation. Nothing is returned directly; every outcome reaches the caller only through
 * the PillowCallback passed in, as onResponse with mapped data plus any GraphQL errors, or as
 * onFailure. onFailure is reached three ways: an AuthException from the token lookup, a null
 * token, or an ApolloException from the enqueued call. No state is kept between calls, so the
 * methods can be called in any order.
 */
package lorleno.api_service.service.notification

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import lorleno.api_service.model.Agency
import lorleno.api_service.model.NotificationItem
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.DeleteMyNotificationMutation
import lorleno.graphql.GetMyActivityNotificationQuery
import lorleno.graphql.GetMyLiveNotificationQuery
import lorleno.graphql.GqlClientBuilder

/**
 * Stateless implementation; each method sets up its own client from a freshly requested token, so
 * instances hold nothing to share or reset.
 */
class NotificationApiService : INotificationApiService {

    /**
     * Fetches notifications whose type is in the fixed list "new_live" and "top_creator"; the
     * caller cannot change this filter.
     */
    override fun getMyLiveNotification(callback: PillowCallback<List<NotificationItem>>) {
        AuthService.getUserToken(object : AuthCallback<String>() {
            override fun onResponse(response: String?) {
                // Only a null token skips the request; any non-null string is handed to
                // getAuthClient as it is.
                if (response != null) {
                    GqlClientBuilder
                        .getAuthClient(response)
                        .query(
                            GetMyLiveNotificationQuery.builder()
                                .type(
                                    listOf(
                                        "new_live",
                                        "top_creator"
                                    )
                                )
                                .build()
                        ).enqueue(object : ApolloCall.Callback<GetMyLiveNotificationQuery.Data>() {
                            // Transport or parsing failure: only the exception's message and its
                            // cause are forwarded, so the ApolloException object itself is not
                            // kept in the PillowException chain.
                            override fun onFailure(e: ApolloException) {
                                callback.onFailure(
                                    PillowException(
                                        e.message,
                                        e.cause
                                    )
                                )
                            }

                            // A GraphQL response can carry data and errors together, and both go
                            // into one PillowResponse, so callers must check the error list even
                            // on onResponse. When data or its notifications list is null, the
                            // caller gets an empty list, not null.
                            override fun onResponse(response: Response<GetMyLiveNotificationQuery.Data>) {
                                callback.onResponse(
                                    PillowResponse(
                                        response.data?.notifications()?.map {
                                            // Every nested lookup is null-safe, so a missing user
                                            // still yields a UserInfo, for example user = null
                                            // gives UserInfo(uid = null, ..., agency =
                                            // Agency(badgeUrl = null), topFrame =
                                            // ProfileFrame(imageUrl = null), paidFrame =
                                            // ProfileFrame(imageUrl = null)). Agency and frame
                                            // wrappers are therefore never null; only their URLs
                                            // may be. A null body becomes an empty string, while
                                            // title, data and the other top-level fields are
                                            // passed through unchanged.
                                            NotificationItem(
                                                id = it.id(),
                                                type = it.type(),
                                                title = it.title(),
                                                body = it.body().orEmpty(),
                                                data = it.data(),
                                                created_at = it.created_at(),
                                                user = UserInfo(
                                                    uid = it.user()?.uid(),
                                                    tagName = it.user()?.tag_name(),
                                                    displayName = it.user()?.display_name(),
                                                    profileImageUrl = it.user()?.profile_image_url(),
                                                    agency = Agency(
                                                        badgeUrl = it.user()?.agency()?.badge_url()
                                                    ),
                                                    topFrame = ProfileFrame(
                                                        imageUrl = it.user()?.top_frame()
                                                            ?.image_url()
                                                    ),
                                                    paidFrame = ProfileFrame(
                                                        imageUrl = it.user()?.paid_frame()
                                                            ?.image_url()
                                                    )
                                                )
                                            )
                                        }.orEmpty(),
                                        response.errors?.map {
                                            // Each GraphQL error is reduced to its message alone;
                                            // a null error list becomes empty.
                                            PillowError(it.message)
                                        }.orEmpty()
                                    )
                                )
                            }
                        })
                } else {
                    // No request is sent; the failure carries a newly made Throwable as its cause
                    // because there is no underlying exception to pass on.
                    callback.onFailure(
                        PillowException(
                            "User token is null or blank",
                            Throwable("User token is null or blank")
                        )
                    )
                }
            }

            // Token lookup failed; unlike the network failure above, the AuthException itself is
            // kept as the cause.
            override fun onFailure(e: AuthException) {
                callback.onFailure(PillowException(e.message, e))
            }
        })
    }

    /**
     * Follows the same token, query and mapping steps as getMyLiveNotification but sends
     * GetMyActivityNotificationQuery, with the same fixed type list "new_live" and "top_creator".
     */
    override fun getMyActivityNotification(callback: PillowCallback<List<NotificationItem>>) {
        AuthService.getUserToken(object : AuthCallback<String>() {
            override fun onResponse(response: String?) {
                // As in the live method, only null is rejected before the client is built.
                if (response != null) {
                    GqlClientBuilder
                        .getAuthClient(response)
                        .query(
                            GetMyActivityNotificationQuery.builder()
                                .type(
                                    listOf(
                                        "new_live",
                                        "top_creator"
                                    )
                                )
                                .build()
                        ).enqueue(object : ApolloCall.Callback<GetMyActivityNotificationQuery.Data>() {
                            // Forwards message and cause only, matching the live query's failure
                            // handling.
                            override fun onFailure(e: ApolloException) {
                                callback.onFailure(
                                    PillowException(
                                        e.message,
                                        e.cause
                                    )
                                )
                            }

                            // The mapping below repeats the live one field for field, so a change
                            // to NotificationItem, UserInfo or the frame models has to be made in
                            // both places to keep the two lists alike.
                            override fun onResponse(response: Response<GetMyActivityNotificationQuery.Data>) {
                                callback.onResponse(
                                    PillowResponse(
                                        response.data?.notifications()?.map {
                                            NotificationItem(
                                                id = it.id(),
                                                type = it.type(),
                                                title = it.title(),
                                                body = it.body().orEmpty(),
                                                data = it.data(),
                                                created_at = it.created_at(),
                                                user = UserInfo(
                                                    uid = it.user()?.uid(),
                                                    tagName = it.user()?.tag_name(),
                                                    displayName = it.user()?.display_name(),
                                                    profileImageUrl = it.user()?.profile_image_url(),
                                                    agency = Agency(
                                                        badgeUrl = it.user()?.agency()?.badge_url()
                                                    ),
                                                    topFrame = ProfileFrame(
                                                        imageUrl = it.user()?.top_frame()
                                                            ?.image_url()
                                                    ),
                                                    paidFrame = ProfileFrame(
                                                        imageUrl = it.user()?.paid_frame()
                                                            ?.image_url()
                                                    )
                                                )
                                            )
                                        }.orEmpty(),
                                        response.errors?.map {
                                            // Errors are reduced to messages, an empty list when
                                            // the response has none.
                                            PillowError(it.message)
                                        }.orEmpty()
                                    )
                                )
                            }
                        })
                } else {
                    // Null token: the caller receives this failure and no query is enqueued.
                    callback.onFailure(
                        PillowException(
                            "User token is null or blank",
                            Throwable("User token is null or blank")
                        )
                    )
                }
            }

            // Keeps the AuthException as the cause so callers can tell auth failures from network
            // ones.
            override fun onFailure(e: AuthException) {
                callback.onFailure(PillowException(e.message, e))
            }
        })
    }

    /**
     * Deletes the notification with the given id through a mutation and reports how many rows the
     * server says it removed.
     */
    override fun deleteMyNotification(notiId: Int, callback: PillowCallback<Int>) {
        AuthService.getUserToken(object : AuthCallback<String>() {
            override fun onResponse(response: String?) {
                if (response != null) {
                    // Uses mutate instead of query, but the token and callback wiring is the same
                    // as in the two read methods.
                    GqlClientBuilder
                        .getAuthClient(response)
                        .mutate(
                            DeleteMyNotificationMutation.builder().id(notiId).build()
                        )
                        .enqueue(object : ApolloCall.Callback<DeleteMyNotificationMutation.Data>() {
                            // Failure reaches the caller with the message and cause only, as in
                            // the other methods.
                            override fun onFailure(e: ApolloException) {
                                callback.onFailure(
                                    PillowException(
                                        e.message,
                                        e.cause
                                    )
                                )
                            }

                            // Missing data collapses to 0, for example a response holding only
                            // errors gives 0 plus those errors, so a 0 alone does not tell
                            // "nothing matched" apart from "request rejected"; callers should read
                            // the error list too.
                            override fun onResponse(response: Response<DeleteMyNotificationMutation.Data>) {
                                callback.onResponse(
                                    PillowResponse(
                                        response.data?.delete_notifications()?.affected_rows() ?: 0,
                                        response.errors?.map {
                                            // Each error keeps only its message.
                                            PillowError(it.message)
                                        }.orEmpty()
                                    )
                                )
                            }
                        })
                } else {
                    // Null token: no mutation is sent and the caller gets this failure.
                    callback.onFailure(
                        PillowException(
                            "User token is null or blank",
                            Throwable("User token is null or blank")
                        )
                    )
                }
            }

            // Auth failure is passed on with the original exception as cause.
            override fun onFailure(e: AuthException) {
                callback.onFailure(PillowException(e.message, e))
            }
        })
    }
}
