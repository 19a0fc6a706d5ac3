/*
 * Hosts a GangFragment for the intent's "uid" extra, passing false as the fragment's second
 * argument, with no toolbar setup. The screen is fixed to portrait on every Android version except
 * API 26.
 */
package lorleno.gang.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import lorleno.gang.databinding.ActivityLiveGangBinding
import lorleno.gang.fragment.GangFragment
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.view.ToolbarActions

class GangLiveActivity : BaseBindingActivity<ActivityLiveGangBinding>(), ToolbarActions {

    //region variables
    private var uid: String? = null
    //endregion

    //region view binding constructors
    override fun onInflateViewBinding(): ActivityLiveGangBinding =
            ActivityLiveGangBinding.inflate(layoutInflater)
    //endregion

    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 26 the requested orientation is left unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        intent?.takeIf { it.hasExtra("uid") }?.let {
            uid = it.getStringExtra("uid")
        }

        // The fragment is added only on a first launch; a recreated activity gets it back from the
        // fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.frame_live_gang, GangFragment.newInstance(uid, false), "GangFragment")
                .commit()
        }
    }
    //endregion
}
