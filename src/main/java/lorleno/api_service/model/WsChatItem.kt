/*
 * Models one chat message read through Gson; id and createAt have no @SerializedName, so they bind
 * to keys named exactly as the fields.
 */
package lorleno.api_service.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.math.BigInteger
import java.util.Date

/**
 * data stays a raw JsonElement, so any JSON shape is accepted.
 */
data class WsChatItem(
    val id: BigInteger? = null,
    @SerializedName("data")
    val data: JsonElement? = null,
    @SerializedName("content")
    val content: String? = null,
    val createAt: Date? = null,
    @SerializedName("user")
    val user: UserInfo? = null,
    @SerializedName("type")
    val type: String? = null
)
