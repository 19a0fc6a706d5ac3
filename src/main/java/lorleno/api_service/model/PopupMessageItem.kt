/*
 * Popup message model; Gson maps image_url and created_at, and active defaults to false.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PopupMessageItem(
    val id: Int,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("created_at") val createdAt: Date? = null,
    val active: Boolean = false,
)
