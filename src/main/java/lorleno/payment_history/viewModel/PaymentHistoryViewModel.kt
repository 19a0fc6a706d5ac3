/*
 * Pages through two transaction histories, coin purchases and cashouts, from the transaction API
 * service. Each page is turned into list items, month header items are rebuilt, the list is sorted
 * newest first and posted to LiveData. Each history keeps its own loading flag, offset and
 * can-load-more flag. A refresh resets the offset and replaces the list, while a plain call
 * appends to the current items. Both the success and the failure callback clear the loading flag,
 * and a failure leaves the list unchanged.
 */
package lorleno.payment_history.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Calendar
import lorleno.api_service.model.BuyCoinHistory
import lorleno.api_service.model.CashoutHistory
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.transaction.ITransactionApiService
import lorleno.api_service.service.transaction.TransactionApiService
import lorleno.payment_history.model.DateSortAbleRecyclerViewItem
import lorleno.payment_history.model.ItemBuyHistory
import lorleno.payment_history.model.ItemCashoutHistory
import lorleno.payment_history.model.ItemMonth
import lorleno.utils.toPrettyMonthYear

/**
 * The service is a constructor parameter with a default instance, so another
 * ITransactionApiService can be passed in.
 */
class PaymentHistoryViewModel(
    val transactionService: ITransactionApiService = TransactionApiService()
) : ViewModel() {
    /**
     * Set before a request and cleared only in its callbacks, so a second call while a page is in
     * flight returns at once.
     */
    private var buyIsLoading: Boolean = false
    private var cashoutIsLoading: Boolean = false
    /**
     * Sent to the server as the start of the next page, and reset to 0 by a refresh.
     */
    private var buyOffset: Int = 0
    private var cashoutOffset: Int = 0

    private val itemLimit = 20
    /**
     * Cleared when the server returns an empty page, and set again only by a refresh.
     */
    private var buyCanLoadMore: Boolean = true
    private var cashoutCanLoadMore: Boolean = true

    /**
     * Starts as an empty list and holds both history entries and month headers.
     */
    val buyHistoryList: MutableLiveData<List<DateSortAbleRecyclerViewItem>> by lazy {
        MutableLiveData<List<DateSortAbleRecyclerViewItem>>(arrayListOf())
    }

    val cashoutHistoryList: MutableLiveData<List<DateSortAbleRecyclerViewItem>> by lazy {
        MutableLiveData<List<DateSortAbleRecyclerViewItem>>(arrayListOf())
    }

    fun getBuyHistory(refresh: Boolean = false) {
        if (buyIsLoading) {
            return
        }
        if (refresh) {
            buyCanLoadMore = true
            buyOffset = 0
        }
        if (buyCanLoadMore) {
            buyIsLoading = true
            transactionService.getBuyHistory(itemLimit, buyOffset, object : PillowCallback<List<BuyCoinHistory>>() {
                override fun onResponse(response: PillowResponse<List<BuyCoinHistory>>) {
                    // On a plain load, the current entries are reused with their headers stripped
                    // so headers can be rebuilt. If the LiveData value is null, tmpHistory is null
                    // and the page is dropped.
                    var tmpHistory = if (refresh) {
                        arrayListOf<DateSortAbleRecyclerViewItem>()
                    } else {
                        buyHistoryList.value?.filter { it !is ItemMonth }?.toMutableList()
                    }
                    // An empty page stops further loads until the next refresh.
                    if (response.data.isEmpty()) {
                        buyCanLoadMore = false
                    } else {
                        // Only entries with a positive transactionAmount are shown, and a null
                        // amount counts as 0.0. For example, entries with null or 0.0 are skipped.
                        response.data.filter { (it.transactionAmount ?: 0.0) > 0.0 }.forEach {
                            tmpHistory?.add(
                                ItemBuyHistory(
                                    it.id,
                                    it.amount,
                                    it.status,
                                    it.createdAt,
                                    it.transactionId,
                                    it.transactionType,
                                    it.transactionAmount,
                                    it.channel
                                ).also { history ->
                                    history.date = history.createdAt
                                }
                            )
                        }
                    }

                    // The next offset advances by the number of entries the server returned,
                    // including dropped ones, e.g. 20 after one full page.
                    buyOffset += response.data.size

                    // When no items are held, an empty list is posted after a refresh; otherwise
                    // nothing is posted and the list keeps its previous contents.
                    if (!tmpHistory.isNullOrEmpty()) {
                        // Keyed by position in allItems, with one header for each change of month.
                        val arrayMonth: HashMap<Int, ItemMonth> = hashMapOf()

                        // A month header is added wherever the month changes, dated at the month's last moment
                        val allItems = tmpHistory.filter { it !is ItemMonth }
                        // Starting from an empty string means the first dated item always opens a
                        // header.
                        var lastDate = ""
                        // Items are walked in held order, which is the previous sorted list
                        // followed by the new page. For example, dates in March, March and
                        // February give headers at indexes 0 and 2.
                        allItems.forEachIndexed { index, item ->
                            val month = item.date?.toPrettyMonthYear()
                            if (lastDate != month) {
                                lastDate = month ?: ""
                                item.date?.let { cdate ->
                                    val monthItem = ItemMonth(lastDate)
                                    val calendar: Calendar = Calendar.getInstance()
                                    calendar.time = cdate
                                    // The header is moved to the month's last millisecond so the
                                    // descending sort places it above every item of that month.
                                    // For example, 14 March becomes 31 March 23:59:59.999.
                                    calendar.set(
                                        Calendar.DAY_OF_MONTH,
                                        calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                                    )
                                    calendar.set(Calendar.HOUR_OF_DAY, 23)
                                    calendar.set(Calendar.MINUTE, 59)
                                    calendar.set(Calendar.SECOND, 59)
                                    calendar.set(Calendar.MILLISECOND, 999)
                                    monthItem.date = calendar.time
                                    arrayMonth[index] = monthItem
                                }
                            }
                        }

                        // HashMap order does not matter here because the sort below fixes the
                        // final order.
                        arrayMonth.forEach {
                            tmpHistory.add(it.value)
                        }
                        if (tmpHistory.size > 1) {
                            // Items with a null date compare lower than dated ones, so they end up
                            // last.
                            tmpHistory.sortByDescending { data -> data.date }
                        }
                        // postValue hands the list to observers on the main thread.
                        buyHistoryList.postValue(tmpHistory)
                    } else if (refresh) {
                        buyHistoryList.postValue(arrayListOf())
                    }
                    buyIsLoading = false
                }

                // Offset and can-load-more are left as they were, so the next call requests the
                // same page again.
                override fun onFailure(e: PillowException) {
                    buyIsLoading = false
                }
            })
        }
    }

    /**
     * Follows the same flow as getBuyHistory, but keeps every returned entry and computes the
     * offset differently.
     */
    fun getCashoutHistory(refresh: Boolean = false) {
        if (cashoutIsLoading) {
            return
        }
        if (refresh) {
            cashoutCanLoadMore = true
            cashoutOffset = 0
        }
        if (cashoutCanLoadMore) {
            cashoutIsLoading = true
            transactionService.getChashoutHistory(itemLimit, cashoutOffset, object : PillowCallback<List<CashoutHistory>>() {
                override fun onResponse(response: PillowResponse<List<CashoutHistory>>) {
                    // On a refresh, the list starts empty; otherwise the held entries without
                    // headers are reused, or null if there is no value.
                    val tmpHistory = if (refresh) {
                        arrayListOf<DateSortAbleRecyclerViewItem>()
                    } else {
                        cashoutHistoryList.value?.filter { it !is ItemMonth }?.toMutableList()
                    }
                    if (response.data.isEmpty()) {
                        cashoutCanLoadMore = false
                    } else {
                        // No amount filter is applied, so every returned cashout becomes an item.
                        response.data.forEach {
                            tmpHistory?.add(
                                ItemCashoutHistory(
                                    it.id,
                                    it.amount,
                                    it.status,
                                    it.createdAt,
                                    it.updatedAt,
                                    it.bankAccName,
                                    it.bankAccNumber,
                                    it.bankName
                                ).also {
                                        history -> history.date = history.createdAt
                                }
                            )
                        }
                    }

                    // The offset becomes the count of held entries after this page, since headers
                    // were stripped. For example, 20 held plus 20 returned gives 40. If tmpHistory
                    // is null, the offset falls back to 0.
                    cashoutOffset = tmpHistory?.size ?: 0

                    // When nothing is held, an empty list is posted only on a refresh; otherwise
                    // the previous list stays as it was.
                    if (!tmpHistory.isNullOrEmpty()) {
                        val arrayMonth: HashMap<Int, ItemMonth> = hashMapOf()

                        // A month header is added wherever the month changes, dated at the month's last moment
                        val donItems = tmpHistory.filter { it !is ItemMonth }
                        var lastDate = ""
                        donItems.forEachIndexed { index, item ->
                            val month = item.date?.toPrettyMonthYear()
                            if (lastDate != month) {
                                lastDate = month ?: ""
                                item.date?.let { cdate ->
                                    val monthItem = ItemMonth(lastDate)
                                    val calendar: Calendar = Calendar.getInstance()
                                    calendar.time = cdate
                                    calendar.set(
                                        Calendar.DAY_OF_MONTH,
                                        calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                                    )
                                    calendar.set(Calendar.HOUR_OF_DAY, 23)
                                    calendar.set(Calendar.MINUTE, 59)
                                    calendar.set(Calendar.SECOND, 59)
                                    calendar.set(Calendar.MILLISECOND, 999)
                                    monthItem.date = calendar.time
                                    arrayMonth[index] = monthItem
                                }
                            }
                        }
                        // Headers are appended in any order, because the sort below places each
                        // one above its month.
                        arrayMonth.forEach {
                            tmpHistory.add(it.value)
                        }
                        if (tmpHistory.size > 1) {
                            tmpHistory.sortByDescending { data -> data.date }
                        }
                        // The rebuilt list replaces the previous value as a whole.
                        cashoutHistoryList.postValue(tmpHistory)
                    } else if (refresh) {
                        cashoutHistoryList.postValue(arrayListOf())
                    }
                    cashoutIsLoading = false
                }

                // Only the loading flag is cleared, so a retry requests the same offset.
                override fun onFailure(e: PillowException) {
                    cashoutIsLoading = false
                }
            })
        }
    }

}
