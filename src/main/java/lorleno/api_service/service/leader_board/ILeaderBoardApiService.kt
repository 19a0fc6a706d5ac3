/*
 * Declares the leaderboard lookups, each asynchronous and answered through a PillowCallback. They
 * come in three shapes: paged fan lists that take an offset, a limit and a user id; global creator
 * and spending boards that take no arguments and return a TopLeaderWrapper; and per-profile
 * spending lists keyed only by a user id. The daily, weekly and monthly variants of a kind share
 * one shape, and a biweekly variant exists only for profile spending.
 */
package lorleno.api_service.service.leader_board

import lorleno.api_service.model.FollowedCreatorWrapper
import lorleno.api_service.model.TopFans
import lorleno.api_service.model.TopLeaderWrapper
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback

interface ILeaderBoardApiService {
    fun getTopFans(
        uid: String, offset: Int, limit: Int,
        callback: PillowCallback<TopFans>
    )

    /**
     * Unlike getTopFans, the period variants take offset and limit before uid, so positional
     * callers must keep the order straight.
     */
    fun getTopFansDaily(
        offset: Int, limit: Int, uid: String,
        callback: PillowCallback<List<UserInfo>>
    )

    fun getCreatorLeaderBoardDaily(
        callback: PillowCallback<TopLeaderWrapper>
    )

    fun getTopFansWeekly(
        offset: Int, limit: Int, uid: String,
        callback: PillowCallback<List<UserInfo>>
    )

    fun getCreatorLeaderBoardWeekly(
        callback: PillowCallback<TopLeaderWrapper>
    )

    fun getTopFansMonthly(
        offset: Int, limit: Int, uid: String,
        callback: PillowCallback<List<UserInfo>>
    )

    fun getCreatorLeaderBoardMonthly(
        callback: PillowCallback<TopLeaderWrapper>
    )

    /**
     * This is the only method that returns a FollowedCreatorWrapper.
     */
    fun getLiveFollowed(
        callback: PillowCallback<FollowedCreatorWrapper>
    )


    fun getTopSpendingDaily(
        callback: PillowCallback<TopLeaderWrapper>
    )

    fun getTopSpendingWeekly(
        callback: PillowCallback<TopLeaderWrapper>
    )

    fun getTopSpendingMonthly(
        callback: PillowCallback<TopLeaderWrapper>
    )

    fun getProfileTopSpendingDaily(
        uid: String, callback: PillowCallback<List<UserInfo>>
    )

    fun getProfileTopSpendingWeekly(
        uid: String, callback: PillowCallback<List<UserInfo>>
    )

    fun getProfileTopSpendingMonthly(
        uid: String, callback: PillowCallback<List<UserInfo>>
    )

    fun getProfileTopSpendingBiweekly(
        uid: String, callback: PillowCallback<List<UserInfo>>
    )

    fun getTopLeaderBar(
        callback: PillowCallback<TopLeaderWrapper>
    )


}
