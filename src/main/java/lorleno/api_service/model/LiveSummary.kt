/*
 * Holds live session totals mapped from JSON keys by Gson; every field is a nullable Int
 * defaulting to null, and live_duration maps to totalDurationInSecond.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class LiveSummary (
    @SerializedName("total_listener")
    val totalListener: Int? = null,

    @SerializedName("total_follower")
    val totalFollower: Int? = null,

    @SerializedName("total_gift")
    val totalGift: Int? = null,

    @SerializedName("total_coin")
    val totalCoin: Int? = null,

    @SerializedName("live_duration")
    val totalDurationInSecond: Int? = null
)
