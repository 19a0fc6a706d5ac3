/*
 * Runs the app's transaction calls as GraphQL queries, mutations and a subscription, covering coin
 * package lists, deposits, balances, cash-out data and histories. Most methods follow one path:
 * check AuthService.isLogin, get the user token through AuthService.getUserToken, then run the
 * request on a client from GqlClientBuilder and report to the caller's PillowCallback. When the
 * user is logged out, some methods fail at once with a "Not login." PillowException, and others
 * run the same query on the client from GqlClientBuilder.getClient. Results always arrive through
 * callbacks, never as return values. The only shared state is the deposit subscription call, which
 * unsubscriptionNewDeposit cancels.
 */
package lorleno.api_service.service.transaction

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import java.util.Date
import lorleno.api_service.ResponseHelper
import lorleno.api_service.model.BuyCoinHistory
import lorleno.api_service.model.CashOutBonusSummary
import lorleno.api_service.model.CashOutStatusItem
import lorleno.api_service.model.CashoutHistory
import lorleno.api_service.model.CoinsPackageItem
import lorleno.api_service.model.CurrencyItem
import lorleno.api_service.model.DepositCoin
import lorleno.api_service.model.TransactionInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.model.response.PillowSubscriptionCallback
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.DepositCoinsMutation
import lorleno.graphql.GetBuyHistoryQuery
import lorleno.graphql.GetCashOutBonusQuery
import lorleno.graphql.GetCashoutHistoryQuery
import lorleno.graphql.GetCurrencyAmountQuery
import lorleno.graphql.GetMaxExtraAmountPackagesQuery
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.NewDepositSubscription

/**
 * Holds no state beyond the subscription field; each request builds its own query and callback
 * objects.
 */
class TransactionApiService : ITransactionApiService {

    /**
     * Internal visibility lets other code in the module read and set the active subscription call.
     * Nothing in this class assigns it.
     */
    internal var depositSubscriptionCall: ApolloSubscriptionCall<NewDepositSubscription.Data>? = null

    /**
     * The four public package-list methods differ only in the channel string they pass on. For
     * example, this one sends "in-app" and the QR one sends "promptpay".
     */
    override fun getStoreCoinsPackageList(callback: PillowCallback<List<CoinsPackageItem>>) {
        this.getCoinsPackageList("in-app", callback)
    }

    override fun getQRCoinsPackageList(callback: PillowCallback<List<CoinsPackageItem>>) {
        this.getCoinsPackageList("promptpay", callback)
    }

    override fun getCreditCardPackageList(callback: PillowCallback<List<CoinsPackageItem>>) {
        this.getCoinsPackageList("credit-card", callback)
    }

    override fun getTmnCoinPackageList(callback: PillowCallback<List<CoinsPackageItem>>) {
        this.getCoinsPackageList("truemoney", callback)
    }

    /**
     * A logged-out user gets a "Not login." failure at once. Otherwise the caller's callback and
     * the channel go to GetCoinsPackageListCallback, which receives the token from
     * AuthService.getUserToken.
     */
    private fun getCoinsPackageList(channel: String, callback: PillowCallback<List<CoinsPackageItem>>) {
        if (AuthService.isLogin()) {
            AuthService.getUserToken(GetCoinsPackageListCallback(callback, channel))
        } else {
            callback.onFailure(
                PillowException(
                    "Not login.",
                    Throwable("Not login.")
                )
            )
        }
    }

    /**
     * Sends DepositCoinsMutation with the package id and the payment detail JSON through the
     * deposit client built from the user's token, and reports true or false in a PillowResponse. A
     * failure can come from four places: the logged-out check, a null token, an AuthException, or
     * an ApolloException from the mutation.
     */
    override fun depositCoins(
        currencyPackageId: Int,
        paymentDetailJson: String,
        callback: PillowCallback<Boolean>
    ) {
        if (AuthService.isLogin()) {
            AuthService.getUserToken(object : AuthCallback<String>() {

                override fun onResponse(response: String?) {
                    // A null token ends the flow here with a failure, before any client is built.
                    if (response != null) {
                        val client = GqlClientBuilder.getDepositCoinClient(response)
                        client.mutate(
                            DepositCoinsMutation
                                .builder()
                                .productId(currencyPackageId)
                                .paymentDetail(paymentDetailJson)
                                .build()
                        )
                            .enqueue(object : ApolloCall.Callback<DepositCoinsMutation.Data>() {
                                override fun onFailure(e: ApolloException) {
                                    // Only the ApolloException's cause is wrapped, so the
                                    // Throwable handed on is null when the exception carries no
                                    // cause.
                                    callback.onFailure(PillowException(e.message, e.cause))
                                }

                                override fun onResponse(response: Response<DepositCoinsMutation.Data>) {
                                    // Gson parses the deposit_coin() JSON into DepositCoin. When
                                    // the response has no data or no deposit_coin, a
                                    // default-constructed DepositCoin is used instead, so the
                                    // check below still runs and this path never calls onFailure.
                                    val gson = GsonBuilder().create()
                                    val data = (response.data?.deposit_coin()
                                        ?.let { gson.fromJson(it, DepositCoin::class.java) }
                                        ?: DepositCoin())

                                    // Succeeds only when both the balance update and the transaction insert affected rows
                                    if (true == (data
                                            .updateCurrencyUser?.affectedRows ?: 0 > 0)
                                        .and(
                                            (data.insertCurrencyTransactions?.affectedRows ?: 0 > 0)
                                        )
                                    ) {
                                        // Reached when both counts are positive, e.g. 1 and 1. The
                                        // Elvis operator binds tighter than >, so each test reads
                                        // (affectedRows ?: 0) > 0 and a null object counts as 0.
                                        // Any GraphQL errors are still passed on alongside true.
                                        callback.onResponse(
                                            PillowResponse(
                                                true,
                                                response.errors?.map {
                                                    PillowError(it.message)
                                                } ?: listOf()
                                            )
                                        )
                                    } else {
                                        // Reached with counts such as 1 and 0, or when either
                                        // object is null. The mapped GraphQL errors, or an empty
                                        // list when there are none, go to the caller with false.
                                        callback.onResponse(
                                            PillowResponse(
                                                false,
                                                response.errors?.map {
                                                    PillowError(it.message)
                                                } ?: listOf()
                                            )
                                        )
                                    }
                                }
                            })
                    } else {
                        // The message states "null or blank", but only null is tested above.
                        callback.onFailure(
                            PillowException(
                                "User token is null or blank",
                                Throwable("User token is null or blank")
                            )
                        )
                    }
                }

                // Here the AuthException itself becomes the cause, unlike the Apollo failure
                // above, which passes only its cause.
                override fun onFailure(e: AuthException) {
                    callback.onFailure(
                        PillowException(
                            e.message,
                            e
                        )
                    )
                }
            })
        } else {
            // A logged-out user never reaches the token request or the mutation.
            callback.onFailure(
                PillowException(
                    "Not login.",
                    Throwable("Not login.")
                )
            )
        }
    }

    /**
     * Starts the new-deposit subscription only for a logged-in user. The token request hands
     * NewDepositAuthCallback the caller's callback, the base URL (which may be null), this service
     * instance and createAt.
     */
    override fun subscriptionNewDeposit(
        baseUrl: String?,
        createAt: Date,
        callback: PillowSubscriptionCallback<TransactionInfo>
    ) {
        if (AuthService.isLogin()) {
            AuthService.getUserToken(
                NewDepositAuthCallback(
                    callback,
                    baseUrl,
                    this,
                    createAt
                )
            )
        } else {
            callback.onFailure(
                PillowException(
                    "Not login.",
                    Throwable("Not login.")
                )
            )
        }
    }

    /**
     * Cancels whatever call is stored in depositSubscriptionCall and does nothing while it is
     * null. The field is not reset, so a second call reaches the same object again.
     */
    override fun unsubscriptionNewDeposit() {
        depositSubscriptionCall?.cancel()
    }

    /**
     * There is no isLogin branch here. The token request goes straight to GetCoinAmountCallback,
     * so the outcome for a logged-out user rests on AuthService and that callback.
     */
    override fun getCoinAmount(callback: PillowCallback<Int>) {
        AuthService.getUserToken(
            GetCoinAmountCallback(callback)
        )
    }

    /**
     * A logged-in user's query goes to CurrencyAmountAuthCallback with a true flag and the
     * caller's callback passed twice. A logged-out user runs the same query on the client from
     * GqlClientBuilder.getClient, again with the callback passed twice.
     */
    override fun getCurrencyAmount(uid: String, callback: PillowCallback<List<CurrencyItem>>) {
        val helper = ResponseHelper
        val query = GetCurrencyAmountQuery
            .builder()
            .uid(uid)
            .build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(
                CurrencyAmountAuthCallback(
                    true, query, callback,
                    callback
                )
            )
        } else {
            GqlClientBuilder.getClient().query(query).enqueue(
                CurrencyAmountApolloCallback(
                    callback, callback
                )
            )
        }
    }

    /**
     * Like getCoinAmount, this skips the isLogin check and leaves the whole flow to
     * CashOutStatusAuthCallback.
     */
    override fun getCashOutStatus(callback: PillowCallback<CashOutStatusItem>) {
        AuthService.getUserToken(
            CashOutStatusAuthCallback(callback)
        )
    }

    /**
     * Splits the same way as getCurrencyAmount. GetCashOutBonusQuery takes no arguments, so the
     * query is built before the login check and shared by both branches.
     */
    override fun getCashOutBonus(callback: PillowCallback<CashOutBonusSummary>) {
        val helper = ResponseHelper

        val query = GetCashOutBonusQuery.builder().build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(
                CashOutBonusAuthCallback(
                    true, query, callback,
                    callback
                )
            )
        } else {
            GqlClientBuilder.getClient().query(query).enqueue(
                CashOutBonusQueryCallback(
                    callback, callback
                )
            )
        }
    }

    /**
     * Splits the same way as getCurrencyAmount: a logged-in user goes through
     * MaxExtraAmountPackagesAuthCallback, a logged-out user through
     * GetMaxExtraAmountPackagesCallback on the client from GqlClientBuilder.getClient.
     */
    override fun getMaxExtraAmountPackages(callback: PillowCallback<List<CoinsPackageItem>>) {
        val helper = ResponseHelper
        val query = GetMaxExtraAmountPackagesQuery
            .builder().build()

        if (AuthService.isLogin()) {
            AuthService.getUserToken(
                MaxExtraAmountPackagesAuthCallback(
                    true, query, callback,
                    callback
                )
            )
        } else {
            GqlClientBuilder.getClient().query(query).enqueue(
                GetMaxExtraAmountPackagesCallback(
                    callback, callback
                )
            )
        }
    }

    /**
     * limit and offset go into the query unchanged, so paging is the caller's job. For example,
     * limit 20 with offset 40 asks for rows 41 to 60.
     */
    override fun getChashoutHistory(
        limit: Int,
        offset: Int,
        callback: PillowCallback<List<CashoutHistory>>
    ) {
        val helper = ResponseHelper
        val query = GetCashoutHistoryQuery
            .builder()
            .limit(limit)
            .offset(offset)
            .build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(
                CashoutHistoryAuthCallback(
                    true, query, callback,
                    callback
                )
            )
        } else {
            GqlClientBuilder.getClient().query(query).enqueue(
                CashoutHistoryQueryCallback(
                    callback, callback
                )
            )
        }
    }

    /**
     * Builds the history query once and runs it on either the authenticated client or the
     * anonymous one. Both paths map currency_transactions into BuyCoinHistory the same way. On
     * success both always report an empty error list, so GraphQL errors in the response are not
     * passed on.
     */
    override fun getBuyHistory(
        limit: Int,
        offset: Int,
        callback: PillowCallback<List<BuyCoinHistory>>
    ) {
        val helper = ResponseHelper

        val query = GetBuyHistoryQuery
            .builder()
            .limit(limit)
            .offset(offset)
            .build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(object : AuthCallback<String>() {

                override fun onResponse(response: String?) {
                    // A null token skips the query and reports the token failure through the Elvis
                    // branch that follows the let block.
                    response?.let { userToken ->
                        GqlClientBuilder.getAuthClient(userToken)
                            .query(query)
                            .enqueue(object : ApolloCall.Callback<GetBuyHistoryQuery.Data>() {
                            override fun onFailure(e: ApolloException) {
                                // Each Apollo failure is recorded in Crashlytics before it is
                                // wrapped, and the ApolloException itself is the cause.
                                FirebaseCrashlytics.getInstance().recordException(e)
                                val pillowException = PillowException(e.message, e)
                                callback.onFailure(pillowException)
                            }

                            override fun onResponse(response: Response<GetBuyHistoryQuery.Data>) {
                                // Each transaction maps field for field in constructor order, and
                                // transaction_type is converted with toString. An empty
                                // currency_transactions list gives an empty history, not a
                                // failure.
                                response.data?.let { historyData ->
                                    val histories = historyData
                                        .currency_transactions()
                                        .map { transaction ->
                                            BuyCoinHistory(
                                                transaction.id(),
                                                transaction.amount(),
                                                transaction.status(),
                                                transaction.created_at(),
                                                transaction.transaction_id(),
                                                transaction.transaction_type().toString(),
                                                transaction.transaction_amount(),
                                                transaction.channel()
                                            )
                                        }
                                    callback.onResponse(
                                        PillowResponse(
                                            histories,
                                            emptyList()
                                        )
                                    )
                                }
                                    ?: kotlin.run {
                                        // Missing data is reported as a failure whose cause is a
                                        // new NullPointerException. This happens, for example,
                                        // when the server answers with errors only.
                                        val pillowException = PillowException(
                                            "Null Data",
                                            NullPointerException()
                                        )
                                        callback.onFailure(pillowException)
                                    }
                            }
                        })
                    } ?: callback.onFailure(
                        PillowException(
                            "User token is null or blank",
                            Throwable("User token is null or blank")
                        )
                    )
                }

                // This path records the AuthException in Crashlytics but wraps only its cause,
                // which may be null.
                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    val pillowException = PillowException(e.message, e.cause)
                    callback.onFailure(pillowException)
                }
            })
        } else {
            // Logged-out path: the same query, Crashlytics recording and mapping as above, run on
            // GqlClientBuilder.getClient with no token.
            GqlClientBuilder.getClient().query(query).enqueue(
                object : ApolloCall.Callback<GetBuyHistoryQuery.Data>() {
                    override fun onFailure(e: ApolloException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        val pillowException = PillowException(e.message, e)
                        callback.onFailure(pillowException)
                    }

                    override fun onResponse(response: Response<GetBuyHistoryQuery.Data>) {
                        response.data?.let { historyData ->
                            val histories = historyData
                                .currency_transactions()
                                .map { transaction ->
                                    BuyCoinHistory(
                                        transaction.id(),
                                        transaction.amount(),
                                        transaction.status(),
                                        transaction.created_at(),
                                        transaction.transaction_id(),
                                        transaction.transaction_type().toString(),
                                        transaction.transaction_amount(),
                                        transaction.channel()
                                    )
                                }
                            callback.onResponse(
                                PillowResponse(
                                    histories,
                                    emptyList()
                                )
                            )
                        }
                            ?: kotlin.run {
                                // Handled the same way as the logged-in branch: a null data field
                                // becomes a "Null Data" failure rather than an empty list.
                                val pillowException = PillowException(
                                    "Null Data",
                                    NullPointerException()
                                )
                                callback.onFailure(pillowException)
                            }
                    }
                }
            )
        }
    }
}
