/*
 * Shows the detail screen for one achievement. onCreate copies intent extras into
 * AchievementDetailViewModel, then builds the toolbar, the reward grid and the observers, and
 * finally asks the view model to load the detail. Observers copy LiveData values into the layout
 * and into the centered custom title. The items list feeds a BaseRecyclerViewAdapter whose binder
 * sends each holder through setupViewHolder. Call order matters: the items observer uses adapter
 * and the name observer uses viewActionBar, so both must be initialized before setupViewModel
 * registers those observers.
 */
package lorleno.achievement.activity

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import lorleno.achievement.R
import lorleno.achievement.databinding.ActivityAchievementDetailBinding
import lorleno.achievement.model.AchievementBadgeRecyclerViewType
import lorleno.achievement.model.AchievementRewardViewItem
import lorleno.achievement.viewHolder.AchievementRewardItemViewHolder
import lorleno.achievement.viewModel.AchievementDetailViewModel
import lorleno.api_service.model.AchievementReward
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding
import lorleno.ui_components.model.EmptyViewItem
import lorleno.ui_components.model.LoadMoreViewItem
import lorleno.ui_components.viewHolder.EmptyItemViewHolder
import lorleno.ui_components.viewHolder.LoadMoreItemViewHolder
import lorleno.utils.ImageLoader

/**
 * The activity implements CoroutineScope by delegation to a scope on Dispatchers.Default, so
 * coroutine builders called on it run off the main thread unless told otherwise.
 */
class AchievementDetailActivity :
    BaseBindingActivity<ActivityAchievementDetailBinding>(),
    CoroutineScope by CoroutineScope(Dispatchers.Default) {
    private lateinit var viewActionBar: ActionbarCenterTitleBinding
    /**
     * Created lazily on first access, which happens in onCreate after super.onCreate.
     * ViewModelProvider(this) hands back the same instance across configuration changes.
     */
    private val viewModel: AchievementDetailViewModel by lazy {
        ViewModelProvider(this)[AchievementDetailViewModel::class.java]
    }
    private lateinit var adapter: BaseRecyclerViewAdapter

    override fun onInflateViewBinding() = ActivityAchievementDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each extra is read only when its key is present. A missing key leaves the field null
        // instead of the getter's default, so uid, id, achievementId, maxProgress and progress can
        // all be null.
        viewModel.uid = intent?.takeIf {
            it.hasExtra("uid")
        }?.getStringExtra("uid")
        viewModel.id = intent?.takeIf {
            it.hasExtra("id")
        }?.getIntExtra("id", -1)
        viewModel.achievementId = intent?.takeIf {
            it.hasExtra("achievementID")
        }?.getIntExtra("achievementID", -1)
        // The comparison with true turns a null result, from a missing intent or a missing extra,
        // into false.
        viewModel.isRewardClaimed = intent?.takeIf {
            it.hasExtra("isRewardClaimed")
        }?.getBooleanExtra("isRewardClaimed", false) == true
        // Values are posted rather than set, so they arrive later on the main thread. Observers
        // registered afterwards in setupViewModel still receive the latest value once the activity
        // is active.
        viewModel.imageUrl.postValue(intent?.takeIf {
            it.hasExtra("imageUrl")
        }?.getStringExtra("imageUrl"))
        viewModel.name.postValue(intent?.takeIf {
            it.hasExtra("name")
        }?.getStringExtra("name"))
        viewModel.description.postValue(intent?.takeIf {
            it.hasExtra("desc")
        }?.getStringExtra("desc"))
        viewModel.maxProgress = intent?.takeIf {
            it.hasExtra("maxProgress")
        }?.getIntExtra("maxProgress", 0)
        viewModel.progress = intent?.takeIf {
            it.hasExtra("progress")
        }?.getIntExtra("progress", 0)
        viewModel.progressPercentage.postValue(intent?.takeIf {
            it.hasExtra("progressPercentage")
        }?.getFloatExtra("progressPercentage", 0f))

        // The extra comes back as a Parcelable array. mapNotNull keeps only the AchievementReward
        // elements and drops any other type, and a missing extra leaves rewards null.
        val rewards = intent?.takeIf {it.hasExtra("rewards")}?.getParcelableArrayExtra("rewards")?.let {
            it.mapNotNull { reward ->
                if (reward is AchievementReward) reward else null
            }
        }
        viewModel.rewards = rewards

         // Only an id extra that is present and equal to -1 ends the screen. A missing extra gives
         // null, which is not -1. Execution continues after finish(), so the setup calls below
         // still run.
         if (viewModel.id == -1) finish()

        setupToolbar()
        // Must precede setupViewModel, because the items observer calls adapter.setRecyclerItem.
        setupRecyclerView()
        setupViewModel()
        viewModel.loadDetail()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.achievementDetailToolbar)
        supportActionBar?.run {
            // The layout is inflated with attachToParent false so that setCustomView can take its
            // root. viewActionBar is assigned only when supportActionBar is non-null, and the name
            // observer reads it.
            viewActionBar = ActionbarCenterTitleBinding.inflate(
                layoutInflater,
                binding.achievementDetailToolbar, false).apply {
                this@AchievementDetailActivity.supportActionBar?.setCustomView(
                    root,
                    ActionBar.LayoutParams(
                        ActionBar.LayoutParams.WRAP_CONTENT,
                        ActionBar.LayoutParams.MATCH_PARENT,
                        Gravity.CENTER
                    )
                )
            }
            setDisplayShowCustomEnabled(true)
            // Hides the default title so only the centered custom title shows.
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

    private fun setupViewModel() {
        // Set once from the intent flag; nothing observes the flag afterwards.
        binding.achievementDetailSuccessTextLayout.visibility =
            if (viewModel.isRewardClaimed) View.VISIBLE else View.GONE

        viewModel.items.observe(this) {
            // The reward heading is hidden for a null or empty list. The list is still passed to
            // the adapter, so an empty list clears the grid.
            binding.achievementDetailRewardTitleLayout.visibility = if(it.isNullOrEmpty()) View.GONE else View.VISIBLE
            adapter.setRecyclerItem(it)
        }
        viewModel.imageUrl.observe(this) {
            // A null URL is passed to ImageLoader as an empty string.
            ImageLoader.setImage(this, it ?: "", binding.achievementDetailImage)
        }
        viewModel.name.observe(this) {
            binding.achievementDetailTitle.text = it
            viewActionBar.tvCenterActionbarTitle.text = it
        }
        viewModel.description.observe(this) {
            binding.achievementDetailDesc.text = it
        }
        viewModel.progressPercentage.observe(this) {
            binding.achievementDetailProgress.setProgress(it ?: 0f)
        }
        viewModel.progressText.observe(this) {
            // A null or blank progress text hides both the bar and the label.
            if (it.isNullOrBlank()) {
                binding.achievementDetailProgress.visibility = View.GONE
                binding.achievementDetailProgressText.visibility = View.GONE
            } else {
                binding.achievementDetailProgress.visibility = View.VISIBLE
                binding.achievementDetailProgressText.visibility = View.VISIBLE
                binding.achievementDetailProgressText.text = it
            }
        }
        viewModel.error.observe(this) {
            Toast.makeText(
                this,
                it.message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun setupRecyclerView() {
        // Maps each view type to its holder. Unknown types get a bare anonymous holder, which
        // setupViewHolder leaves untouched.
        adapter = BaseRecyclerViewAdapter(
            viewHolderBindingCreator = { viewType, view ->
                when (viewType) {
                    AchievementBadgeRecyclerViewType.ACHIEVEMENT_REWARD -> AchievementRewardItemViewHolder(view)
                    LoadMoreViewItem.VIEW_TYPE_LOAD_MORE -> LoadMoreItemViewHolder(view)
                    EmptyViewItem.VIEW_TYPE_EMPTY -> EmptyItemViewHolder(view)
                    else -> object: RecyclerView.ViewHolder(view){}
                }
            },
            viewHolderBinder = { viewHolder, viewItem, _ ->
                setupViewHolder(viewHolder, viewItem)
            }
        )
        binding.achievementDetailRewards.run {
            adapter = this@AchievementDetailActivity.adapter
            // Two columns, scrolling vertically, not reversed.
            layoutManager = GridLayoutManager(
                this@AchievementDetailActivity,
                2,
                GridLayoutManager.VERTICAL,
                false
            )
        }
    }

    private fun setupViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        viewItem: BaseRecyclerViewItem,
    ) {

        when (viewHolder) {
            is AchievementRewardItemViewHolder -> {
                // Binding returns silently if the item is not an AchievementRewardViewItem or has
                // no reward. When the reward's imageUrl is null, no image load is made.
                val item = viewItem as? AchievementRewardViewItem ?: return
                val reward = item.achievementReward ?: return
                reward.imageUrl?.let { imgUrl ->
                    ImageLoader.setImage(applicationContext, imgUrl, viewHolder.imageView)
                }

                viewHolder.titleTextView.text = reward.name
                viewHolder.descTextView.text = reward.description
            }

            is EmptyItemViewHolder -> {
                val item = viewItem as? EmptyViewItem
                item?.imageResId?.let {
                    viewHolder.imageView.setImageResource(it)
                }

                // The title always comes from the no_top_spenders string, whatever the item holds.
                viewHolder.titleTextView.text = getString(R.string.no_top_spenders)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow arrives as android.R.id.home. It is handled as a back press and
        // consumed by returning true, while other items go to super.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
