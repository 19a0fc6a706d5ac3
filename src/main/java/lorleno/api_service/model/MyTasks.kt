/*
 * Bundles the level, task, lucky wheel and reward sections of one JSON response, each null when
 * its key is absent.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class MyTasks(

    @field:SerializedName("my_level")
    val myLevel: MyLevel? = null,

    @field:SerializedName("daily_tasks")
    val dailyTasks: Tasks? = null,

    @field:SerializedName("lucky_wheel")
    val luckyWheel: LuckyWheel? = null,

    @field:SerializedName("welcome_tasks")
    val welcomeTasks: Tasks? = null,

    @field:SerializedName("reward_details")
    val rewardDetails: List<RewardDetail>? = null
)
