/*
 * A schedule entry read from JSON through its SerializedName keys, with every field nullable and
 * null by default.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * startedAt holds the start time as a Date, while startedDate keeps it as a plain string.
 */
data class SchedulesItem(

    @SerializedName("uid")
    val uid: String? = null,

    @SerializedName("tag_name")
    val tagName: String? = null,

    @SerializedName("started_at")
    val startedAt: Date? = null,

    @SerializedName("profile_image_url")
    val profileImageUrl: String? = null,

    @SerializedName("started_date")
    val startedDate: String? = null,

    @SerializedName("display_name")
    val displayName: String? = null
)
