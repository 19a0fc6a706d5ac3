/*
 * Gson model of one mission stage with its duration, name, image and progress.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-nullable, and progress is the only var, so it can be updated after parsing.
 */
data class MissionStage (
    @SerializedName("id")
    val id: Int,

    @SerializedName("duration")
    val duration: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("progress")
    var progress: Int? = null
)
