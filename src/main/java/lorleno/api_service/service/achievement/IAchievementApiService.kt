package lorleno.api_service.service.achievement

import lorleno.api_service.model.Achievement
import lorleno.api_service.model.UserAchievement
import lorleno.api_service.model.response.PillowCallback
import java.util.Date

/**
 * Every call is asynchronous and returns nothing. The result or the failure reaches only the
 * PillowCallback.
 */
interface IAchievementApiService {
    /**
     * @param type คือ type [achievement type]
     * @param id คือ id [achievement id]
     */
    fun getAchievements(type: String?, id: Int?, callback: PillowCallback<List<Achievement>>)

    /**
     * @param uid คือ uid [user uuid]
     * @param startedAt คือ user started at
     * @param endedAt คือ user ended at
     * @param isClaimed คือ สถานการรับ reward [True, False]
     */
    fun getUserAchievements(uid: String, startedAt: Date, endedAt: Date, isClaimed: Boolean?, callback: PillowCallback<List<UserAchievement>>)

    /**
     * @param achievementId คือ achievement id
     */
    fun getUserAchievementProgress(
        achievementId: Int,
        callback: PillowCallback<Achievement>,
    )

    /**
     * Takes no achievement id and returns a list, unlike getUserAchievementProgress.
     */
    fun getUserAchievementProgressList(
        callback: PillowCallback<List<Achievement>>,
    )

    /**
     * @param uid คือ user id [user uuid]
     * @param limit คือ max number of results
     */
    fun getUserAchievementSummary(
        uid: String,
        limit: Int?,
        callback: PillowCallback<List<UserAchievement>>,
    )
}
