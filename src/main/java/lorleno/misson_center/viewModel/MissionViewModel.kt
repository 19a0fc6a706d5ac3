/*
 * Loads the user's mission data through the mission service and spreads it across LiveData fields
 * the UI observes: level, lucky wheel, which task set is active, that set's tasks as recycler
 * items, and reward details as recycler items. Every result arrives in a service callback and is
 * published with postValue, so updates reach observers on the main thread whatever thread the
 * callback runs on. getMyTasks fills most fields from one response, claimMyTaskReward reports each
 * claim through two event fields, and the other methods delete notifications without using the
 * result or query the live and cast player singletons.
 */
package lorleno.misson_center.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.math.BigInteger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import lorleno.api_service.model.LuckyWheel
import lorleno.api_service.model.MyLevel
import lorleno.api_service.model.MyTasks
import lorleno.api_service.model.Tasks
import lorleno.api_service.model.TasksItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.mission.IMissionService
import lorleno.api_service.service.mission.MissionService
import lorleno.api_service.service.notification_banner.INotificationBannerApiService
import lorleno.api_service.service.notification_banner.NotificationBannerApiService
import lorleno.cast_player.ExoPlayerInstance
import lorleno.live_player.work.LiveServiceManager
import lorleno.misson_center.model.MissionRewardDetailItem
import lorleno.misson_center.model.MissionTaskItem
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.SingleLiveEvent

/**
 * Both services have default implementations, so callers may pass other IMissionService or
 * INotificationBannerApiService instances instead.
 */
class MissionViewModel(var missionService: IMissionService = MissionService(),
                       var notificationBannerService :INotificationBannerApiService = NotificationBannerApiService()) : ViewModel() {

    /**
     * Holds TASK_WELCOME or TASK_DAILY, telling observers which set tasksData and taskRecyclerList
     * currently describe.
     */
    val tasksType:MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val levelInfo:MutableLiveData<MyLevel> by lazy { MutableLiveData<MyLevel>() }
    val wheel:MutableLiveData<LuckyWheel> by lazy { MutableLiveData<LuckyWheel>() }

    val tasksData:MutableLiveData<Tasks> by lazy { MutableLiveData<Tasks>() }
    val taskRecyclerList: MutableLiveData<List<BaseRecyclerViewItem>> by lazy { MutableLiveData<List<BaseRecyclerViewItem>>() }
    val rewardDetailRecyclerList: MutableLiveData<List<BaseRecyclerViewItem>> by lazy { MutableLiveData<List<BaseRecyclerViewItem>>() }
    /**
     * Receives the claimed task only when the server answers true; a false answer goes to
     * showErrorDialogPopup instead.
     */
    val claimTaskRewardComplete: SingleLiveEvent<TasksItem> by lazy { SingleLiveEvent<TasksItem>() }
    val showErrorDialogPopup :SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }

    fun getMyTasks(){
        missionService.getMyTasks(object :PillowCallback<MyTasks>(){
            override fun onResponse(response: PillowResponse<MyTasks>) {
                // When the response carries no data, nothing is posted and every field keeps its
                // previous value.
                response.data?.let { it ->
                    it.myLevel?.let { it -> levelInfo.postValue(it)}
                    it.luckyWheel?.let { it -> wheel.postValue(it)}
                    // Welcome tasks take precedence; otherwise the daily tasks are shown
                    viewModelScope.launch(Dispatchers.Unconfined) {
                        // Dispatchers.Unconfined starts the block at once on the callback's
                        // thread, and nothing inside suspends, so it finishes before the
                        // reward-detail block is launched.
                        if(it.welcomeTasks != null)
                        {
                            tasksType.postValue(TASK_WELCOME)
                            tasksData.postValue(it.welcomeTasks)
                            val mTaskList = ArrayList<BaseRecyclerViewItem>()
                            // Null entries are skipped and order is kept, so tasks [a, null, b]
                            // become two MissionTaskItems; a missing list posts an empty list,
                            // replacing any earlier one.
                            response?.data?.welcomeTasks?.tasks?.let { list ->
                                list.map { it ->
                                    it?.let{
                                        mTaskList.add(
                                            MissionTaskItem(
                                                task = it
                                            )
                                        )
                                    }
                                }
                            }
                            taskRecyclerList.postValue(mTaskList)
                        }else{
                            // dailyTasks is posted as is, so observers of tasksData may receive
                            // null here.
                            tasksType.postValue(TASK_DAILY)
                            tasksData.postValue(it.dailyTasks)
                            val mTaskList = ArrayList<BaseRecyclerViewItem>()
                            response?.data?.dailyTasks?.tasks?.let { list ->
                                list.map { it ->
                                    it?.let{
                                        mTaskList.add(
                                            MissionTaskItem(
                                                task = it
                                            )
                                        )
                                    }
                                }
                            }
                            taskRecyclerList.postValue(mTaskList)
                        }
                    }


                    // Reward details are built whichever task set was chosen, with the same null
                    // skipping and an empty list when rewardDetails is missing.
                    viewModelScope.launch(Dispatchers.Unconfined) {
                        val mRewardList = ArrayList<BaseRecyclerViewItem>()
                        response?.data?.rewardDetails?.let { list ->
                            list.map { it ->
                                it?.let{
                                    mRewardList.add(
                                        MissionRewardDetailItem(
                                            rewardDetail = it
                                        )
                                    )
                                }
                            }
                        }
                        rewardDetailRecyclerList.postValue(mRewardList)
                    }        }
            }

            // A failed request posts nothing, so observers keep the values from the last
            // successful response.
            override fun onFailure(e: PillowException) {

            }
        })
    }

    /**
     * The deletion is sent and forgotten: neither the returned count nor a failure changes any
     * field.
     */
    fun removeNotification(notificationID: List<Int>){
        notificationBannerService.deleteNotificationPopups(notificationID, object: PillowCallback<Int>(){
            override fun onResponse(response: PillowResponse<Int>) {

            }

            override fun onFailure(e: PillowException) {

            }
        })
    }


    fun isLiveRoomOpen():Boolean{
        return LiveServiceManager.getInstance().isLive()
    }

    // A cast id of -1 (or no player at all) is compared against to detect an active cast
    fun isCastOpen():Boolean{
        // != on BigInteger calls equals, so the cast id is compared by value rather than by
        // reference.
        return ExoPlayerInstance.getInstance()?.let { it.castId != BigInteger("-1") } ?: false
    }

    fun claimMyTaskReward(task :TasksItem){
        // A task without an id sends no request and posts no event.
        task.id?.let {
            missionService.claimMyTaskReward(it, object: PillowCallback<Boolean>(){
                override fun onResponse(response: PillowResponse<Boolean>) {
                    // A failed request reaches neither branch, so neither event field is posted.
                    if(response.data){
                        claimTaskRewardComplete.postValue(task)
                    }else{
                        showErrorDialogPopup.postValue(true)
                    }
                }

                override fun onFailure(e: PillowException) {

                }
            })
        }
    }

    companion object{
        /**
         * These are the only values getMyTasks posts to tasksType.
         */
        const val TASK_WELCOME = 1
        const val TASK_DAILY = 2
    }
}
