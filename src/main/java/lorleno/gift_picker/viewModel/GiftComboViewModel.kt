/*
 * Tracks a combo of repeated taps on one gift and sends the taps to a live in batches. Each tap in
 * increaseComboGift raises the requested count and is reported at once. A 3-second Timer calls
 * sendGift to send whatever is neither sent nor in flight, and a 10-second CountDownTimer flushes
 * the rest and clears the selection when it runs out. The requested, sent and in-flight counters
 * and a combo id are shared by the UI thread, the Timer thread and network callbacks, so they are
 * atomics and sendGift is synchronized.
 */
package lorleno.gift_picker.viewModel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.lorleno.vdo_player.work.VdoLiveServiceManager
import java.util.Timer
import java.util.TimerTask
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

class GiftComboViewModel(
    private val transactionService: ITransactionApiService = TransactionApiService(),
    private val giftService: IGiftApiService = GiftApiService(),
) : ViewModel() {
    private var isCoinsLoaded = false
    private var isCoinsLoading = false

    val coinAmount: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val timeoutProgress: MutableLiveData<Float> by lazy { MutableLiveData<Float>() }
    val comboGift: MutableLiveData<GiftItem?> by lazy { MutableLiveData<GiftItem?>(null) }
    val sendGiftResponseMessage: SingleLiveEvent<String> by lazy { SingleLiveEvent() }

    var liveId: String? = null
    var receiveUid: String? = null

    /**
     * Called with isCombo true and amount 1 for each tap, and with isCombo false and the sent
     * total when a combo is flushed.
     */
    var onSendGift: ((giftItem: GiftItem, amount: Int, isCombo: Boolean, remainCoin: Int) -> Unit)? = null

    private var senderTimer: Timer? = null

    private val _userCoin = AtomicInteger(0)
    private val _giftAmount = AtomicInteger(0)
    private val _sentAmount = AtomicInteger(0)
    private val _sendingAmount = AtomicInteger(0)
    private val _comboId = AtomicInteger(0)

    var selectedGift: GiftItem? = null
        set(value) {
            // Switching straight from one gift to another flushes the old combo while the old gift
            // is still in the field, before the counts reset. Setting null skips the flush.
            if (field != null && value != null) {
                flushComboGift()
            }
            field = value
            // Each selection starts its own combo, so late answers for an earlier one leave these counts alone.
            _comboId.incrementAndGet()
            this.giftAmount = 0
            this.sentAmount = 0
            this.sendingAmount = 0

            // The 3-second sender runs only while a gift is selected.
            if (value == null) {
                stopGiftSenderTimer()
            } else {
                startGiftSenderTimer()
            }

            // reset timer
            this.restartTimer()
            this.comboGift.postValue(value)
        }

    var userCoin: Int
        get() = _userCoin.get()
        set(value) {
            _userCoin.set(value)
            // Posts remainCoin rather than the raw balance, so the shown count already takes off
            // the taps that are not yet confirmed.
            coinAmount.postValue(remainCoin)
        }

    /**
     * Needs a positive price and enough left for one more tap. With 50 left and a price of 20 it
     * holds; with 10 left it fails. With no gift the price is 0, so it fails too.
     */
    fun isCoinEnough(): Boolean = (remainCoin >= (selectedGift?.price ?: 0.0) && (selectedGift?.price ?: 0.0) > 0)

    var giftAmount: Int
        get() = _giftAmount.get()
        set(value) {
            _giftAmount.set(value)
            coinAmount.postValue(remainCoin)
        }

    var sentAmount: Int
        get() = _sentAmount.get()
        set(value) {
            _sentAmount.set(value)
        }

    var sendingAmount: Int
        get() = _sendingAmount.get()
        set(value) {
            _sendingAmount.set(value)
        }

    private val remainCoin: Int
        get() {
            // Taps still in flight count as spent. With a balance of 100, a price of 20,
            // giftAmount 3 and sentAmount 1, the result is 100 - 20*2 = 60. On success, sentAmount
            // rises and userCoin drops by the same cost, so the figure holds steady.
            return userCoin - ((selectedGift?.price ?: 0.0) * (giftAmount - sentAmount)).toInt()
        }

    private val countDownTime: Long = 10000L
    private val timer = object : CountDownTimer(countDownTime, 100L) {
        override fun onTick(millisUntilFinished: Long) {
            // Falls from 100 to 0. With 2500 ms left, it gives 100 - 7500*100/10000 = 25.
            timeoutProgress.postValue(100f - ((countDownTime - millisUntilFinished) * 100f / countDownTime))
        }

        override fun onFinish() {
            timeoutProgress.postValue(0f)
            flushComboGift()
        }
    }

    fun loadCoinAmount(forceReload: Boolean = false) {
        // A call is skipped only when a load has succeeded, none is running and no reload is
        // forced. While a load is still running, a second request goes out.
        if (isCoinsLoaded && !isCoinsLoading && !forceReload) {
            return
        }

        isCoinsLoading = true
        transactionService.getCoinAmount(object : PillowCallback<Int>() {
            override fun onResponse(response: PillowResponse<Int>) {
                userCoin = response.data
                isCoinsLoading = false
                isCoinsLoaded = true
            }

            override fun onFailure(e: PillowException) {
                isCoinsLoading = false
            }
        })
    }

    fun increaseComboGift() {
        if (selectedGift == null || !isCoinEnough()) {
            return
        }

        giftAmount += 1
        // The tap is reported before anything is sent. The network send happens later, on a timer
        // tick or a flush.
        onSendGift?.invoke(selectedGift!!, 1, true, remainCoin)
    }

    fun flushComboGift() {
        val gift = selectedGift ?: return
        val combo = _comboId.get()

        // The flag is ignored. The selection is cleared even when the send fails, when nothing is
        // left to send, or when liveId or receiveUid is missing.
        sendGift { _ ->
            // A gift chosen meanwhile keeps its own combo.
            if (_comboId.get() == combo) {
                onSendGift?.invoke(gift, sentAmount, false, remainCoin)
                selectedGift = null
            }
        }
    }

    // Sends the part of the combo that is neither sent nor in flight yet
    @Synchronized
    private fun sendGift(callback: ((flag: Boolean) -> Unit)? = null) {
        val gift = this.selectedGift
        val liveId = this.liveId
        val receiveUid = this.receiveUid
        if (gift == null || liveId == null || receiveUid == null) {
            callback?.invoke(false)
            return
        }

        // With giftAmount 5, sentAmount 2 and sendingAmount 1, this sends 2.
        val amount = (giftAmount - sentAmount - sendingAmount)
        if (amount <= 0) {
            callback?.invoke(false)
            return
        }

        val giftCost = (selectedGift?.price ?: 0.0) * amount

        val combo = _comboId.get()
        // Reserving the amount before the request stops the next timer tick from sending the same
        // taps again.
        _sendingAmount.addAndGet(amount)

        val analyticsData = Analytics.getInstance()
        analyticsData.logSpend(
            gift.id.toString(),
            amount.toString(),
            giftCost.toString(),
            liveId,
            null,
            receiveUid
        )

        // The mission user comes from the live manager while it is live, and from the video
        // manager otherwise.
        val missionUserId: Int? = if (LiveServiceManager.getInstance().isLive)
            LiveServiceManager.getInstance().missionDetail.value?.missionUserId
        else VdoLiveServiceManager.getInstance().missionDetail.value?.missionUserId

        giftService.sendGiftToLive(
            liveId.toBigInteger(),
            gift.id ?: 0,
            amount,
            receiveUid,
            missionUserId,
            object : PillowCallback<Boolean>() {
                override fun onResponse(response: PillowResponse<Boolean>) {
                    if (response.errors.isEmpty()) {
                        // Moves these taps from in flight to sent.
                        if (_comboId.get() == combo) {
                            _sentAmount.addAndGet(amount)
                            _sendingAmount.addAndGet(-amount)
                        }

                        // The balance drops even if the combo has changed, because the coins were
                        // spent either way.
                        userCoin -= giftCost.toInt()

                        callback?.invoke(true)
                    } else {
                        // Releasing the reservation leaves these taps unsent, so a later tick or
                        // flush sends them again.
                        if (_comboId.get() == combo) {
                            _sendingAmount.addAndGet(-amount)
                        }
                        response.errors.forEach { e ->
                            sendGiftResponseMessage.postValue(e.message)
                        }
                        callback?.invoke(false)
                    }
                }

                override fun onFailure(e: PillowException) {
                    if (_comboId.get() == combo) {
                        _sendingAmount.addAndGet(-amount)
                    }
                    callback?.invoke(false)
                }
            }
        )
    }

    private fun startGiftSenderTimer() {
        // Any earlier timer is cancelled first, so only one sender runs. The first send runs at
        // once, with a delay of 0.
        senderTimer?.cancel()
        senderTimer = Timer()
        senderTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                sendGift()
            }
        }, 0L, 3000L)
    }

    private fun stopGiftSenderTimer() {
        senderTimer?.cancel()
        senderTimer = null
    }

    override fun onCleared() {
        // Stops both timers, so neither sends nor posts after the ViewModel is gone.
        stopGiftSenderTimer()
        timer.cancel()
        super.onCleared()
    }

    fun restartTimer() {
        // Each call starts the full 10 seconds again. If the coins can't cover another tap, the
        // combo is flushed at once instead of waiting.
        timer.cancel()
        if (selectedGift != null) {
            if (isCoinEnough()) {
                timer.start()
            } else {
                flushComboGift()
            }
        }
    }
}
