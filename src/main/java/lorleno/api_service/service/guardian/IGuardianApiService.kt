/*
 * Declares a single asynchronous guardian lookup by user id, answered through a PillowCallback.
 */
package lorleno.api_service.service.guardian

import lorleno.api_service.model.Guardian
import lorleno.api_service.model.response.PillowCallback

interface IGuardianApiService {
    fun getGuardian(
        uid: String,
        callback: PillowCallback<Guardian>
    )
}
