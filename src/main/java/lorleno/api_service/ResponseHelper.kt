/*
 * Sends GraphQL queries and mutations through Apollo. The client used depends on whether
 * AuthService reports a login, and the results go back through PillowException-based callbacks.
 * When logged in, a user token is fetched first and an authorised client is built from it.
 * Otherwise the shared client from GqlClientBuilder runs the operation with no token. The inline
 * extensions record each Apollo or auth failure to Firebase Crashlytics before calling the
 * caller's onFailure, and they report a response with null data as a failure. The lower half pairs
 * each fanboard operation with two prebuilt callbacks: one that takes the token when logged in,
 * and one that maps the Apollo response when logged out.
 */
package lorleno.api_service

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.FanboardCommentItem
import lorleno.api_service.model.FanboardItem
import lorleno.api_service.model.FanboardSentiment
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.service.fanboard.*
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.CreateBoardCommentMutation
import lorleno.graphql.CreateBoardReplyMutation
import lorleno.graphql.CreateFanBoardPostMutation
import lorleno.graphql.DeleteBoardCommentMutation
import lorleno.graphql.DeleteBoardPostMutation
import lorleno.graphql.EditFanboardPostMutation
import lorleno.graphql.FanBoardGiveCommentSentimentMutation
import lorleno.graphql.FanBoardGivePostSentimentMutation
import lorleno.graphql.GetFanboardCommentByIdQuery
import lorleno.graphql.GetFanboardCommentQuery
import lorleno.graphql.GetFanboardSubCommentQuery
import lorleno.graphql.GetUserFanboardByIdQuery
import lorleno.graphql.GetUserFanboardQuery
import lorleno.graphql.GetUserFanboardWithUnpublishedQuery
import lorleno.graphql.GetUserboardCommentSentimentQuery
import lorleno.graphql.GetUserboardSentimentByIdQuery
import lorleno.graphql.GetUserboardSentimentQuery
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.SetUserboardStatusMutation

/**
 * Holds no fields: each call reads the login state from AuthService when it runs, so a login or
 * logout between two calls changes which client the next call uses.
 */
object ResponseHelper {
    //use this in api service to handle api if the app is login or not
    inline fun <D : Operation.Data, reified T, V : Operation.Variables> Query<D, T, V>.enqueue(
        crossinline onResponse: (T) -> Unit, crossinline onFailure: (PillowException) -> Unit, withCache: Boolean = true
    ) {
        // The login check runs once, at call time. The token fetch and the query both complete
        // later, so onResponse and onFailure fire after this method has returned, not inside it.
        if (AuthService.isLogin()) {
            // The token comes from getUserToken. enqueueWithNewToken further down is the same flow
            // except that it calls getNewUserToken at this point.
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onResponse(response: String?) {
                    if (response != null) {
                        // withCache only matters on this logged-in branch: true selects
                        // getAuthClient and false selects getAuthClientWithOutCache. The
                        // logged-out branch always uses the shared client and ignores the flag.
                        var responseQuery : ApolloQueryCall<T>
                        responseQuery = if(withCache) {
                            // The label is needed because a plain this inside the anonymous
                            // AuthCallback would refer to that callback object, not to the Query
                            // receiver.
                            GqlClientBuilder.getAuthClient(response).query(this@enqueue)
                        }else {
                            GqlClientBuilder.getAuthClientWithOutCache(response).query(this@enqueue)
                        }
                        // onResponse and onFailure are declared crossinline because they are
                        // called from inside these anonymous objects, where Kotlin does not allow
                        // a non-local return out of the caller.
                        responseQuery.enqueue(object : ApolloCall.Callback<T>() {
                            override fun onFailure(e: ApolloException) {
                                // The exception is recorded before the caller hears of it, and the
                                // ApolloException itself becomes the PillowException cause, so its
                                // stack trace stays available to whoever handles onFailure.
                                FirebaseCrashlytics.getInstance().recordException(e)
                                onFailure(PillowException(e.message, e))
                            }

                            override fun onResponse(response: Response<T>) {
                                // A response whose data is null turns into a failure with the
                                // message Null Data and a new NullPointerException as cause, so
                                // onResponse only ever receives a non-null T. The response's
                                // errors are not read here.
                                response.data?.let { onResponse(it) }
                                    ?: onFailure(PillowException("Null Data", NullPointerException()))
                            }

                        })
                    }
                }

                // This is the token step failing, so no GraphQL request is made at all for this
                // call.
                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // Unlike the Apollo path, the caller gets the AuthException's cause rather
                    // than the AuthException itself, and the message is copied over. The full
                    // AuthException only reaches Crashlytics.
                    onFailure.invoke(PillowException(e.message, e.cause))
                }

            })
        } else {
            // Logged out: the shared client runs the query without a token. Its two callbacks
            // treat failures and null data exactly as the logged-in ones do.
            GqlClientBuilder.client.query(this).enqueue(object : ApolloCall.Callback<T>() {
                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    onFailure(PillowException(e.message, e))
                }

                override fun onResponse(response: Response<T>) {
                    response.data?.let { onResponse(it) }
                        ?: onFailure(PillowException("Null Data", NullPointerException()))
                }

            })
        }

    }

    /**
     * The mutation counterpart of the Query enqueue above. It has the same login split,
     * Crashlytics recording and null-data rule, but no withCache parameter.
     */
    inline fun <D : Operation.Data, reified T, V : Operation.Variables> Mutation<D, T, V>.enqueue(
        crossinline onResponse: (T) -> Unit, crossinline onFailure: (PillowException) -> Unit
    ) {
        if (AuthService.isLogin()) {
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onResponse(response: String?) {
                    if (response != null) {
                        // The logged-in path always uses getAuthClient here, because mutations
                        // have no uncached choice. this@enqueue names the Mutation receiver, and
                        // mutate is called in place of query.
                        GqlClientBuilder.getAuthClient(response).mutate(this@enqueue)
                            .enqueue(object : ApolloCall.Callback<T>() {
                                override fun onFailure(e: ApolloException) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    onFailure(PillowException(e.message, e))
                                }

                                // Same null-data rule as the queries: a Null Data failure goes to
                                // onFailure, and onResponse only sees non-null data.
                                override fun onResponse(response: Response<T>) {
                                    response.data?.let { onResponse(it) }
                                        ?: onFailure(
                                            PillowException(
                                                "Null Data", NullPointerException()
                                            )
                                        )
                                }

                            })
                    }
                }

                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // As in the query version, only e.cause travels to the caller. If the
                    // AuthException has no cause, null is passed as the PillowException cause.
                    onFailure.invoke(PillowException(e.message, e.cause))
                }

            })
        } else {
            // Mutations sent while logged out go through the same shared client as logged-out
            // queries.
            GqlClientBuilder.client.mutate(this).enqueue(object : ApolloCall.Callback<T>() {
                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    onFailure(PillowException(e.message, e))
                }

                override fun onResponse(response: Response<T>) {
                    response.data?.let { onResponse(it) }
                        ?: onFailure(PillowException("Null Data", NullPointerException()))
                }

            })
        }
    }

    /**
     * Same flow and withCache handling as the first Query enqueue. The only difference is the
     * token source, getNewUserToken instead of getUserToken.
     */
    inline fun <D : Operation.Data, reified T, V : Operation.Variables> Query<D, T, V>.enqueueWithNewToken(
        crossinline onResponse: (T) -> Unit, crossinline onFailure: (PillowException) -> Unit, withCache: Boolean = true
    ) {
        // When not logged in, no token is requested, so on this path the method behaves exactly
        // like enqueue and withCache has no effect.
        if (AuthService.isLogin()) {
            // getNewUserToken takes the place of getUserToken; everything after it matches enqueue
            // step for step.
            AuthService.getNewUserToken(object : AuthCallback<String>() {
                override fun onResponse(response: String?) {
                    if (response != null) {
                        var responseQuery : ApolloQueryCall<T>
                        responseQuery = if(withCache) {
                            // The label follows the function name, so it is
                            // this@enqueueWithNewToken here rather than this@enqueue.
                            GqlClientBuilder.getAuthClient(response).query(this@enqueueWithNewToken)
                        }else {
                            GqlClientBuilder.getAuthClientWithOutCache(response).query(this@enqueueWithNewToken)
                        }
                        responseQuery.enqueue(object : ApolloCall.Callback<T>() {
                            override fun onFailure(e: ApolloException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                onFailure(PillowException(e.message, e))
                            }

                            override fun onResponse(response: Response<T>) {
                                response.data?.let { onResponse(it) }
                                    ?: onFailure(PillowException("Null Data", NullPointerException()))
                            }

                        })
                    }
                }

                // Auth failures are handled as in enqueue: recorded in full, then only the cause
                // is passed on.
                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    onFailure.invoke(PillowException(e.message, e.cause))
                }

            })
        } else {
            GqlClientBuilder.client.query(this).enqueue(object : ApolloCall.Callback<T>() {
                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    onFailure(PillowException(e.message, e))
                }

                override fun onResponse(response: Response<T>) {
                    response.data?.let { onResponse(it) }
                        ?: onFailure(PillowException("Null Data", NullPointerException()))
                }

            })
        }

    }
    /**
     * The mutation version of enqueueWithNewToken: the token comes from getNewUserToken, and the
     * other steps match the Mutation enqueue.
     */
    inline fun <D : Operation.Data, reified T, V : Operation.Variables> Mutation<D, T, V>.enqueueWithNewToken(
        crossinline onResponse: (T) -> Unit, crossinline onFailure: (PillowException) -> Unit
    ) {
        if (AuthService.isLogin()) {
            AuthService.getNewUserToken(object : AuthCallback<String>() {
                override fun onResponse(response: String?) {
                    if (response != null) {
                        // As in the Mutation enqueue, only getAuthClient is used, since mutations
                        // have no cache flag.
                        GqlClientBuilder.getAuthClient(response).mutate(this@enqueueWithNewToken)
                            .enqueue(object : ApolloCall.Callback<T>() {
                                override fun onFailure(e: ApolloException) {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                    onFailure(PillowException(e.message, e))
                                }

                                override fun onResponse(response: Response<T>) {
                                    response.data?.let { onResponse(it) }
                                        ?: onFailure(
                                            PillowException(
                                                "Null Data", NullPointerException()
                                            )
                                        )
                                }

                            })
                    }
                }

                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    onFailure.invoke(PillowException(e.message, e.cause))
                }

            })
        } else {
            // The logged-out branch is identical to the Mutation enqueue, because no token is
            // involved.
            GqlClientBuilder.client.mutate(this).enqueue(object : ApolloCall.Callback<T>() {
                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    onFailure(PillowException(e.message, e))
                }

                override fun onResponse(response: Response<T>) {
                    response.data?.let { onResponse(it) }
                        ?: onFailure(PillowException("Null Data", NullPointerException()))
                }

            })
        }
    }

    /**
     * Logged in: restCallback receives the token and runs the query on an authorised client itself.
     * Logged out: the shared client runs the query and gqlCallback maps its response.
     */
    fun <T> enqueue(query: Query<*, T, *>, restCallback: AuthCallback<String>, gqlCallback: ApolloCall.Callback<T>) {
        // This overload records nothing to Crashlytics and does no null-data check itself; that
        // handling belongs to the two callbacks passed in. When logged in, only restCallback is
        // used and gqlCallback is ignored.
        if (AuthService.isLogin()) AuthService.getUserToken(restCallback)
        else GqlClientBuilder.client.query(query).enqueue(gqlCallback)
    }

    fun <T> enqueue(mutation: Mutation<*, T, *>, restCallback: AuthCallback<String>, gqlCallback: ApolloCall.Callback<T>) {
        // The mutation twin of the query overload above. Each restCallback built below is given
        // its mutation, so it can start the request once it has the token.
        if (AuthService.isLogin()) AuthService.getUserToken(restCallback)
        else GqlClientBuilder.client.mutate(mutation).enqueue(gqlCallback)
    }

    /** Failures of the query go to callback; its data goes to onResponse. */
    inline fun <D : Operation.Data, reified T, V : Operation.Variables> Query<D, T, V>.enqueue(
        callback: PillowCallback<*>, crossinline onResponse: (T) -> Unit
    ) = enqueue(onResponse = { onResponse(it) }, onFailure = { callback.onFailure(it) })

    // Fanboard operations, each joined to its token step and its response mapping.
    fun createIntResult(mutation: CreateFanBoardPostMutation, callback: PillowCallback<Int>) =
        enqueue(mutation, CreateFanBoardPostAuthCallback(mutation, callback, callback), CreateFanBoardPostApolloCallback(callback, callback))

    /**
     * As in every binding below, the same PillowCallback fills both callback arguments of the auth
     * callback and of the Apollo callback. One object therefore receives the outcome whether the
     * user is logged in or not.
     */
    fun createIntResult(mutation: CreateBoardCommentMutation, callback: PillowCallback<Int>) =
        enqueue(mutation, CreateFanBoardCommentAuthCallback(mutation, callback, callback), CreateFanBoardCommentApolloCallback(callback, callback))

    /**
     * Replies are wired the same way as comments and posts, and they also report an Int result.
     */
    fun createIntResult(mutation: CreateBoardReplyMutation, callback: PillowCallback<Int>) =
        enqueue(mutation, CreateFanBoardReplyAuthCallback(mutation, callback, callback), CreateFanBoardReplyApolloCallback(callback, callback))

    /**
     * Deletions report a Boolean through the same token-or-shared-client split. Kotlin picks the
     * overload from the static type of the mutation argument.
     */
    fun createBooleanResult(mutation: DeleteBoardPostMutation, callback: PillowCallback<Boolean>) =
        enqueue(mutation, DeleteFanboardPostAuthCallback(mutation, callback, callback), DeleteFanboardPostMutationCallback(callback, callback))

    fun createBooleanResult(mutation: DeleteBoardCommentMutation, callback: PillowCallback<Boolean>) =
        enqueue(mutation, DeleteFanboardCommentAuthCallback(mutation, callback, callback), DeleteFanboardCommentResultCallback(callback, callback))

    /**
     * Post sentiments and comment sentiments are separate overloads because their mutation types
     * differ, even though both report a Boolean.
     */
    fun createBooleanResult(mutation: FanBoardGivePostSentimentMutation, callback: PillowCallback<Boolean>) =
        enqueue(mutation, GivePostSentimentAuthCallback(mutation, callback, callback), GivePostSentimentCallback(callback, callback))

    fun createBooleanResult(mutation: FanBoardGiveCommentSentimentMutation, callback: PillowCallback<Boolean>) =
        enqueue(mutation, CommentSentimentAuthCallback(mutation, callback, callback), CommentSentimentCallback(callback, callback))

    /**
     * Every query binding passes true as the first argument of its auth callback, which none of
     * the mutation bindings do. The query object goes in second, so the auth callback can run it
     * once it has the token.
     */
    fun createResult(query: GetUserFanboardQuery, callback: PillowCallback<List<FanboardItem>>) =
        enqueue(query, GetUserFanboardAuthCallback(true, query, callback, callback), GetUserFanboardQueryCallback(callback, callback))

    /**
     * This variant and the plain user fanboard query both report List<FanboardItem>; only the
     * query type and the callback classes differ.
     */
    fun createResult(query: GetUserFanboardWithUnpublishedQuery, callback: PillowCallback<List<FanboardItem>>) =
        enqueue(query, UserFanboardAuthCallback(true, query, callback, callback), UserFanboardCallback(callback, callback))

    /**
     * A lookup by id keeps the same wiring as the list queries, but the PillowCallback narrows to
     * a single FanboardItem.
     */
    fun createResult(query: GetUserFanboardByIdQuery, callback: PillowCallback<FanboardItem>) =
        enqueue(query, GetUserFanboardByIdAuthCallback(true, query, callback, callback), GetUserFanboardByIdCallback(callback, callback))

    fun createResult(query: GetFanboardCommentQuery, callback: PillowCallback<List<FanboardCommentItem>>) =
        enqueue(query, GetFanboardCommentAuthCallback(true, query, callback, callback), GetFanboardCommentApolloCallback(callback, callback))

    /**
     * Same pattern for a single comment: the callback receives one FanboardCommentItem rather than
     * a list.
     */
    fun createResult(query: GetFanboardCommentByIdQuery, callback: PillowCallback<FanboardCommentItem>) =
        enqueue(query, GetFanboardCommentByIdAuthCallback(true, query, callback, callback), GetFanboardCommentByIdApolloCallback(callback, callback))

    /**
     * Sub-comments share the List<FanboardCommentItem> result type with top-level comments, so
     * only the query type chooses between these two overloads.
     */
    fun createResult(query: GetFanboardSubCommentQuery, callback: PillowCallback<List<FanboardCommentItem>>) =
        enqueue(query, FanboardSubCommentAuthCallback(true, query, callback, callback), FanboardSubCommentApolloCallback(callback, callback))

    fun createResult(query: GetUserboardSentimentQuery, callback: PillowCallback<List<FanboardSentiment>>) =
        enqueue(query, UserBoardSentimentAuthCallback(true, query, callback, callback), UserBoardSentimentResponseCallback(callback, callback))

    /**
     * Post sentiments, comment sentiments and sentiments by id all report List<FanboardSentiment>.
     * The overload is chosen only by which of the three query types is passed.
     */
    fun createResult(query: GetUserboardCommentSentimentQuery, callback: PillowCallback<List<FanboardSentiment>>) =
        enqueue(query, FanboardSentimentAuthCallback(true, query, callback, callback), FanboardSentimentApolloCallback(callback, callback))

    fun createResult(query: GetUserboardSentimentByIdQuery, callback: PillowCallback<List<FanboardSentiment>>) =
        enqueue(query, UserBoardSentimentByPostIdAuthCallback(true, query, callback, callback), UserBoardSentimentByPostIdResponseCallback(callback, callback))

    /**
     * Mutations with a String result reuse the createResult name next to the queries. The Mutation
     * enqueue overload is the one used, because the first argument is a Mutation.
     */
    fun createResult(mutation: SetUserboardStatusMutation, callback: PillowCallback<String>) =
        enqueue(mutation, SetUserboardStatusAuthCallback(mutation, callback, callback), SetUserboardStatusCallback(callback, callback))

    /**
     * An edit also reports a String through its own pair of callbacks, and its
     * token-or-shared-client path matches the status change above.
     */
    fun createResult(mutation: EditFanboardPostMutation, callback: PillowCallback<String>) =
        enqueue(mutation, EditFanboardPostAuthCallback(mutation, callback, callback), EditFanboardPostMutationCallback(callback, callback))
}
