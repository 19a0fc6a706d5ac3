/*
 * Gson maps this class, by its SerializedName keys, to the JSON of each message WsMessageBuilder
 * builds except the heartbeat.
 */
package lorleno.websocket

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.math.BigInteger

/**
 * All fields default to null and Gson skips nulls by default, so getLikeMessage yields only
 * {"event":"new_like"}.
 */
data class WsMessage(
        @SerializedName("event") val event: String? = null,
        @SerializedName("data") val data: JsonElement? = null,
        @SerializedName("uid") val uid: String? = null,
        @SerializedName("room") val liveId: BigInteger? = null,
        @SerializedName("content") val content: String? = null,
        @SerializedName("id") val giftId: Int? = null,
        @SerializedName("amount") val giftAmount: Int? = null,
        @SerializedName("offset") val offset: BigInteger? = null,
        @SerializedName("type") val giftType: String? = null,
        @SerializedName("size") val giftSize: String? = null,
        @SerializedName("animation") val giftAnimation: String? = null,
        @SerializedName("combo") val combo: Boolean? = null
)
