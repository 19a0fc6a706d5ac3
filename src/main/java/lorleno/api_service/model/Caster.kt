/*
 * Gson maps snake_case JSON keys onto this caster record through @SerializedName. Every field is
 * nullable and defaults to null, so a key missing from the JSON leaves that field null.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class Caster(

    @SerializedName("uid")
    val uid: String? = null,

    @SerializedName("level")
    val level: Int? = null,

    @SerializedName("verified")
    val verified: Boolean? = null,

    @SerializedName("agency_id")
    val agencyId: Int? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("profile_image_url")
    val profileImageUrl: String? = null,

    @SerializedName("display_name")
    val displayName: String? = null,

    @SerializedName("is_welcome_task_completed")
    val isWelcomeTaskCompleted: Boolean? = null,

    @SerializedName("experiences")
    val experiences: Int? = null
)
