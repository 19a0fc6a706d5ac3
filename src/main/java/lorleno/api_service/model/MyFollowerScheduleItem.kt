/*
 * Groups schedule items under one date, which Gson parses into java.util.Date.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class MyFollowerScheduleItem(
	@SerializedName("date")
	val date: Date? = null,

	@SerializedName("schedules")
	val schedules: List<SchedulesItem>? = null
)
