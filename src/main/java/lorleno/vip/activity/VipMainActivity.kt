/*
 * Shows a pager with a single VIP tab for the user id given in the launching intent. onCreate
 * locks the screen to portrait except on API 26 and reads the optional "uid" and "liveId" extras.
 * When uid is present it adds one VipListFragment titled "VIP"; otherwise it triggers back
 * navigation. It then attaches the adapter and links the tab bar to the pager.
 */
package lorleno.vip.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle

import lorleno.ui_components.base.BaseBindingActivity
import lorleno.vip.adapter.VipViewPagerAdapter
import lorleno.vip.databinding.ActivityVipMainBinding
import lorleno.vip.fragment.VipListFragment

class VipMainActivity: BaseBindingActivity<ActivityVipMainBinding>() {

    /**
     * Created when the activity is constructed; its pages are added in onCreate before it is set
     * on the pager.
     */
    private val pagerAdapter = VipViewPagerAdapter(supportFragmentManager)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait is requested on every SDK level except Android 8.0 (O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        var uid: String? = null
        intent?.let {
            if (it.hasExtra("uid")) {
                uid = it.getStringExtra("uid")
            }
        }

        var liveId: String? = null
        intent?.let {
            if (it.hasExtra("liveId")) {
                liveId = it.getStringExtra("liveId")
            }
        }

        // With no uid, no page is added and onBackPressed runs, but the rest of onCreate still
        // attaches an empty adapter.
        uid?.let {
            pagerAdapter.addFragment(VipListFragment.newInstance(uid=it, liveId=liveId), "VIP")
        } ?: apply {
            onBackPressed()
        }

        binding.pagerVip.adapter = pagerAdapter
        // Tab labels come from the adapter's getPageTitle, so this follows the adapter assignment.
        binding.tabVip.setupWithViewPager(binding.pagerVip)
    }

    override fun onInflateViewBinding(): ActivityVipMainBinding {
        return ActivityVipMainBinding.inflate(layoutInflater)
    }
}
