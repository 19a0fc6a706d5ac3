/*
 * Declares one asynchronous call that reports live status through a PillowCallback.
 */
package lorleno.api_service.service.caster_contract

import lorleno.api_service.model.CheckLiveStatus
import lorleno.api_service.model.response.PillowCallback

interface ICasterContractApiService {

    /**
     *  query check_live_status
     */
    fun getCheckLiveStatus(callback: PillowCallback<CheckLiveStatus>)
}
