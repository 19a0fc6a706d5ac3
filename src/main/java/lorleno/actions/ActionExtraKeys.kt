/*
 * Holds the string keys for extra values in one object so every use shares one spelling;
 * Description maps to the shorter key "desc", not its own name.
 */
package lorleno.actions

object ActionExtraKeys {
    const val ID = "id"
    const val Description = "desc"
    const val ImageUrl = "imageUrl"
    const val MaxProgress = "maxProgress"
    const val Progress = "progress"
    const val ProgressPercentage = "progressPercentage"
    const val Rewards = "rewards"
    const val AchievementID = "achievementID"
    const val IsRewardClaimed = "isRewardClaimed"
    const val Name = "name"
    const val Gender = "gender"
    const val Method = "method"
    const val UID = "uid"
}
