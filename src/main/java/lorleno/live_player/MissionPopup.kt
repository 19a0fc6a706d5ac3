/*
 * Gson model for a mission popup; type has no SerializedName, so Gson maps it by its field name.
 */
package lorleno.live_player

import com.google.gson.annotations.SerializedName

data class MissionPopup(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    var type: String? = null,
)
