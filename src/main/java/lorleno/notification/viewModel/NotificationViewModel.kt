/*
 * Loads the user's live and activity notifications, followed uids and followers through
 * callback-based API services, and publishes the results as LiveData for the UI. Each fetch method
 * passes a PillowCallback to a service, maps the response data in onResponse and publishes it with
 * postValue, so results can arrive on any thread. The follower fetch sends the current
 * followingUidList value, or an empty list if getMyFollowing has not yet posted one, so its result
 * depends on calling getMyFollowing first. Followers are filtered against uids stored in the local
 * FollowerDatabase by deleteFollowerNoti, while the other actions only call the server and do not
 * change any LiveData.
 */
package lorleno.notification.viewModel

import android.database.sqlite.SQLiteConstraintException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lorleno.api_service.model.FollowerItem
import lorleno.api_service.model.NotificationItem
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.notification.INotificationApiService
import lorleno.api_service.service.notification.NotificationApiService
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.notification.model.DateRecyclerViewItem
import lorleno.notification.model.FollowerRecyclerViewItem
import lorleno.notification.model.FollowerUser
import lorleno.notification.model.NotificationRecyclerViewItem
import lorleno.roomdb.follower_noti.FollowerDatabase
import lorleno.roomdb.follower_noti.FollowerEntity
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.StrFormatter
import lorleno.utils.TimeUtils

/**
 * Both services are constructor parameters with default implementations, so other IUserApiService
 * or INotificationApiService objects can be passed in.
 */
class NotificationViewModel(
    var userService: IUserApiService = UserApiService(),
    var notificationService: INotificationApiService = NotificationApiService(),
) : ViewModel() {

    /**
     * Holds the items built by getLiveNotification, replaced as a whole on each successful fetch.
     */
    val liveList: MutableLiveData<List<BaseRecyclerViewItem>> by lazy {
        MutableLiveData<List<BaseRecyclerViewItem>>()
    }

    val activityList: MutableLiveData<List<BaseRecyclerViewItem>> by lazy {
        MutableLiveData<List<BaseRecyclerViewItem>>()
    }
    /**
     * True when the last activity fetch returned at least one notification, false for an empty
     * response.
     */
    val hasNewActivity: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Set by getMyFollowing; getMyFollowersWithFollowingStatus reads its current value directly
     * instead of observing it.
     */
    val followingUidList: MutableLiveData<List<String>> by lazy {
        MutableLiveData<List<String>>()
    }

    /**
     * Mixed list of date headers and follower rows, in the order the server returned the
     * followers.
     */
    val followerList: MutableLiveData<List<BaseRecyclerViewItem>> by lazy {
        MutableLiveData<List<BaseRecyclerViewItem>>()
    }

    /**
     * Counts only follower rows that were not dismissed; date headers are not counted.
     */
    val followerCount: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }


    fun getLiveNotification() {
        notificationService.getMyLiveNotification(object : PillowCallback<List<NotificationItem>>() {
            override fun onResponse(response: PillowResponse<List<NotificationItem>>) {
                // durationFromNow is computed against the time of this response, so the relative
                // text does not change until the list is fetched again.
                val liLi: MutableList<BaseRecyclerViewItem> = mutableListOf()
                response.data.forEach {
                    liLi.add(
                        NotificationRecyclerViewItem(
                            id = it.id,
                            notiType = it.type,
                            title = it.title,
                            body = it.body,
                            data = it.data,
                            durationFromNow = StrFormatter.dateDuration(
                                it.created_at,
                                Calendar.getInstance().time
                            ),
                            user = UserInfo(
                                uid = it.user.uid,
                                tagName = it.user.tagName,
                                displayName = it.user.displayName,
                                profileImageUrl = it.user.profileImageUrl
                            )
                        )
                    )
                }

                // postValue is used because the callback is not guaranteed to run on the main
                // thread.
                liveList.postValue(liLi)
            }

            override fun onFailure(e: PillowException) {

            }

        })
    }

    fun getActivityNotification() {
        notificationService.getMyActivityNotification(object : PillowCallback<List<NotificationItem>>() {
            override fun onResponse(response: PillowResponse<List<NotificationItem>>) {
                val list = mutableListOf<BaseRecyclerViewItem>()
                response.data.forEach {
                    list.add(
                        NotificationRecyclerViewItem(
                            id = it.id,
                            notiType = it.type,
                            title = it.title,
                            body = it.body,
                            data = it.data,
                            durationFromNow = StrFormatter.dateDuration(
                                it.created_at,
                                Calendar.getInstance().time
                            ),
                            user = UserInfo(
                                uid = it.user.uid,
                                tagName = it.user.tagName,
                                displayName = it.user.displayName,
                                profileImageUrl = it.user.profileImageUrl
                            )
                        )
                    )
                }
                // The flag is posted before the list, and both come from the same response.
                hasNewActivity.postValue(list.isNotEmpty())
                activityList.postValue(list)
            }

            override fun onFailure(e: PillowException) {

            }

        })
    }

    fun getMyFollowing() {
        userService.getMyFollowing(object : PillowCallback<List<String>>() {
            override fun onResponse(response: PillowResponse<List<String>>) {
                followingUidList.postValue(response.data)
            }

            override fun onFailure(e: PillowException) {

            }

        })
    }

    /**
     * Builds a list grouped by date: a DateRecyclerViewItem is added whenever TimeUtils.isSameDate
     * returns exactly false for the previous date and the current createdAt. A null result adds no
     * header. Followers whose uid is stored in the database are skipped. For example, followers
     * dated Mon (uid1), Tue (uid3, dismissed) and Wed (uid4) first give [Mon, uid1, Tue]. The Wed
     * header then replaces the empty Tue header, which gives [Mon, uid1, Wed, uid4] with a count
     * of 2.
     */
    fun getMyFollowersWithFollowingStatus(db: FollowerDatabase) {
        userService.getMyFollowers(followingUidList.value ?: listOf(),
            object : PillowCallback<List<FollowerItem>>() {
                override fun onResponse(response: PillowResponse<List<FollowerItem>>) {
                    val list = mutableListOf<BaseRecyclerViewItem>()
                    var count = 0
                    var tempDate: Date? = null
                    // Uids whose follower notification was dismissed locally
                    val checkedUidList = db.followerDao().getAll().map { it.uid }
                    response.data.forEach {
                        if (TimeUtils.isSameDate(tempDate, it.createdAt) == false) {
                            tempDate = it.createdAt
                            // Drop a date header that ended up with no followers under it
                            if (list.isNotEmpty()) {
                                if (list.last() is DateRecyclerViewItem) {
                                    list.remove(list.last())
                                }
                            }
                            list.add(DateRecyclerViewItem(it.createdAt))
                        }
                        // A follower with no user gets the empty uid, and it is shown unless that
                        // value is stored.
                        val uid = it?.user?.uid ?: ""
                        if (!checkedUidList.contains(uid)) {
                            list.add(
                                FollowerRecyclerViewItem(
                                    it.targetUid,
                                    it.createdAt,
                                    user = FollowerUser(
                                        it.user?.uid, it.user?.tagName, it.user?.isFollowing,
                                        it.user?.profileImageUrl, it.user?.displayName
                                    )
                                )
                            )
                            count++
                        }
                    }
                    // Removes a header left at the very end, whose followers were all dismissed.
                    if (list.isNotEmpty()) {
                        if (list.last() is DateRecyclerViewItem) {
                            list.remove(list.last())
                        }
                    }
                    followerList.postValue(list)
                    followerCount.postValue(count)
                }

                override fun onFailure(e: PillowException) {

                }

            })
    }

    /**
     * Only sends the request; followingUidList is not updated, so getMyFollowing must run again to
     * reflect the change.
     */
    fun followUser(targetUid: String) {
        userService.followUser(targetUid, object : PillowCallback<Boolean>() {
            override fun onResponse(response: PillowResponse<Boolean>) {

            }

            override fun onFailure(e: PillowException) {

            }

        })
    }

    // Dismissing a follower notification stores the uid locally so it is filtered out later
    fun deleteFollowerNoti(targetUid: String, db: FollowerDatabase) {
        // The insert runs on the IO dispatcher inside viewModelScope, so it is cancelled with the
        // ViewModel. A SQLiteConstraintException from the insert is caught so the coroutine does
        // not crash. followerList is not updated here, and the dismissed row stays until the next
        // follower fetch.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = FollowerEntity(targetUid)
                db.followerDao().insertAll(data)
            } catch (_: SQLiteConstraintException) {

            }
        }
    }

    /**
     * Deletes on the server only; liveList and activityList keep the item until they are fetched
     * again.
     */
    fun deleteNoti(notiId: Int) {
        notificationService.deleteMyNotification(notiId, object : PillowCallback<Int>() {
            override fun onResponse(response: PillowResponse<Int>) {

            }

            override fun onFailure(e: PillowException) {

            }

        })
    }

    /**
     * Turns off notifications from a user by unfollowing that uid; followingUidList is not
     * changed.
     */
    fun turnOffNotiFrom(uid: String) {
        userService.unFollowUser(uid, object : PillowCallback<Boolean>() {
            override fun onResponse(response: PillowResponse<Boolean>) {

            }

            override fun onFailure(e: PillowException) {

            }

        })
    }

}
