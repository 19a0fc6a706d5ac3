/*
 * Shows the current mission's rewards as a vertical list, using the MissionViewModel shared with
 * the hosting activity. onViewCreated first builds the adapter and attaches it, then observes
 * missionRule. Each time missionRule emits, its rewards are mapped to MissionRewardItem rows and
 * the adapter's contents are replaced. The adapter's first lambda picks a holder by view type, and
 * its second fills in the name, the description and an optional image.
 */
package lorleno.live_room.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import lorleno.live_room.databinding.FragmentMissionGameStatsRewardsBinding
import lorleno.live_room.model.LiveRoomRecyclerViewType
import lorleno.live_room.model.MissionRewardItem
import lorleno.live_room.viewModel.MissionViewModel
import lorleno.live_room.viewHolder.MissionRewardItemViewHolder
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.utils.ImageLoader

class MissionGameStatsRewardsFragment: BaseBindingFragment<FragmentMissionGameStatsRewardsBinding>(),
    CoroutineScope by CoroutineScope(Dispatchers.Default) {

    companion object {

        @JvmStatic
        fun newInstance()
                = MissionGameStatsRewardsFragment()
    }

    /**
     * activityViewModels scopes the instance to the activity, so this fragment reads the same
     * missionRule as other fragments of that activity.
     */
    val viewModel: MissionViewModel by activityViewModels()

    /**
     * Assigned only in setupViews; the missionRule observer uses it, so it must be set before that
     * observer runs.
     */
    private lateinit var baseAdapter: BaseRecyclerViewAdapter

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMissionGameStatsRewardsBinding {
        return FragmentMissionGameStatsRewardsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Must follow setupViews, because the observer calls setRecyclerItem on baseAdapter.
        setupViewWithViewModel()
    }

    private fun setupViews() {
        // With no attached context this returns before baseAdapter is assigned.
        val context = context ?: return
        baseAdapter = BaseRecyclerViewAdapter(
            { viewType, view ->
                when (viewType) {
                    // Only TYPE_MISSION_REWARD gets a reward holder; any other type gets an empty
                    // holder that the bind step leaves untouched.
                    LiveRoomRecyclerViewType.TYPE_MISSION_REWARD -> MissionRewardItemViewHolder(view)
                    else -> object : RecyclerView.ViewHolder(view) {}
                }
            },
            { viewHolder, viewItem, _ ->
                when (viewHolder) {
                    is MissionRewardItemViewHolder -> {
                        when (viewItem) {
                            is MissionRewardItem -> {
                                viewHolder.nameTextView.text = viewItem.name
                                viewHolder.descTextView.text = viewItem.desc
                                // A null reward URL starts no image load for this row.
                                viewItem.rewardImageUrl?.let { url ->
                                    ImageLoader.setImage(
                                        context,
                                        url,
                                        viewHolder.imageView
                                    )
                                }
                            }
                            else -> {
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        )
        // If binding is null, the adapter is created but never attached to a list.
        binding?.missionStatsRewardsItems?.apply {
            adapter = baseAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    private fun setupViewWithViewModel() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. A rule with
        // three rewards produces three rows, and null rewards clear the list through emptyList().
        viewModel.missionRule.observe(viewLifecycleOwner) { missionRuleDetail ->
            baseAdapter.setRecyclerItem(missionRuleDetail.rewards?.map { item ->
                MissionRewardItem(
                    item.imageUrl,
                    item.name,
                    item.description,
                )
            } ?: emptyList())
        }
    }

}
