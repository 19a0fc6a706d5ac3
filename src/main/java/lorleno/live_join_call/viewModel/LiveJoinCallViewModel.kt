/*
 * Sends each join-call action through WsClientManager, keyed by a user id: AuthService.myUID for
 * the local user's own actions and the passed uid for actions on someone else. The speaker limit
 * is changed by writing liveMaxSpeaker on the shared LiveServiceManager singleton, while raising
 * and lowering it read the current count from its liveRoomInfo LiveData. showNeedMoreVipDialog is
 * posted when a raise would pass the VIP speaker quota.
 */
package lorleno.live_join_call.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.math.BigInteger

import lorleno.auth.AuthService
import lorleno.live_player.work.LiveServiceManager
import lorleno.remoteconfig.RemoteConfig
import lorleno.websocket.WsClientManager

class LiveJoinCallViewModel : ViewModel() {
    val liveServiceManager = LiveServiceManager.getInstance()

    /**
     * Created on first access; it is only ever posted true here, so observers have to handle
     * repeated true values themselves.
     */
    val showNeedMoreVipDialog: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    fun requestJoinCall() {
        WsClientManager.sendJoinCallRequest(AuthService.myUID)
    }

    fun cancelRequestJoinCall() {
        WsClientManager.cancelJoinCallRequest(AuthService.myUID)
    }

    /**
     * Reuses the cancel request with another user's uid, so declining someone's request goes out
     * the same way as withdrawing your own.
     */
    fun rejectRequestJoinCall(uid: String) {
        WsClientManager.cancelJoinCallRequest(uid)
    }

    fun leaveJoinCall() {
        WsClientManager.leaveJoinCall(AuthService.myUID)
    }

    fun getJoinCallMembers() {
        WsClientManager.getJoinCallMembers()
    }

    fun acceptJoinCallRequest(uid: String) {
        WsClientManager.acceptJoinCallRequest(uid)
    }

    fun kickJoinCallMember(uid: String) {
        WsClientManager.kickJoinCallMember(uid)
    }

    private fun kickAllCallMember() {
        // A null roomId falls back to the literal "0"; a non-numeric roomId makes the BigInteger
        // constructor throw NumberFormatException.
        WsClientManager.kickAllCallMemberMember(BigInteger(liveServiceManager.roomId ?: "0"))
    }

    fun muteMic() {
        WsClientManager.sendMuteMic(AuthService.myUID)
    }

    fun muteMic(targetUid: String) {
        WsClientManager.sendMuteMic(targetUid)
    }

    fun unMuteMic() {
        WsClientManager.sendUnMuteMic(AuthService.myUID)
    }

    /**
     * Recomputed from the latest liveRoomInfo value on every access.
     */
    val isGuardian: Boolean
        get() = AuthService.myUID == liveServiceManager.liveRoomInfo.value?.user?.guardian?.uid

    suspend fun isManager(): Boolean = liveServiceManager.isManager()

    private fun setMaxSpeaker(maxSpeaker: Int) {
        liveServiceManager.liveMaxSpeaker = maxSpeaker
    }

    fun enableJoinCallSpeaker() {
        // Sets the limit straight to RemoteConfig.liveMaxCallMember, without the VIP quota check
        // that increasing applies.
        setMaxSpeaker(RemoteConfig.liveMaxCallMember)
    }

    fun increaseMaxSpeakerNumber() {
        // Does nothing while room info or maxSpeakers is null. Example: maxSpeakers 3 with
        // userQuotaSpeakers 3 gives 4 > 3, so the dialog is posted; with no quota the cap is
        // Int.MAX_VALUE and the limit becomes 4.
        liveServiceManager.liveRoomInfo.value?.maxSpeakers?.let {
            if (it + 1 > (liveServiceManager.liveRoomInfo.value?.vipQuotaSpeaker
                    ?.userQuotaSpeakers ?: Int.MAX_VALUE)
            ) {
                showNeedMoreVipDialog.postValue(true)
            } else {
                setMaxSpeaker(it + 1)
            }
        }
    }

    fun decreaseMaxSpeakerNumber() {
        liveServiceManager.liveRoomInfo.value?.maxSpeakers?.let {
            // Example: 2 drops to 1, but 1 would reach 0, so the whole call is ended instead.
            if (it - 1 > 0) setMaxSpeaker(it - 1) else endJoinCall()
        }
    }

    fun endJoinCall() {
        kickAllCallMember()
        setMaxSpeaker(0)
    }
}
