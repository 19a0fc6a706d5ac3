/*
 * Shows a user's profile, using the uid from the intent extra or, failing that, the signed-in
 * user's uid. The uid must be set before the toolbar, the profile fragment and the observers are
 * set up, because the fragment and the schedule request both need it. The activity also provides
 * an activity-scoped gift selector view model through GiftSelectorViewModelOwner and shows its
 * send messages as toasts. When the live schedule returns a next show with a start time, a
 * tappable banner shows it until tapped away.
 */
package lorleno.profile.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import lorleno.api_service.model.LiveSchedule
import lorleno.auth.AuthService
import lorleno.gift_picker.viewModel.GiftSelectorViewModel
import lorleno.gift_picker.viewModel.GiftSelectorViewModelOwner
import lorleno.profile.R
import lorleno.profile.databinding.ActivityProfileMainBinding
import lorleno.profile.fragment.ProfileMainFragment
import lorleno.profile.viewModel.LiveScheduleViewModel
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.utils.StrFormatter

class ProfileMainActivity : BaseBindingActivity<ActivityProfileMainBinding>(),
    GiftSelectorViewModelOwner {

    /**
     * ViewModelProvider(this) returns one instance for each activity, so every caller going
     * through the owner interface shares it.
     */
    override val giftSelectorViewModel: GiftSelectorViewModel by lazy {
        ViewModelProvider(this).get(GiftSelectorViewModel::class.java)
    }
    val scheduleViewModel: LiveScheduleViewModel by lazy {
        ViewModelProvider(this).get(LiveScheduleViewModel::class.java)
    }

    override fun onInflateViewBinding(): ActivityProfileMainBinding {
        return ActivityProfileMainBinding.inflate(layoutInflater)
    }

    /**
     * Stays null if neither source gives a uid; then no fragment is added and no schedule is
     * requested.
     */
    private var uid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is read only when it is present, and a present but null extra also falls back
        // to getMyUID.
        uid = intent?.takeIf { it.hasExtra("uid") }?.getStringExtra("uid")
        if (uid == null) {
            uid = AuthService.getMyUID()
        }
        setupToolbar()
        setupFragments(savedInstanceState)
        setupObservers()
    }

    private fun setupObservers() {
        giftSelectorViewModel.sendGiftResponseMessage.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        with(scheduleViewModel) {
            // The observer is registered before getLiveSchedule is called, so the request's result
            // is delivered to it.
            nextShow.observe(this@ProfileMainActivity) {
                displayNextShow(this, it)
            }
            uid?.let { getLiveSchedule(it) }
        }
    }

    /**
     * The relative labels are checked in the order yesterday, today, tomorrow, and each is
     * followed by the time alone; for example, a show later today reads as the today label and its
     * time. Other dates use getPrettyDateFormat.
     */
    private fun displayNextShow(viewModel: LiveScheduleViewModel, nextShow: LiveSchedule?) {
        val nextShowView = binding.tvNextShow
        val date = nextShow?.startedAt
        if (date != null) {
            val prettyDate = if (scheduleViewModel.isYesterday(date)) {
                "${getString(R.string.yesterday)} ${StrFormatter.dateFormatTimeOnly(date)}"
            } else if (scheduleViewModel.isToday(date)) {
                "${getString(R.string.today)} ${StrFormatter.dateFormatTimeOnly(date)}"
            } else if (scheduleViewModel.isTomorrow(date)) {
                "${getString(R.string.tomorrow)} ${StrFormatter.dateFormatTimeOnly(date)}"
            } else {
                viewModel.getPrettyDateFormat(date)
            }
            // The popup prefix and the date are joined with no separator, so any spacing has to
            // come from the string resource.
            nextShowView.text = "${nextShowView.context.getString(R.string.schedule_next_show_popup)}${prettyDate}"
            nextShowView.visibility = View.VISIBLE
            // Tapping hides the banner until the next emission shows it again.
            nextShowView.setOnClickListener {
                binding.tvNextShow.visibility = View.GONE
            }
        } else {
            // The banner is hidden for a null schedule or a null start time.
            nextShowView.visibility = View.GONE
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.profileMainToolbar)
        val color = ContextCompat.getColor(this, android.R.color.transparent)
        binding.profileMainToolbar.setBackgroundColor(color)
    }

    private fun setupFragments(savedInstanceState: Bundle?) {
        val uid = this.uid ?: return
        // On recreation the fragment manager restores the fragment itself, so it is added only on
        // first creation to avoid replacing it with a new one.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.profile_main_fragment, ProfileMainFragment.newInstance(uid),
                    "ProfileMainFragment"
                )
                .commit()
        }
    }
}
