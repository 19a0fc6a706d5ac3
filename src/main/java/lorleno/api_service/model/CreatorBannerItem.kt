/*
 * Pairs a registration banner image URL with its link; property names differ from the JSON keys.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class CreatorBannerItem(
    @SerializedName("caster_registration_link_url")
    val linkUrl: String? = null,
    @SerializedName("caster_registration_banner_url")
    val imageUrl: String? = null
)
