/*
 * Shows a podcast list whose content and title depend on a "viewType" string passed in the
 * launching intent. onCreate reads that string first, because both setupToolbar and setupFragments
 * use it. setupToolbar uses it to pick the centered title, and setupFragments passes it to the
 * fragment and uses it in the fragment's tag.
 */
package lorleno.home.activity

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.ViewGroup.LayoutParams
import androidx.appcompat.app.ActionBar
import androidx.core.content.res.ResourcesCompat
import lorleno.home.R
import lorleno.home.databinding.ActivityPodcastListBinding
import lorleno.home.fragment.PodcastListFragment
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding

class PodcastListActivity : BaseBindingActivity<ActivityPodcastListBinding>() {

    /**
     * Holds null when the intent carries no "viewType" extra. Otherwise it holds whatever string
     * was passed, and that string is not checked against the known values.
     */
    private var viewType: String? = null

    override fun onInflateViewBinding(): ActivityPodcastListBinding {
        return ActivityPodcastListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewType = intent?.takeIf { it.hasExtra("viewType") }?.getStringExtra("viewType")
        setupToolbar()
        setupFragments(savedInstanceState)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.podcastListToolbar);
        supportActionBar?.apply {
            val actionbarBinding = ActionbarCenterTitleBinding.inflate(layoutInflater, binding.podcastListToolbar, false)
            val layoutParams = ActionBar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER)
            // "recent", "top" and "following" each select a string resource. Any other value,
            // including null, sets the title text to null, which leaves the title blank.
            actionbarBinding.tvCenterActionbarTitle.text = when (viewType) {
                "recent" -> {
                    getString(R.string.cast_recent_title)
                }

                "top" -> {
                    getString(R.string.cast_top_title)
                }

                "following" -> {
                    getString(R.string.followed_feed)
                }

                else -> {
                    null
                }
            }
            setCustomView(actionbarBinding.root, layoutParams)
            setDisplayShowCustomEnabled(true)
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null))
        }
    }

    private fun setupFragments(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // The tag includes viewType, for example "PodcastListFragment_recent". A null viewType
            // produces "PodcastListFragment_null".
            supportFragmentManager.beginTransaction().add(
                /* containerViewId = */ R.id.podcast_list_frame,
                /* fragment        = */ PodcastListFragment.newInstance(viewType),
                /* tag             = */ "PodcastListFragment_" + viewType
            ).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
