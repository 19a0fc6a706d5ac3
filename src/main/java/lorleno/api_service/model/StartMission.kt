/*
 * Carries a started mission that Gson reads from snake_case JSON keys into nullable properties.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class StartMission(
    @field:SerializedName("id")
    val id: Int? = null,
    @field:SerializedName("user_uid")
    val userUid: String? = null,

    @field:SerializedName("ended_at")
    val endedAt: Date? = null,

    @field:SerializedName("created_at")
    val createdAt: Date? = null,

    @field:SerializedName("attempt")
    val attempt: Int? = null
)
