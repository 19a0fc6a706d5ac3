/*
 * Fetches the gift catalog and a per-user gift summary, and sends gifts to a live session, a
 * podcast or a user, over GraphQL. Each public method turns Apollo's asynchronous callbacks into a
 * single PillowCallback result. It first gets a user token from AuthService, builds a client with
 * GqlClientBuilder, enqueues the query or mutation, and maps the generated data classes into the
 * app's models. The two catalog methods fall back to an anonymous client when nobody is logged in.
 * The class holds no state, so calls are independent and complete on whatever thread Apollo and
 * AuthService call back on.
 */
package lorleno.api_service.service.gift

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import java.math.BigInteger
import lorleno.api_service.model.GiftItem
import lorleno.api_service.model.GiftItemData
import lorleno.api_service.model.GiftSummary
import lorleno.api_service.model.GiftTag
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetGiftListQuery
import lorleno.graphql.GetGiftSummaryQuery
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.SendGiftToLiveMutation
import lorleno.graphql.SendGiftToPodcastMutation
import lorleno.graphql.SendGiftToUserMutation

/**
 * Stateless implementation of IGiftApiService; every method reports through exactly one callback
 * invocation per path, either onResponse with data plus GraphQL errors, or onFailure for token,
 * auth or transport problems.
 */
class GiftApiService : IGiftApiService {

    /**
     * Loads the sendable gift catalog; the result list is built by loadGiftList, so a response
     * without data yields an empty list rather than a failure.
     */
    override fun getGiftList(callback: PillowCallback<List<GiftItem>>) {
        // Only the "general" and "premium" gift types are requested here, while getBuffList asks
        // for "message" with the same query type.
        val query = GetGiftListQuery.builder().types(listOf("general", "premium")).build()
        // A logged-in user gets an authenticated client carrying their token; otherwise the same
        // query runs on the anonymous client, so the catalog stays reachable before login.
        if (AuthService.isLogin()) {
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onResponse(response: String?) {
                    // A null token is reported as a failure instead of building an authenticated
                    // client with no token.
                    if (response != null) {
                        val client = GqlClientBuilder.getAuthClient(response)
                        loadGiftList(client, query, callback)
                    } else {
                        callback.onFailure(
                            PillowException(
                                "User token is null or blank",
                                Throwable("User token is null or blank")
                            )
                        )
                    }
                }

                // The AuthException itself becomes the cause, so its stack trace is kept.
                override fun onFailure(e: AuthException) {
                    callback.onFailure(PillowException(e.message, e))
                }
            })
        } else {
            // Anonymous path: no token lookup, so this call goes straight to the network client.
            loadGiftList(GqlClientBuilder.getClient(), query, callback)
        }
    }

    /**
     * Loads the "message"-type gifts. Unlike getGiftList, this method records Apollo and auth
     * failures in Crashlytics and treats a response with no data as a failure.
     */
    override fun getBuffList(callback: PillowCallback<List<GiftItem?>>) {
        val query = GetGiftListQuery.builder().types(listOf("message")).build()
        // Authenticated requests use the cached client
        val withCache = true
        // Same login split as getGiftList, but the item mapping is written out twice below, once
        // per client, so changes to GiftItem construction must be made in both branches.
        if (AuthService.isLogin()) {
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onResponse(response: String?) {
                    // A null token skips the whole block and reaches the elvis branch after it,
                    // which reports the token failure.
                    response?.let { token ->
                        val client = if (withCache) GqlClientBuilder.getAuthClient(token) else GqlClientBuilder.getAuthClientWithOutCache(token)
                        // The result type is nullable Data; onResponse checks it before mapping.
                        client.query(query).enqueue(object : ApolloCall.Callback<GetGiftListQuery.Data?>() {
                            // Transport or parsing failures are sent to Crashlytics before being
                            // handed to the caller.
                            override fun onFailure(e: ApolloException) {
                                FirebaseCrashlytics.getInstance().run {
                                    recordException(e)
                                }
                                callback.onFailure(PillowException(e.message, e))
                            }

                            override fun onResponse(response: Response<GetGiftListQuery.Data?>) {
                                response.data?.let {
                                    // Presized to the number of gifts so the list grows no further
                                    // while every gift is appended in order.
                                    val data: MutableList<GiftItem?> = ArrayList(it.gifts().size)
                                    // Each gift becomes one GiftItem; tags are not set here,
                                    // unlike in loadGiftList.
                                    for (i in it.gifts()) {
                                        data.add(
                                            GiftItem(
                                                id = i.id(),
                                                name = i.name(),
                                                imageUrl = i.image_url(),
                                                price = i.price(),
                                                type = i.type(),
                                                category = i.category(),
                                                animation = i.animation(),
                                                data = i.data()?.let { dataJson ->
                                                    try {
                                                        // The gift's data field is a JSON string parsed into
                                                        // GiftItemData; any parse error is caught so one bad
                                                        // item does not fail the list. For example, three
                                                        // gifts where the second has malformed JSON give
                                                        // three items, with only the second one's data null.
                                                        GsonBuilder().create().fromJson(dataJson, GiftItemData::class.java)
                                                    } catch (e: Throwable) {
                                                        null
                                                    }
                                                }
                                            )
                                        )
                                    }
                                    // GraphQL errors in the response are not forwarded here; a
                                    // successful mapping always reports an empty error list.
                                    callback.onResponse(PillowResponse(data, emptyList()))
                                    // Returning from onResponse stops the null-data failure below
                                    // from also being sent after a success.
                                    return
                                }
                                // Reached only when response.data is null, so callers of
                                // getBuffList see a failure where getGiftList would see an empty
                                // list.
                                callback.onFailure(PillowException("Null Data", NullPointerException()))
                            }
                        })
                    } ?: callback.onFailure(
                        PillowException(
                            "User token is null or blank",
                            Throwable("User token is null or blank")
                        )
                    )
                }

                // Auth failures are also recorded in Crashlytics.
                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().run {
                        recordException(e)
                    }
                    // Here the PillowException wraps the AuthException's cause rather than the
                    // exception itself.
                    callback.onFailure(PillowException(e.message, e.cause))
                }
            })
        } else {
            // Anonymous branch; same mapping and failure rules as the authenticated branch above.
            GqlClientBuilder.getClient().query(query).enqueue(object : ApolloCall.Callback<GetGiftListQuery.Data?>() {
                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().run {
                        recordException(e)
                    }
                    callback.onFailure(PillowException(e.message, e))
                }

                override fun onResponse(response: Response<GetGiftListQuery.Data?>) {
                    response.data?.let {
                        val data: MutableList<GiftItem?> = ArrayList(it.gifts().size)
                        for (i in it.gifts()) {
                            data.add(
                                GiftItem(
                                    id = i.id(),
                                    name = i.name(),
                                    imageUrl = i.image_url(),
                                    price = i.price(),
                                    type = i.type(),
                                    category = i.category(),
                                    animation = i.animation(),
                                    data = i.data()?.let { dataJson ->
                                        try {
                                            // Parse failures yield null data for that item, as in
                                            // the authenticated branch.
                                            GsonBuilder().create().fromJson(dataJson, GiftItemData::class.java)
                                        } catch (e: Throwable) {
                                            null
                                        }
                                    }
                                )
                            )
                        }
                        // As above, response errors are dropped and an empty error list is
                        // reported.
                        callback.onResponse(PillowResponse(data, emptyList()))
                        return
                    }
                    callback.onFailure(PillowException("Null Data", NullPointerException()))
                }
            })
        }
    }

    /**
     * Sends giftAmount of giftId to receiverUID in live session liveId, with an optional mission;
     * this always asks for a token and has no anonymous fallback.
     */
    override fun sendGiftToLive(
        liveId: BigInteger,
        giftId: Int,
        giftAmount: Int,
        receiverUID: String,
        missionUID: Int?,
        callback: PillowCallback<Boolean?>
    ) {
        // The mutation is only built and enqueued inside the token callback, so nothing is sent
        // until a non-null token arrives.
        AuthService.getUserToken(object : AuthCallback<String>() {
            override fun onResponse(response: String?) {
                if (response != null) {
                    GqlClientBuilder.getAuthClient(response).mutate(
                        SendGiftToLiveMutation.builder()
                            .live_id(liveId)
                            .gift_id(giftId)
                            .gift_amount(giftAmount)
                            .receiver_uid(receiverUID)
                            .mission_uid(missionUID)
                            .build()
                    ).enqueue(object : ApolloCall.Callback<SendGiftToLiveMutation.Data?>() {
                        // Apollo failures are wrapped with the ApolloException's cause, not the
                        // exception itself.
                        override fun onFailure(e: ApolloException) {
                            callback.onFailure(PillowException(e.message, e.cause))
                        }

                        override fun onResponse(response: Response<SendGiftToLiveMutation.Data?>) {
                            // A missing data object or a null send_gift both become false, so
                            // callers get a non-null Boolean on the success path even when the
                            // server rejected the gift.
                            val data = response.data?.send_gift() ?: false
                            // GraphQL errors are kept as message-only PillowErrors and delivered
                            // alongside the data, so callers must check both the Boolean and the
                            // error list.
                            val errors = response.errors?.map {
                                PillowError(it.message)
                            } ?: emptyList()
                            callback.onResponse(PillowResponse(data, errors))
                        }
                    })
                } else {
                    // No mutation is sent when the token is null.
                    callback.onFailure(
                        PillowException(
                            "User token is null or blank",
                            Throwable("User token is null or blank")
                        )
                    )
                }
            }

            // The AuthException is kept as the cause.
            override fun onFailure(e: AuthException) {
                callback.onFailure(PillowException(e.message, e))
            }
        })
    }

    /**
     * Same flow as sendGiftToLive, targeting podcastId instead and with no mission parameter.
     */
    override fun sendGiftToPodcast(
        podcastId: BigInteger,
        giftId: Int,
        giftAmount: Int,
        receiverUID: String,
        callback: PillowCallback<Boolean?>
    ) {
        // The token is fetched for every send; there is no logged-in check first.
        AuthService.getUserToken(object : AuthCallback<String>() {
            override fun onResponse(response: String?) {
                if (response != null) {
                    GqlClientBuilder.getAuthClient(response).mutate(
                        SendGiftToPodcastMutation.builder()
                            .podcast_id(podcastId)
                            .gift_id(giftId)
                            .gift_amount(giftAmount)
                            .receiver_uid(receiverUID)
                            .build()
                    ).enqueue(object : ApolloCall.Callback<SendGiftToPodcastMutation.Data?>() {
                        // Wraps the cause of the ApolloException, matching the live variant.
                        override fun onFailure(e: ApolloException) {
                            callback.onFailure(PillowException(e.message, e.cause))
                        }

                        override fun onResponse(response: Response<SendGiftToPodcastMutation.Data?>) {
                            // A missing data object or a null send_gift becomes false.
                            val data = response.data?.send_gift() ?: false
                            val errors = response.errors?.map {
                                PillowError(it.message)
                            } ?: emptyList()
                            // Errors and the Boolean are reported together in one response.
                            callback.onResponse(PillowResponse(data, errors))
                        }
                    })
                } else {
                    // No request is made without a token.
                    callback.onFailure(
                        PillowException(
                            "User token is null or blank",
                            Throwable("User token is null or blank")
                        )
                    )
                }
            }

            // Token retrieval failure ends the call here.
            override fun onFailure(e: AuthException) {
                callback.onFailure(PillowException(e.message, e))
            }
        })
    }

    /**
     * Sends a gift directly to a user; no live or podcast id is involved.
     */
    override fun sendGiftToUser(
        giftId: Int,
        giftAmount: Int,
        receiverUID: String,
        callback: PillowCallback<Boolean?>
    ) {
        // As with the other send methods, the mutation waits on the token callback.
        AuthService.getUserToken(object : AuthCallback<String>() {
            override fun onResponse(response: String?) {
                if (response != null) {
                    GqlClientBuilder.getAuthClient(response).mutate(
                        SendGiftToUserMutation.builder()
                            .gift_id(giftId)
                            .gift_amount(giftAmount)
                            .receiver_uid(receiverUID)
                            .build()
                    ).enqueue(object : ApolloCall.Callback<SendGiftToUserMutation.Data?>() {
                        // Transport failure; the cause is wrapped.
                        override fun onFailure(e: ApolloException) {
                            callback.onFailure(PillowException(e.message, e.cause))
                        }

                        override fun onResponse(response: Response<SendGiftToUserMutation.Data?>) {
                            // A null result becomes false here too.
                            val data = response.data?.send_gift() ?: false
                            val errors = response.errors?.map {
                                PillowError(it.message)
                            } ?: emptyList()
                            // A false value with a non-empty error list usually means the server
                            // refused the gift.
                            callback.onResponse(PillowResponse(data, errors))
                        }
                    })
                } else {
                    // Missing token is reported without contacting the server.
                    callback.onFailure(
                        PillowException(
                            "User token is null or blank",
                            Throwable("User token is null or blank")
                        )
                    )
                }
            }

            // The AuthException is kept as the cause.
            override fun onFailure(e: AuthException) {
                callback.onFailure(PillowException(e.message, e))
            }
        })
    }

    /**
     * Loads per-gift summary rows for the logged-in user; requires a token.
     */
    override fun getGiftSummary(callback: PillowCallback<List<GiftSummary>>) {
        AuthService.getUserToken(object : AuthCallback<String>() {
            override fun onResponse(response: String?) {
                // The summary query takes no arguments; the user is identified only by the token
                // in the client.
                if (response != null) {
                    GqlClientBuilder.getAuthClient(response)
                        .query(GetGiftSummaryQuery.builder().build())
                        .enqueue(object : ApolloCall.Callback<GetGiftSummaryQuery.Data?>() {
                            // Here the whole ApolloException is wrapped, not only its cause.
                            override fun onFailure(e: ApolloException) {
                                callback.onFailure(PillowException(e.message, e))
                            }

                            // A response is always delivered here, even when data is missing.
                            override fun onResponse(response: Response<GetGiftSummaryQuery.Data?>) {
                                // Positional arguments must match GiftSummary's constructor order:
                                // name, image URL, gift id, exchange rate, amount, value.
                                val data = response.data?.gift_summary()?.map {
                                    GiftSummary(
                                        it.name(),
                                        it.image_url(),
                                        it.gift_id(),
                                        it.exchange_rate(),
                                        it.amount(),
                                        it.value()
                                    )
                                }
                                val errors = response.errors?.map {
                                    PillowError(it.message)
                                } ?: emptyList()
                                // If data or gift_summary is null, the caller gets an empty list
                                // plus any errors rather than a failure.
                                callback.onResponse(PillowResponse(data.orEmpty(), errors))
                            }
                        })
                } else {
                    // No query is made without a token.
                    callback.onFailure(
                        PillowException(
                            "User token is null or blank",
                            Throwable("User token is null or blank")
                        )
                    )
                }
            }

            // Auth failure is reported with the exception as its cause.
            override fun onFailure(e: AuthException) {
                callback.onFailure(PillowException(e.message, e))
            }
        })
    }

    /**
     * Shared by both branches of getGiftList so authenticated and anonymous clients map results
     * the same way.
     */
    private fun loadGiftList(
        apolloClient: ApolloClient,
        query: GetGiftListQuery,
        callback: PillowCallback<List<GiftItem>>
    ) {
        apolloClient.query(query).enqueue(object : ApolloCall.Callback<GetGiftListQuery.Data?>() {
            override fun onFailure(e: ApolloException) {
                // Only the cause of the Apollo failure is passed on.
                callback.onFailure(PillowException(e.message, e.cause))
            }

            // Unlike getBuffList, this never fails on missing data; it reports an empty list with
            // whatever errors came back.
            override fun onResponse(response: Response<GetGiftListQuery.Data?>) {
                // Null data or a null gifts list gives null here, replaced by an empty list when
                // the response is sent.
                val data = response.data?.gifts()?.map { gift ->
                    GiftItem(
                        id = gift.id(),
                        name = gift.name(),
                        imageUrl = gift.image_url(),
                        price = gift.price(),
                        type = gift.type(),
                        animation = gift.animation(),
                        data = gift.data()?.let {
                            // A malformed data string gives null for that item only.
                            try {
                                // A new Gson instance is created for each gift that has data.
                                val gson = GsonBuilder().create()
                                gson.fromJson(it, GiftItemData::class.java)
                            } catch (e: Throwable) {
                                null
                            }
                        },
                        category = gift.category(),
                        tags = gift.tags().map {
                            // Each tag entry may lack its inner tag, in which case id, name and
                            // order are all null.
                            GiftTag(it.tag()?.id(), it.tag()?.name(), it.tag()?.order())
                        }
                    )
                }
                // GraphQL errors keep only their message text.
                val errors = response.errors?.map {
                    PillowError(it.message)
                } ?: emptyList()
                // The callback receives both the list and the errors, so a partial result with
                // errors is possible.
                callback.onResponse(PillowResponse(data ?: emptyList(), errors))
            }
        })
    }
}
