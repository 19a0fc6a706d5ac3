/*
 * Hosts the settings fragment in an activity with a toolbar as its action bar, a slide-in
 * transition on open and a reverse slide on close. The fragment is added only on first creation,
 * because after recreation the fragment manager restores the existing one, and adding another
 * would stack a duplicate. The toolbar's home button is routed to back navigation.
 */
package lorleno.setting.activity

import android.os.Bundle
import android.view.MenuItem
import lorleno.setting.R
import lorleno.setting.databinding.ActivitySettingBinding
import lorleno.setting.fragment.SettingFragment
import lorleno.ui_components.base.BaseBindingActivity

class SettingActivity : BaseBindingActivity<ActivitySettingBinding>() {

    override fun onInflateViewBinding() = ActivitySettingBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        if (savedInstanceState == null) {
            val fragment = SettingFragment.newInstance()
            supportFragmentManager
                .beginTransaction()
                .add(R.id.setting_content_container, fragment, "SettingFragment")
                .commit()
        }
        setSupportActionBar(binding.settingToolBar)
    }

    override fun onPause() {
        super.onPause()
        // The reverse slide is applied only when the activity is really closing, not when another
        // screen merely pauses it.
        if (isFinishing)
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
