/*
 * Loads the gift screen's data in one coroutine and exposes it as one immutable view state, plus
 * one-shot error events. refresh fetches a token, the gift summaries, the cash-out status and the
 * bonus summary one after another, wrapping each callback call in suspendCoroutine. It then writes
 * all results into the state in a single copy. Every state change goes through setState, which
 * applies a reducer to the current value, so fields a step does not touch keep their previous
 * values.
 */
package lorleno.my_gift

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import lorleno.api_service.model.CashOutBonusSummary
import lorleno.api_service.model.CashOutStatusItem
import lorleno.api_service.model.GiftSummary
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.auth.IWebAuthApiService
import lorleno.api_service.service.auth.WebAuthApiService
import lorleno.api_service.service.gift.GiftApiService
import lorleno.api_service.service.gift.IGiftApiService
import lorleno.api_service.service.transaction.ITransactionApiService
import lorleno.api_service.service.transaction.TransactionApiService
import lorleno.utils.SingleLiveEvent

/**
 * The services are constructor parameters with default concrete implementations, so other
 * implementations of the interfaces can be passed in.
 */
class MyGiftViewModel(
    private var transactionService: ITransactionApiService = TransactionApiService(),
    private var webAuthApiService: IWebAuthApiService = WebAuthApiService(),
    private var giftService: IGiftApiService = GiftApiService()
) : ViewModel() {
    /**
     * Starts as a default MyGiftViewState, so observers get a value before any refresh completes.
     */
    val state: MutableLiveData<MyGiftViewState> = MutableLiveData(MyGiftViewState())
    /**
     * Receives the throwable from whichever refresh step failed first.
     */
    val error: SingleLiveEvent<Throwable> = SingleLiveEvent()
    /**
     * The four requests run strictly in sequence, and a failure in any of them skips the rest.
     * Calling refresh again launches another independent coroutine, and whichever one finishes
     * last writes the final state.
     */
    fun refresh() {
        viewModelScope.launch {
            try {
                // loading is cleared again on both the success path and the catch path.
                setState { it.copy(loading = true) }
                // Each callback resumes the continuation at most once
                val token = suspendCoroutine<String> { cont ->
                    val resumed = AtomicBoolean(false)
                    webAuthApiService.getCustomToken(object : PillowCallback<String>() {
                        override fun onResponse(response: PillowResponse<String>) {
                            if (!resumed.compareAndSet(false, true)) return
                            cont.resume(response.data)
                        }

                        override fun onFailure(e: PillowException) {
                            if (!resumed.compareAndSet(false, true)) return
                            cont.resumeWithException(e)
                        }
                    })
                }
                // The filter drops gifts whose amount is null or not positive. For example,
                // amounts 5, 0 and null leave one item, so itemsCount becomes 1.
                val gifts = suspendCoroutine<List<GiftSummary>> { cont ->
                    val resumed = AtomicBoolean(false)
                    giftService.getGiftSummary(object : PillowCallback<List<GiftSummary>>() {
                        override fun onResponse(response: PillowResponse<List<GiftSummary>>) {
                            if (!resumed.compareAndSet(false, true)) return
                            cont.resume(response.data)
                        }

                        override fun onFailure(e: PillowException) {
                            if (!resumed.compareAndSet(false, true)) return
                            cont.resumeWithException(e)
                        }
                    })
                }.filter {
                    (it.amount ?: 0) > 0
                }
                // This result becomes the header state.
                val item = suspendCoroutine<CashOutStatusItem> { cont ->
                    val resumed = AtomicBoolean(false)
                    transactionService.getCashOutStatus(object : PillowCallback<CashOutStatusItem>() {
                        override fun onResponse(response: PillowResponse<CashOutStatusItem>) {
                            if (!resumed.compareAndSet(false, true)) return
                            cont.resume(response.data)
                        }

                        override fun onFailure(e: PillowException) {
                            if (!resumed.compareAndSet(false, true)) return
                            cont.resumeWithException(e)
                        }
                    })
                }
                // A null bonus list becomes an empty list, and a null summary total becomes 0.0.
                val summary = suspendCoroutine<CashOutBonusSummary> { cont ->
                    val resumed = AtomicBoolean(false)
                    transactionService.getCashOutBonus(object : PillowCallback<CashOutBonusSummary>() {
                        override fun onResponse(response: PillowResponse<CashOutBonusSummary>) {
                            if (!resumed.compareAndSet(false, true)) return
                            cont.resume(response.data)
                        }

                        override fun onFailure(e: PillowException) {
                            if (!resumed.compareAndSet(false, true)) return
                            cont.resumeWithException(e)
                        }
                    })
                }
                // A single copy means observers see the new data and loading = false together. The
                // token is placed into the cash-out URL as a query parameter.
                setState {
                    it.copy(
                        loading = false,
                        cashoutUrl = "https://cashout-portal.example/cashout?token=$token&app=1",
                        headerState = MyGiftHeaderState(item),
                        giftItems = gifts,
                        itemsCount = gifts.size,
                        bonusItems = summary.bonuses ?: emptyList(),
                        bonusSummary = summary.summary ?: 0.0
                    )
                }
            } catch (e: Throwable) {
                // Only loading is reset, so data from an earlier successful refresh stays visible.
                setState { it.copy(loading = false) }
                // viewModelScope dispatches on the main thread, so assigning value directly is
                // allowed here.
                error.value = e
            }
        }
    }


    /**
     * Changes only currentPage and issues no request.
     */
    fun changeOpenPage(page: OpenPage) =
        setState {
            it.copy(currentPage = page)
        }


    /**
     * The reducer gets the current state, or a fresh default if it is null, and its result
     * replaces the state synchronously.
     */
    private inline fun setState(reducer: (MyGiftViewState) -> MyGiftViewState) = let {
        state.value = reducer(state.value ?: MyGiftViewState())
    }
}
