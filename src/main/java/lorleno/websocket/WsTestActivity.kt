/*
 * A test screen for the websocket client: it shows the current user's display name and lets a
 * tester log in or out, connect and disconnect, join or leave a room, and send comments. Profile
 * results go through userInfo to the name label. fetchUserInfo runs at startup, after a successful
 * login result and after sign-out. Connect uses an authenticated socket when the user is logged in
 * and an anonymous one otherwise. Socket events are only logged under the "WSS" tag.
 */
package lorleno.websocket

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import lorleno.actions.Actions
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.utils.DeviceInfoUtils
import lorleno.websocket.databinding.ActivityWsTestBinding
import timber.log.Timber

class WsTestActivity: BaseBindingActivity<ActivityWsTestBinding>() {

    /**
     * Only RESULT_OK refetches the profile, so a cancelled login leaves the shown name unchanged.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            fetchUserInfo()
        }
    }

    private val apiService: IUserApiService = UserApiService()
    /**
     * Null means no profile is available, and the observer then shows "Guest".
     */
    val userInfo: MutableLiveData<UserInfo?> by lazy { MutableLiveData() }

    override fun onInflateViewBinding(): ActivityWsTestBinding = ActivityWsTestBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer is tied to this activity's lifecycle, so updates posted while it is stopped
        // arrive when it becomes active again.
        userInfo.observe(this) {
            binding.tvDisplayName.text = it?.displayName ?: "Guest"
        }

        // Fills the name label before any button is pressed.
        fetchUserInfo()

        binding.btnLogin.setOnClickListener {
            resultLauncher.launch(Actions.openLoginIntent(this))
        }

        binding.btnLogout.setOnClickListener {
            // A successful sign-out refetches the profile so the label matches the new state. A
            // failed sign-out is ignored without logging.
            AuthService.signOut(object: AuthCallback<Boolean>() {
                override fun onResponse(response: Boolean?) {
                    fetchUserInfo()
                }

                override fun onFailure(e: AuthException) {
                }
            })
        }

        binding.btnConnect.setOnClickListener {
            if (AuthService.isLogin()) {
                // The token arrives asynchronously. A null token starts no connection and logs
                // nothing.
                AuthService.getUserToken(object: AuthCallback<String>() {
                    override fun onResponse(response: String?) {
                        response?.let {
                            WsClientManager.initAuthWs(it, listener, DeviceInfoUtils.getAppVersionName(this@WsTestActivity))
                        }
                    }

                    override fun onFailure(e: AuthException) {
                        Timber.tag("WSS").e(e, "Failed to get user token")
                    }
                })
            } else {
                WsClientManager.initWs(listener, DeviceInfoUtils.getAppVersionName(this))
            }

        }

        binding.btnDisconnect.setOnClickListener {
            WsClientManager.closeConnection()
        }

        binding.btnEnter.setOnClickListener {
            // An empty or non-numeric room field is ignored.
            binding.edtRoom.text.toString().toBigIntegerOrNull()?.let { WsClientManager.joinRoom(it) }
        }

        binding.btnLeave.setOnClickListener {
            // Uses the same parsing as Enter. BigInteger accepts room ids longer than a Long can
            // hold.
            binding.edtRoom.text.toString().toBigIntegerOrNull()?.let { WsClientManager.leaveRoom(it) }
        }

        binding.btnSend.setOnClickListener {
            // The text is sent exactly as typed, even when it is empty.
            WsClientManager.sendNewComment(binding.edtMessage.text.toString())
        }
    }

    fun fetchUserInfo() {
        apiService.getMyProfile(object: PillowCallback<List<UserInfo>>() {
            override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                // Only the first profile in the list is used. postValue can be called from any
                // thread.
                userInfo.postValue(response.data.first())
            }

            override fun onFailure(e: PillowException) {
                // Clearing the value makes the label fall back to "Guest".
                userInfo.postValue(null)
            }
        })
    }

    /**
     * Both connect paths share this listener.
     */
    val listener = object: PillowWebSocketListener() {
        override fun onOpen(response: WsResponse) {
            output("On open : ${response.code}")
        }

        override fun onMessage(message: WsMessage) {
            output("Receiving : $message")
        }

        override fun onClosing(code: Int, reason: String) {
            output("Closing : $code / $reason")
        }

        override fun onFailure(t: Throwable, response: WsResponse?) {
            output("Error : ${t.message}")
        }

        fun output(string: String) {
            Timber.tag("WSS").d(string)
        }
    }
}
