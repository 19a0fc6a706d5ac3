/*
 * Holds a list of image strings that Gson reads from the JSON key images.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class FanboardData(
    @SerializedName("images")
    val images: List<String>
)
