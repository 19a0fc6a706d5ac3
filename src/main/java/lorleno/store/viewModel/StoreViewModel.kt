/*
 * Holds the store screen's state: the user profile, three currency balances, loading and loaded
 * flags, and store items sorted by item type and paying currency. loadStoreData fetches the
 * profile and then, if a UID exists, the balances. loadStoreItem fetches the item catalogue and
 * splits it into lists. buyFrame and buyTicket send a purchase and update the balance it reports.
 * Every callback-based service call is wrapped in suspendCoroutine, and an AtomicBoolean lets only
 * the first callback resume it; private setters mirror each state change into LiveData for the UI.
 */
package lorleno.store.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import lorleno.api_service.model.CurrencyItem
import lorleno.api_service.model.CurrencyType
import lorleno.api_service.model.PurchaseStoreItem
import lorleno.api_service.model.StoreItem
import lorleno.api_service.model.StoreItemType
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.store.IStoreApiService
import lorleno.api_service.service.store.StoreApiService
import lorleno.api_service.service.transaction.ITransactionApiService
import lorleno.api_service.service.transaction.TransactionApiService
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.auth.AuthService
import lorleno.store.model.StoreFrameViewItem
import lorleno.store.model.StoreTicketViewItem
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.SingleLiveEvent

/**
 * The three services default to concrete implementations but can be passed in; the two var
 * services are never reassigned inside this class.
 */
class StoreViewModel(
    private var userService: IUserApiService = UserApiService(),
    private var transactionService: ITransactionApiService = TransactionApiService(),
    private val storeApiService: IStoreApiService = StoreApiService()
) : ViewModel() {
    /**
     * Receives the first profile of the list returned by getMyProfile, or null when that list is
     * empty.
     */
    val userInfo: MutableLiveData<UserInfo> by lazy { MutableLiveData<UserInfo>() }
    val coinAmount: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val rubyAmount: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val diamondAmount: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * Each balance setter posts to its LiveData, so it can be called from any thread. Values
     * posted in quick succession may be merged by LiveData, and observers then see only the last
     * one.
     */
    var coin = 0
        private set(value) {
            field = value
            coinAmount.postValue(value)
        }
    var ruby = 0
        private set(value) {
            field = value
            rubyAmount.postValue(value)
        }
    var diamond = 0
        private set(value) {
            field = value
            diamondAmount.postValue(value)
        }

    /**
     * Public mirrors of the four private flags below, all starting at false.
     */
    val isLoadingStoreData: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val isLoadedStoreData: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val isLoadingStoreItem: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val isLoadedStoreItem: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    /**
     * Shared guard for loadStoreData, buyFrame and buyTicket, so a purchase cannot start while
     * store data loads, and the reverse.
     */
    private var storeDataLoading = false
        set(value) {
            field = value
            isLoadingStoreData.postValue(value)
        }
    private var storeDataLoaded = false
        set(value) {
            field = value
            isLoadedStoreData.postValue(value)
        }
    private var storeItemLoading = false
        set(value) {
            field = value
            isLoadingStoreItem.postValue(value)
        }
    private var storeItemLoaded = false
        set(value) {
            field = value
            isLoadedStoreItem.postValue(value)
        }
    /**
     * Assigned with value rather than postValue. This works because viewModelScope runs its
     * coroutines on the main dispatcher, so code after each suspension is back on the main thread.
     */
    val error: SingleLiveEvent<Throwable> by lazy { SingleLiveEvent() }
    /**
     * Carries the purchased item and the quantity requested: 1 for frames, the caller's amount for
     * tickets.
     */
    val isPurchased: SingleLiveEvent<Pair<StoreItem, Int>> by lazy { SingleLiveEvent() }

    /**
     * Re-posted with their current value after each item load, so observers re-read the freshly
     * rebuilt lists below.
     */
    val rubyPageFilter: MutableLiveData<StoreItemType> by lazy { MutableLiveData(StoreItemType.FRAME) }
    val diamondPageFilter: MutableLiveData<StoreItemType> by lazy { MutableLiveData(StoreItemType.FRAME) }
    /**
     * Plain vars, not LiveData. A new list is assigned on each load, and observers pick it up when
     * the matching page filter emits.
     */
    var rubyFrameViewItems: MutableList<BaseRecyclerViewItem> = mutableListOf()
    var rubyBuffViewItems: MutableList<BaseRecyclerViewItem> = mutableListOf()
    var diamondFrameViewItems: MutableList<BaseRecyclerViewItem> = mutableListOf()
    var diamondBuffViewItems: MutableList<BaseRecyclerViewItem> = mutableListOf()
    val ticketViewItems: MutableLiveData<List<BaseRecyclerViewItem>> by lazy { MutableLiveData() }

    /**
     * The checks run in this order, so a refresh requested during a load is dropped. For example,
     * loadStoreData(true) while storeDataLoading is true returns at once. Without isRefreshing, an
     * earlier completed load also returns early.
     */
    fun loadStoreData(isRefreshing: Boolean = false) {
        if (storeDataLoading) {
            return
        }
        if (isRefreshing) {
            storeDataLoaded = false
        }
        if (storeDataLoaded) {
            return
        }
        storeDataLoading = true
        viewModelScope.launch {
            try {
                // Suspends until getMyProfile calls back; onFailure's PillowException is rethrown
                // here and caught below.
                val userInfo = suspendCoroutine<List<UserInfo>> { cont ->
                    val isAlreadyResumed = AtomicBoolean(false)
                    userService.getMyProfile(object : PillowCallback<List<UserInfo>>() {
                        override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                            // Resuming a continuation twice throws IllegalStateException, so any
                            // callback after the first is ignored.
                            if (!isAlreadyResumed.compareAndSet(false, true)) {
                                return
                            }
                            cont.resume(response.data)
                        }

                        override fun onFailure(e: PillowException) {
                            if (!isAlreadyResumed.compareAndSet(false, true)) {
                                return
                            }
                            cont.resumeWithException(e)
                        }
                    })
                }
                this@StoreViewModel.userInfo.postValue(userInfo.firstOrNull())
            } catch (e: PillowException) {
                error.value = e
            }

            // With no UID the balances are left unchanged, but the load is still marked as done.
            AuthService.getMyUID()?.let {
                try {
                    val currencyItem = suspendCoroutine<List<CurrencyItem>> { cont ->
                        val isAlreadyResumed = AtomicBoolean(false)
                        transactionService.getCurrencyAmount(
                            it,
                            object : PillowCallback<List<CurrencyItem>>() {
                                override fun onResponse(response: PillowResponse<List<CurrencyItem>>) {
                                    if (!isAlreadyResumed.compareAndSet(false, true)) {
                                        return
                                    }
                                    cont.resume(response.data)
                                }

                                override fun onFailure(e: PillowException) {
                                    if (!isAlreadyResumed.compareAndSet(false, true)) {
                                        return
                                    }
                                    cont.resumeWithException(e)
                                }
                            })
                    }
                    // A currency missing from the response resets to 0. For example, a response
                    // holding only Ruby 50 gives coin 0, ruby 50, diamond 0.
                    coin = currencyItem.find { it.getCurrencyType() == CurrencyType.Coin }?.amount ?: 0
                    ruby = currencyItem.find { it.getCurrencyType() == CurrencyType.Ruby }?.amount ?: 0
                    diamond = currencyItem.find { it.getCurrencyType() == CurrencyType.Diamond }?.amount
                        ?: 0
                } catch (e: PillowException) {
                    error.value = e
                }
            }
            // storeDataLoaded becomes true even after errors, so a later call without isRefreshing
            // will not retry.
            storeDataLoading = false
            storeDataLoaded = true
        }
    }

    /**
     * Same guard pattern as loadStoreData, but with its own flags, so item loading runs
     * independently of store data and purchases.
     */
    fun loadStoreItem(isRefreshing: Boolean = false) {
        if (storeItemLoading) {
            return
        }
        if (isRefreshing) {
            storeItemLoaded = false
        }
        if (storeItemLoaded) {
            return
        }
        storeItemLoading = true
        viewModelScope.launch {
            try {
                val storeItems = suspendCoroutine<List<StoreItem>> { cont ->
                    val isAlreadyResumed = AtomicBoolean(false)
                    storeApiService.getStoreItems(object : PillowCallback<List<StoreItem>>() {
                        override fun onResponse(response: PillowResponse<List<StoreItem>>) {
                            if (!isAlreadyResumed.compareAndSet(false, true)) {
                                return
                            }
                            cont.resume(response.data)
                        }

                        override fun onFailure(e: PillowException) {
                            if (!isAlreadyResumed.compareAndSet(false, true)) {
                                return
                            }
                            cont.resumeWithException(e)
                        }
                    })
                }

                // Fresh lists are built on every load, so lists already handed to adapters are not
                // changed under them.
                rubyFrameViewItems = mutableListOf()
                diamondFrameViewItems = mutableListOf()
                rubyBuffViewItems = mutableListOf()
                diamondBuffViewItems = mutableListOf()
                val ticketItems = mutableListOf<BaseRecyclerViewItem>()
                // An item is added once per matching currency entry. An item priced in both Ruby
                // and Diamond lands in both lists, and one with two Ruby entries appears twice.
                // Items with null currencies, or other item types, are skipped.
                storeItems.forEach {
                    when (it.getStoreItemType()) {
                        StoreItemType.FRAME -> {
                            // map is used only for its side effect; the list it returns is
                            // discarded.
                            it.currencies?.map { storeCurrencyItem ->
                                when (storeCurrencyItem?.storeCurrencyType) {
                                    CurrencyType.Ruby -> {
                                        rubyFrameViewItems.add(
                                            StoreFrameViewItem(it)
                                        )
                                    }
                                    CurrencyType.Diamond -> {
                                        diamondFrameViewItems.add(
                                            StoreFrameViewItem(it)
                                        )
                                    }
                                    else -> {

                                    }
                                }
                            }
                        }
                        // Buff items are wrapped in StoreFrameViewItem as well, but go into the
                        // separate buff lists.
                        StoreItemType.BUFF -> {
                            it.currencies?.map { storeCurrencyItem ->
                                when (storeCurrencyItem?.storeCurrencyType) {
                                    CurrencyType.Ruby -> {
                                        rubyBuffViewItems.add(
                                            StoreFrameViewItem(it)
                                        )
                                    }
                                    CurrencyType.Diamond -> {
                                        diamondBuffViewItems.add(
                                            StoreFrameViewItem(it)
                                        )
                                    }
                                    else -> {

                                    }
                                }
                            }
                        }
                        // Tickets are added once whatever their currencies, into a single list not
                        // split by currency.
                        StoreItemType.TICKET -> {
                            ticketItems.add(StoreTicketViewItem(it))
                        }
                        else -> {}
                    }
                }
                // Posts the newly built list, replacing the previous one rather than changing it.
                ticketViewItems.postValue(ticketItems)
                // Posting the unchanged filter value wakes observers so they rebind to the new
                // frame and buff lists.
                rubyPageFilter.postValue(rubyPageFilter.value)
                diamondPageFilter.postValue(diamondPageFilter.value)
            } catch (e: PillowException) {
                error.value = e
            }
            // Like storeDataLoaded, this is set even after a failed fetch; loadStoreItem(true) is
            // needed to try again.
            storeItemLoading = false
            storeItemLoaded = true
        }
    }

    /**
     * Always buys a quantity of 1, and is ignored while storeDataLoading is true, including while
     * a balance load runs.
     */
    fun buyFrame(item: StoreItem, currencyItemId: Int) {
        if (storeDataLoading) {
            return
        }
        storeDataLoading = true
        viewModelScope.launch {
            try {
                val purchaseResult = suspendCoroutine<PurchaseStoreItem?> { cont ->
                    val isAlreadyResumed = AtomicBoolean(false)
                    // The second argument is the quantity; currencyItemId picks which priced entry
                    // of the item is bought.
                    storeApiService.purchaseStoreItem(currencyItemId, 1,
                        object : PillowCallback<PurchaseStoreItem>() {
                            override fun onResponse(response: PillowResponse<PurchaseStoreItem>) {
                                if (!isAlreadyResumed.compareAndSet(false, true)) {
                                    return
                                }
                                cont.resume(response.data)
                            }

                            override fun onFailure(e: PillowException) {
                                if (!isAlreadyResumed.compareAndSet(false, true)) {
                                    return
                                }
                                cont.resumeWithException(e)
                            }
                        })
                }
                // Posted as soon as the call succeeds, even if the response carries no data or no
                // balance.
                isPurchased.postValue(Pair(item, 1))
                // Cleared before the balance branch, because the else branch calls
                // loadStoreData(true), whose guard would otherwise return early.
                storeDataLoading = false
                // Only the currency named in totalBalance is updated; for example, Ruby with
                // amount 120 sets ruby to 120. A null amount updates nothing and triggers no
                // reload. A balance of any other currency type reloads all store data instead.
                purchaseResult?.totalBalance?.amount?.let { balance ->
                    when (purchaseResult.totalBalance?.getCurrencyType()) {
                        CurrencyType.Coin -> {
                            coin = balance
                        }
                        CurrencyType.Ruby -> {
                            ruby = balance
                        }
                        CurrencyType.Diamond -> {
                            diamond = balance
                        }
                        else -> {
                            loadStoreData(true)
                        }
                    }
                }
            } catch (e: PillowException) {
                // On failure no purchase event is posted, and the flag is cleared so the user can
                // try again.
                error.value = e
                storeDataLoading = false
            }
        }
    }

    /**
     * Rejects quantities below 1. For example, amount 0 returns without a request and without
     * changing storeDataLoading.
     */
    fun buyTicket(item: StoreItem, currencyItemId: Int, amount: Int) {
        if (storeDataLoading || amount < 1) {
            return
        }
        storeDataLoading = true
        viewModelScope.launch {
            try {
                val purchaseResult = suspendCoroutine<PurchaseStoreItem?> { cont ->
                    val isAlreadyResumed = AtomicBoolean(false)
                    // Unlike buyFrame, forwards the caller's quantity to the purchase request.
                    storeApiService.purchaseStoreItem(currencyItemId, amount,
                        object : PillowCallback<PurchaseStoreItem>() {
                            override fun onResponse(response: PillowResponse<PurchaseStoreItem>) {
                                if (!isAlreadyResumed.compareAndSet(false, true)) {
                                    return
                                }
                                cont.resume(response.data)
                            }

                            override fun onFailure(e: PillowException) {
                                if (!isAlreadyResumed.compareAndSet(false, true)) {
                                    return
                                }
                                cont.resumeWithException(e)
                            }
                        })
                }
                // The same amount sent in the request is reported to observers together with the
                // item.
                isPurchased.postValue(Pair(item, amount))
                // Cleared before the balance update for the same reason as in buyFrame:
                // loadStoreData(true) in the else branch checks this flag.
                storeDataLoading = false
                purchaseResult?.totalBalance?.amount?.let { balance ->
                    when (purchaseResult.totalBalance?.getCurrencyType()) {
                        CurrencyType.Coin -> {
                            coin = balance
                        }
                        CurrencyType.Ruby -> {
                            ruby = balance
                        }
                        CurrencyType.Diamond -> {
                            diamond = balance
                        }
                        else -> {
                            loadStoreData(true)
                        }
                    }
                }
            } catch (e: PillowException) {
                // The flag is also cleared on failure; otherwise every later load and purchase
                // would return early.
                error.value = e
                storeDataLoading = false
            }
        }
    }

    enum class ItemType {
        RUBY, DIAMOND
    }
}
