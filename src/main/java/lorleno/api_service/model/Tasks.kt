/*
 * Gson-decoded task group: title, description, image, an expiry Date and its TasksItem list.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is nullable with a null default, so absent JSON keys stay null.
 */
data class Tasks(

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("image_url")
    val imageUrl: String? = null,

    @field:SerializedName("expired_at")
    val expiredAt: Date? = null,

    @field:SerializedName("tasks")
    val tasks: List<TasksItem>? = null
)
