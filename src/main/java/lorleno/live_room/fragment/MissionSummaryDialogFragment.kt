/*
 * Shows a full-screen mission summary dialog with the mission image, title and content, up to
 * three rewarded users, and a horizontal row of supporter avatars. The newInstance factory puts
 * every input into the fragment's arguments bundle. onCreate copies those values into the public
 * fields, and onViewCreated later reads the fields to fill the bound layout. So the fields hold
 * real data only once onCreate has run, which the fragment lifecycle does before the view is
 * created. The isOwner flag only decides which of two text views shows the content.
 */
package lorleno.live_room.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lorleno.api_service.model.UserInfo
import lorleno.live_room.R
import lorleno.live_room.databinding.FragmentMissionSummaryPopupBinding
import lorleno.live_room.model.LiveRoomRecyclerViewType
import lorleno.live_room.model.MissionSupporterItem
import lorleno.live_room.viewHolder.MissionSupporterItemViewHolder
import lorleno.live_room.viewModel.MissionViewModel
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.view.AvatarView
import lorleno.utils.ImageLoader

class MissionSummaryDialogFragment: BaseBindingDialogFragment<FragmentMissionSummaryPopupBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(
            title: String,
            imageUrl: String,
            content: String,
            rewardedUser: List<UserInfo>,
            supportUser: List<UserInfo>,
            isOwner: Boolean
        ): MissionSummaryDialogFragment {
            val fragment = MissionSummaryDialogFragment()
            // The keys written here must match the ones read back in onCreate. Because the values
            // sit in the arguments bundle, they are kept when the system recreates the fragment.
            // The user lists are stored as parcelable arrays.
            val args = Bundle().apply {
                putString("title", title)
                putString("imageUrl", imageUrl)
                putString("content", content)
                putParcelableArray("rewardedUser",  rewardedUser.toTypedArray())
                putParcelableArray("supportUser", supportUser.toTypedArray())
                putBoolean("isOwner", isOwner)
            }
            fragment.arguments = args
            return fragment
        }
    }

    var viewModel: MissionViewModel? = null
    private lateinit var supportRecyclerViewAdapter: BaseRecyclerViewAdapter

    /**
     * These empty defaults stay in place when the fragment has no arguments bundle. Otherwise
     * onCreate replaces them.
     */
    var title = ""
    var imageUrl = ""
    var content = ""
    var rewardedUser = arrayOf<UserInfo>()
    var supportUser = arrayOf<UserInfo>()
    var isOwner: Boolean = false

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMissionSummaryPopupBinding {
        return FragmentMissionSummaryPopupBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(MissionViewModel::class.java)

        val args: Bundle? = arguments
        args?.let {
            title = it.getString("title", "")
            imageUrl = it.getString("imageUrl", "")
            content = it.getString("content", "")
            // Each parcelable is cast to UserInfo, so an array holding any other type throws
            // ClassCastException. A missing key gives an empty array instead of null.
            rewardedUser = it.getParcelableArray("rewardedUser")?.map { parcelable -> parcelable as UserInfo }?.toTypedArray() ?: arrayOf()
            supportUser = it.getParcelableArray("supportUser")?.map { parcelable -> parcelable as UserInfo }?.toTypedArray() ?: arrayOf()
            isOwner = it.getBoolean("isOwner", false)
        }
    }

    /**
     * Stretches the dialog window to fill the screen in both directions. onViewCreated applies the
     * same size again before it sets the background.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)

        binding?.apply {
            btnClose.setOnClickListener { dismiss() }

            // All three rewarded slots start hidden, and only a slot that receives a user is shown
            // again. For example, two rewarded users make slots 1 and 2 visible and leave slot 3
            // gone. Users at index 3 or higher are ignored.
            layoutRewarded1.visibility = View.GONE
            layoutRewarded2.visibility = View.GONE
            layoutRewarded3.visibility = View.GONE
            // When the fragment has no context, this block is skipped, so the image, rewarded
            // users and supporter list stay unset. The title and content below are still filled.
            // Inside the block, this refers to the Context.
            context?.run {
                ImageLoader.setImage(this, imageUrl, ivMission)

                rewardedUser.forEachIndexed { index, userInfo ->
                    when (index) {
                        0 -> { setRewardedUser(this, userInfo, avaRewarded1, tvRewarded1, layoutRewarded1) }
                        1 -> { setRewardedUser(this, userInfo, avaRewarded2, tvRewarded2, layoutRewarded2) }
                        2 -> { setRewardedUser(this, userInfo, avaRewarded3, tvRewarded3, layoutRewarded3) }
                    }
                }

                // INVISIBLE rather than GONE, so the supporter section keeps its space in the
                // layout when there are no supporters.
                if (supportUser.isEmpty()) {
                    decor3.visibility = View.INVISIBLE
                    decor4.visibility = View.INVISIBLE
                    tvSupporter.visibility = View.INVISIBLE
                    rvSupporter.visibility = View.INVISIBLE
                } else {
                    decor3.visibility = View.VISIBLE
                    decor4.visibility = View.VISIBLE
                    tvSupporter.visibility = View.VISIBLE
                    rvSupporter.visibility = View.VISIBLE

                    // Only TYPE_MISSION_SUPPORTER gets a bound supporter holder. Any other type
                    // gets an empty holder that the binder skips.
                    supportRecyclerViewAdapter = BaseRecyclerViewAdapter(
                        { viewType, parent ->
                            when (viewType) {
                                // view type of supporter items
                                LiveRoomRecyclerViewType.TYPE_MISSION_SUPPORTER -> MissionSupporterItemViewHolder(parent)
                                else -> object : RecyclerView.ViewHolder(parent) {}
                            }
                        },
                        { viewHolder, viewItem, index ->
                            when (viewHolder) {
                                is MissionSupporterItemViewHolder -> {
                                    // The cast assumes every item bound to a supporter holder is a
                                    // MissionSupporterItem. The list built below contains only
                                    // such items.
                                    val item = viewItem as MissionSupporterItem
                                    viewHolder.profileImageView.setAvatarImage(this, item.profileImageUrl)
                                }
                                else -> {}
                            }
                        }
                    )
                    // Each supporter becomes one item that carries only its profile image URL, in
                    // the same order as the supportUser array.
                    val list = supportUser.map {
                        MissionSupporterItem(
                            it.profileImageUrl,
                        )
                    }
                    supportRecyclerViewAdapter.setRecyclerItem(list)
                    rvSupporter.adapter = supportRecyclerViewAdapter
                    rvSupporter.layoutManager = LinearLayoutManager(
                        rvSupporter.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    // With no item animator, the row shows no change or move animations.
                    rvSupporter.itemAnimator = null
                }
            }
            tvTitle.text = title
            // Exactly one of the two content views is visible: the owner view when isOwner is
            // true, otherwise the regular one. The other view is GONE so it takes no space.
            if (isOwner) {
                tvContentOwner.text = content
                tvContentOwner.visibility = View.VISIBLE
                tvContent.visibility = View.GONE
            } else {
                tvContent.text = content
                tvContentOwner.visibility = View.GONE
                tvContent.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fills one rewarded slot with the user's avatar and display name, then makes the slot
     * visible. Each view parameter is nullable, and a null view is simply skipped without stopping
     * the other updates.
     */
    private fun setRewardedUser(context: Context, userInfo: UserInfo, avatar: AvatarView?, tv: TextView?, layout: View?) {
        avatar?.setAvatarImage(context, userInfo.profileImageUrl)
        tv?.text = userInfo.displayName
        layout?.visibility = View.VISIBLE
    }
}
