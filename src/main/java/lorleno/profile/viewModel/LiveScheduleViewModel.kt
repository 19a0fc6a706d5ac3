/*
 * Loads the current user's live schedules and the schedules of followed users through the injected
 * schedule API service, and exposes them as LiveData lists of recycler items. getLiveSchedule
 * fills liveScheduleRecyclerList with edit or view items and posts the first schedule as nextShow.
 * updateSchedule and removeSchedule then change that same list in place and post it again.
 * updateMyLiveSchedule sends the edit items that have a start time and reports the result once
 * through scheduleUpdated. getMyFollowingSchedule flattens dated groups into one list, and small
 * helpers format a date or test whether it falls on yesterday, today or tomorrow.
 */
package lorleno.profile.viewModel

import android.text.format.DateUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Date
import lorleno.api_service.model.LiveSchedule
import lorleno.api_service.model.MyFollowerSchedule
import lorleno.api_service.model.UpdateMyLiveSchedules
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.live.ILiveScheduleApiService
import lorleno.api_service.service.live.LiveScheduleApiService
import lorleno.auth.AuthService
import lorleno.auth.IAuthService
import lorleno.profile.model.DateScheduleListItem
import lorleno.profile.model.FollowingScheduleListItem
import lorleno.profile.model.ScheduleEditItem
import lorleno.profile.model.ScheduleViewItem
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.SingleLiveEvent
import lorleno.utils.StrFormatter

class LiveScheduleViewModel(
    var authService: IAuthService = AuthService,
    var liveScheduleApiService: ILiveScheduleApiService = LiveScheduleApiService()
) :
    ViewModel() {

    /**
     * Holds the first non-null schedule of the last load; a load with no schedules leaves the
     * previous value in place.
     */
    val nextShow: MutableLiveData<LiveSchedule> by lazy { MutableLiveData<LiveSchedule>() }
    val liveScheduleRecyclerList: MutableLiveData<MutableList<BaseRecyclerViewItem>> by lazy { MutableLiveData<MutableList<BaseRecyclerViewItem>>() }
    val myFollowingList: MutableLiveData<MutableList<BaseRecyclerViewItem>> by lazy { MutableLiveData<MutableList<BaseRecyclerViewItem>>() }
    val scheduleUpdated: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }

    /**
     * date defaults to the moment of the call. forEdit picks the item type, and only
     * ScheduleEditItem entries are collected by updateMyLiveSchedule, so a view-mode list yields
     * an empty update.
     */
    fun getLiveSchedule(uid: String, date: Date = Date(), forEdit: Boolean = false) {
        liveScheduleApiService.getMyLiveSchedule(uid, date, object : PillowCallback<List<LiveSchedule?>>() {
            override fun onResponse(response: PillowResponse<List<LiveSchedule?>>) {
                // Null entries are dropped here, so no list item ever wraps a null schedule.
                val schedules = response.data.filterNotNull().toMutableList()
                schedules.firstOrNull()?.also {
                    nextShow.postValue(it)
                }
                val finalList = mutableListOf<BaseRecyclerViewItem>()
                if (forEdit)
                    schedules.forEach { finalList.add(ScheduleEditItem(it)) }
                else
                    schedules.forEach { finalList.add(ScheduleViewItem(it)) }
                // postValue delivers on the main thread, and the edit methods below read this list
                // back through value after delivery.
                liveScheduleRecyclerList.postValue(finalList)
            }

            override fun onFailure(e: PillowException) {

            }
        })
    }

    /**
     * Finds the item by equality; if it is absent, indexOf gives -1 and getOrNull gives null, so
     * nothing changes but the list is still posted again.
     */
    fun updateSchedule(schedule: ScheduleEditItem, date: Date) {
        val list = liveScheduleRecyclerList.value
        val ls = list?.getOrNull(list.indexOf(schedule))

        if (ls is ScheduleEditItem) {
            ls.schedule.startedAt = date
        }

        liveScheduleRecyclerList.postValue(list)

    }

    /**
     * Removes only the first equal item; a null list is posted as null.
     */
    fun removeSchedule(schedule: ScheduleEditItem) {
        val list = liveScheduleRecyclerList.value
        list?.remove(schedule)
        liveScheduleRecyclerList.postValue(list)
    }

    /**
     * Edit items whose startedAt is null are skipped; if none remain, an update with an empty list
     * is still sent.
     */
    fun updateMyLiveSchedule() {
        val scheduleToUpdate: MutableList<LiveSchedule> = mutableListOf()
        liveScheduleRecyclerList.value
            ?.filterIsInstance<ScheduleEditItem>()
            ?.filter { it.schedule.startedAt != null }
            ?.forEach {
                scheduleToUpdate.add(it.schedule)
            }
        val updateSchedule = UpdateMyLiveSchedules(scheduleToUpdate)
        liveScheduleApiService.updateMyLiveSchedule(updateSchedule, object : PillowCallback<UpdateMyLiveSchedules>() {
            override fun onResponse(response: PillowResponse<UpdateMyLiveSchedules>) {
                // Success is judged only by whether the response's updateLiveSchedules is
                // non-null.
                scheduleUpdated.postValue((response.data.updateLiveSchedules != null))
            }

            override fun onFailure(e: PillowException) {
                scheduleUpdated.postValue(false)
            }

        })
    }

    /**
     * Builds a header per date followed by that date's schedules, e.g. groups [d1: s1, s2] and
     * [d2: s3] give d1, s1, s2, d2, s3. A group with no date adds its schedules without a header,
     * and null groups or schedules are skipped.
     */
    fun getMyFollowingSchedule() {
        liveScheduleApiService.getMyFollowingSchedule(object : PillowCallback<MyFollowerSchedule>() {
            override fun onResponse(response: PillowResponse<MyFollowerSchedule>) {
                val itemList = mutableListOf<BaseRecyclerViewItem>()
                response.data?.myFollowerSchedule?.forEach {
                    it?.date?.let {
                        itemList.add(DateScheduleListItem(it))
                    }
                    it?.schedules?.forEach {
                        it?.let {
                            itemList.add(FollowingScheduleListItem(it))
                        }
                    }
                }
                myFollowingList.postValue(itemList)
            }

            override fun onFailure(e: PillowException) {

            }

        })
    }

    /**
     * Joins the short-month date and the time with one space.
     */
    fun getPrettyDateFormat(date: Date): String {
        return StrFormatter.dateFormatShortMonth(date) + " " + StrFormatter.dateFormatTimeOnly(date)
    }

    /**
     * Shifts the instant forward one day and asks whether that lands today; e.g. 10:00 yesterday
     * plus 24 hours is 10:00 today, so true.
     */
    fun isYesterday(d: Date): Boolean {
        return DateUtils.isToday(d.time + DateUtils.DAY_IN_MILLIS)
    }

    fun isToday(d: Date): Boolean {
        return DateUtils.isToday(d.time)

    }

    /**
     * The mirror of isYesterday: shifts back one day before the today check.
     */
    fun isTomorrow(d: Date): Boolean {
        return DateUtils.isToday(d.time - DateUtils.DAY_IN_MILLIS)
    }

}
