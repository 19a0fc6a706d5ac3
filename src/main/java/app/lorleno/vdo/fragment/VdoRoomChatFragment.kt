/*
 * Shows a live room's chat list in a RecyclerView and keeps it pinned to the newest message while
 * the reader stays near the bottom. onViewCreated wires the list first, then subscribes to the
 * shared activity-scoped view model and the live service manager. The isAtBottom flag is written
 * by the scroll listener and the scroll-position observer, and read by the insert observer and the
 * chat-list observer. When the chat is empty, an owner info card is built from ownerInfo and
 * description instead. Profile taps open a bottom sheet whose permission flags come from the
 * current room and speaker state.
 */
package app.lorleno.vdo.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lorleno.vdo.adapter.VdoRoomRecyclerViewAdapter
import app.lorleno.vdo.databinding.FragmentVdoRoomChatBinding
import app.lorleno.vdo.viewModel.VdoRoomViewModel
import app.lorleno.vdo_player.work.VdoLiveServiceManager
import java.math.BigInteger
import lorleno.analytics.Analytics
import lorleno.auth.AuthService
import lorleno.live_player.work.LiveServiceManager
import lorleno.live_room.R
import lorleno.live_room.model.ChatInfoItem
import lorleno.profile.fragment.ProfileBottomSheetFragment
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.fragment.BottomBlankPopupDialogFragment

class VdoRoomChatFragment : BaseBindingFragment<FragmentVdoRoomChatBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(liveId: String?): VdoRoomChatFragment {
            return VdoRoomChatFragment().apply {
                this.arguments = Bundle().apply {
                    this.putString("liveId", liveId)
                }
            }
        }
    }

    /**
     * "-1" is kept when the argument is missing or null, because Bundle.getString with a default
     * returns that default in both cases.
     */
    private var liveId: BigInteger = BigInteger("-1")
    private var isAtBottom = true
    /**
     * Scoped to the activity, so the chat list and scroll requests are shared with other fragments
     * of the same activity.
     */
    private val viewModel: VdoRoomViewModel by lazy {
        ViewModelProvider(requireActivity()).get(VdoRoomViewModel::class.java)
    }

    /**
     * The adapter is a field and outlives the view, which is why setupRecyclerView unregisters the
     * previous data observer before adding a new one.
     */
    private val recyclerViewAdapter = VdoRoomRecyclerViewAdapter()
    private var liveLayoutManager = LinearLayoutManager(context)
    private var dataObserver: RecyclerView.AdapterDataObserver? = null

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVdoRoomChatBinding {
        return FragmentVdoRoomChatBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            liveId = BigInteger(it.getString("liveId", "-1"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupObserve()
    }

    private fun setupViews() {
        setupRecyclerView()

        binding?.apply {
            btnToBottom.setOnClickListener {
                // Jumps to the last item, for example index 41 of 42 items, and then hides the
                // button.
                liveRoomRecycler.smoothScrollToPosition(recyclerViewAdapter.itemCount - 1)
                it.visibility = View.GONE
            }
        }
    }

    private fun setupObserve() {
        // Skips every subscription when the fragment is no longer attached.
        context ?: return
        VdoLiveServiceManager.getInstance().requestCallMembers.observe(
            viewLifecycleOwner
        ) {
            // When no call requests are pending, the normal bottom padding is used; otherwise the
            // larger padding keeps the last messages clear of the request bar.
            if (it.isNullOrEmpty()) {
                binding?.liveRoomRecycler?.setPadding(
                    0,
                    0,
                    resources.getDimension(R.dimen.vdo_chat_padding_right).toInt(),
                    resources.getDimension(R.dimen.live_chat_padding_bottom_normal).toInt(),
                )
            } else {
                binding?.liveRoomRecycler?.setPadding(
                    0,
                    0,
                    resources.getDimension(R.dimen.vdo_chat_padding_right).toInt(),
                    resources.getDimension(R.dimen.live_chat_padding_bottom_with_bar).toInt(),
                )
            }
        }
        viewModel.chatList.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                this.recyclerViewAdapter.setRecyclerItem(list)
                // The jump-to-bottom button only appears when new items arrive while the reader
                // has scrolled up.
                binding?.btnToBottom?.visibility = if (isAtBottom) View.GONE else View.VISIBLE
            } else {
                this.recyclerViewAdapter.setRecyclerItem(arrayListOf())
            }
        }

        viewModel.scrollToPosition.observe(viewLifecycleOwner) { position ->
            if (position == -1) {
                isAtBottom = true
            } else {
                binding?.liveRoomRecycler?.scrollToPosition(position)
            }
        }

        viewModel.ownerInfo.observe(viewLifecycleOwner) {
            val currentMessage = viewModel.chatList.value
            // The info card replaces the list only while there are no chat messages, so it never
            // overwrites real chat. Both fields must be present, so whichever of the two observers
            // fires last builds the card.
            if (currentMessage.isNullOrEmpty()) {
                val info = viewModel.ownerInfo.value ?: return@observe
                val description = viewModel.description.value ?: return@observe
                val infoCard = arrayListOf<BaseRecyclerViewItem>()

                // The owner sees no card about themselves, and the list is then set to empty.
                if (info.uid != AuthService.getMyUID()) {
                    infoCard.add(
                        ChatInfoItem(
                            user = info,
                            messageType = "info",
                            message = description,
                        )
                    )
                }
                recyclerViewAdapter.setRecyclerItem(infoCard)
            }
        }

        // Mirrors the ownerInfo observer so the card appears no matter which of the two values
        // arrives second.
        viewModel.description.observe(viewLifecycleOwner) {
            val currentMessage = viewModel.chatList.value
            if (currentMessage.isNullOrEmpty()) {
                val info = viewModel.ownerInfo.value ?: return@observe
                val description = viewModel.description.value ?: return@observe
                val infoCard = arrayListOf<BaseRecyclerViewItem>()

                if (info.uid != AuthService.getMyUID()) {
                    infoCard.add(
                        ChatInfoItem(
                            user = info,
                            messageType = "info",
                            message = description,
                        )
                    )
                }
                recyclerViewAdapter.setRecyclerItem(infoCard)
            }
        }
    }

    private fun setupRecyclerView() {
        // Resets on each view creation so that a new view starts following the newest messages.
        isAtBottom = true
        recyclerViewAdapter.setLoadMoreOnClickListener {
            viewModel.getMoreChat()
        }
        recyclerViewAdapter.onProfileClickAction = { uid, displayName, tagName, profileImageUrl ->
            uid?.let {
                showProfileDialog(uid, displayName, tagName, profileImageUrl)
                Analytics.getInstance().logTapLiveChatProfile(uid)
            }
        }
        binding?.apply {
            liveLayoutManager = LinearLayoutManager(context)
            liveRoomRecycler.layoutManager = liveLayoutManager
            liveRoomRecycler.adapter = recyclerViewAdapter

            liveRoomRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Counts as bottom when the last visible position is within ten of the end,
                    // e.g. 85 first visible plus 6 children gives 91, which is at least 100 - 10.
                    isAtBottom = liveLayoutManager.childCount + liveLayoutManager.findFirstVisibleItemPosition() >= liveLayoutManager.itemCount - 10
                }
            })
        }

        // Captured by the observer, so it is reset each time the view is recreated.
        var skipSmoothScrollAtFirst = true
        dataObserver?.let { recyclerViewAdapter.unregisterAdapterDataObserver(it) }
        this.recyclerViewAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                if (isAtBottom) {
                    val lastItem = recyclerViewAdapter.itemCount - 1
                    // The first batch, usually the initial history load, jumps straight to the
                    // end; later inserts animate.
                    if (skipSmoothScrollAtFirst) {
                        binding?.liveRoomRecycler?.scrollToPosition(lastItem)
                        skipSmoothScrollAtFirst = false
                    } else {
                        binding?.liveRoomRecycler?.smoothScrollToPosition(lastItem)
                    }
                }
            }
        }.also { dataObserver = it })
    }

    private fun showProfileDialog(
        uid: String,
        displayName: String? = null,
        tagName: String? = null,
        profileImageUrl: String? = null
    ) {
        val liveRoomInfo = VdoLiveServiceManager.getInstance().liveRoomInfo.value
        val isHost = liveRoomInfo?.user?.uid == uid
        val liveId = liveId.toString()
        // Counts as a speaker only if the uid is in the current speaker list and the room allows
        // speakers to receive gifts.
        val isSpeaker = VdoLiveServiceManager.getInstance().currentSpeaker.value?.any {
            it.uid == uid && liveRoomInfo?.allowSpeakerReceiveGift == true
        } ?: false

        val isAllowUpgrade = isSpeaker || isHost
        val isGuardian = uid == liveRoomInfo?.user?.guardian?.uid
        val liveOwnerUid = liveRoomInfo?.user?.uid

        val fragment = ProfileBottomSheetFragment.newInstance(
            uid,
            displayName,
            tagName,
            profileImageUrl,
            liveId,
            inRoomGift = isAllowUpgrade,
            isRoomOwner = isHost,
            isRoomGuardian = isGuardian,
            isCanKick = liveOwnerUid == viewModel.myProfile.value?.uid ?: ""
        )
        // childFragmentManager ties the dialog to this fragment's lifecycle.
        BottomBlankPopupDialogFragment(fragment).show(
            childFragmentManager,
            "ProfileBottomSheetPopupDialogFragment"
        )
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Menu item ids are matched against the copy string resource id, so the context menu
            // must register its item with that id.
            R.string.copy -> {
                val clipboard: ClipboardManager? =
                    activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                // Copies the message the adapter recorded as selected when the menu was opened.
                val clip = ClipData.newPlainText("Comment Text", this.recyclerViewAdapter.selectedMessage)
                clipboard?.setPrimaryClip(clip)
            }
        }
        // The super result is returned even after handling copy, so the event is not reported as
        // consumed here.
        return super.onContextItemSelected(item)
    }
}
