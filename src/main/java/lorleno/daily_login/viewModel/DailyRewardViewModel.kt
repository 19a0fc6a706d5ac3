/*
 * Loads daily-login reward data through an ILoginRewardService, turns it into recycler items and
 * publishes it through LiveData. The month and week loaders each compute a date range and send the
 * response to loginRewardResponseHandle, which fills the reward list and picks today's unclaimed
 * item. getLoginCombo fills the combo day count, progress, combo rewards and next milestone.
 * claimLoginReward publishes the claim result, or re-posts the item to claim if the claim fails.
 * Every update uses postValue, so the service callbacks may run on any thread.
 */
package lorleno.daily_login.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Calendar
import lorleno.api_service.model.ClaimLoginReward
import lorleno.api_service.model.LoginCombo
import lorleno.api_service.model.LoginRewards
import lorleno.api_service.model.MyLoginRewardsItem
import lorleno.api_service.model.ProgressItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.login_reward.ILoginRewardService
import lorleno.api_service.service.login_reward.LoginRewardService
import lorleno.daily_login.model.ComboRewardItem
import lorleno.daily_login.model.DairyRewardItem
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.SingleLiveEvent

/**
 * The service is a var with a default instance, so another implementation can be assigned before
 * the load calls; each call uses whichever service is set at that moment.
 */
class DailyRewardViewModel(
    var loginRewardService: ILoginRewardService = LoginRewardService(),
) : ViewModel() {

    /**
     * The getter hands out the private MutableLiveData itself, so observers see every value posted
     * by the callbacks, and can also set values on it.
     */
    val rewardsList: MutableLiveData<List<BaseRecyclerViewItem>>
        get() {
            return _rewardsList
        }

    /**
     * Created lazily, on the first read through the getter or the first post from a callback.
     */
    private val _rewardsList: MutableLiveData<List<BaseRecyclerViewItem>> by lazy {
        MutableLiveData<List<BaseRecyclerViewItem>>()
    }

    val comboRewardList: MutableLiveData<List<BaseRecyclerViewItem>>
        get() {
            return _comboRewardList
        }

    private val _comboRewardList: MutableLiveData<List<BaseRecyclerViewItem>> by lazy {
        MutableLiveData<List<BaseRecyclerViewItem>>()
    }

    private val _currentDays: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val currentDays: MutableLiveData<Int>
        get() {
            return _currentDays
        }

    val comboProgress: MutableLiveData<List<ProgressItem>>
        get() = _comboProgress

    private val _comboProgress: MutableLiveData<List<ProgressItem>> by lazy {
        MutableLiveData<List<ProgressItem>>()
    }

    val itemToClaim: MutableLiveData<MyLoginRewardsItem>
        get() = _itemToClaim
    private val _itemToClaim: MutableLiveData<MyLoginRewardsItem> by lazy {
        MutableLiveData<MyLoginRewardsItem>()
    }

    val receivedReward: SingleLiveEvent<ClaimLoginReward>
        get() = _receivedReward
    private val _receivedReward: SingleLiveEvent<ClaimLoginReward> by lazy {
        SingleLiveEvent<ClaimLoginReward>()
    }

    private val _nextRewardDays: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    val nextRewardDays: MutableLiveData<Int>
        get() {
            return _nextRewardDays
        }

    /**
     * call to API to get login rewards for current month
     *
     */
    fun getMonthLoginRewards() {
        // Only DAY_OF_MONTH is changed on each clone, so both ends keep the current time of day.
        // For example, on 14 February of a non-leap year the range runs from 1 February to 28
        // February.
        val calendar:Calendar = Calendar.getInstance()
        val beginTimeCal = calendar.clone() as Calendar
        beginTimeCal.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
        val endTimeCal = calendar.clone() as Calendar
        endTimeCal.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))

        loginRewardService.getLoginReward(
            beginTimeCal.time,
            endTimeCal.time,
            object : PillowCallback<LoginRewards>() {
                override fun onResponse(response: PillowResponse<LoginRewards>) {
                    loginRewardResponseHandle(response)
                }

                override fun onFailure(e: PillowException) {
                    // Posting the shown list again stops the pull-to-refresh spinner, so the load can
                    // be retried.
                    _rewardsList.postValue(_rewardsList.value ?: arrayListOf())
                }

            }
        )
    }

    /**
     * call to API to get login rewards for current week
     *
     */
    fun getWeekLoginRewards() {
        val calendar:Calendar = Calendar.getInstance()
        val beginWeek = calendar.clone() as Calendar
        // For DAY_OF_WEEK the actual minimum is SUNDAY and the maximum is SATURDAY. Calendar
        // resolves these days within the calendar's current week.
        beginWeek.set(Calendar.DAY_OF_WEEK, calendar.getActualMinimum(Calendar.DAY_OF_WEEK))
        val endTimeCal = calendar.clone() as Calendar
        endTimeCal.set(Calendar.DAY_OF_WEEK, calendar.getActualMaximum(Calendar.DAY_OF_WEEK))

        loginRewardService.getLoginReward(
            beginWeek.time,
            endTimeCal.time,
            object : PillowCallback<LoginRewards>() {
                override fun onResponse(response: PillowResponse<LoginRewards>) {
                    loginRewardResponseHandle(response)
                }

                // On failure nothing is posted, so observers keep the values they already hold.
                override fun onFailure(e: PillowException) {
                }
            } )
    }

    /**
     * convert API response to view items and set it to live data
     *
     * @param response login rewards response
     */
    private fun loginRewardResponseHandle(response: PillowResponse<LoginRewards>) {
        val rewards: ArrayList<BaseRecyclerViewItem> = arrayListOf()
        // If the list is null, an empty list is posted. Null entries are skipped, both as items
        // and as candidates to claim.
        response.data.myLoginRewards?.forEach { item ->
            item?.let { rewards.add(DairyRewardItem(it)) }
            // Only an item for today with hasClaimed not true is posted. If several items match,
            // each one is posted and the last one wins. If none matches, itemToClaim keeps its
            // earlier value.
            if (item?.isToday == true && item.hasClaimed != true) {
                _itemToClaim.postValue(item)
            }
        }

        _rewardsList.postValue(rewards)
    }

    /**
     * call to API and get reward combo data
     *
     */
    fun getLoginCombo() {
        loginRewardService.getLoginCombo(object : PillowCallback<LoginCombo>() {
            override fun onResponse(response: PillowResponse<LoginCombo>) {
                // A null day count is shown as 0. The progress list is posted as-is, even when it
                // is null.
                _currentDays.postValue(response.data.currentDays ?: 0)
                _comboProgress.postValue(response.data.progress)
                val rewards: ArrayList<BaseRecyclerViewItem> = arrayListOf()
                response.data.rewards?.forEach { item ->
                    item?.let { rewards.add(ComboRewardItem(it)) }
                }

                _comboRewardList.postValue(rewards)
                // calculate next reward milestone days
                val progressNotClaim = response.data.progress?.filter { progressItem ->
                    progressItem?.hasClaimed == false
                }
                if (progressNotClaim.isNullOrEmpty()) {
                    response.data.progress?.lastOrNull()?.cumulativeDays?.let {
                        _nextRewardDays.postValue(it)
                    }
                } else {
                    progressNotClaim.first()?.cumulativeDays?.let {
                        _nextRewardDays.postValue(it)
                    }
                }
            }

            override fun onFailure(e: PillowException) {

            }

        })
    }

    /**
     * Call API to claim reward item with selected item id
     *
     * @param id selected item id for reward
     */
    fun claimLoginReward(id: Int) {
        loginRewardService.claimLoginReward(id, object : PillowCallback<ClaimLoginReward>() {
            override fun onResponse(response: PillowResponse<ClaimLoginReward>) {
                // The server's claim result is posted as is. itemToClaim is not cleared here.
                _receivedReward.postValue(response.data)
            }

            override fun onFailure(e: PillowException) {
                // Posting the item again enables the claim button again, so the claim can be retried.
                _itemToClaim.postValue(_itemToClaim.value)
            }

        })
    }

}
