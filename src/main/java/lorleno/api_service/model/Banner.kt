/*
 * Holds one banner image URL, which Gson reads from the image_url key.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("image_url")
    val imageUrl: String? = null
)
