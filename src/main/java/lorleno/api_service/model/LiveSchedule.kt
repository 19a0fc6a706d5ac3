/*
 * Pairs a schedule id with a mutable start time that Gson maps from started_at.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

import java.util.Date

data class LiveSchedule(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("started_at")
    var startedAt: Date? = null
)
