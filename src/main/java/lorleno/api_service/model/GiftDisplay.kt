/*
 * Holds boolean flags, read from snake_case JSON keys, that mark the places a gift is displayed;
 * each flag defaults to false when the object is built without it.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class GiftDisplay(
    @SerializedName("banner") val banner: Boolean = false,
    @SerializedName("other_room") val otherRoom: Boolean = false,
    @SerializedName("comment_box") val commentBox: Boolean = false,
    @SerializedName("covered_room") val coveredRoom: Boolean = false,
    @SerializedName("covered_room_animation") val coveredRoomAnimation: Boolean = false,
    @SerializedName("covered_room_background") val coveredRoomBackground: Boolean = false,
    @SerializedName("gift_amount_banner") val giftAmountBanner: Boolean = false
)
