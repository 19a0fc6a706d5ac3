/*
 * One entry in the combo list of a login-reward claim, giving an id, name, type, image and amount
 * tied to a cumulative day count.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

/**
 * Gson maps snake_case keys such as cumulative_days and image_url onto these camelCase properties.
 */
data class ComboItem(
    @SerializedName("amount")
    val amount: Int? = null,
    @SerializedName("cumulative_days")
    val cumulativeDays: Int? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("type")
    val type: String? = null
)
