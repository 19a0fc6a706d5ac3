/*
 * Describes one feature entry from JSON with an image URL, a title and an active flag, any of
 * which may be null.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class FeaturesItem(
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("active") val active: Boolean? = null,
    @SerializedName("title") val title: String? = null
)
