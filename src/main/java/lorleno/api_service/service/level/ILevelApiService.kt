/*
 * Declares the level calls, which deliver results through a typed PillowCallback: the current
 * user's level, and lists of rewards, level-up methods and tags.
 */
package lorleno.api_service.service.level

import lorleno.api_service.model.Level
import lorleno.api_service.model.LevelReward
import lorleno.api_service.model.LevelTag
import lorleno.api_service.model.LevelUpMethod
import lorleno.api_service.model.response.PillowCallback

interface ILevelApiService {
    fun getMyLevel(callback: PillowCallback<Level>)

    fun getLevelRewards(callback: PillowCallback<List<LevelReward>>)

    fun getLevelUpMethods(callback: PillowCallback<List<LevelUpMethod>>)

    fun getLevelTags(callback: PillowCallback<List<LevelTag>>)
}
