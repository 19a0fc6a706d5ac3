/*
 * Describes one gift entry from JSON: identity, price, media references and nested layer data. The
 * raw category string is turned into an enum by giftCategory. Every field except isCombo is
 * nullable; isCombo reads the "combo" key and defaults to false.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class GiftItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("image_url") val imageUrl: String ? = null,
    @SerializedName("price")   val price: Double? = null,
    @SerializedName("amount")  val amount: Int? = null,
    @SerializedName("type")  val type: String? = null,
    @SerializedName("category")  val category: String? = null,
    @SerializedName("animation") val animation: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("combo") val isCombo: Boolean = false,
    @SerializedName("data") val data: GiftItemData? = null,
    @SerializedName("size_multiply") val sizeMultiply: Double? = null,
    @SerializedName("tags") val tags: List<GiftTag>? = null,
)
