/*
 * Declares the login-reward calls, all reporting through PillowCallback: reading the login combo,
 * listing rewards between two dates, checking in with an optional callback, and claiming a reward
 * by id.
 */
package lorleno.api_service.service.login_reward

import java.util.Date

import lorleno.api_service.model.ClaimLoginReward
import lorleno.api_service.model.LoginCombo
import lorleno.api_service.model.LoginRewards
import lorleno.api_service.model.response.PillowCallback

interface ILoginRewardService {
    fun getLoginCombo(callback: PillowCallback<LoginCombo>)
    fun getLoginReward(startDate: Date, endDate: Date, callback: PillowCallback<LoginRewards>)
    fun checkInReward(callback: PillowCallback<Boolean>? = null)
    fun claimLoginReward(id: Int, callback: PillowCallback<ClaimLoginReward>)
}
