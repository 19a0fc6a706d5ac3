/*
 * Hosts SuggestFollowFragment, passing it the gender extra from the intent, and sets up the
 * toolbar. The fragment is added only on first creation, since the fragment manager restores it
 * after recreation.
 */
package lorleno.register.activity

import android.os.Bundle
import lorleno.register.R
import lorleno.register.databinding.ActivitySuggestFollowBinding
import lorleno.register.fragment.SuggestFollowFragment
import lorleno.ui_components.base.BaseBindingActivity

class SuggestFollowActivity : BaseBindingActivity<ActivitySuggestFollowBinding>() {

    override val containerViewId: Int
        get() = R.id.suggest_follow_content_container

    override fun onInflateViewBinding(): ActivitySuggestFollowBinding {
        return ActivitySuggestFollowBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            // Null when the intent is null or lacks the extra; the fragment gets that null.
            val selectedGender = intent?.takeIf{ it.hasExtra("gender") }?.getStringExtra("gender")
            addFragment(
                fragment = SuggestFollowFragment.newInstance(selectedGender),
                tag = "SuggestFollowFragment"
            )
        }
        // Runs on every creation, recreation included, after any fragment is added.
        setSupportActionBar(binding.suggestFollowToolbar)
    }
}
