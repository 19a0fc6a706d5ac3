package lorleno.api_service.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A creator's mission as the mission_detail JSON gives it; stage and end time change while the
 * mission runs.
 */
data class MissionDetail(
    @SerializedName("mission")
    val mission: MissionRule? = null,

    @SerializedName("mission_user_id")
    val missionUserId: Int? = null,

    @SerializedName("mission_start_time")
    val missionStartTime: Date? = null,

    @SerializedName("stage_end_time")
    var stageEndTime: Date? = null,

    @SerializedName("current_stage")
    var currentStage: Int? = null,

    @SerializedName("stages")
    val stages: List<MissionStage>? = null,

    @SerializedName("available_attempt")
    val availableAttempt: Int? = null
)
