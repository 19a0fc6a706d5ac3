/*
 * Shows a podcast list filtered by categories. onCreate gets a PodcastFilterViewModel scoped to
 * this activity and reads an optional integer list from the launching intent's "categories" extra.
 * On first creation it adds a FilteredPodcastListFragment built from that list into
 * podcast_content_container. The toolbar then becomes the action bar, and its home item goes back.
 */
package lorleno.podcast_filter_feed.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import lorleno.podcast_filter_feed.R
import lorleno.podcast_filter_feed.databinding.ActivityFilteredPodcastBinding
import lorleno.podcast_filter_feed.fragment.FilteredPodcastListFragment
import lorleno.podcast_filter_feed.viewModel.PodcastFilterViewModel
import lorleno.ui_components.base.BaseBindingActivity

class FilteredPodcastActivity : BaseBindingActivity<ActivityFilteredPodcastBinding>() {

    lateinit var viewModel: PodcastFilterViewModel

    /**
     * Stays null when the intent has no extras or no "categories" entry, and is handed to
     * newInstance unchanged in that case.
     */
    private var categories: ArrayList<Int>? = null

    override fun onInflateViewBinding(): ActivityFilteredPodcastBinding {
        return ActivityFilteredPodcastBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(PodcastFilterViewModel::class.java)

        intent.extras?.let { args ->
            categories = args.getIntegerArrayList("categories")
        }

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.podcast_content_container,
                    FilteredPodcastListFragment.newInstance(categories),
                    "PodcastListFragment"
                )
                .commit()
        }

        setSupportActionBar(binding.toolBarPodcast)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else ->
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                super.onOptionsItemSelected(item)
        }
    }
}
