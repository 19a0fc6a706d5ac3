/*
 * Holds display fields for one cash-out status: a button flag, texts, colour, icon and link. Gson
 * maps each snake_case JSON key to its camelCase property, so renaming a property keeps the wire
 * format; a key absent from the JSON leaves its property null.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class CashOutStatusDetail(
    @SerializedName("main_button_status")
    val mainButtonStatus: Boolean? = null,
    @SerializedName("sub_button_text")
    val subButtonText: String? = null,
    @SerializedName("description_text")
    val descriptionText: String? = null,
    @SerializedName("description_color")
    val descriptionColor: String? = null,
    @SerializedName("description_icon")
    val descriptionIcon: String? = null,
    @SerializedName("sub_description_text")
    val subDescriptionText: String? = null,
    @SerializedName("link")
    val link: String? = null,
)
