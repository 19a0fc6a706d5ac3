/*
 * Declares live-schedule calls: schedules of followed creators, one user's schedules relative to a
 * caller-supplied now date, and an update whose callback receives an UpdateMyLiveSchedules value.
 */
package lorleno.api_service.service.live

import java.util.Date

import lorleno.api_service.model.LiveSchedule
import lorleno.api_service.model.MyFollowerSchedule
import lorleno.api_service.model.UpdateMyLiveSchedules
import lorleno.api_service.model.response.PillowCallback

interface ILiveScheduleApiService {
    fun getMyFollowingSchedule(callback: PillowCallback<MyFollowerSchedule?>)

    fun getMyLiveSchedule(uid: String, now: Date, callback: PillowCallback<List<LiveSchedule?>?>)

    fun updateMyLiveSchedule(schedules: UpdateMyLiveSchedules, callback: PillowCallback<UpdateMyLiveSchedules?>)
}
