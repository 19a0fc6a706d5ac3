/*
 * Holds two like counts read by Gson; each stays null when its key is missing.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class AvailableLikesItem(
    @SerializedName("available_likes")
    val availableLikes: Int? = null,
    @SerializedName("my_total_likes")
    val myTotalLikes: Int? = null
)
