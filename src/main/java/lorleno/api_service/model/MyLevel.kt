/*
 * Holds a user's level and experience values read from JSON by Gson; each annotation binds a
 * snake_case key to a property, and absent keys leave it null.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so Kotlin also generates a no-argument constructor.
 */
data class MyLevel(

    @field:SerializedName("icon_url")
    val iconUrl: String? = null,

    @field:SerializedName("uid")
    val uid: String? = null,

    @field:SerializedName("background_color_2")
    val backgroundColor2: String? = null,

    @field:SerializedName("required_experiences")
    val requiredExperiences: Int? = null,

    @field:SerializedName("background_color_1")
    val backgroundColor1: String? = null,

    @field:SerializedName("next_level")
    val nextLevel: Int? = null,

    @field:SerializedName("current_experiences")
    val currentExperiences: Int? = null,

    @field:SerializedName("level")
    val level: Int? = null,

    @field:SerializedName("next_level_progress")
    val nextLevelProgress: Int? = null,

    @field:SerializedName("text_color")
    val textColor: String? = null
)
