/*
 * Shows a horizontal bar of users asking to join the call in a live room, and opens the full
 * request list or a user's profile from it. onCreate reads liveId and isOwner from the arguments
 * that newInstance writes. onViewCreated then builds the adapter, makes the root view clickable,
 * observes LiveServiceManager.requestCallMembers and calls getJoinCallMembers on the
 * activity-scoped view model. Each emitted member list becomes request-bar view items for the
 * adapter, and the root view's visibility depends on who is watching and whether the list is
 * empty. Avatar taps reach showProfileDialog, which works out gift and guardian flags from the
 * current speakers and room info.
 */
package lorleno.live_join_call.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.math.BigInteger
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import lorleno.api_service.model.UserInfo
import lorleno.auth.AuthService
import lorleno.live_join_call.R
import lorleno.live_join_call.databinding.FragmentJoinCallRequestBarBinding
import lorleno.live_join_call.model.LiveJoinCallItemType
import lorleno.live_join_call.model.LiveJoinCallUserItem
import lorleno.live_join_call.model.LiveJoinCallUserViewItem
import lorleno.live_join_call.viewHolder.LiveJoinCallRequestBarViewHolder
import lorleno.live_join_call.viewModel.LiveJoinCallViewModel
import lorleno.live_player.work.LiveServiceManager
import lorleno.profile.fragment.ProfileBottomSheetFragment
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.fragment.BottomBlankPopupDialogFragment
import lorleno.ui_components.fragment.BottomPopupDialogFragment
import lorleno.utils.StrFormatter

class LiveJoinCallRequestBarFragment : BaseBindingFragment<FragmentJoinCallRequestBarBinding>(), CoroutineScope {
    /**
     * Coroutines launched with the fragment as their CoroutineScope run on this Default-dispatcher
     * scope, not on a lifecycle scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private lateinit var adapter: BaseRecyclerViewAdapter
    /**
     * Holds -1 until onCreate parses the arguments, and keeps it when no arguments are set.
     */
    private var liveId: BigInteger = BigInteger("-1")
    /**
     * Scoped to the activity, so sibling fragments in the same activity share this view model; it
     * must not be read before the fragment is attached.
     */
    private val viewModel: LiveJoinCallViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LiveJoinCallViewModel::class.java)
    }
    /**
     * Passed on to the request list; the visibility check in setupViewWithViewModel uses
     * LiveServiceManager.isOwner instead.
     */
    private var isOwner: Boolean = false

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentJoinCallRequestBarBinding =
        FragmentJoinCallRequestBarBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Bundle.getString returns the "-1" default when the key is missing or newInstance
            // stored a null liveId.
            liveId = BigInteger(it.getString("liveId", "-1"))
            isOwner = it.getBoolean("isOwner", false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews must run before setupViewWithViewModel, because the observer can fire at once
        // and calls setRecyclerItem on the lateinit adapter.
        setupViews()
        setupActions()
        setupViewWithViewModel()

        viewModel.getJoinCallMembers()
    }

    private fun setupViews() {
        val context = this.context ?: return
        adapter = BaseRecyclerViewAdapter(
            { viewType, view ->
                when (viewType) {
                    // The request bar type matches the viewType that setupViewWithViewModel gives
                    // every LiveJoinCallUserViewItem; any other type gets an empty holder.
                    LiveJoinCallItemType.ITEM_LIVE_JOIN_CALL_REQUEST_BAR -> LiveJoinCallRequestBarViewHolder(view)
                    else -> object : RecyclerView.ViewHolder(view) {}
                }
            }, { viewHolder, viewItem, _ ->
                when (viewHolder) {
                    is LiveJoinCallRequestBarViewHolder -> {
                        when (viewItem) {
                            is LiveJoinCallUserViewItem -> viewItem.item?.let {
                                // The avatar and its click listener are bound only when both
                                // userInfo and profileImageUrl are non-null; any earlier
                                // image and listener on a reused holder are cleared first.
                                viewHolder.avatarImageView.setOnClickListener(null)
                                it.userInfo?.let { userInfo ->
                                    userInfo.profileImageUrl?.let { url ->
                                        viewHolder.avatarImageView.setImage(context, url, userInfo.agency?.badgeUrl)

                                        // The listener captures this binding's userInfo, so a tap
                                        // opens the profile of the user shown in the holder.
                                        viewHolder.avatarImageView.setOnClickListener {
                                            showProfileDialog(userInfo)
                                        }
                                    } ?: viewHolder.avatarImageView.setImage(context, null)
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }
        )

        // binding is nullable, so the RecyclerView is set up only while the view binding exists.
        binding?.joinCallRequestBarRv?.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
    }

    private fun setupActions() {
        // A tap anywhere on the bar opens the full request list; liveId goes as a string, so an
        // unset id arrives there as "-1".
        view?.setOnClickListener {
            val defaultExploreFragment = LiveJoinCallRequestListFragment.newInstance(liveId.toString(), isOwner)
            val popupDialogFragment = BottomPopupDialogFragment(
                getString(R.string.join_call_request_list_title),
                defaultExploreFragment
            )
            // Shown through childFragmentManager, which ties the popup to this fragment's
            // lifecycle.
            popupDialogFragment.show(childFragmentManager, "LiveJoinCallRequestListFragment")
        }
    }

    private fun setupViewWithViewModel() {
        val liveServiceManager = LiveServiceManager.getInstance()
        liveServiceManager.requestCallMembers.observe(viewLifecycleOwner) { members ->
            // The bar is shown only to the owner or to a user who is among the requesting members
            if (liveServiceManager.isOwner || members?.any { it.uid == AuthService.getMyUID() } == true) {
                // A null or empty list hides the bar even for the owner; for example, an owner
                // with 0 requests sees nothing.
                if (members?.isNotEmpty() == true) {
                    this.view?.visibility = View.VISIBLE
                    // The count shows the number of requesting members, formatted by
                    // StrFormatter.decimal.
                    binding?.joinCallRequestBarCountText?.text = StrFormatter.decimal(members.size)
                    val itemList = members.map {
                        val userItem = LiveJoinCallUserItem(it).apply {
                            // Each item gets a no-op click listener; avatar taps are handled by
                            // the binder in setupViews instead.
                            onClickListener = View.OnClickListener { }
                        }
                        LiveJoinCallUserViewItem(
                            LiveJoinCallItemType.ITEM_LIVE_JOIN_CALL_REQUEST_BAR,
                            userItem
                        )
                    }
                    // Every emission replaces the adapter's whole list rather than merging it with
                    // the previous one.
                    adapter.setRecyclerItem(itemList)
                } else {
                    this.view?.visibility = View.GONE
                }
            } else {
                this.view?.visibility = View.GONE
            }

        }
    }

    companion object {
        @JvmStatic
        fun newInstance(liveId: String?, owner: Boolean) = LiveJoinCallRequestBarFragment().apply {
            arguments = Bundle().apply {
                putString("liveId", liveId)
                putBoolean("isOwner", owner)
            }
        }
    }

    internal fun showProfileDialog(userInfo: UserInfo) {
        // A user without a uid opens no dialog.
        val uid = userInfo.uid ?: return

        val displayName = userInfo.displayName
        val name = userInfo.tagName
        val profileImageUrl = userInfo.profileImageUrl
        val liveId = liveId.toString()
        val currentSpeaker = LiveServiceManager.getInstance().currentSpeaker.value
        // A null speaker list counts as the target not speaking.
        val isTargetInSpeakers = currentSpeaker?.any { speaker -> speaker.uid == uid } ?: false
        val liveRoomInfo = LiveServiceManager.getInstance().liveRoomInfo.value
        // Gifting is allowed when the target is speaking and the room allows speakers to receive
        // gifts, or when the target is the room's user. A speaking target in a room where
        // allowSpeakerReceiveGift is false gets true only if it is also that user. Null room info
        // gives false.
        val isAbleToSendGift = (isTargetInSpeakers && liveRoomInfo?.allowSpeakerReceiveGift == true) || liveRoomInfo?.user?.uid == uid
        // isRoomGuardian is true only when the uid matches the room user's guardian uid; any null
        // along that chain gives false.
        val fragment: Fragment = ProfileBottomSheetFragment.newInstance(
            uid,
            displayName,
            name,
            profileImageUrl,
            liveId,
            inRoomGift = isAbleToSendGift,
            isRoomGuardian = uid == liveRoomInfo?.user?.guardian?.uid
        )
        val popupDialogFragment = BottomBlankPopupDialogFragment(fragment)
        // Uses a fixed tag on the child fragment manager.
        popupDialogFragment.show(childFragmentManager, "ProfileBottomSheetPopupDialogFragment")
    }
}
