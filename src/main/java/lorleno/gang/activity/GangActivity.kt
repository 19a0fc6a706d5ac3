/*
 * Hosts a GangFragment for the user id passed in the intent extra "uid". It gives that fragment a
 * toolbar with a back arrow and a centered custom title view. The fragment reaches the toolbar
 * through the ToolbarActions methods implemented here, which write into the
 * ActionbarCenterTitleBinding kept in actionBarView. That field is set only in setupToolbar, so
 * such calls have no effect before it runs. The history menu item opens the history screen for the
 * same uid.
 */
package lorleno.gang.activity

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.content.res.ResourcesCompat
import lorleno.actions.Actions
import lorleno.gang.databinding.ActivityGangBinding
import lorleno.gang.fragment.GangFragment
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding
import lorleno.ui_components.view.ToolbarActions

class GangActivity : BaseBindingActivity<ActivityGangBinding>(), ToolbarActions {

    //region variables
    private var actionBarView: ActionbarCenterTitleBinding? = null
    /**
     * Null when the intent lacks the "uid" extra; passed unchanged to the fragment and to the
     * history screen.
     */
    private var uid: String? = null
    //endregion

    //region view binding constructors
    override fun onInflateViewBinding(): ActivityGangBinding =
            ActivityGangBinding.inflate(layoutInflater)
    //endregion

    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.takeIf { it.hasExtra("uid") }?.let {
            uid = it.getStringExtra("uid")
        }

        // After recreation the fragment manager restores the fragment it already holds, so the
        // fragment is added only on a first launch to avoid a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.gang_frame, GangFragment.newInstance(uid), "GangFragment")
                .commit()
        }

        setupToolbar()
    }
    //endregion

    //region setup methods
    private fun setupToolbar() {
        setSupportActionBar(binding.gangToolbar)
        supportActionBar?.apply {
            actionBarView = ActionbarCenterTitleBinding.inflate(
                layoutInflater,
                binding.gangToolbar,
                false
            )

            // The custom view is centered and spans the toolbar height; the built-in title is
            // turned off below so only this view shows text.
            setCustomView(
                actionBarView?.root, ActionBar.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER
                )
            )

            setDisplayShowCustomEnabled(true)

            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_back,
                    null
                )
            )
        }
    }
    //endregion

    //region navigation methods
    private fun openGangHistoryView() {
        startActivity(Actions.openGangHistoryView(this, uid))
    }
    //endregion

    //region toolbar actions
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            // Opens the history screen with this screen's uid, which may be null.
            R.id.item_history -> {
                openGangHistoryView()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }
    //endregion

    //region toolbar actions
    override fun setToolbarTitle(resId: Int) {
        setToolbarTitle(getString(resId))
    }

    override fun setToolbarTitle(title: String) {
        supportActionBar?.apply {
            actionBarView?.apply {
                tvCenterActionbarTitle.text = title
            }
        }
    }

    override fun setToolbarEndActionImage(resId: Int) {
        // Places the image on the end side of the title text (right in left-to-right layouts); the
        // zeros leave the other sides without a drawable.
        actionBarView?.tvCenterActionbarTitle?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0)
    }

    override fun onToolbarEndActionClick(callback: () -> Unit) {
        // A click anywhere on the custom title view runs the callback, not only a click on the
        // image; setting a new callback replaces the previous one.
        actionBarView?.root?.setOnClickListener { callback() }
    }

    override fun dismissPopup() {
        super.dismissPopup()

        // After the popup is dismissed, this screen closes too.
        finish()
    }
    //endregion
}
