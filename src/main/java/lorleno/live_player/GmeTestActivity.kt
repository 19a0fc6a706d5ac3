/*
 * Test screen that sets up the LiveServiceManager singleton and then lets buttons join a room and
 * switch the mic and speaker on. The initialize call runs in onCreate before any listener is set,
 * so the singleton is configured before a button can use it.
 */
package lorleno.live_player

import android.os.Bundle

import lorleno.api_service.service.live.LiveApiService
import lorleno.api_service.service.live.MissionApiService
import lorleno.api_service.service.pk.PkApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.auth.AuthService
import lorleno.live_player.databinding.ActivityGmeTestBinding
import lorleno.live_player.work.LiveServiceManager
import lorleno.ui_components.base.BaseBindingActivity

class GmeTestActivity : BaseBindingActivity<ActivityGmeTestBinding>() {

    override fun onInflateViewBinding(): ActivityGmeTestBinding {
        return ActivityGmeTestBinding.inflate(layoutInflater);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds new API service instances on every onCreate and passes the application context
        // rather than the activity.
        LiveServiceManager.getInstance().initialize(
            context = applicationContext,
            authService = AuthService,
            userApiService = UserApiService(),
            liveApiService = LiveApiService(),
            pkApiService = PkApiService(),
            missionApiService = MissionApiService(),
        )
        binding.btnEnter.setOnClickListener {
            // Joins with a fixed string literal rather than an id chosen by the user.
            LiveServiceManager.getInstance().joinRoom(applicationContext, "5678912")
        }

        binding.btnMic.setOnClickListener {
            // Only ever sets the flag to true; nothing on this screen turns the mic or speaker
            // back off.
            LiveServiceManager.getInstance().enableMic = true
        }

        binding.btnSpk.setOnClickListener {
            LiveServiceManager.getInstance().enableSpeaker = true
        }
    }
}
