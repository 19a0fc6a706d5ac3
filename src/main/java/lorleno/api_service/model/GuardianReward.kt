/*
 * One nullable reward entry, with a name and an image URL, read by Gson.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class GuardianReward(
        @SerializedName("name") val name: String? = null,
        @SerializedName("image_url") val imageUrl: String? = null
)
