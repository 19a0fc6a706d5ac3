/*
 * Hosts a three-tab pager for frames, themes and badges and owns three activity-scoped view
 * models, which it exposes as public properties. Badge errors are copied into the frame model's
 * showErrorDialog. Because of this, one observer shows the alert dialog for both. Frame saves set
 * the activity result but do not close it. The back button always finishes with RESULT_CANCELED.
 * In onCreate the observers are registered before the pager is built.
 */
package lorleno.edit_profile.activity

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import lorleno.edit_profile.R
import lorleno.ui_components.adapter.BaseFragmentPagerAdapter
import lorleno.edit_profile.databinding.ActivityInventoryBinding
import lorleno.edit_profile.fragment.InventoryBadgeFragment
import lorleno.edit_profile.fragment.InventoryFrameFragment
import lorleno.edit_profile.fragment.InventoryThemeFragment
import lorleno.edit_profile.viewModel.BadgeInventoryViewModel
import lorleno.edit_profile.viewModel.FrameInventoryViewModel
import lorleno.edit_profile.viewModel.RenewViewModel
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.fragment.AlertPopupDialogFragment

class InventoryActivity : BaseBindingActivity<ActivityInventoryBinding>() {

    override fun onInflateViewBinding(): ActivityInventoryBinding =
        ActivityInventoryBinding.inflate(layoutInflater)

    /**
     * The lazy delegate defers ViewModelProvider until first use, after the activity exists; later
     * reads return the same cached instance.
     */
    private val frameViewModelDelegate = lazy {
        ViewModelProvider(this).get(FrameInventoryViewModel::class.java)
    }

    private val badgeViewModelDelegate = lazy {
        ViewModelProvider(this).get(BadgeInventoryViewModel::class.java)
    }

    private val renewViewModelDelegate = lazy {
        ViewModelProvider(this).get(RenewViewModel::class.java)
    }

    val frameViewModel: FrameInventoryViewModel get() = frameViewModelDelegate.value
    val badgeViewModel: BadgeInventoryViewModel get() = badgeViewModelDelegate.value
    val renewViewModel: RenewViewModel get() = renewViewModelDelegate.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViewModel()
        setupPager()
        setupToolbar()
    }

    private fun setupViewModel() {
        // Badge failures show the same dialog as frame failures.
        badgeViewModel.showErrorDialog.observe(this) { frameViewModel.showErrorDialog.value = it }
        frameViewModel.apply {
            // A null title or message in the error wrapper falls back to the generic error
            // strings.
            showErrorDialog.observe(this@InventoryActivity) { errorWrapper ->
                AlertPopupDialogFragment.Builder(this@InventoryActivity)
                    .setIcon(R.drawable.ic_error_x)
                    .setTitle(errorWrapper.title ?: getString(R.string.error_dialog_title))
                    .setMessage(errorWrapper.message ?: getString(R.string.error_dialog_msg))
                    .setNegativeButton(R.string.go_cast_error_dialog_btn, null)
                    .show()
            }

            // Only records the result without finishing, so true followed by the back button still
            // returns RESULT_CANCELED.
            saveSuccess.observe(this@InventoryActivity) {
                if (it) {
                    setResult(Activity.RESULT_OK)
                } else {
                    setResult(Activity.RESULT_CANCELED)
                }
            }
        }
    }

    private fun setupToolbar() {
        binding.btnBack.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    private fun setupPager() {
        BaseFragmentPagerAdapter(supportFragmentManager).apply {
            // The order of the addFragment calls sets the tab order: frames, themes, badges.
            addFragment(
                InventoryFrameFragment.newInstance(),
                getString(R.string.all_frames)
            )

            addFragment(
                InventoryThemeFragment.newInstance(),
                getString(R.string.all_themes)
            )

            addFragment(
                InventoryBadgeFragment.newInstance(),
                getString(R.string.all_badges)
            )
        }.also { viewPagerAdapter ->
            binding.pagerInventory.apply {
                adapter = viewPagerAdapter
                // With three pages, a limit of 2 keeps every tab's fragment alive whichever page
                // is selected.
                offscreenPageLimit = 2
                // Tab labels come from the titles passed to addFragment.
                binding.tabLayout.setupWithViewPager(this)
            }
        }
    }
}
