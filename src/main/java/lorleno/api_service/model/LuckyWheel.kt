package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

/**
 * Lucky wheel state read from snake_case JSON keys; no relation between currentPoint and
 * targetPoint is checked here, and any field is null when its key is absent.
 */
data class LuckyWheel(
    @field:SerializedName("spin_active")
    val spinActive: Boolean? = null,
    @field:SerializedName("description")
    val description: String? = null,
    @field:SerializedName("has_spined")
    val hasSpined: Boolean? = null,
    @field:SerializedName("current_point")
    val currentPoint: Int? = null,
    @field:SerializedName("target_point")
    val targetPoint: Int? = null,
    @field:SerializedName("url")
    val url: String? = null
)
