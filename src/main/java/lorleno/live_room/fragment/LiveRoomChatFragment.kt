/*
 * Shows a live room's chat as a scrolling list, fed by an activity-scoped view model and a shared
 * live-service manager. The room id is read from the arguments in onCreate, then onViewCreated
 * wires the list before the observers. A scroll listener keeps the isAtBottom flag current. An
 * adapter observer reads that flag to decide whether new messages pull the list down, and the chat
 * observer uses it to show or hide the jump-to-bottom button. While no chat exists, an info row
 * about the room owner is built from the owner info and the description. Tapping a profile opens a
 * bottom sheet whose flags are derived from the current room state.
 */
package lorleno.live_room.fragment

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
import java.math.BigInteger
import lorleno.analytics.Analytics
import lorleno.auth.AuthService
import lorleno.live_player.work.LiveServiceManager
import lorleno.live_room.R
import lorleno.live_room.adapter.LiveRoomRecyclerViewAdapter
import lorleno.live_room.databinding.FragmentLiveRoomChatBinding
import lorleno.live_room.model.ChatInfoItem
import lorleno.live_room.viewModel.LiveRoomViewModel
import lorleno.profile.fragment.ProfileBottomSheetFragment
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.fragment.BottomBlankPopupDialogFragment

class LiveRoomChatFragment : BaseBindingFragment<FragmentLiveRoomChatBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(liveId: String?) =
            LiveRoomChatFragment().apply {
                arguments = Bundle().apply {
                    // Stored under the same key that onCreate reads back; a null id is stored as
                    // null.
                    putString("liveId", liveId)

                }
            }
    }

    /**
     * Stays -1 when the fragment has no arguments.
     */
    private var liveId: BigInteger = BigInteger("-1")
    /**
     * True while the list is within 10 items of its end, as computed in onScrolled; new messages
     * only auto-scroll while this holds.
     */
    private var isAtBottom = true


    /**
     * Scoped to the activity, so sibling fragments share this instance; it must not be read before
     * the fragment is attached.
     */
    private val viewModel: LiveRoomViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LiveRoomViewModel::class.java)
    }

    private val recyclerViewAdapter = LiveRoomRecyclerViewAdapter()

    /**
     * Replaced in setupRecyclerView before the scroll listener ever reads it.
     */
    private var liveLayoutManager = LinearLayoutManager(context)
    /**
     * Remembers the registered observer so a later setupRecyclerView, for example for a recreated
     * view, can unregister the old one before adding a new one.
     */
    private var dataObserver: RecyclerView.AdapterDataObserver? = null

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLiveRoomChatBinding {
        return FragmentLiveRoomChatBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

            // Bundle.getString returns the "-1" default both when the key is missing and when it
            // holds null, so a null id from newInstance also becomes -1; a non-numeric string
            // makes the BigInteger constructor throw.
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
        binding?.btnToBottom?.setOnClickListener {
            binding?.liveRoomRecycler?.smoothScrollToPosition(recyclerViewAdapter.itemCount - 1)
            // The button hides itself here, and the chat observer shows it again only while the
            // user is scrolled up.
            it.visibility = View.GONE
        }
    }

    private fun setupObserve() {
        // Skips all observers when the fragment has no context.
        context ?: return
        // The list's bottom padding follows whether call members exist: a null or empty list uses
        // the normal padding, any member switches to the larger padding.
        LiveServiceManager.instance.requestCallMembers.observe(viewLifecycleOwner) { members ->
            if (members == null || members.isEmpty()) {
                binding?.liveRoomRecycler?.setPadding(
                    0,
                    0,
                    resources.getDimension(R.dimen.live_chat_padding_right).toInt(),
                    resources.getDimension(R.dimen.live_chat_padding_bottom_normal).toInt()
                )
            } else {
                binding?.liveRoomRecycler?.setPadding(
                    0,
                    0,
                    resources.getDimension(R.dimen.live_chat_padding_right).toInt(),
                    resources.getDimension(R.dimen.live_chat_padding_bottom_with_bar).toInt()
                )
            }
        }

        viewModel.chatList.observe(viewLifecycleOwner) { chatList ->
            if (chatList.isNotEmpty()) {
                recyclerViewAdapter.setRecyclerItem(chatList)
                // The button appears only when new chat arrives while the user is away from the
                // bottom.
                binding?.btnToBottom?.visibility = if (isAtBottom) View.GONE else View.VISIBLE
            } else {
                recyclerViewAdapter.setRecyclerItem(arrayListOf())
            }
        }

        // A position of -1 jumps nowhere and instead re-arms isAtBottom, so the next insertion
        // scrolls down again.
        viewModel.scrollToPosition.observe(viewLifecycleOwner) { position ->
            if (position != -1) binding?.liveRoomRecycler?.scrollToPosition(position!!) else isAtBottom =
                true
        }

        // Acts only while no chat exists. It returns early until both owner info and description
        // are set, so whichever arrives second builds the row. If the owner is the signed-in user,
        // the list is set empty instead.
        viewModel.ownerInfo.observe(viewLifecycleOwner) {
            if (viewModel.chatList.value.isNullOrEmpty()) {
                val ownerInfoSafeList = arrayListOf<BaseRecyclerViewItem>()
                val ownerInfo = viewModel.ownerInfo.value ?: return@observe
                val ownerDescription = viewModel.description.value ?: return@observe
                if (ownerInfo.uid != AuthService.myUID) {
                    ownerInfoSafeList.add(
                        ChatInfoItem(
                            user = ownerInfo,
                            messageType = "info",
                            message = ownerDescription
                        )
                    )
                }
                recyclerViewAdapter.setRecyclerItem(
                    ownerInfoSafeList
                )
            }
        }

        // Mirrors the owner-info observer so the info row is built no matter which of the two
        // values arrives last.
        viewModel.description.observe(viewLifecycleOwner) {
            if (viewModel.chatList.value.isNullOrEmpty()) {
                val ownerInfoSafeList = arrayListOf<BaseRecyclerViewItem>()
                val ownerInfo = viewModel.ownerInfo.value ?: return@observe
                val ownerDescription = viewModel.description.value ?: return@observe
                if (ownerInfo.uid != AuthService.myUID) {
                    ownerInfoSafeList.add(
                        ChatInfoItem(
                            user = ownerInfo,
                            messageType = "info",
                            message = ownerDescription
                        )
                    )
                }
                recyclerViewAdapter.setRecyclerItem(
                    ownerInfoSafeList
                )
            }
        }
    }

    private fun setupRecyclerView() {
        // Captured by the adapter observer below: the first insertion jumps instantly to the end,
        // and every later one animates.
        var skipSmoothScrollAtFirst = true
        // Reset for each new view so the first batch of messages lands at the bottom.
        isAtBottom = true
        recyclerViewAdapter.setLoadMoreOnClickListener {
            viewModel.getMoreChat()
        }
        // Clicks without a uid are ignored; otherwise the profile sheet opens and the tap is
        // logged.
        recyclerViewAdapter.onProfileClickAction = { profileUID, displayName, tagName, profileImageUrl ->
            profileUID?.let {
                showProfileDialog(profileUID, displayName, tagName, profileImageUrl)
                Analytics.instance.logTapLiveChatProfile(profileUID)
            }
        }
        liveLayoutManager = LinearLayoutManager(context)
        binding?.liveRoomRecycler?.layoutManager = liveLayoutManager
        binding?.liveRoomRecycler?.adapter = recyclerViewAdapter
        binding?.liveRoomRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: 8 visible children starting at position 85 of 100 items gives 93 >= 90,
                // so true; starting at 80 gives 88, so false.
                isAtBottom =
                    liveLayoutManager.childCount + liveLayoutManager.findFirstVisibleItemPosition() >= liveLayoutManager.itemCount - 10
            }
        })

        // Scroll to bottom on chat update
        dataObserver?.let { recyclerViewAdapter.unregisterAdapterDataObserver(it) }
        // Runs only for insertions; other adapter changes do not scroll.
        recyclerViewAdapter.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                if (isAtBottom) {
                    val finalPosition = recyclerViewAdapter.itemCount - 1
                    if (skipSmoothScrollAtFirst) {
                        binding?.liveRoomRecycler?.scrollToPosition(finalPosition)
                        skipSmoothScrollAtFirst = false
                    } else {
                        binding?.liveRoomRecycler?.smoothScrollToPosition(finalPosition)
                    }
                }
            }
        }.also { dataObserver = it })
    }

    private fun showProfileDialog(
        profileUID: String,
        displayName: String? = null,
        tagName: String? = null,
        profileImageUrl: String? = null
    ) {
        // True when the tapped user owns the room.
        val isPresenterProfile =
            LiveServiceManager.instance.liveRoomInfo.value?.user?.uid == profileUID
        // Gifts are allowed for the owner, or for a current speaker when the room allows speakers
        // to receive gifts.
        val isSpeakerAllowToReceiveThemGift =
            (LiveServiceManager.instance.currentSpeaker.value?.find { it.uid == profileUID } != null &&
                    LiveServiceManager.instance.liveRoomInfo.value?.allowSpeakerReceiveGift == true) || isPresenterProfile
        val isGuardianProfile =
            LiveServiceManager.instance.liveRoomInfo.value?.user?.guardian?.uid == profileUID
        // Elvis binds tighter than ==, so a missing own profile compares the owner uid with ""
        // rather than with null.
        val isCurrentUserPresenter = LiveServiceManager.instance.liveRoomInfo.value?.user?.uid == viewModel.myProfile.value?.uid ?: ""
        val profileFragment = ProfileBottomSheetFragment.newInstance(
            uid = profileUID,
            displayName = displayName,
            tagName = tagName,
            profileImageUrl = profileImageUrl,
            liveId = liveId.toString(),
            inRoomGift = isSpeakerAllowToReceiveThemGift,
            isRoomOwner = isPresenterProfile,
            isRoomGuardian = isGuardianProfile,
            isCanKick = isCurrentUserPresenter
        )
        // Shown through the child fragment manager, so the popup is tied to this fragment.
        BottomBlankPopupDialogFragment(profileFragment)
            .show(childFragmentManager, "ProfileBottomSheetPopupDialogFragment")
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // Handles the item whose id equals the copy string resource; the text comes from the
        // adapter's selectedMessage.
        if (item.itemId == R.string.copy) {
            val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val clip = ClipData.newPlainText("Comment Text", recyclerViewAdapter.selectedMessage)
            clipboard?.setPrimaryClip(clip)
        }
        // Every item, including copy, is still passed on to the superclass, and its result is
        // returned.
        return super.onContextItemSelected(item)
    }
}
