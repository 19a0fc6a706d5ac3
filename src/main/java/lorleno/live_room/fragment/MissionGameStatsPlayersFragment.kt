/*
 * Shows the players who spent the most on the current mission, as a vertical list. When the view
 * is created, the fragment asks the activity-scoped view model to load spenders for the mission's
 * user id. It then builds the adapter and observes the spender list, mapping each entry into a
 * coin row. Tapping a row's avatar opens a profile bottom sheet; whether gifting is allowed there
 * is worked out from the current speakers and the live room info.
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
import lorleno.api_service.model.UserInfo
import lorleno.live_player.work.LiveServiceManager
import lorleno.live_room.databinding.FragmentMissionGameStatsPlayersBinding
import lorleno.live_room.model.LiveRoomRecyclerViewType
import lorleno.live_room.model.MissionPlayerCoinItem
import lorleno.live_room.viewHolder.MissionPlayerCoinItemViewHolder
import lorleno.live_room.viewModel.MissionViewModel
import lorleno.profile.fragment.ProfileBottomSheetFragment
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.fragment.BottomBlankPopupDialogFragment
import kotlin.jvm.JvmStatic

/**
 * Both constructor defaults point at the shared LiveData of the LiveServiceManager singleton. This
 * fragment only reads their current value at the moment of use and never observes them.
 */
class MissionGameStatsPlayersFragment(
    val liveRoomInfo: MutableLiveData<LiveRoomInfo> = LiveServiceManager.getInstance().liveRoomInfo,
    val missionDetail: MutableLiveData<MissionDetail> = LiveServiceManager.getInstance().missionDetail,
) : BaseBindingFragment<FragmentMissionGameStatsPlayersBinding>(), CoroutineScope by CoroutineScope(
    Dispatchers.Default
) {
    /**
     * Assigned in setupViews. It must be set before setupViewWithViewModel registers its observer,
     * because that observer writes into it.
     */
    private lateinit var baseAdapter: BaseRecyclerViewAdapter

    /**
     * Scoped to the host activity, so the spender list is shared with any other fragment of that
     * activity that uses MissionViewModel.
     */
    private val viewModel: MissionViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance(): MissionGameStatsPlayersFragment {
            return MissionGameStatsPlayersFragment()
        }
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMissionGameStatsPlayersBinding {
        return FragmentMissionGameStatsPlayersBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts only when a missionUserId is present. Results come back through
        // missionSpenders, not through a return value.
        missionDetail.value?.missionUserId?.let {
            val missionId = it
            viewModel.loadMissionTopSpenders(missionId)
        }

        // Keep this order: the adapter has to exist before the observer can deliver items to it.
        setupViews()
        setupViewWithViewModel()
    }

    private fun setupViews() {
        val context = this.context ?: return
        baseAdapter =
            BaseRecyclerViewAdapter({ type, v ->
                when (type) {
                    // item type of MissionPlayerCoinItem
                    LiveRoomRecyclerViewType.TYPE_MISSION_PLAYER_COIN -> MissionPlayerCoinItemViewHolder(
                        v
                    )

                    else -> object : RecyclerView.ViewHolder(v) {}
                }
            }, { holder, viewItem, position ->
                when (holder) {
                    is MissionPlayerCoinItemViewHolder -> if (viewItem is MissionPlayerCoinItem) {
                        holder.nameTextView.text = viewItem.displayName
                        // Coins are formatted with grouping separators in the default locale, so
                        // 1234567 shows as "1,234,567". Null coins leave the text null.
                        holder.coinTextView.text = viewItem.coins?.let { String.format("%,d", it) }
                        holder.avatarImageView.setAvatarImage(
                            context,
                            viewItem.profileImageUrl
                        )
                        // The click builds a UserInfo from the row's own fields, so the dialog
                        // needs no extra lookup.
                        holder.avatarImageView.setOnClickListener {
                            this.showProfileDialog(
                                UserInfo(
                                    uid = viewItem.uid,
                                    tagName = viewItem.tagName,
                                    displayName = viewItem.displayName,
                                    profileImageUrl = viewItem.profileImageUrl
                                )
                            )
                        }
                    }
                }
            })

        binding?.missionStatsPlayersItems?.let {
            it.adapter = baseAdapter
            it.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    private fun setupViewWithViewModel() {
        viewModel.missionSpenders.observe(viewLifecycleOwner) {
            // A null list clears the adapter to empty. totalSpending goes through BigDecimal to
            // BigInteger, which drops any fraction, so 12.9 becomes 12.
            baseAdapter.setRecyclerItem(it?.map { mission ->
                MissionPlayerCoinItem(
                    uid = mission.uid,
                    profileImageUrl = mission.profileImageUrl,
                    displayName = mission.displayName,
                    tagName = mission.tagName,
                    coins = mission.totalSpending?.toBigDecimal()?.toBigInteger()
                )
            } ?: emptyList())
        }
    }

    private fun showProfileDialog(user: UserInfo) {
        // Without a uid no dialog is shown.
        val userId = user.uid ?: return
        val username = user.displayName
        val tagName = user.tagName
        val avatar = user.profileImageUrl
        val liveId = viewModel.liveId?.toString()

        val currentSpeaker =
            LiveServiceManager.getInstance().currentSpeaker.value
                ?: emptyList()
        // Gifting inside the room is enabled in two cases: the user is a current speaker and the
        // room lets speakers receive gifts, or the user is the room's own user. For example, a
        // speaker in a room with allowSpeakerReceiveGift false gets false, unless they are the
        // room's user.
        val isOnMicAndAllowGift =
            (currentSpeaker.any { it.uid == userId } && liveRoomInfo.value?.allowSpeakerReceiveGift == true) || liveRoomInfo.value?.user?.uid == userId

        // If the room has no guardian, guardianId is null and isRoomGuardian is false, because
        // userId is non-null here.
        val guardianId = liveRoomInfo.value?.user?.guardian?.uid
        val fragment = ProfileBottomSheetFragment.newInstance(
            userId,
            username,
            tagName,
            avatar,
            liveId,
            inRoomGift = isOnMicAndAllowGift,
            isRoomGuardian = userId == guardianId
        )

        // Shown with childFragmentManager, so the popup belongs to this fragment rather than to
        // the activity.
        val blankPopup = BottomBlankPopupDialogFragment(fragment)
        blankPopup.show(childFragmentManager, "ProfileBottomSheetPopupDialogFragment")
    }
}
