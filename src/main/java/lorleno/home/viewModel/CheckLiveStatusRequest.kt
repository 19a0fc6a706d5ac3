/*
 * Wraps ICasterContractApiService.getCheckLiveStatus as a one-argument function value, so the
 * live-status check can be started by passing only a callback.
 */
package lorleno.home.viewModel

import lorleno.api_service.model.CheckLiveStatus
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.service.caster_contract.ICasterContractApiService

internal class CheckLiveStatusRequest(private val service: ICasterContractApiService) : (PillowCallback<CheckLiveStatus>) -> Unit {
    override fun invoke(callback: PillowCallback<CheckLiveStatus>) {
        service.getCheckLiveStatus(callback)
    }
}
