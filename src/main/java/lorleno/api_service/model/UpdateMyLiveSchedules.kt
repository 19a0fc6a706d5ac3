/*
 * Wraps the LiveSchedule list found under the update_my_live_schedules key; the list may be null.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class UpdateMyLiveSchedules(
    @SerializedName("update_my_live_schedules")
    val updateLiveSchedules: List<LiveSchedule>?
)
