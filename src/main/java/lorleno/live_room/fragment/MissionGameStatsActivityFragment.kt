/*
 * Shows a mission's live stats in two horizontal lists, one for per-stage progress and one for top
 * spenders. When the view is created, it reads the mission detail held by LiveServiceManager and
 * asks the activity-scoped MissionViewModel to load the spenders and the current stage. It then
 * builds both adapters and observes the view model's LiveData, turning each result into row
 * models. Tapping a spender's avatar opens a profile bottom sheet whose gift and guardian flags
 * come from the current room info and speaker list. setupViews must run before
 * setupViewWithViewModel, because the observers write to the adapters it assigns.
 */
package lorleno.live_room.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import lorleno.api_service.model.LiveRoomInfo
import lorleno.api_service.model.MissionDetail
import lorleno.api_service.model.MissionStageDetailType
import lorleno.api_service.model.UserInfo
import lorleno.live_player.work.LiveServiceManager
import lorleno.live_room.databinding.FragmentMissionGameStatsActivityBinding
import lorleno.live_room.model.LiveRoomRecyclerViewType
import lorleno.live_room.model.MissionItemsProgressItem
import lorleno.live_room.model.MissionPlayerItem
import lorleno.live_room.viewHolder.MissionItemsProgressItemViewHolder
import lorleno.live_room.viewHolder.MissionPlayerItemViewHolder
import lorleno.live_room.viewModel.MissionViewModel
import lorleno.profile.fragment.ProfileBottomSheetFragment
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.fragment.BottomBlankPopupDialogFragment
import lorleno.utils.ImageLoader

/**
 * The default arguments read LiveData straight from the LiveServiceManager singleton, and
 * newInstance relies on those defaults.
 */
class MissionGameStatsActivityFragment(
    val liveRoomInfo: MutableLiveData<LiveRoomInfo> = LiveServiceManager.getInstance().liveRoomInfo,
    val missionDetail: MutableLiveData<MissionDetail> = LiveServiceManager.getInstance().missionDetail,
) : BaseBindingFragment<FragmentMissionGameStatsActivityBinding>(), CoroutineScope by CoroutineScope(
    Dispatchers.Default) {

    companion object {
        @JvmStatic
        fun newInstance(): MissionGameStatsActivityFragment {
            return MissionGameStatsActivityFragment()
        }
    }

    /**
     * Scoped to the hosting activity, so loads and results are shared with any other fragment of
     * that activity that uses MissionViewModel.
     */
    private val viewModel: MissionViewModel by activityViewModels()

    /**
     * Assigned only in setupViews, and only when a context is available; the observers in
     * setupViewWithViewModel expect both adapters to be set by then.
     */
    private lateinit var itemsAdapter: BaseRecyclerViewAdapter
    private lateinit var spendersAdapter: BaseRecyclerViewAdapter

    override fun onInflateViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentMissionGameStatsActivityBinding {
        return FragmentMissionGameStatsActivityBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Nothing loads unless missionDetail has a value with a missionUserId. The stage detail
        // also needs currentStage. The user-mission id is passed as missionId to both loads.
        missionDetail.value?.let { detail ->
            detail.missionUserId?.let { missionUserId ->
                viewModel.loadMissionTopSpenders(missionId = missionUserId)
                detail.currentStage?.let { currentStage ->
                    viewModel.loadMissionStageDetail(
                        missionId = missionUserId,
                        stageId = currentStage,
                    )
                }
            }
        }

        setupViews()
        setupViewWithViewModel()
    }

    private fun setupViews() {
        // If the fragment has no context, it returns before creating either adapter.
        val ctx = context ?: return

        // The first lambda picks a view holder by view type and the second binds a row. Unknown
        // types get an empty anonymous holder, which the binder then ignores.
        itemsAdapter = BaseRecyclerViewAdapter(
            { itemType, view ->
                when (itemType) {
                    // view type of mission item progress rows
                    LiveRoomRecyclerViewType.TYPE_MISSION_ITEMS_PROGRESS -> {
                        MissionItemsProgressItemViewHolder(view)
                    }

                    else -> {
                        object : RecyclerView.ViewHolder(view) {}
                    }
                }
            },
            { viewHolder, viewItem, _ ->
                when (viewHolder) {
                    is MissionItemsProgressItemViewHolder -> {
                        if (viewItem is MissionItemsProgressItem) {
                            viewHolder.progressTextView.text = viewItem.progressText
                            // A missing progress value draws as 0.
                            viewHolder.progressBar.setProgress(viewItem.progress?.toFloat() ?: 0f)

                            // LIKE stages use a bundled drawable. Other types load the remote
                            // image only when a URL exists; otherwise imageView is left as it was.
                            when (
                                MissionStageDetailType.convertType(
                                    viewItem.itemType,
                                )
                            ) {
                                MissionStageDetailType.LIKE -> {
                                    viewHolder.imageView.setImageResource(
                                        lorleno.live_room.R.drawable.ic_lollipop_24
                                    )
                                }

                                else -> {
                                    viewItem.itemImageUrl?.let { url ->
                                        ImageLoader.setImage(ctx, url, viewHolder.imageView)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        )

        binding?.missionStatsActivityItems?.let { recyclerView ->
            recyclerView.adapter = itemsAdapter
            recyclerView.layoutManager = LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
        }

        spendersAdapter = BaseRecyclerViewAdapter(
            { itemType, view ->
                when (itemType) {
                    // view type of mission player rows
                    LiveRoomRecyclerViewType.TYPE_MISSION_PLAYER -> {
                        MissionPlayerItemViewHolder(view)
                    }

                    else -> {
                        object : RecyclerView.ViewHolder(view) {}
                    }
                }
            },
            { viewHolder, viewItem, _ ->
                when (viewHolder) {
                    is MissionPlayerItemViewHolder -> {
                        if (viewItem is MissionPlayerItem) {
                            viewHolder.nameTextView.text = viewItem.displayName
                            viewHolder.avatarImageView.setAvatarImage(
                                ctx,
                                viewItem.profileImageUrl,
                            )
                            // Builds a UserInfo from the row's fields so showProfileDialog gets
                            // the same identity that the row shows.
                            viewHolder.avatarImageView.setOnClickListener {
                                showProfileDialog(
                                    UserInfo(
                                        uid = viewItem.uid,
                                        tagName = viewItem.tagName,
                                        displayName = viewItem.displayName,
                                        profileImageUrl = viewItem.profileImageUrl,
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        )

        binding?.missionStatsActivityPlayers?.let { recyclerView ->
            recyclerView.adapter = spendersAdapter
            recyclerView.layoutManager = LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
        }
    }

    private fun setupViewWithViewModel() {
        viewModel.missionSpenders.observe(viewLifecycleOwner) { spenders ->
            val results = if (spenders.isNullOrEmpty()) {
                listOf()
            } else {
                val maxCount = if (spenders.size > 3) {
                    2  // 0..3-1
                } else {
                    spenders.size - 1
                }

                spenders.slice(IntRange(0, maxCount)).map { spender ->
                    MissionPlayerItem(
                        uid = spender.uid,
                        profileImageUrl = spender.profileImageUrl,
                        displayName = spender.displayName,
                        tagName = spender.tagName,
                    )
                }
            }
            spendersAdapter.setRecyclerItem(results)
        }

        // A null result is ignored and the current rows stay. A null stages list clears the rows.
        viewModel.missionStageDetail.observe(viewLifecycleOwner) { details ->
            details?.let {
                val results = details.stages?.map { detail ->
                    val currentAmount = detail.currentAmount ?: 0
                    // The target depends on the stage type: GIFT uses giftAmount, LIKE uses
                    // likeAmount, and any other type gets 0.
                    val totalAmount: Int = when (MissionStageDetailType.convertType(
                        detail.type
                    )) {
                        MissionStageDetailType.GIFT -> {
                            detail.giftAmount ?: 0
                        }

                        MissionStageDetailType.LIKE -> {
                            detail.likeAmount ?: 0
                        }

                        else -> 0
                    }

                    // Keeps the shown amount within 0..totalAmount. For example, 1500 of 1000
                    // shows as 1000, and 5 of a 0 total shows as 0.
                    val clampedAmount = when {
                        (currentAmount < 0) -> 0
                        (currentAmount > totalAmount) -> totalAmount
                        else -> currentAmount
                    }
                    // Formats both numbers with the default locale's grouping, for example 1000
                    // and 2500 become "1,000/2,500" in an English locale.
                    val formatProgress = clampedAmount.let { amount ->
                        val amountString = "%,d".format(amount)
                        val totalAmountString = "%,d".format(totalAmount)
                        "$amountString/$totalAmountString"
                    }
                    // Integer percentage, truncated: 333 of 1000 gives 33, and 1000 of 1000 gives
                    // 100. A total of 0 gives 0, which avoids dividing by zero.
                    val progress = if (totalAmount > 0) {
                        (clampedAmount * 1.0 / totalAmount * 100.0).toInt()
                    } else {
                        0
                    }

                    // The item type and gift image URL are kept so the binder can choose between
                    // the bundled LIKE icon and the remote gift image.
                    MissionItemsProgressItem(
                        itemType = detail.type,
                        itemImageUrl = detail.gift?.imageUrl,
                        formatProgress,
                        progress,
                    )
                } ?: listOf()

                itemsAdapter.setRecyclerItem(results)
            }
        }
    }

    private fun showProfileDialog(userInfo: UserInfo) {
        // A row without a uid opens no profile.
        val memberUid = userInfo.uid ?: return
        val liveId = viewModel.liveId?.toString()
        // True only when the current speaker list holds this uid; a null list counts as not a
        // speaker.
        val isSpeaker = LiveServiceManager.getInstance().currentSpeaker.value
            ?.any { it.uid == memberUid } == true
        // Gifting is offered to a speaker when the room allows speakers to receive gifts, and
        // always to the room's owner (liveRoomInfo.user).
        val hasGift =
            (isSpeaker && liveRoomInfo.value?.allowSpeakerReceiveGift == true) ||
                    (memberUid == liveRoomInfo.value?.user?.uid)
        // memberUid is non-null here, so a missing guardian uid compares as false.
        val isGuardian = liveRoomInfo.value?.user?.guardian?.uid.let { memberUid == it }

        ProfileBottomSheetFragment.newInstance(
            uid = memberUid,
            displayName = userInfo.displayName,
            tagName = userInfo.tagName,
            profileImageUrl = userInfo.profileImageUrl,
            liveId = liveId,
            inRoomGift = hasGift,
            isRoomGuardian = isGuardian,
        ).let { profileBottomSheetFragment ->
            BottomBlankPopupDialogFragment(profileBottomSheetFragment).show(
                childFragmentManager,
                "ProfileBottomSheetPopupDialogFragment",
            )
        }
    }
}
