package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

/**
 * One reward of a mission rule.
 */
data class MissionReward(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("description")
    val description: String? = null
)
