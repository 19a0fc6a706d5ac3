/*
 * Loads mission data from the mission API and publishes each kind of result on its own LiveData,
 * using postValue so callbacks may run off the main thread. Starting a mission reads the missionId
 * and liveId fields, which must be set first, and posts its outcome to missionStarted. Rule, stage
 * and top-spender loads take their ids as arguments and ignore failures, so the previous value
 * stays in place.
 */
package lorleno.live_room.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.math.BigInteger

import lorleno.api_service.model.MissionRuleDetail
import lorleno.api_service.model.MissionStageDetailWrapper
import lorleno.api_service.model.StartMission
import lorleno.api_service.model.TopSpendingUserMission
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.live.IMissionApiService
import lorleno.api_service.service.live.MissionApiService
import lorleno.utils.SingleLiveEvent

class MissionViewModel : ViewModel {
    var missionService: IMissionApiService

    /**
     * Null arrives when starting fails or the response carries no data, so observers must handle
     * null as well as a started mission.
     */
    val missionStarted by lazy {
        SingleLiveEvent<StartMission?>()
    }
    val missionRule by lazy {
        MutableLiveData<MissionRuleDetail>()
    }
    val missionStageDetail by lazy {
        MutableLiveData<MissionStageDetailWrapper>()
    }

    val missionSpenders by lazy {
        MutableLiveData<List<TopSpendingUserMission>>()
    }

    var missionId: Int? = null
    var liveId: BigInteger? = null

    var rule: String? = null
    var isUseForStart = false


    @JvmOverloads constructor(missionService: IMissionApiService = MissionApiService()) : super() {
        this.missionService = missionService
    }

    /**
     * If either id is unset this returns without calling the service, and no event is posted.
     */
    fun startMission() {
        if (missionId != null && liveId != null) {
            missionService.startMission(
                missionId!!,
                liveId!!,
                object : PillowCallback<StartMission>() {
                    override fun onResponse(response: PillowResponse<StartMission>) {
                        missionStarted.postValue(response.data)
                    }

                    override fun onFailure(e: PillowException) {
                        missionStarted.postValue(null)
                    }
                })
        }
    }

    /**
     * Uses the argument, not the missionId field; a failure posts nothing, so missionRule keeps
     * its last value.
     */
    fun loadMissionRule(missionId: Int) {
        missionService.getMissionRule(missionId, object : PillowCallback<MissionRuleDetail>() {
            override fun onResponse(response: PillowResponse<MissionRuleDetail>) {
                missionRule.postValue(response.data)
            }

            override fun onFailure(e: PillowException) {
            }
        })
    }

    /**
     * Like the rule load, a failure leaves missionStageDetail unchanged.
     */
    fun loadMissionStageDetail(missionId: Int, stageId: Int) {
        missionService.getStageDetail(
            missionId,
            stageId,
            object : PillowCallback<MissionStageDetailWrapper>() {
                override fun onResponse(response: PillowResponse<MissionStageDetailWrapper>) {
                    missionStageDetail.postValue(response.data)
                }

                override fun onFailure(e: PillowException) {
                }
            })
    }

    /**
     * A failure posts nothing, so missionSpenders keeps its previous list; a response without data
     * posts null.
     */
    fun loadMissionTopSpenders(missionId: Int) {
        missionService.getMissionTopSpending(
            missionId,
            100,
            object : PillowCallback<List<TopSpendingUserMission>>() {
                override fun onResponse(response: PillowResponse<List<TopSpendingUserMission>>) {
                    missionSpenders.postValue(response.data)
                }

                override fun onFailure(e: PillowException) {
                }
            })

    }

}
