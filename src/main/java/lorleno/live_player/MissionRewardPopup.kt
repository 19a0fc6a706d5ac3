/*
 * Holds a mission reward popup as read by Gson from snake_case JSON keys, and any field may be
 * null.
 */
package lorleno.live_player

import com.google.gson.annotations.SerializedName

data class MissionRewardPopup(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("body")
    val body: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
)
