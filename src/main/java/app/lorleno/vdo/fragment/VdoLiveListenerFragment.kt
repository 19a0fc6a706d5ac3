/*
 * Lists the members of a live room and offers per-user actions on each row. The factory puts a
 * live id and an owner flag into arguments, which onCreate copies into an activity-scoped
 * ListenerViewModel. onViewCreated builds the adapter first, because the observers set up next
 * write into that lateinit adapter. It then subscribes to the live service manager's room info,
 * listener, speaker and count LiveData, forwards listener and speaker data to the view model, and
 * renders the view model's listenerList. Row binding picks an avatar frame, a name colour and a
 * role badge, and wires a popup menu and a profile sheet.
 */
package app.lorleno.vdo.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lorleno.vdo.databinding.FragmentVdoListenerBinding
import app.lorleno.vdo_player.work.VdoLiveServiceManager
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lorleno.actions.Actions
import lorleno.api_service.model.UserInfo
import lorleno.auth.AuthService
import lorleno.live_room.R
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

class VdoLiveListenerFragment : BaseBindingFragment<FragmentVdoListenerBinding>() {
  private lateinit var listenerRecyclerViewAdapter: BaseRecyclerViewAdapter
  /**
   * Stays null when the fragment has no arguments; otherwise it holds the parsed id, or -1 when
   * the key is absent.
   */
  private var liveId: BigInteger? = null
  /**
   * Read later by the popup menu, where true alone is enough to offer mute and kick.
   */
  var isOwner: Boolean = false
  /**
   * Scoped to the host activity, so every fragment in that activity shares this view model, and
   * onCreate overwrites any liveId and isOwner set earlier.
   */
  val viewModel by lazy {
    ViewModelProvider(requireActivity())[ListenerViewModel::class.java]
  }

  companion object {
    @JvmStatic
    fun newInstance(liveId: String, isOwner: Boolean = false) =
      VdoLiveListenerFragment().apply {
        // These keys must match the ones read back in onCreate.
        arguments = Bundle().apply {
          putString("liveId", liveId)
          putBoolean("isOwner", isOwner)
        }
      }
  }

  override fun onInflateViewBinding(
    inflater: LayoutInflater, container: ViewGroup?
  ): FragmentVdoListenerBinding? {
    return FragmentVdoListenerBinding.inflate(inflater, container, false)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      // BigInteger throws NumberFormatException if the stored string is not a decimal integer; the
      // "-1" default only covers a missing key.
      liveId = BigInteger(it.getString("liveId", "-1"))
      isOwner = it.getBoolean("isOwner", false)
    }
    // Copied even when arguments were null, in which case the view model gets null and false.
    viewModel.liveId = liveId
    viewModel.isOwner = isOwner
  }

  override fun onViewCreated(
    view: View, savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
    // Must follow setupViews, since the listenerList observer calls the lateinit adapter.
    setupViewWithViewModel()
    // Called after the observers are registered, so the observers are already in place when it
    // runs.
    viewModel.getLiveCreator()
  }

  private fun setupViews() {
    // The first lambda builds holders by view type; the second binds each item through
    // setupViewHolderWithItem.
    listenerRecyclerViewAdapter = BaseRecyclerViewAdapter(
      { viewType, view ->
        when (viewType) {
          // Only the listener view type gets a listener row; any other type gets an empty holder that binding
          // leaves untouched.
          ListenerRecyclerViewType.TYPE_LISTENER -> {
            return@BaseRecyclerViewAdapter ListenerItemViewHolder(view)
          }

          else -> {
            return@BaseRecyclerViewAdapter object : RecyclerView.ViewHolder(view) {

            }
          }
        }
      },
      { viewHolder, viewItem, _ -> setupViewHolderWithItem(viewHolder, viewItem) }
    )

    // If binding is null, the adapter is never attached to a view.
    binding?.listenerRecycler?.apply {
      layoutManager = LinearLayoutManager(activity)
      adapter = listenerRecyclerViewAdapter
    }
  }

  private fun setupViewWithViewModel() {
    // Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed, even
    // though the manager is a singleton.
    VdoLiveServiceManager.instance.run {
      liveRoomInfo.observe(viewLifecycleOwner) { liveInfo ->
        liveInfo?.user?.let { viewModel.liveCreator(it) }
      }
      // Each of these two observers passes the other stream's current value, so a change on either
      // side reprocesses both lists together.
      currentListener.observe(viewLifecycleOwner) { listener ->
        viewModel.processUserInfo(listener, currentSpeaker.value)
      }
      currentSpeaker.observe(viewLifecycleOwner) { speaker ->
        viewModel.processUserInfo(currentListener.value, speaker)
      }
      currentListenerCount.observe(viewLifecycleOwner) { count ->
        updateTitle(count)
      }
    }
    viewModel.listenerList.observe(viewLifecycleOwner) {
      listenerRecyclerViewAdapter.setRecyclerItem(it)
    }
  }

  /**
   * Only a parent that implements ToolbarActions gets a title; for a count of 12, the count is
   * formatted into the live_listener_with_number string.
   */
  private fun updateTitle(count: Int) {
    (parentFragment as? ToolbarActions)?.setToolbarTitle(
      String.format(
        getString(R.string.live_listener_with_number),
        count
      )
    )
  }

  private fun setupViewHolderWithItem(viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem) {
    // Binding is skipped while the fragment is detached from an activity.
    val activity = activity ?: return
    when (viewHolder) {
      is ListenerItemViewHolder -> {
        val item = viewItem as? ListenerRecyclerViewItem ?: return
        // Compares the room creator's guardian with this row's user; two null uids also compare
        // equal.
        val isGuardian = VdoLiveServiceManager.instance.liveRoomInfo.value?.user?.guardian?.uid == item.user.uid
        // The guardian frame wins; otherwise fall back to top, paid, then level frame.
        var leaderFrameUrl = LeaderFrameUtils.getLeaderFrame(activity, "user-guardian-frame")
        // The empty branch keeps the guardian frame fetched above.
        if (isGuardian && leaderFrameUrl != null) {
        } else {
          // Frame priority is top, then paid, then level tag; a user with only a level frame gets
          // that one, and a user with none gets null.
          leaderFrameUrl = if (item.user.topFrame?.imageUrl != null) {
            item.user.topFrame?.imageUrl
          } else if (item.user.paidFrame?.imageUrl != null) {
            item.user.paidFrame?.imageUrl
          } else if (item.user.levelDetail?.tag?.frame?.imageUrl != null) {
            item.user.levelDetail?.tag?.frame?.imageUrl
          } else null
        }
        viewHolder.ivAvatar.setImage(
          activity,
          item.user.profileImageUrl,
          item.user.agency?.badgeUrl,
          leaderFrameUrl
        )
        viewHolder.tvDisplayName.text = item.user.displayName
        val colorStr: String? = item.user.roomCommentStyle?.displayNameColor
        // A null, empty or unparseable colour string, for example "blue-ish", falls back to
        // accent_font; "#FF0000" parses to red.
        val color =
          if (!colorStr.isNullOrEmpty()) {
            try {
              Color.parseColor(colorStr)
            } catch (ex: Exception) {
              ContextCompat.getColor(requireContext(), R.color.accent_font)
            }
          } else {
            ContextCompat.getColor(requireContext(), R.color.accent_font)
          }
        viewHolder.tvDisplayName.setTextColor(color)
        viewHolder.tvTagLine.text = String.format(getString(R.string.tag_user_format), item.user.tagName)
        // Owner wins over speaker, so an owner who is also speaking is shown with the owner badge.
        viewHolder.tvBadge.text = when {
          item.isOwner -> {
            viewHolder.tvBadge.context.getString(R.string.live_role_owner)
          }

          item.isSpeaker -> {
            viewHolder.tvBadge.context.getString(R.string.live_role_speaker)
          }

          else -> {
            viewHolder.tvBadge.context.getString(R.string.live_role_listener)
          }
        }
        viewHolder.btnMoreOption.apply {
          // INVISIBLE rather than GONE keeps the row layout the same for the current user's own
          // row.
          visibility = if (item.isMe) View.INVISIBLE else View.VISIBLE
          setOnClickListener {
            MainScope().launch(Dispatchers.Main) {
              val listOfActions = mutableListOf<ItemPopupMenu>()
              // The run block lets the early returns skip every action; with isMe or a null uid
              // the list stays empty and no popup opens.
              run {
                if (item.isMe) return@run
                val uid = item.user.uid ?: return@run
                listOfActions.add(
                  ItemPopupMenu(
                    menuTitle = activity.getString(R.string.live_room_report_this_user),
                    onClickListener = {
                      activity.startActivity(
                        Actions.openReportIntent(
                          activity,
                          uid,
                          item.liveId.toString(),
                          null
                        )
                      )
                    },
                    textColor = ContextCompat.getColor(
                      requireContext(),
                      lorleno.profile.R.color.accent_font_red
                    )
                  )
                )
                // True when the signed-in user is the guardian of the room creator.
                val isMyGuardian = AuthService.getMyUID() ==
                    VdoLiveServiceManager.instance.liveRoomInfo.value?.user?.guardian?.uid
                // Here isMyself means the row's user is the room creator, unlike the isMyself flag
                // on the item.
                val isMyself =
                  VdoLiveServiceManager.instance.liveRoomInfo.value?.user?.uid == item.user.uid
                val isManager = VdoLiveServiceManager.instance.isManager()
                // Owners may act on anyone; guardians and managers may not act on the creator. An
                // owner sees mute first at index 0, then report, then kick.
                if (isOwner || (isMyGuardian && !isMyself) || (isManager && !isMyself)) {
                  listOfActions.add(
                    0,
                    ItemPopupMenu(
                      menuTitle = getString(lorleno.live_join_call.R.string.join_call_mute_action_title),
                      onClickListener = {
                        showMuteMemberDialog(item.user)
                      }
                    )
                  )
                  listOfActions.add(
                    ItemPopupMenu(
                      menuTitle = activity.getString(R.string.live_room_kick_user),
                      onClickListener = {
                        showKickUserDialog(uid)
                      }
                    )
                  )
                }
              }
              // The isAdded check keeps the menu from being shown once the fragment has been
              // removed from its activity.
              if (listOfActions.isNotEmpty() && isAdded) {
                PopupMenuDialogFragment(listOfActions)
                  .show(activity.supportFragmentManager, "ListenerPopupMenu")
              }
            }
          }
        }
        // One listener is shared by the avatar, name and tag line, so a tap on any of them opens
        // the same profile.
        val callback = View.OnClickListener {
          val isMyself =
            VdoLiveServiceManager.instance.liveRoomInfo.value?.user?.uid == item.user.uid
          val roomInfo = VdoLiveServiceManager.instance.liveRoomInfo.value
          val speaker =
            VdoLiveServiceManager.instance.currentSpeaker.value?.any { it.uid == item.user.uid } ?: false
          // Gifting is allowed for the room creator, or for a current speaker when the room
          // permits speaker gifts.
          val canGift = (speaker && roomInfo?.allowSpeakerReceiveGift == true) || isMyself
          var fragment: Fragment = ProfileBottomSheetFragment.newInstance(
            item.user.uid ?: "",
            item.user.displayName,
            item.user.tagName,
            item.user.profileImageUrl,
            liveId.toString(),
            null,
            canGift,
            isMyself,
            item.user.uid == roomInfo?.user?.guardian?.uid
          )
          // The profile sheet is wrapped in a popup container and shown through the child fragment
          // manager.
          fragment = BottomBlankPopupDialogFragment(fragment = fragment)
          fragment.show(
            childFragmentManager,
            "ProfileBottomSheetPopupDialogFragment"
          )
        }
        viewHolder.ivAvatar.setOnClickListener(callback)
        viewHolder.tvDisplayName.setOnClickListener(callback)
        viewHolder.tvTagLine.setOnClickListener(callback)
      }

      else -> {

      }
    }
  }

  /**
   * On confirm, a kick request for the uid goes out through WsClientManager; cancel only closes
   * the dialog.
   */
  fun showKickUserDialog(uid: String) {
    AlertPopupDialogFragment.Builder(this.context as FragmentActivity)
      .setMessage(getString(R.string.live_room_kick_user_detail))
      .setPositiveButton(
        R.string.confirm,
        positiveOnClick = DialogInterface.OnClickListener { _, _ ->
          WsClientManager.kickJoinRoomMember(uid)
        }
      )
      .setNegativeButton(R.string.cancel, null)
      .show()
  }

  /**
   * Does nothing when detached or when the user has no uid; on confirm it sends a mute-mic request
   * for that uid.
   */
  fun showMuteMemberDialog(userInfo: UserInfo) {
    val activity = activity ?: return
    val uid = userInfo.uid ?: return
    AlertPopupDialogFragment.Builder(activity)
      .setMessage(
        String.format(
          getString(lorleno.live_join_call.R.string.join_call_request_kick_alert_title),
          userInfo.displayName
        )
      )
      .setPositiveButton(
        lorleno.live_join_call.R.string.confirm,
        positiveOnClick = DialogInterface.OnClickListener { _, _ ->
          WsClientManager.sendMuteMic(uid)
        }
      )
      .setNegativeButton(lorleno.live_join_call.R.string.cancel) { _, _ ->

      }
      .show()
  }

}
