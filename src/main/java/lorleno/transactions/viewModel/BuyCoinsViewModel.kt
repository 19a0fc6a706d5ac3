/*
 * Drives a screen that lists currency packages for each payment gateway, starts a purchase, and
 * reports wallet balances and deposit results through observable fields. One shared callback
 * fetches the package list for a gateway once, caches it in that gateway's item-list field, and
 * later requests re-post the cached list to recyclerViewList. A Play Store purchase needs
 * initPlayStoreBillingClient first: it queries the SKU, emits BillingFlowParams for the UI to
 * launch, then consumes returned purchases and deposits them on the server. The other three
 * gateways subscribe to new-deposit events, fetch a custom token and emit a payment URL for a
 * browser; the subscription callback reports completion. isOnProcessing turns away a new buy
 * request while the previous one is still being set up.
 */
package lorleno.transactions.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import lorleno.analytics.Analytics
import lorleno.api_service.model.Android
import lorleno.api_service.model.CoinsPackageItem
import lorleno.api_service.model.ConfigItem
import lorleno.api_service.model.CurrencyItem
import lorleno.api_service.model.CurrencyType
import lorleno.api_service.model.PaymentDetail
import lorleno.api_service.model.TransactionInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.model.response.PillowSubscriptionCallback
import lorleno.api_service.service.auth.IWebAuthApiService
import lorleno.api_service.service.auth.WebAuthApiService
import lorleno.api_service.service.config.ConfigsApiService
import lorleno.api_service.service.config.IConfigsApiService
import lorleno.api_service.service.transaction.ITransactionApiService
import lorleno.api_service.service.transaction.TransactionApiService
import lorleno.auth.AuthService
import lorleno.configs.getSubscriptionUrl
import lorleno.configs.pref
import lorleno.transactions.model.PackageRecyclerViewItem
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.SingleLiveEvent

/**
 * Each service defaults to its concrete implementation, and any of them can be replaced by passing
 * another implementation of the interface.
 */
class BuyCoinsViewModel(
        private val transactionService: ITransactionApiService = TransactionApiService(),
        private val webAuthApiService: IWebAuthApiService = WebAuthApiService(),
        private val configsApiService: IConfigsApiService = ConfigsApiService()
) : ViewModel() {

    /**
     * coinPackageListCallback assigns each package a gateway from its channel string, and the
     * gateway picks the purchase branch in startBuyProcess.
     */
    enum class Gateway {
        GATEWAY_PLAYSTORE,
        GATEWAY_QR,
        GATEWAY_CREDIT_CARD,
        GATEWAY_TMN,
    }

    /**
     * msg is null on success and when the deposit request itself fails; a rejected deposit carries
     * the server's error message.
     */
    data class DepositCoinsStatus(val isSuccess: Boolean, val msg: String?)

    /**
     * Holds the list for whichever gateway was requested last. consumePlayStoreProduct and
     * newDepositCallback search it for the purchased package, so purchase analytics are only
     * logged when that package's list is the one currently posted.
     */
    val recyclerViewList: MutableLiveData<List<BaseRecyclerViewItem>> by lazy { MutableLiveData() }

    /**
     * Largest extra amount offered per gateway, posted by getExtraCurrenciesBonus.
     */
    val qrExtraBonus: MutableLiveData<Int> by lazy { MutableLiveData() }
    val creditCardExtraBonus: MutableLiveData<Int> by lazy { MutableLiveData() }
    val tmnExtraBonus: MutableLiveData<Int> by lazy { MutableLiveData() }
    val storeExtraBonus: MutableLiveData<Int> by lazy { MutableLiveData() }

    /**
     * Pairs a balance with the formatted time it was fetched; getCurrencyAmount posts 0 for a
     * currency the server did not return.
     */
    val coinAmount: MutableLiveData<Pair<Int?, String?>> by lazy { MutableLiveData() }
    val rubyAmount: MutableLiveData<Pair<Int?, String?>> by lazy { MutableLiveData() }
    val diamondAmount: MutableLiveData<Pair<Int?, String?>> by lazy { MutableLiveData() }

    /**
     * Receives the billing response code of a failed purchase update, or -999 when the update is
     * OK but carries no purchases.
     */
    val billingStatus: SingleLiveEvent<Int> by lazy { SingleLiveEvent() }
    val depositCoinsStatus: SingleLiveEvent<DepositCoinsStatus> by lazy { SingleLiveEvent() }
    /**
     * The UI observes this to launch the billing flow, because launching needs an Activity that
     * this class does not hold.
     */
    val startBillingFlow: SingleLiveEvent<BillingFlowParams> by lazy { SingleLiveEvent() }
    val startBrowser: SingleLiveEvent<String> by lazy {SingleLiveEvent()}
    val paymentGatewayConfig : SingleLiveEvent<ConfigItem> by lazy { SingleLiveEvent()}

    /**
     * Set when startBuyProcess begins. It is cleared after the browser-link coroutine finishes or
     * when the SKU detail query returns.
     */
    private var isOnProcessing = false

    private var _billingClient: BillingClient? = null

    /**
     * Throws NullPointerException until initPlayStoreBillingClient has run, so every billing path
     * depends on that call being made first.
     */
    val billingClient: BillingClient
        get() = _billingClient!!

    /**
     * An empty list means the gateway's packages have not been loaded yet, so an empty server
     * response causes a new request each time.
     */
    var inAppItemList : List<PackageRecyclerViewItem> = emptyList()
    var qrItemList : List<PackageRecyclerViewItem> = emptyList()
    var creditCardItemList : List<PackageRecyclerViewItem> = emptyList()
    var tmnItemList: List<PackageRecyclerViewItem> = emptyList()

    /**
     * The billing library calls this after a billing flow. OK with purchases leads to consuming
     * and depositing them, OK with a null list posts -999, and any other code, such as a user
     * cancel, is forwarded as is.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { responseCode, purchases ->
        if (responseCode.responseCode == OK) {
            if (purchases != null) {
                consumePlayStoreProduct(list = purchases)
            } else {
                billingStatus.postValue(-999)
            }
        } else {
            billingStatus.postValue(responseCode.responseCode)
        }
    }

    /**
     * Receives events from the deposit subscription opened in startBuyProcess. Only a status of
     * "completed" is acted on, and every other event and lifecycle callback is ignored.
     */
    private val newDepositCallback = object : PillowSubscriptionCallback<TransactionInfo>() {
        override fun onTerminated() { }
        override fun onFailure(e: PillowException) {}
        override fun onCompleted() {}
        override fun onConnected() {}

        override fun onResponse(response: TransactionInfo) {
            if (response?.status == "completed"){
                depositCoinsStatus.postValue(DepositCoinsStatus(isSuccess = true, msg = null))

                // The package id from the server is compared with each item's productId rendered
                // as a string.
                val item = recyclerViewList.value
                        ?.filterIsInstance<PackageRecyclerViewItem>()
                        ?.find { it.productId?.toString() == response.currencyPackageId }

                item?.let {
                    Analytics.getInstance().logTransaction(
                            productName = it.productId.toString(),
                            quantity = it.amount.toString(),
                            currencyCode = "THB",
                            price = it.price.toString()
                    )
                }
                // Logged even when no matching item was found in the current list.
                Analytics.getInstance().logSuccessTopup()
            }
        }
    }

    /**
     * Shared by all four list requests. The gateway of the first item decides which cache is
     * filled, so a response is treated as belonging to one channel. For example, a first item with
     * channel "promptpay" stores the whole list in qrItemList. An empty response or an unknown
     * first channel posts an empty list and caches nothing.
     */
    private val coinPackageListCallback = object: PillowCallback<List<CoinsPackageItem>>() {
        override fun onResponse(response: PillowResponse<List<CoinsPackageItem>>) {
            val packageList = response.data.map {
                PackageRecyclerViewItem (
                    id = it.id,
                    productId = it.productId,
                    amount = it.amount,
                    description = it.description,
                    promotion = it.promotion,
                    imageUrl = it.imageUrl,
                    price = it.price,
                    gateway = when(it.channel) {
                        "in-app" -> Gateway.GATEWAY_PLAYSTORE
                        "promptpay" -> Gateway.GATEWAY_QR
                        "credit-card" -> Gateway.GATEWAY_CREDIT_CARD
                        "truemoney" -> Gateway.GATEWAY_TMN
                        else -> null
                    },
                    extraAmount = it.extraAmount,
                    isHot = it.isHot
                )
            }

            when(packageList.firstOrNull()?.gateway) {
                Gateway.GATEWAY_PLAYSTORE -> {
                    inAppItemList = packageList
                    recyclerViewList.postValue(inAppItemList)
                }
                Gateway.GATEWAY_QR -> {
                    qrItemList = packageList
                    recyclerViewList.postValue(qrItemList)
                }
                Gateway.GATEWAY_CREDIT_CARD -> {
                    creditCardItemList = packageList
                    recyclerViewList.postValue(creditCardItemList)
                }
                Gateway.GATEWAY_TMN -> {
                    tmnItemList = packageList
                    recyclerViewList.postValue(tmnItemList)
                }
                else -> recyclerViewList.postValue(emptyList())
            }
        }

        override fun onFailure(e: PillowException) {
            // A failed load posts nothing, so observers keep the previous list.
            e.toString()
        }
    }

    /**
     * Requests the list only while the cache is empty and otherwise re-posts the cached list. The
     * same pattern applies to the three functions below.
     */
    fun getStoreCoinsPackageList() {
        if (inAppItemList.isEmpty()) {
            transactionService.getStoreCoinsPackageList(coinPackageListCallback)
        } else {
            recyclerViewList.postValue(inAppItemList)
        }
    }

    fun getQRCoinsPackageList(){
        if (qrItemList.isEmpty()) {
            transactionService.getQRCoinsPackageList(coinPackageListCallback)
        } else {
            recyclerViewList.postValue(qrItemList)
        }
    }

    fun getCreditCardPackageList(){
        if (creditCardItemList.isEmpty()) {
            transactionService.getCreditCardPackageList(coinPackageListCallback)
        } else {
            recyclerViewList.postValue(creditCardItemList)
        }
    }

    fun getTmnPackageList() {
        if (tmnItemList.isEmpty()) {
            transactionService.getTmnCoinPackageList(coinPackageListCallback)
        } else {
            recyclerViewList.postValue(tmnItemList)
        }
    }

    /**
     * The guard drops any request made while isOnProcessing is set. For the web gateways the
     * subscription opens before the token is fetched, so a deposit completed while the user is in
     * the browser is delivered to newDepositCallback.
     */
    fun startBuyProcess(context: Context, productId: String, gateway: Gateway) {
        if (isOnProcessing) return
        isOnProcessing = true

        Analytics.getInstance().logChoosePackage(productId)

        val urlNewDeposit = context.pref().getSubscriptionUrl()
        when (gateway) {

            Gateway.GATEWAY_PLAYSTORE -> {
                // When the client is not ready, nothing is queried. On this path isOnProcessing is
                // cleared only by the callback in loadPlayStoreProductDetail.
                if (billingClient.isReady) {
                    loadPlayStoreProductDetail(playSkuId = productId)
                }
            }

            Gateway.GATEWAY_QR -> {
                viewModelScope.launch {
                    transactionService.subscriptionNewDeposit(urlNewDeposit, Date(), newDepositCallback)
                    try {
                        startBrowser.postValue(getQRPaymentLink(productId))
                    } catch (e: PillowException) {
                        // The browser is not opened when the token request fails.
                    }
                    // Cleared after the try block, so another purchase can start whether the link
                    // was produced or the token request failed.
                    isOnProcessing = false
                }
            }

            Gateway.GATEWAY_CREDIT_CARD -> {
                viewModelScope.launch {
                    transactionService.subscriptionNewDeposit(urlNewDeposit, Date(), newDepositCallback)
                    try {
                        startBrowser.postValue(getCreditCardPaymentLink(productId))
                    } catch (e: PillowException) {
                        // The browser is not opened when the token request fails.
                    }
                    isOnProcessing = false
                }
            }

            Gateway.GATEWAY_TMN -> {
                viewModelScope.launch {
                    transactionService.subscriptionNewDeposit(urlNewDeposit, Date(), newDepositCallback)
                    try {
                        startBrowser.postValue(getTmnPaymentLink(productId))
                    } catch (e: PillowException) {
                        // The browser is not opened when the token request fails.
                    }
                    isOnProcessing = false
                }
            }

        }
    }

    /**
     * Closes the deposit subscription that startBuyProcess opens; nothing in this class calls it.
     */
    fun unsubscriptionNewDeposit() {
        transactionService.unsubscriptionNewDeposit()
    }

    /**
     * This suspends until a custom token arrives and then builds the payment page URL. A token
     * failure is rethrown into the launching coroutine, which catches it.
     */
    private suspend fun getQRPaymentLink(productId: String): String {
        // The AtomicBoolean makes sure the continuation is resumed at most once, even if the
        // service invokes the callback more than once or invokes both methods; a second resume
        // would throw IllegalStateException.
        val customToken = suspendCoroutine<String> { cont ->
            val isAlreadyResumed = AtomicBoolean(false)
            webAuthApiService.getCustomToken(object : PillowCallback<String>() {
                override fun onResponse(response: PillowResponse<String>) {
                    if (!isAlreadyResumed.compareAndSet(false, true)) return
                    cont.resume(response.data)
                }

                override fun onFailure(e: PillowException) {
                    if (!isAlreadyResumed.compareAndSet(false, true)) return
                    cont.resumeWithException(e)
                }
            })
        }
        // Puts the token, the product id and the platform into the payment page query string.
        return "https://shop.example/payment?token=$customToken&productid=$productId&platform=android"
    }

    /**
     * Uses the same token flow as getQRPaymentLink and builds the credit-card payment path.
     */
    private suspend fun getCreditCardPaymentLink(productId: String): String {
        val customToken = suspendCoroutine<String> { cont ->
            val isAlreadyResumed = AtomicBoolean(false)
            webAuthApiService.getCustomToken(object : PillowCallback<String>() {
                override fun onResponse(response: PillowResponse<String>) {
                    if (!isAlreadyResumed.compareAndSet(false, true)) return
                    cont.resume(response.data)
                }

                override fun onFailure(e: PillowException) {
                    if (!isAlreadyResumed.compareAndSet(false, true)) return
                    cont.resumeWithException(e)
                }
            })
        }
        return "https://shop.example/payment/credit-card?token=$customToken&productid=$productId&platform=android"
    }

    /**
     * Uses the same token flow as getQRPaymentLink and builds the truemoney payment path.
     */
    private suspend fun getTmnPaymentLink(productId: String): String {
        val customToken = suspendCoroutine<String> { cont ->
            val isAlreadyResumed = AtomicBoolean(false)
            webAuthApiService.getCustomToken(object : PillowCallback<String>() {
                override fun onResponse(response: PillowResponse<String>) {
                    if (!isAlreadyResumed.compareAndSet(false, true)) return
                    cont.resume(response.data)
                }

                override fun onFailure(e: PillowException) {
                    if (!isAlreadyResumed.compareAndSet(false, true)) return
                    cont.resumeWithException(e)
                }
            })
        }
        return "https://shop.example/payment/truemoney?token=$customToken&productid=$productId&platform=android"
    }

    /**
     * The caller supplies the builder, which usually needs a Context. The listener set here
     * receives every purchase update for this client.
     */
    fun initPlayStoreBillingClient(builder: BillingClient.Builder) {
        _billingClient = builder
                .enablePendingPurchases()
                .setListener(purchasesUpdatedListener)
                .build()

        // The connection starts asynchronously, so billingClient.isReady stays false until setup
        // finishes. A disconnect is not retried here.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
            }
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // After a successful setup, purchases that are owned but not consumed are
                // processed, which credits purchases left unconsumed from an earlier session.
                if (billingResult.responseCode == OK) {
                    restorePlayStorePendingTransactions()
                }

            }
        })
    }

    /**
     * On failure a default ConfigItem is posted, so observers always receive a value.
     */
    fun getPaymentGatewayConfig(appVersion : String) {
        configsApiService.getAppConfigs(appVersion, object: PillowCallback<ConfigItem>(){
            override fun onResponse(response: PillowResponse<ConfigItem>) {
                paymentGatewayConfig.postValue(response.data)
            }

            override fun onFailure(e: PillowException) {
                paymentGatewayConfig.postValue(ConfigItem())
            }
        })
    }

    /**
     * Queries details for the one in-app SKU and posts BillingFlowParams for each result. Both
     * branches clear isOnProcessing, so an empty result or an error still frees the purchase
     * guard.
     */
    private fun loadPlayStoreProductDetail(playSkuId: String) {
        val skuDetailsParams = SkuDetailsParams
                .newBuilder()
                .setSkusList(listOf(playSkuId))
                .setType(BillingClient.SkuType.INAPP)
                .build()

        billingClient
                .querySkuDetailsAsync(skuDetailsParams) { billingResult, skuDetailsList ->
                    if (billingResult.responseCode == OK && !skuDetailsList.isNullOrEmpty()) {
                        for (skuDetails in skuDetailsList) {
                            val flowParams = BillingFlowParams.newBuilder()
                                    .setSkuDetails(skuDetails).build()
                            startBillingFlow.postValue(flowParams)
                            isOnProcessing = false
                        }
                    } else {
                        isOnProcessing = false
                    }
                }
    }

    /**
     * Each purchase's originalJson is parsed into a map to read its "productId", which is matched
     * against the currently posted list for analytics. The purchase is then consumed, and
     * depositCoins runs only after the consume result is OK; a failed consume leaves the purchase
     * owned, so it is picked up again by restorePlayStorePendingTransactions on the next
     * connection.
     */
    private fun consumePlayStoreProduct(list: MutableList<Purchase>) {
        for (purchase in list) {
            val item = recyclerViewList.value
                    ?.filterIsInstance<PackageRecyclerViewItem>()
                    ?.find {
                        it.productId?.toString() == Gson().fromJson<Map<String, Any>>(
                                purchase.originalJson,
                                object : TypeToken<Map<String, Any>>() {}.type
                        )["productId"]
                    }

            item?.let {
                Analytics.getInstance().logTransaction(
                        productName = it.productId.toString(),
                        quantity = it.amount.toString(),
                        currencyCode = "THB",
                        price = it.price.toString()
                )
            }

            val consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken).build()
            billingClient.consumeAsync(consumeParams) { billingResult, _ ->
                if (billingResult.responseCode == OK) {
                    depositCoins(purchase = purchase)
                }
            }
        }
    }


    /**
     * Fetches owned in-app purchases and consumes them. The result code is ignored, and an empty
     * list does nothing.
     */
    private fun restorePlayStorePendingTransactions() {
        billingClient
                .queryPurchasesAsync(BillingClient.SkuType.INAPP) { _, purchasesList ->
                    purchasesList
                            .takeIf { it.isNotEmpty() }
                            ?.let {
                                consumePlayStoreProduct(list = it)
                            }
                }
    }

    /**
     * The first SKU is parsed as the server's package id, so Play Store SKUs must be numeric
     * strings or toInt throws NumberFormatException. The purchase fields are serialised with Gson
     * as the payment detail that the server checks.
     */
    private fun depositCoins(purchase: Purchase) {
         transactionService
                 .depositCoins(
                     currencyPackageId = purchase.skus.first().toInt(),
                     paymentDetailJson = Gson().toJson(PaymentDetail(
                             Android(
                                     purchaseToken = purchase.purchaseToken,
                                     productId = purchase.skus.first(),
                                     orderId = purchase.orderId,
                                     purchaseTime = purchase.purchaseTime,
                                     packageName = purchase.packageName,
                             )
                     )).toString(),
                     callback = object : PillowCallback<Boolean>() {
                         override fun onResponse(response: PillowResponse<Boolean>) {
                             // true posts success. false posts one failure status per server
                             // error, and nothing at all when the error list is empty.
                             if (response.data) {
                                 Analytics.getInstance().logSuccessTopup()

                                 depositCoinsStatus.postValue(DepositCoinsStatus(isSuccess = true, null))
                             } else {
                                 response.errors.forEach {
                                     depositCoinsStatus.postValue(DepositCoinsStatus(isSuccess = false, msg = it.message))
                                 }
                             }
                         }

                         // A transport failure posts a failure with no message, so the UI can tell
                         // it apart from a server rejection.
                         override fun onFailure(e: PillowException) {
                             depositCoinsStatus.postValue(DepositCoinsStatus(isSuccess = false, msg = null))
                         }
                     }
             )
    }

    /**
     * Does nothing when no user is signed in (getMyUID returns null). On failure no balance is
     * posted.
     */
    fun getCurrencyAmount() {
        val myUid = AuthService.getMyUID()

        if (myUid != null) {
            transactionService.getCurrencyAmount (
                    myUid,
                    object : PillowCallback<List<CurrencyItem>>() {
                        override fun onResponse(response: PillowResponse<List<CurrencyItem>>) {
                            // Takes the first entry of each currency type. A missing type becomes
                            // 0, so the screen shows zero rather than keeping an old value.
                            val coins = (response.data.firstOrNull {
                                it.getCurrencyType() == CurrencyType.Coin
                            }?.amount ?: 0)

                            val ruby = (response.data.firstOrNull {
                                it.getCurrencyType() == CurrencyType.Ruby
                            }?.amount ?: 0)

                            val diamond = (response.data.firstOrNull {
                                it.getCurrencyType() == CurrencyType.Diamond
                            }?.amount ?: 0)

                            // All three balances share one timestamp, formatted with the device
                            // locale as a long date and a short time.
                            val updateAt = DateFormat.getDateTimeInstance(
                                    DateFormat.LONG,
                                    DateFormat.SHORT
                            ).format(Date())

                            coinAmount.postValue(Pair(coins, updateAt))
                            rubyAmount.postValue(Pair(ruby, updateAt))
                            diamondAmount.postValue(Pair(diamond, updateAt))
                        }

                        override fun onFailure(e: PillowException) {}
                    }
            )
        }

    }

    /**
     * Each returned package posts its extraAmount to its channel's bonus field, and unknown
     * channels are skipped. When several packages share a channel, the one posted last is the
     * value observers end up with.
     */
    fun getExtraCurrenciesBonus() {
        transactionService.getMaxExtraAmountPackages(object : PillowCallback<List<CoinsPackageItem>>() {
            override fun onResponse(response: PillowResponse<List<CoinsPackageItem>>) {
                response.data.forEach {
                    when(it.channel) {
                        "in-app" -> storeExtraBonus.postValue(it.extraAmount)
                        "promptpay" -> qrExtraBonus.postValue(it.extraAmount)
                        "credit-card" -> creditCardExtraBonus.postValue(it.extraAmount)
                        "truemoney" -> tmnExtraBonus.postValue(it.extraAmount)
                    }
                }
            }

            override fun onFailure(e: PillowException) {
            }
        })
    }
}
