/*
 * Loads the store catalogue and submits purchases over GraphQL, reporting each outcome
 * asynchronously through a PillowCallback. Each method first checks AuthService.isLogin(). A
 * logged-in user's token is fetched asynchronously and used to build an authenticated client;
 * otherwise the client from getClient() is used. Network and auth failures are recorded to
 * Crashlytics and passed on as PillowException. A missing token or missing response data instead
 * fails with a wrapped NullPointerException and is not recorded. On success a JSON field is parsed
 * with Gson into model objects and wrapped in a PillowResponse whose second argument is always an
 * empty list.
 */
package lorleno.api_service.service.store

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import lorleno.api_service.model.PurchaseStoreItem
import lorleno.api_service.model.StoreItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetStoreItemsQuery
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.PurchaseStoreItemMutation

/**
 * Holds no state; each call builds its own request and its own Gson instance, so calls do not
 * affect each other.
 */
class StoreApiService : IStoreApiService {

    override fun getStoreItems(callback: PillowCallback<List<StoreItem>>) {
        // Built once before the branch so that the authenticated and anonymous paths send the same
        // query.
        val query = GetStoreItemsQuery.builder().build()
        if (AuthService.isLogin()) {
            // Getting the token is asynchronous, so the query is only enqueued from inside this
            // callback, and a null token never reaches the network.
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onResponse(response: String?) {
                    response?.let {
                        GqlClientBuilder.getAuthClient(it).query(query).enqueue(object : ApolloCall.Callback<GetStoreItemsQuery.Data>() {
                            override fun onFailure(e: ApolloException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                callback.onFailure(PillowException(e.message, e))
                            }

                            override fun onResponse(response: Response<GetStoreItemsQuery.Data>) {
                                // Apollo can report a response whose data is null; that case
                                // becomes onFailure with a synthetic NullPointerException.
                                response.data?.let {
                                    // The field is parsed as a JSON array, and asList() wraps that
                                    // array as a fixed-size List without copying it.
                                    val storeItems = Gson().fromJson(it.store_items_with_currecies(), Array<StoreItem>::class.java).asList()
                                    callback.onResponse(PillowResponse(storeItems, emptyList()))
                                } ?: run {
                                    callback.onFailure(PillowException("Null Data", NullPointerException()))
                                }
                            }
                        })
                    } ?: callback.onFailure(PillowException("Null Token", NullPointerException()))
                }

                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // This passes e.cause, not e, so the PillowException keeps the AuthException's
                    // message but its cause may be null.
                    callback.onFailure(PillowException(e.message, e.cause))
                }
            })
        } else {
            // When not logged in, the same query goes through the unauthenticated client, and
            // results are handled exactly as on the token path.
            GqlClientBuilder.getClient().query(query).enqueue(object : ApolloCall.Callback<GetStoreItemsQuery.Data>() {
                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    callback.onFailure(PillowException(e.message, e))
                }

                override fun onResponse(response: Response<GetStoreItemsQuery.Data>) {
                    response.data?.let {
                        val storeItems = Gson().fromJson(it.store_items_with_currecies(), Array<StoreItem>::class.java).asList()
                        callback.onResponse(PillowResponse(storeItems, emptyList()))
                    } ?: run {
                        callback.onFailure(PillowException("Null Data", NullPointerException()))
                    }
                }
            })
        }
    }

    /**
     * id and amount are put into the mutation unchecked; the result type is nullable because a
     * parse failure yields a null payload.
     */
    override fun purchaseStoreItem(id: Int, amount: Int, callback: PillowCallback<PurchaseStoreItem?>) {
        // Built before the branch so that both the token and anonymous paths send an identical
        // mutation.
        val mutation = PurchaseStoreItemMutation.builder().id(id).amount(amount).build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onResponse(response: String?) {
                    response?.let {
                        GqlClientBuilder.getAuthClient(it).mutate(mutation).enqueue(object : ApolloCall.Callback<PurchaseStoreItemMutation.Data>() {
                            override fun onFailure(e: ApolloException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                callback.onFailure(PillowException(e.message, e))
                            }

                            override fun onResponse(response: Response<PurchaseStoreItemMutation.Data>) {
                                response.data?.let {
                                    // Any exception from Gson is swallowed here, so a null payload
                                    // can mean either malformed JSON or a field that Gson turned
                                    // into null.
                                    val purchaseStoreItem = try {
                                        Gson().fromJson(it.purchase_store_item(), PurchaseStoreItem::class.java)
                                    } catch (e: Exception) {
                                        null
                                    }
                                    // A response with data always counts as success, even when the
                                    // payload could not be parsed; only null data goes to
                                    // onFailure.
                                    callback.onResponse(PillowResponse(purchaseStoreItem, emptyList()))
                                } ?: callback.onFailure(PillowException("Null Data", NullPointerException()))
                            }
                        })
                    } ?: callback.onFailure(PillowException("Null Token", NullPointerException()))
                }

                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    // As in getStoreItems, the auth error's cause rather than the error itself
                    // becomes the PillowException cause.
                    callback.onFailure(PillowException(e.message, e.cause))
                }
            })
        } else {
            // Anonymous path: the purchase mutation is sent without a token, and its outcome
            // handling mirrors the authenticated branch.
            GqlClientBuilder.getClient().mutate(mutation).enqueue(object : ApolloCall.Callback<PurchaseStoreItemMutation.Data>() {
                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    callback.onFailure(PillowException(e.message, e))
                }

                override fun onResponse(response: Response<PurchaseStoreItemMutation.Data>) {
                    response.data?.let {
                        val purchaseStoreItem = try {
                            Gson().fromJson(it.purchase_store_item(), PurchaseStoreItem::class.java)
                        } catch (e: Exception) {
                            null
                        }
                        callback.onResponse(PillowResponse(purchaseStoreItem, emptyList()))
                    } ?: callback.onFailure(PillowException("Null Data", NullPointerException()))
                }
            })
        }
    }
}
