/*
 * Declares mission calls that fetch the user's tasks and claim one task's reward through
 * callbacks.
 */
package lorleno.api_service.service.mission

import lorleno.api_service.model.MyTasks
import lorleno.api_service.model.response.PillowCallback

interface IMissionService {
    fun getMyTasks(callback: PillowCallback<MyTasks>)
    fun claimMyTaskReward(taskId: Int, callback: PillowCallback<Boolean>)
}
