/*
 * Carries a stage change that Gson reads from snake_case JSON keys; a missing key leaves its field
 * null.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class StageChange(
    @field:SerializedName("end_at")
    var endAt: Date? = null,

    @field:SerializedName("current_stage")
    val currentStage: Int? = null
)
