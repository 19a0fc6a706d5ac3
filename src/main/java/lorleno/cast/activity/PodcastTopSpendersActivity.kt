/*
 * Shows the ranked spenders of one cast. If the castId extra is present and non-empty, it is
 * parsed into a BigInteger on PodcastTopSpenderViewModel, which is then asked to load the cast
 * info and the top spender list. The screen then sets up a toolbar with a centered title, the list
 * and the observers. Cast info gives the adapter the guardian's uid and the spender list replaces
 * the adapter's items, so the two loads reach the adapter separately. Tapping a spender opens that
 * user's profile.
 */
package lorleno.cast.activity

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import lorleno.actions.Actions
import lorleno.cast.R
import lorleno.cast.adapter.PodcastSpendersRecyclerViewAdapter
import lorleno.cast.databinding.ActivityPodcastTopSpendersBinding
import lorleno.cast.viewModel.PodcastTopSpenderViewModel
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding
import java.math.BigInteger

class PodcastTopSpendersActivity : BaseBindingActivity<ActivityPodcastTopSpendersBinding>() {

    private var castId: String? = ""
    /**
     * Built lazily on first use, and its click listener opens the profile of the tapped uid
     * through an intent from Actions.
     */
    private val mRecyclerViewAdapter by lazy {
        PodcastSpendersRecyclerViewAdapter().apply {
            setProfileClickListener(object : PodcastSpendersRecyclerViewAdapter.OnItemClickListener {
                override fun profileClick(uid: String) {
                    startActivity(Actions.openProfileByUidIntent(this@PodcastTopSpendersActivity, uid))
                }
            })
        }
    }
    private val viewModel : PodcastTopSpenderViewModel by lazy { ViewModelProvider(this).get(PodcastTopSpenderViewModel::class.java) }

    override fun onInflateViewBinding(): ActivityPodcastTopSpendersBinding {
        return ActivityPodcastTopSpendersBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.extras
        if (bundle != null) {
            castId = bundle.getString("castId")
        }

        // Copied to a local val so that, after the isNullOrEmpty check, the compiler treats it as
        // a non-null String for BigInteger.
        val castId = this.castId
        if (!castId.isNullOrEmpty()) {
            viewModel.castId = BigInteger(castId)
            viewModel.loadCastInfo()
            // Loading starts before setupObserve runs, and LiveData hands its latest value to an
            // observer when it becomes active, so results set in between are still delivered.
            viewModel.getCastTopSpenders()
        }

        setupToolbar()
        setupRecyclerView()
        setupObserve()

    }

    private fun setupObserve() {
        viewModel.apply {
            castItem.observe(this@PodcastTopSpendersActivity) {
                // Reads the current value from the view model, and the uid is null if the cast,
                // its user or the guardian is missing.
                mRecyclerViewAdapter.guardianUid = viewModel.castItem.value?.user?.guardian?.uid
            }
            topSpenderList.observe(this@PodcastTopSpendersActivity) {
                // The adapter receives this list as its own item list.
                mRecyclerViewAdapter.setRecyclerItem(it)
            }
        }

    }


    private fun setupRecyclerView() {
        binding.rvTopSpenders.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mRecyclerViewAdapter
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolBarPodcastTopSpender)
        val actionBar = supportActionBar
        if (actionBar != null) {
            // attachToRoot is false because setCustomView attaches the view to the action bar
            // itself.
            val actionbarBinding = ActionbarCenterTitleBinding.inflate(layoutInflater, binding.toolBarPodcastTopSpender, false)
            // Wrap-content width, full height and center gravity keep the title centered in the
            // toolbar.
            val actionbarLayoutParams : ActionBar.LayoutParams = ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER)
            actionbarBinding.tvCenterActionbarTitle.text =getString(R.string.top_spenders_title)

            actionBar.setCustomView(actionbarBinding.root, actionbarLayoutParams)
            actionBar.setDisplayShowCustomEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            actionBar.setHomeAsUpIndicator(ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null))
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow in the toolbar behaves like the back button.
            android.R.id.home -> {
                this.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
