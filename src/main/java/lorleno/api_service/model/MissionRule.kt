/*
 * Gson model of a mission with its name, image, rule text and description; every field is nullable
 * and defaults to null.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class MissionRule (
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("rule")
    val rule: String? = null,

    @SerializedName("description")
    val description: String? = null
)
