/*
 * Holds up to four optional layer strings plus display flags, nested under a gift item's "data"
 * key.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class GiftItemData(
    @SerializedName("layer_1") val layer1: String? = null,
    @SerializedName("layer_2") val layer2: String? = null,
    @SerializedName("layer_3") val layer3: String? = null,
    @SerializedName("layer_4") val layer4: String? = null,
    @SerializedName("display") val display: GiftDisplay? = null
)
