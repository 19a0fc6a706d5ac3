/*
 * Groups view totals with the viewing users; both counts default to 0 when not supplied.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class ViewStats(
        val statUsers: List<ViewStatsUser>? = null,
        @SerializedName("all_time_count")
        val allTimeCount: Int = 0,
        @SerializedName("today_count")
        val todayCount: Int = 0
)
