/*
 * Gson model pairing a mission fetched by primary key with its rewards.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

/**
 * Either part stays null when absent.
 */
data class MissionRuleDetail(
    @SerializedName("missions_by_pk")
    val detail: MissionRule? = null,

    @SerializedName("mission_rewards")
    val rewards: List<MissionReward>? = null
)
