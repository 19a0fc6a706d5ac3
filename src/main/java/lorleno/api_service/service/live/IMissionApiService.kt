/*
 * Declares mission calls for live rooms: finding missions, starting one, reading stage details,
 * rules and top spenders, sending likes, and ending it. All methods except endMission report
 * through a PillowCallback.
 */
package lorleno.api_service.service.live

import java.math.BigInteger

import lorleno.api_service.model.MissionDetail
import lorleno.api_service.model.MissionRuleDetail
import lorleno.api_service.model.MissionStageDetailWrapper
import lorleno.api_service.model.StartMission
import lorleno.api_service.model.TopSpendingUserMission
import lorleno.api_service.model.response.PillowCallback

interface IMissionApiService {
    fun getMissionDetail(uid: String, callback: PillowCallback<MissionDetail>)

    fun getAvailableMissions(missionId: Int, myUid: String, callback: PillowCallback<MissionDetail>)

    fun startMission(missionId: Int, liveId: BigInteger, callback: PillowCallback<StartMission>)

    fun getStageDetail(missionId: Int, stageId: Int, callback: PillowCallback<MissionStageDetailWrapper>)

    fun sendLikeToMission(liveId: BigInteger, missionUserId: Int, receiverUid: String, callback: PillowCallback<Boolean>)

    fun getMissionTopSpending(missionId: Int, limit: Int, callback: PillowCallback<List<TopSpendingUserMission>>)

    fun getMissionRule(missionId: Int, callback: PillowCallback<MissionRuleDetail>)

    /**
     * endMission takes no callback, so the caller gets no result or error from it. It uses the
     * same liveId and missionUserId pair as sendLikeToMission.
     */
    fun endMission(liveId: BigInteger, missionUserId: Int)
}
