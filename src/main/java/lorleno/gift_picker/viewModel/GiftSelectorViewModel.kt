/*
 * Backs a gift-picker sheet. It loads the gift catalog, the buff list and the user's coin balance
 * from remote services, tracks the chosen gift, count and optional message, and then buys and
 * sends the gift. Results reach the UI as LiveData posted from service callbacks, and one-shot
 * events carry error text and requests to close the sheet. The coin state lives in three atomic
 * counters: total coins, confirmed spend and in-flight spend, and each of their setters reposts
 * the remaining coins. buyAndSendGift reserves the price as in-flight before the request, then
 * moves it to confirmed spend on success or releases it otherwise.
 */
package lorleno.gift_picker.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.lorleno.vdo_player.work.VdoLiveServiceManager

import java.math.BigInteger
import java.util.concurrent.atomic.AtomicInteger

import lorleno.analytics.Analytics
import lorleno.api_service.model.GiftItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.gift.GiftApiService
import lorleno.api_service.service.gift.IGiftApiService
import lorleno.api_service.service.transaction.ITransactionApiService
import lorleno.api_service.service.transaction.TransactionApiService
import lorleno.live_player.work.LiveServiceManager
import lorleno.utils.SingleLiveEvent

/**
 * Both services can be passed in through the constructor; when omitted, the concrete API
 * implementations are used.
 */
class GiftSelectorViewModel(
    private var transactionService: ITransactionApiService = TransactionApiService(),
    private var giftService: IGiftApiService = GiftApiService()
) : ViewModel() {
    var liveId: String? = null
    var castId: String? = null
    var receiveUid: String? = null
    var listener: GiftSelectorListener? = null
    /**
     * Load guards. getGiftList checks both the loading and the loaded flag, while getBuffList and
     * getCoinAmount check only their loaded flag.
     */
    private var isGiftsLoading = false
    private var isGiftsLoaded = false
    private var isBuffLoaded = false
    private var isCoinsLoaded = false
    /**
     * A message is valid only when its length is between 1 and 75, so an empty message never
     * enables sending for message-type gifts.
     */
    val messageLimit = 75

    val giftList: MutableLiveData<List<GiftItem>> by lazy {
        MutableLiveData<List<GiftItem>>()
    }
    val buffList: MutableLiveData<List<GiftItem>> by lazy {
        MutableLiveData<List<GiftItem>>()
    }
    val coinAmount: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    val giftAmount: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    val giftAnimationUrls: MutableLiveData<List<String>> by lazy {
        MutableLiveData<List<String>>()
    }
    val isLoadingGifts: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val isLoadingCoin: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val isSendingEnabled: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val selectedGift: MutableLiveData<GiftItem?> by lazy {
        MutableLiveData<GiftItem?>(null)
    }
    val sendGiftResponseMessage: SingleLiveEvent<String> by lazy {
        SingleLiveEvent<String>()
    }
    val dismissBottomSheet: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>()
    }
    val isValidMessage: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Each assignment, including the reset inside buyAndSendGift, reposts the message validity and
     * recomputes whether sending is enabled. Enablement checks coins for one unit of the selected
     * gift, and with no selection it is false.
     */
    var message: String = ""
        set(value) {
            field = value
            isValidMessage.postValue(isMessageValid())
            val isCoinEnough = selectedGift.value?.let { isCoinEnough(it, 1) } ?: false
            isSendingEnabled.postValue(isCoinEnough && isMessageValid())
        }

    /**
     * Backing counters for total coins, confirmed spend and in-flight spend. They are atomic
     * because service callbacks update them alongside calls from the UI.
     */
    private val _userCoinAmount: AtomicInteger = AtomicInteger(0)
    private val _sentPrice: AtomicInteger = AtomicInteger(0)
    private val _sendingPrice: AtomicInteger = AtomicInteger(0)

    var userCoinAmount: Int
        get() {
            return _userCoinAmount.get()
        }
        set(value) {
            _userCoinAmount.set(value)
            coinAmount.postValue(remainCoin)
        }

    private fun setGiftsLoading(isLoading: Boolean) {
        this.isGiftsLoading = isLoading
        isLoadingGifts.postValue(isLoading)
    }

    /**
     * True only for a positive amount of a positively priced gift that fits in remainCoin. For
     * price 10.0, amount 3 and remainCoin 25, the cost 30 exceeds 25, so the result is false. A
     * null gift counts as price 0 and is always rejected.
     */
    fun isCoinEnough(gift: GiftItem?, amount: Int): Boolean {
        val price = gift?.price ?: 0.0
        return amount > 0 && remainCoin >= price * amount && price > 0.0
    }

    private fun isMessageValid(): Boolean {
        return message.length in 1..messageLimit
    }

    /**
     * Coins still spendable after confirmed and in-flight spend. For example, a total of 100 with
     * 30 sent and 20 sending leaves 50.
     */
    val remainCoin: Int
        get() {
            return userCoinAmount - (sentPrice + sendingPrice)
        }

    var sentPrice: Int
        get() {
            return _sentPrice.get()
        }
        set(value) {
            _sentPrice.set(value)
            coinAmount.postValue(remainCoin)
        }

    // Price of gifts sent but not yet confirmed by the server
    private var sendingPrice: Int
        get() {
            return _sendingPrice.get()
        }
        set(value) {
            _sendingPrice.set(value)
            coinAmount.postValue(remainCoin)
        }

    /**
     * The loaded flag is set only on success, so a failed load can be retried; a failure also asks
     * the sheet to close.
     */
    fun getGiftList() {
        if (isGiftsLoaded || isGiftsLoading) return
        setGiftsLoading(true)
        giftService.getGiftList(object : PillowCallback<List<GiftItem>>() {
            override fun onResponse(response: PillowResponse<List<GiftItem>>) {
                giftList.postValue(response.data)
                loadCacheAnimation(response.data)
                setGiftsLoading(false)
                isGiftsLoaded = true
            }

            override fun onFailure(e: PillowException) {
                setGiftsLoading(false)
                dismissBottomSheet.postValue(true)
            }
        })
    }

    /**
     * Collects each gift's non-blank layer URLs into a linked set, which drops duplicates but
     * keeps first-seen order. The `?: return@let` skips blank values without adding them.
     */
    private fun loadCacheAnimation(gifts: List<GiftItem>) {
        val layers = linkedSetOf<String>()

        gifts.filter { gift -> gift.data != null }.forEach {
            val data = it.data ?: return@forEach

            data.layer1?.let { layer -> layers.add(layer.takeIf { url -> url.isNotBlank() }
                ?: return@let) }
            data.layer2?.let { layer -> layers.add(layer.takeIf { url -> url.isNotBlank() }
                ?: return@let) }
            data.layer3?.let { layer -> layers.add(layer.takeIf { url -> url.isNotBlank() }
                ?: return@let) }
            data.layer4?.let { layer -> layers.add(layer.takeIf { url -> url.isNotBlank() }
                ?: return@let) }
        }
        giftAnimationUrls.postValue(layers.toList())
    }

    /**
     * The loaded flag is set only on success. A failure closes the sheet, just as a failed gift
     * load does.
     */
    fun getBuffList() {
        if (isBuffLoaded) return
        giftService.getBuffList(object : PillowCallback<List<GiftItem>>() {
            override fun onResponse(response: PillowResponse<List<GiftItem>>) {
                buffList.postValue(response.data)
                isBuffLoaded = true
            }

            override fun onFailure(e: PillowException) {
                dismissBottomSheet.postValue(true)
            }
        })
    }

    /**
     * Pass forceReload to refetch after the first success. Zeroing sentPrice before setting the
     * total makes the fresh balance the new base, so only in-flight spend is still subtracted from
     * it.
     */
    fun getCoinAmount(forceReload: Boolean = false) {
        if (isCoinsLoaded && !forceReload) return
        isLoadingCoin.postValue(true)
        transactionService.getCoinAmount(object : PillowCallback<Int>() {
            override fun onResponse(response: PillowResponse<Int>) {
                isLoadingCoin.postValue(false)
                sentPrice = 0
                userCoinAmount = response.data.toInt()
                isCoinsLoaded = true
            }

            override fun onFailure(e: PillowException) {
                isLoadingCoin.postValue(false)
                dismissBottomSheet.postValue(true)
            }
        })
    }

    /**
     * Picking the same non-null gift again is ignored. Null always passes, so it clears the
     * selection. Any change resets the amount to 1.
     */
    fun setSelectedGift(gift: GiftItem?) {
        if (gift != null && selectedGift.value == gift) return
        selectedGift.postValue(gift)
        setGiftAmount(gift, 1)
    }

    fun setGiftAmount(amount: Int) {
        setGiftAmount(selectedGift.value, amount)
    }

    /**
     * Message-type gifts also need a valid message to enable sending. When coins are short, the
     * posted amount is 0, which makes buyAndSendGift refuse to send.
     */
    private fun setGiftAmount(gift: GiftItem?, amount: Int) {
        val coinEnough = isCoinEnough(gift, amount)
        if (gift?.type == "message") {
            isSendingEnabled.postValue(coinEnough && isMessageValid())
        } else {
            isSendingEnabled.postValue(coinEnough)
        }

        if (coinEnough) {
            giftAmount.postValue(amount)
        } else {
            giftAmount.postValue(0)
        }
    }

    /**
     * Rechecks the coins against the current selection and amount, since they may have changed
     * since the button was enabled.
     */
    fun buyAndSendGift() {
        if (!isCoinEnough(selectedGift.value, giftAmount.value ?: 0)) return
        val amount = giftAmount.value
        val gift = selectedGift.value
        val giftId = gift?.id
        if (giftId != null && amount != null && amount > 0) {
            val sentGift = selectedGift.value?.copy(amount = amount, content = message)
            // Fractional prices are truncated after multiplying. For example, price 2.5 times
            // amount 3 gives 7.
            val totalPrice = selectedGift.value?.price?.let { (amount * it).toInt() } ?: 0

            Analytics.getInstance().logSpend(
                giftId.toString(),
                amount.toString(),
                totalPrice.toString(),
                liveId,
                castId,
                receiveUid
            )

            // Reserve the price before the request so remainCoin drops at once and the listener
            // sees the reduced balance.
            sendingPrice += totalPrice
            sentGift?.let {
                listener?.onSendingGift(it, remainCoin)
            }
            dismissBottomSheet.postValue(true)
            // Clearing the message and the selection runs their side effects and disables sending
            // until a new gift is chosen.
            message = ""
            setSelectedGift(null)
            val callback = object : PillowCallback<Boolean>() {
                override fun onResponse(response: PillowResponse<Boolean>) {
                    // A response with a non-empty errors list counts as rejected: the reservation
                    // is released and each error message is shown.
                    if (response.errors.isEmpty()) {
                        // On success the reserved amount moves from in-flight to confirmed, so
                        // remainCoin stays the same and coinAmount is reposted twice with that
                        // value.
                        sentPrice += totalPrice
                        sendingPrice -= totalPrice
                        sentGift?.let { listener?.onSentGift(it, remainCoin) }
                    } else {
                        sendingPrice -= totalPrice
                        response.errors.forEach {
                            sendGiftResponseMessage.postValue(it.message)
                        }
                    }
                }

                override fun onFailure(e: PillowException) {
                    sendingPrice -= totalPrice
                    sendGiftResponseMessage.postValue("Something went wrong. Try again later")
                    dismissBottomSheet.postValue(true)
                }
            }
            // The mission user comes from whichever player manager reports itself live, and it may
            // be null.
            val missionUserId =
                if (LiveServiceManager.getInstance().isLive()) LiveServiceManager.getInstance().missionDetail.value?.missionUserId
                else VdoLiveServiceManager.getInstance().missionDetail.value?.missionUserId
            val liveId = this.liveId
            val castId = this.castId
            // A live id takes precedence over a cast id. Both are parsed as BigInteger, which
            // throws NumberFormatException for non-numeric text.
            if (liveId != null) {
                // Without a receiver, the reservation is released and the method returns before
                // any request is made.
                val receiveUid = receiveUid ?: run {
                    sendingPrice -= totalPrice
                    sendGiftResponseMessage.postValue("No user to send gift, Try again later")
                    return
                }
                giftService.sendGiftToLive(
                    BigInteger(liveId), giftId,
                    amount, receiveUid,
                    missionUserId, callback
                )
            } else if (castId != null) {
                val receiveUid = receiveUid ?: run {
                    sendingPrice -= totalPrice
                    sendGiftResponseMessage.postValue("No user to send gift, Try again later")
                    return
                }
                giftService.sendGiftToPodcast(
                    BigInteger(castId), giftId,
                    amount, receiveUid, callback
                )
            } else {
                // With neither a live nor a cast id, the gift goes straight to the receiving user.
                // A missing receiver releases the reservation and returns without showing a
                // message.
                giftService.sendGiftToUser(
                    giftId, amount,
                    receiveUid ?: run {
                        sendingPrice -= totalPrice
                        return
                    }, callback
                )
            }
        }
    }
}
