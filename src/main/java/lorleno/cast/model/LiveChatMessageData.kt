/*
 * Gson model holding an optional gift, read from the JSON "gifts" key.
 */
package lorleno.cast.model

import com.google.gson.annotations.SerializedName
import lorleno.api_service.model.GiftItem

data class LiveChatMessageData(
    @SerializedName("gifts") val gift: GiftItem? = null
)
