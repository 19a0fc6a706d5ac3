package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing value stays null.
 */
data class ProgressItem (
    @SerializedName("has_claimed") val hasClaimed: Boolean? = null,
    @SerializedName("cumulative_days") val cumulativeDays: Int? = null,
    @SerializedName("image_url") val imageUrl: String? = null
)
