/*
 * Holds one task as decoded by Gson, where each @field:SerializedName maps a snake_case JSON key
 * onto a camelCase property, including a nested Data object.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable and default to null, so callers must null-check points, progress and
 * the isCompleted and hasClaimed flags before use. Nothing here links currentPoint, targetPoint
 * and progressPercentage.
 */
data class TasksItem(

    @field:SerializedName("expired_duration")
    val expiredDuration: Int? = null,

    @field:SerializedName("category_id")
    val categoryId: Int? = null,

    @field:SerializedName("data")
    val data: Data? = null,

    @field:SerializedName("target_point")
    val targetPoint: Int? = null,

    @field:SerializedName("image_url")
    val imageUrl: String? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("progress_percentage")
    val progressPercentage: Int? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("action")
    val action: String? = null,

    @field:SerializedName("action_name")
    val actionName: String? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("current_point")
    val currentPoint: Int? = null,

    @field:SerializedName("is_completed")
    val isCompleted: Boolean? = null,

    @field:SerializedName("has_claimed")
    val hasClaimed: Boolean? = null
)
