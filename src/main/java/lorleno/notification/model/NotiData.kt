/*
 * A notification payload mapped by Gson, where each snake_case JSON key is bound to a camelCase
 * property through @SerializedName.
 */
package lorleno.notification.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String defaulting to null, so a key missing from the JSON leaves its
 * property null. Timestamps such as podcast_created_at stay as raw strings rather than parsed
 * dates.
 */
data class NotiData(
    @SerializedName("live_user_uid")
    val liveUserUid: String? = null,
    @SerializedName("podcast_created_at")
    val podcastCreatedAt: String? = null,
    @SerializedName("live_id")
    val liveId: String? = null,
    @SerializedName("second_image_url")
    val secondImageUrl: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("live_created_at")
    val liveCreatedAt: String? = null,
    @SerializedName("podcast_id")
    val podcastId: String? = null,
    @SerializedName("podcast_user_uid")
    val podcastUserUid: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("userboard_id")
    val userboardId: String? = null,
    @SerializedName("userboard_comment_id")
    val userboardCommentId: String? = null,
    @SerializedName("ref_comment_id")
    val refCommentId: String? = null
)
