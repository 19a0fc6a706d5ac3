package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

/**
 * The gift of a mission stage; its image is shown in the stage's progress row.
 */
data class MissionGift(
    @SerializedName("image_url")
    val imageUrl: String? = null
)
