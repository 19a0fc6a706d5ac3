/*
 * Builds the rank screen's list, which always starts with a profile row and a coin-total row and
 * continues with rank rows. Three independent service calls fill it, and each success changes the
 * shared items and posts the list again so observers redraw; failures change nothing. Current and
 * next rank are set only once both the coin total and the rank list have arrived. setUid must come
 * before the profile and coin loads, which otherwise do nothing.
 */
package lorleno.user_rank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.UserRank
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.remoteconfig.IRemoteConfig
import lorleno.remoteconfig.RemoteConfig
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.user_rank.model.CreatorRankInfo
import lorleno.user_rank.model.ProfileRecyclerViewItem
import lorleno.user_rank.model.RankRecyclerViewItem
import lorleno.user_rank.model.TotalCoinRecyclerViewItem

class UserRankViewModel(private val userService: IUserApiService = UserApiService()) : ViewModel() {
    private var uid: String? = null

    private val profileItem = ProfileRecyclerViewItem()
    private val totalCoinItem = TotalCoinRecyclerViewItem()
    private val remoteConfig: IRemoteConfig = RemoteConfig
    private var ranks: List<UserRank>? = null

    val recyclerList: MutableLiveData<MutableList<BaseRecyclerViewItem>> by lazy {
        MutableLiveData(mutableListOf<BaseRecyclerViewItem>(profileItem, totalCoinItem))
    }

    fun setUid(uid: String?) {
        this.uid = uid
    }

    fun loadUserInfo() {
        if (uid == null) {
            return
        }

        userService.getUserProfile(uid!!, object : PillowCallback<List<UserInfo>>() {
            override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                val userProfile = response.data.firstOrNull()
                if (userProfile != null) {
                    profileItem.userInfo = userProfile
                    // The same list instance is posted again because only the item inside it
                    // changed; postValue can be called from any thread.
                    recyclerList.postValue(recyclerList.value)
                }
            }

            // Failures are ignored.
            override fun onFailure(e: PillowException) {
            }
        })
    }

    fun loadTotalMonthlyCoin() {
        if (uid == null) {
            return
        }

        userService.getUserMonthlyTotalCoin(uid!!, object : PillowCallback<Int>() {
            override fun onResponse(response: PillowResponse<Int>) {
                totalCoinItem.totalCoin = response.data
                // Rank placement is recomputed here too, since the rank list may have arrived
                // first.
                updateCurrentAndNextRank()
                recyclerList.postValue(recyclerList.value)
            }

            override fun onFailure(e: PillowException) {
            }
        })
    }

    fun loadRankList() {
        userService.getRankList(object : PillowCallback<List<UserRank>>() {
            override fun onResponse(response: PillowResponse<List<UserRank>>) {
                // Earlier rank rows are removed, then the new rank rows are appended to the list.
                val list = recyclerList.value ?: mutableListOf()
                ranks = response.data
                updateCurrentAndNextRank()
                // Removing earlier rank rows keeps a repeated load from duplicating them.
                list.removeAll { it is RankRecyclerViewItem }
                list.addAll(response.data.map { RankRecyclerViewItem(it) })
                recyclerList.postValue(list)
            }

            override fun onFailure(e: PillowException) {
            }
        })
    }

    /**
     * Sets current and next rank once both the month's coin total and the rank list have come in,
     * whichever answers last.
     */
    @Synchronized
    private fun updateCurrentAndNextRank() {
        val totalCoin = totalCoinItem.totalCoin ?: return
        setCurrentAndNextRank(totalCoin, ranks ?: return)
    }

    fun getCreatorRankInfo(): CreatorRankInfo? {
        val rankInfoJson = remoteConfig.creatorRankInfo
        return Gson().fromJson(rankInfoJson, CreatorRankInfo::class.java)
    }

    /**
     * Walks the ranks in list order and stops at the first match; if nothing matches, currentRank
     * and nextRank keep their earlier values. A null bound counts as Integer.MAX_VALUE, so it
     * matches only a total of exactly that value.
     */
    fun setCurrentAndNextRank(
        totalCoin: Int,
        ranks: List<UserRank>
    ) {
        for ((index, rank) in ranks.withIndex()) {
            // Reaching a rank's maxCoins makes that rank both current and next.
            if (totalCoin >= (rank.maxCoins ?: Integer.MAX_VALUE)) {
                totalCoinItem.currentRank = rank
                totalCoinItem.nextRank = rank
                break
            }

            // Otherwise the previous list entry becomes next, or the rank itself if it comes
            // first. For example, with ranks [A min 1000 max null, B min 100 max 1000] and a total
            // of 500, A fails both tests, while B fails 500 >= 1000 but passes 500 >= 100, so
            // current is B and next is A.
            if (totalCoin >= (rank.minCoins ?: Integer.MAX_VALUE)) {
                totalCoinItem.currentRank = rank

                if (index > 0) {
                    totalCoinItem.nextRank = ranks[index - 1]
                }
                else {
                    totalCoinItem.nextRank = rank
                }

                break
            }
        }
    }
}
