/*
 * Hosts CasterContractFragment in the binding's container view and exposes a
 * CasterContractViewModel scoped to this activity and created lazily on first access.
 */
package lorleno.caster_contract.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import lorleno.caster_contract.databinding.ActivityCasterContractBinding
import lorleno.caster_contract.fragment.CasterContractFragment
import lorleno.caster_contract.viewModel.CasterContractViewModel
import lorleno.ui_components.base.BaseBindingActivity

class CasterContractActivity :
    BaseBindingActivity<ActivityCasterContractBinding>() {

    override fun onInflateViewBinding(): ActivityCasterContractBinding =
        ActivityCasterContractBinding.inflate(layoutInflater)

    /**
     * ViewModelProvider(this) returns the same instance across configuration changes of this
     * activity.
     */
    val viewModel: CasterContractViewModel by lazy {
        ViewModelProvider(this).get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so adding it only on a
        // fresh start avoids a second copy; commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.container.id,
                    CasterContractFragment.newInstance()
                )
                .commitNow()
        }
    }

}
