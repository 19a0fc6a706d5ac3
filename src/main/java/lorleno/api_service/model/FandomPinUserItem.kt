/*
 * Wraps the list of FandomPin records sent under the fandom_pin_user JSON key.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class FandomPinUserItem(
    @SerializedName("fandom_pin_user") val fandomPinUser: List<FandomPin>? = null
)
