/*
 * Hosts the live listener screen. It reads the live id and owner and guardian flags from intent
 * extras, builds a toolbar with a centered custom title and a back arrow, and adds a
 * LiveListenerFragment on first creation. One activity-scoped ListenerViewModel is exposed through
 * ListenerViewModelOwner. ToolbarActions lets callers replace the centered title, which only works
 * after setupToolbar has run.
 */
package lorleno.live_room.activity

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import lorleno.live_room.R
import lorleno.live_room.databinding.ActivityLiveListenerBinding
import lorleno.live_room.fragment.LiveListenerFragment
import lorleno.live_room.viewModel.ListenerViewModel
import lorleno.live_room.viewModel.ListenerViewModelOwner
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding
import lorleno.ui_components.view.ToolbarActions

class LiveListenerActivity : BaseBindingActivity<ActivityLiveListenerBinding>(),
	ListenerViewModelOwner, ToolbarActions {

	/**
	 * Stays null when the intent has no extras; becomes "-1" when extras exist but have no
	 * "liveId".
	 */
	private var liveId: String? = null
	private var isOwner = false
	private var isGuardian = false
	private var actionBarView: ActionbarCenterTitleBinding? = null
	/**
	 * Lazily fetched from the provider scoped to this activity, so every read of listenerViewModel
	 * returns the same instance while the activity lives.
	 */
	private val viewModel: ListenerViewModel by lazy {
		ViewModelProvider(this).get(ListenerViewModel::class.java)
	}

	override val listenerViewModel: ListenerViewModel
		get() = viewModel

	override fun onInflateViewBinding(): ActivityLiveListenerBinding {
		return ActivityLiveListenerBinding.inflate(layoutInflater)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		intent.extras?.let {
			liveId = it.getString("liveId", "-1")
			isOwner = it.getBoolean("isOwner", false)
			isGuardian = it.getBoolean("isGuardian", false)
		}

		setupToolbar()
		setupFragments(savedInstanceState)
	}

	private fun setupFragments(savedInstanceState: Bundle?) {
		// After recreation the fragment manager restores the fragment itself, so adding it again
		// here would create a duplicate.
		if (savedInstanceState == null) {
			supportFragmentManager.beginTransaction()
				.add(
					R.id.live_listener_fragment,
					LiveListenerFragment.newInstance(liveId, isOwner),
					"LiveRoomHeaderFragment"
				)
				.commit()
		}
	}

	private fun setupToolbar() {
		setSupportActionBar(binding.liveListenerToolBar)
		val actionBar = supportActionBar
		if (actionBar != null) {
			// Inflated with attachToRoot false because setCustomView attaches the root view below.
			actionBarView = ActionbarCenterTitleBinding.inflate(
				layoutInflater, binding.liveListenerToolBar, false
			)

			// Wrap-content width, full height and center gravity keep the title in the middle of
			// the toolbar.
			val params = ActionBar.LayoutParams(
				ActionBar.LayoutParams.WRAP_CONTENT,
				ActionBar.LayoutParams.MATCH_PARENT,
				Gravity.CENTER
			)
			actionBarView?.tvCenterActionbarTitle?.text = getString(R.string.live_listener_title)

			actionBar.setCustomView(actionBarView?.root, params)
			actionBar.setDisplayShowCustomEnabled(true)
			// Hiding the default title leaves only the custom centered one visible.
			actionBar.setDisplayShowTitleEnabled(false)

			actionBar.setDisplayHomeAsUpEnabled(true)
			actionBar.setHomeButtonEnabled(true)
			actionBar.setHomeAsUpIndicator(
				ResourcesCompat.getDrawable(
					resources,
					R.drawable.ic_back,
					null
				)
			)
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == android.R.id.home) {
			// The toolbar's up arrow behaves exactly like the back button.
			onBackPressed()
			return true
		}
		return super.onOptionsItemSelected(item)
	}

	override fun setToolbarTitle(title: String) {
		if (supportActionBar != null) {
			// If setupToolbar found no action bar, actionBarView stays null and this does nothing.
			actionBarView?.tvCenterActionbarTitle?.text = title
		}
	}
}
