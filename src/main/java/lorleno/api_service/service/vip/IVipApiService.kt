/*
 * Declares one asynchronous lookup of a user's VIP detail, whose result is reported through a
 * callback.
 */
package lorleno.api_service.service.vip

import lorleno.api_service.model.VipDetail
import lorleno.api_service.model.response.PillowCallback

interface IVipApiService {
    fun getVipDetail(
        uid: String,
        callback: PillowCallback<VipDetail>
    )
}
