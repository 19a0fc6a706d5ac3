/*
 * Inflates its layout through the base activity's binding hook and installs the toolbar as the
 * action bar. On a first creation it adds the registration-addition fragment under a fixed tag,
 * into the container that containerViewId names.
 */
package lorleno.register.activity

import android.os.Bundle
import lorleno.register.R
import lorleno.register.databinding.ActivityRegisterAdditionBinding
import lorleno.register.fragment.RegisterAdditionFragment
import lorleno.ui_components.base.BaseBindingActivity

/**
 * Hosts the gender and birth-year step that follows a new registration.
 */
class RegisterAdditionActivity : BaseBindingActivity<ActivityRegisterAdditionBinding>() {

    override val containerViewId: Int
        get() = R.id.register_addition_content_container

    override fun onInflateViewBinding(): ActivityRegisterAdditionBinding {
        return ActivityRegisterAdditionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.registerAdditionToolbar)

        // On recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            // Only the first creation reaches this, so the fixed tag is never added twice in one
            // activity instance.
            addFragment(
                fragment = RegisterAdditionFragment.newInstance(),
                tag = "RegisterAdditionFragment"
            )
        }
    }
}
