/*
 * Shows the people in a live room as a list with a role badge and per-row actions. onCreate reads
 * liveId and isOwner from the arguments and copies them into a ListenerViewModel that is shared at
 * activity scope. onViewCreated builds the adapter and subscribes to the LiveServiceManager
 * LiveData (room info, listeners, speakers, count); these feed the view model, whose listenerList
 * is pushed back into the adapter. Each row binding picks an avatar frame, name color and badge,
 * and wires a popup menu (report, mute, kick) and a profile sheet. Mute and kick go out through
 * WsClientManager only after a confirmation dialog.
 */
package lorleno.live_room.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lorleno.api_service.model.UserInfo
import lorleno.actions.Actions
import lorleno.auth.AuthService
import lorleno.live_player.work.LiveServiceManager
import lorleno.live_room.R
import lorleno.live_room.databinding.FragmentLiveListenerBinding
import lorleno.live_room.model.ListenerRecyclerViewItem
import lorleno.live_room.model.ListenerRecyclerViewType
import lorleno.live_room.viewHolder.ListenerItemViewHolder
import lorleno.live_room.viewModel.ListenerViewModel
import lorleno.profile.fragment.ProfileBottomSheetFragment
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.ui_components.fragment.BottomBlankPopupDialogFragment
import lorleno.ui_components.fragment.PopupMenuDialogFragment
import lorleno.ui_components.model.ItemPopupMenu
import lorleno.ui_components.view.ToolbarActions
import lorleno.utils.LeaderFrameUtils
import lorleno.websocket.WsClientManager

class LiveListenerFragment : BaseBindingFragment<FragmentLiveListenerBinding>() {
    private lateinit var listenerRecyclerViewAdapter: BaseRecyclerViewAdapter
    /**
     * Stays null only when the fragment has no arguments; a null liveId passed to newInstance
     * becomes -1 here.
     */
    private var liveId: BigInteger? = null
    /**
     * Set from the arguments; it also decides who gets the mute and kick items in a row's menu.
     */
    internal var isOwner: Boolean = false
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * liveId and isOwner.
     */
    val viewModel: ListenerViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ListenerViewModel::class.java)
    }

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLiveListenerBinding {
        return FragmentLiveListenerBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getString returns the default when the key is missing or holds null, so
            // newInstance(null) yields BigInteger("-1"); a non-numeric string throws
            // NumberFormatException.
            liveId = BigInteger(it.getString("liveId", "-1"))
            isOwner = it.getBoolean("isOwner", false)
        }
        // Written before onViewCreated calls getLiveCreator, which runs after the view model has
        // these values.
        viewModel.liveId = liveId
        viewModel.isOwner = isOwner
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewWithViewModel()
        // Runs after the observers are registered.
        viewModel.getLiveCreator()
    }

    private fun setupViews() {
        listenerRecyclerViewAdapter = BaseRecyclerViewAdapter(
            { viewType, root ->
                when (viewType) {
                    // Only TYPE_LISTENER gets a real row. Other types get an empty holder that
                    // setupViewHolderWithItem ignores.
                    ListenerRecyclerViewType.TYPE_LISTENER -> ListenerItemViewHolder(root)
                    else -> {
                        // A bare holder for any other view type, so the adapter never fails to
                        // create a row.
                        object : RecyclerView.ViewHolder(root) {}
                    }
                }
            },
            { viewHolder, viewItem, _ ->
                setupViewHolderWithItem(viewHolder, viewItem)
            },
        )

        // The adapter is created even when binding is null, so the listenerList observer can still
        // call setRecyclerItem on it.
        binding?.listenerRecycler?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = listenerRecyclerViewAdapter
        }
    }

    private fun setupViewWithViewModel() {
        val liveServiceManager = LiveServiceManager.getInstance()

        // Tied to viewLifecycleOwner, so these observers are removed when the view is destroyed
        // and added again if it is recreated.
        liveServiceManager.liveRoomInfo.observe(viewLifecycleOwner) { data ->
            data?.user?.let { userInfo ->
                viewModel.liveCreator(userInfo)
            }
        }

        // Each of these two observers pairs its new value with the other LiveData's current value,
        // so processUserInfo always gets both lists; the other one is null if it has not emitted
        // yet.
        liveServiceManager.currentListener.observe(viewLifecycleOwner) {
            viewModel.processUserInfo(
                members = it,
                speakers = liveServiceManager.currentSpeaker.value,
            )
        }

        liveServiceManager.currentSpeaker.observe(viewLifecycleOwner) {
            viewModel.processUserInfo(
                members = liveServiceManager.currentListener.value,
                speakers = it,
            )
        }
        liveServiceManager.currentListenerCount.observe(viewLifecycleOwner) {
            updateTitle(it)
        }

        // The view model's processed list is the only thing that feeds rows to the adapter.
        viewModel.listenerList.observe(viewLifecycleOwner) {
            listenerRecyclerViewAdapter.setRecyclerItem(it)
        }
    }

    private fun updateTitle(listenerCount: Int) {
        // If the parent fragment does not implement ToolbarActions, the count is dropped and no
        // title is set.
        val toolbarActions = parentFragment as? ToolbarActions ?: return
        // The string resource is used as a format pattern, e.g. a count of 12 fills its
        // placeholder with 12.
        val titleWithNumber = getString(R.string.live_listener_with_number).format(listenerCount)
        toolbarActions.setToolbarTitle(titleWithNumber)
    }

    private fun setupViewHolderWithItem(
        holder: RecyclerView.ViewHolder,
        viewItem: BaseRecyclerViewItem
    ) {
        // If the fragment has no activity, the row keeps whatever it showed before.
        val activity = activity ?: return
        when (holder) {
            is ListenerItemViewHolder -> {
                val item = viewItem as? ListenerRecyclerViewItem ?: return
                // True when this row's user is the guardian of the room creator.
                val isMyGuardian =
                    LiveServiceManager.getInstance().liveRoomInfo.value?.user?.guardian?.uid == item.user.uid
                val guardianFrame = LeaderFrameUtils.getLeaderFrame(activity, "user-guardian-frame")

                // Guardian frame first, then top, paid and level frames.
                val topFrame =
                    if (isMyGuardian && guardianFrame != null) {
                        guardianFrame
                    } else {
                        if (item.user.topFrame?.imageUrl != null) {
                            item.user.topFrame?.imageUrl
                        } else {
                            if (item.user.paidFrame?.imageUrl != null) {
                                item.user.paidFrame?.imageUrl
                            } else {
                                item.user.levelDetail?.tag?.frame?.imageUrl
                            }
                        }
                    }

                holder.ivAvatar.setImage(
                    context = activity,
                    avatarUrl = item.user.profileImageUrl,
                    badgeUrl = item.user.agency?.badgeUrl,
                    frameUrl = topFrame,
                )
                holder.tvDisplayName.text = item.user.displayName
                holder.tvDisplayName.setTextColor(
                    item.user.roomCommentStyle?.displayNameColor?.let {
                        try {
                            Color.parseColor(it)
                        } catch (e: Exception) {
                            null
                        }
                    } ?: ContextCompat.getColor(requireContext(), R.color.accent_font)
                )
                holder.tvTagLine.text = getString(R.string.tag_user_format).format(item.user.tagName)
                // Owner takes precedence over speaker, and listener is the fallback.
                holder.tvBadge.text = if (item.isOwner) holder.tvBadge.context.getString(R.string.live_role_owner) else if (item.isSpeaker) holder.tvBadge.context.getString(R.string.live_role_speaker) else holder.tvBadge.context.getString(R.string.live_role_listener)

                if (item.isMe) {
                    // INVISIBLE keeps the button's space, so a row for yourself lines up with the
                    // others.
                    holder.btnMoreOption.visibility = View.INVISIBLE
                } else {
                    holder.btnMoreOption.visibility = View.VISIBLE
                }

                // The listener is set again on every bind, so a recycled holder acts on its
                // current item.
                holder.btnMoreOption.setOnClickListener {
                    MainScope().launch(Dispatchers.Main) {
                        val items = arrayListOf<ItemPopupMenu>()
                        // With a null uid, items stays empty and no menu is shown.
                        item.user.uid?.let { uid ->
                            if (!item.isMe) {
                                val reportItem = ItemPopupMenu(
                                    menuTitle = activity.getString(R.string.live_room_report_this_user),
                                    onClickListener = {
                                        activity.startActivity(
                                            Actions.openReportIntent(
                                                context = activity,
                                                uid = uid,
                                                liveId = item.liveId.toString(),
                                                castId = null,
                                            )
                                        )
                                    },
                                    textColor = ContextCompat.getColor(
                                        requireContext(),
                                        lorleno.profile.R.color.accent_font_red,
                                    ),
                                )
                                items.add(reportItem)

                                // Unlike the check used for the frame, this one asks whether the
                                // current user is the creator's guardian.
                                val isMyGuardian = AuthService.myUID == LiveServiceManager.getInstance().liveRoomInfo.value?.user?.guardian?.uid
                                val isOwnerCreator = LiveServiceManager.getInstance().liveRoomInfo.value?.user?.uid == item.user.uid
                                val isManager = LiveServiceManager.getInstance().isManager()

                                // The owner can act on any other row. A guardian or a manager can
                                // act on anyone except the creator, so a manager opening the
                                // creator's row sees only Report.
                                if (isOwner || (isMyGuardian && !isOwnerCreator) || (isManager && !isOwnerCreator)) {
                                    // Inserted at index 0, so the menu reads Mute, Report, Kick.
                                    items.add(
                                        0, ItemPopupMenu(
                                            menuTitle = getString(lorleno.live_join_call.R.string.join_call_mute_action_title),
                                            onClickListener = {
                                                showMuteMemberDialog(item.user)
                                            }
                                        )
                                    )
                                    val kickItem = ItemPopupMenu(
                                        menuTitle = activity.getString(R.string.live_room_kick_user),
                                        onClickListener = {
                                            showKickUserDialog(uid)
                                        },
                                    )
                                    items.add(kickItem)
                                }

                            }
                        }

                        // Skipped when the fragment was detached while the coroutine waited to
                        // run, because showing a dialog would then fail.
                        if (items.isNotEmpty() && isAdded) {
                            PopupMenuDialogFragment(items).show(
                                activity.supportFragmentManager,
                                "ListenerPopupMenu"
                            )
                        }
                    }
                }

                val openProfileLister = View.OnClickListener {
                    val userInfo = LiveServiceManager.getInstance().liveRoomInfo.value?.user
                    val isCreator = userInfo?.uid == item.user.uid
                    val isSpeaker = LiveServiceManager.getInstance().currentSpeaker.value?.any { it.uid == item.user.uid } ?: false
                    // The creator can always see gift amounts. A speaker can see them only if the
                    // room allows speakers to receive gifts, and a listener never can.
                    val canViewDollar = if (isCreator) {
                        true
                    } else {
                        isSpeaker && LiveServiceManager.getInstance().liveRoomInfo.value?.allowSpeakerReceiveGift == true
                    }
                    // Same meaning as the frame check: the row user is the creator's guardian.
                    val isMyGuardian = item.user.uid == LiveServiceManager.getInstance().liveRoomInfo.value?.user?.guardian?.uid
                    val profileFragment = ProfileBottomSheetFragment.newInstance(
                        uid = item.user.uid ?: "",
                        displayName = item.user.displayName,
                        tagName = item.user.tagName,
                        profileImageUrl = item.user.profileImageUrl,
                        liveId = liveId.toString(),
                        inRoomGift = canViewDollar,
                        isRoomOwner = isCreator,
                        isRoomGuardian = isMyGuardian,
                    )
                    // Shown through childFragmentManager, so the sheet belongs to this fragment.
                    BottomBlankPopupDialogFragment(profileFragment).show(
                        childFragmentManager,
                        "ProfileBottomSheetPopupDialogFragment",
                    )
                }
                // The avatar, name and tag line all open the same profile sheet.
                holder.ivAvatar.setOnClickListener(openProfileLister)
                holder.tvDisplayName.setOnClickListener(openProfileLister)
                holder.tvTagLine.setOnClickListener(openProfileLister)
            }
        }
    }

    internal fun showKickUserDialog(uid: String) {
        // Unlike showMuteMemberDialog, this does not return early: the cast throws if the fragment
        // has no context or its context is not a FragmentActivity.
        val activity = context as FragmentActivity
        val dialog = AlertPopupDialogFragment.Builder(activity)
            .setMessage(getString(R.string.live_room_kick_user_detail))
            .setPositiveButton(R.string.confirm) { _, _ ->
                WsClientManager.kickJoinRoomMember(uid)
            }
            .setNegativeButton(R.string.cancel, null)
        dialog.show()
    }

    internal fun showMuteMemberDialog(userInfo: UserInfo) {
        // Returns without a dialog when the fragment is detached or the user has no uid.
        val activity = activity ?: return
        val uid = userInfo.uid ?: return
        // Confirming sends the mute request; Cancel only closes the dialog.
        AlertPopupDialogFragment.Builder(activity)
            .setMessage(getString(lorleno.live_join_call.R.string.join_call_request_kick_alert_title).format(userInfo.displayName))
            .setPositiveButton(lorleno.live_join_call.R.string.confirm) { _, _ ->
                WsClientManager.sendMuteMic(uid)
            }
            .setNegativeButton(lorleno.live_join_call.R.string.cancel) { _, _ ->
            }.show()
    }

    companion object {
        @JvmStatic
        fun newInstance(liveId: String?, isOwner: Boolean = false): LiveListenerFragment {
            // Passing values through arguments lets a fragment recreated by the system read them
            // again in onCreate.
            return LiveListenerFragment().apply {
                arguments = Bundle().apply {
                    putString("liveId", liveId)
                    putBoolean("isOwner", isOwner)
                }
            }
        }
    }
}
