/*
 * Gson wrapper around the follower schedule, a list of dated entries.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class MyFollowerSchedule(
	@SerializedName("my_follower_schedule")
	val myFollowerSchedule: List<MyFollowerScheduleItem>? = null
)
