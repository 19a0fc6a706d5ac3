/*
 * Shows a bottom-sheet profile card for one user, identified by uid, and offers follow, gift,
 * report, block and kick actions for that user. newInstance packs the inputs into arguments, and
 * onCreate copies them into ProfileInfoViewModel. onViewCreated then wires the views, click
 * actions and LiveData observers before it asks the view models to load the profile and the follow
 * state. Both view models come from the host activity when it implements the matching owner
 * interface, so the sheet and the activity share their state; otherwise they are scoped to this
 * fragment. The block menu item is built last, and its title and action follow a Room query of the
 * block table.
 */
package lorleno.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import java.math.BigInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import lorleno.actions.Actions
import lorleno.analytics.Analytics
import lorleno.api_service.model.FandomPin
import lorleno.api_service.model.GiftItem
import lorleno.auth.AuthService
import lorleno.blockuser.fragment.BlockUserDialogFragment
import lorleno.gift_picker.fragment.GiftSelectorDialogFragment
import lorleno.profile.R
import lorleno.profile.databinding.FragmentProfileBottomSheetBinding
import lorleno.profile.viewModel.ProfileFollowViewModel
import lorleno.profile.viewModel.ProfileFollowViewModelOwner
import lorleno.profile.viewModel.ProfileInfoViewModel
import lorleno.profile.viewModel.ProfileInfoViewModelOwner
import lorleno.roomdb.block.BlockUserDatabase
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.ui_components.fragment.BottomBlankPopupDialogFragment
import lorleno.ui_components.fragment.PopupMenuDialogFragment
import lorleno.ui_components.model.ItemPopupMenu
import lorleno.ui_components.view.ToolbarActions
import lorleno.utils.ImageLoader
import lorleno.utils.LeaderFrameUtils
import lorleno.utils.StrFormatter
import lorleno.websocket.WsClientManager

/**
 * Serves as its own CoroutineScope by handing out the context of coroutineScope, so anything
 * launched on this fragment runs on Dispatchers.Default.
 */
class ProfileBottomSheetFragment : BaseBindingFragment<FragmentProfileBottomSheetBinding>(), CoroutineScope {

    companion object {
        /**
         * The keys written here must match the ones onCreate reads; null strings are stored as
         * null, and the four flags default to false.
         */
        @JvmStatic
        fun newInstance(
            uid : String,
            displayName: String? = null,
            tagName: String? = null,
            profileImageUrl: String? = null,
            liveId: String? = null,
            castId: String? = null,
            inRoomGift: Boolean = false,
            isRoomOwner: Boolean = false,
            isRoomGuardian: Boolean = false,
            isCanKick: Boolean = false
        ) = ProfileBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString("uid", uid)
                putString("displayName", displayName)
                putString("tagName", tagName)
                putString("profileImageUrl", profileImageUrl)
                putString("liveId", liveId)
                putString("castId", castId)
                putBoolean("inRoomGift", inRoomGift)
                putBoolean("isRoomOwner", isRoomOwner)
                putBoolean("isRoomGuardian", isRoomGuardian)
                putBoolean("isCanKick", isCanKick)
            }
        }
    }

    /**
     * Backs coroutineContext below; it is created with the fragment and is not tied to the view
     * lifecycle.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * Both view models are assigned in onCreate, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ProfileInfoViewModel
    private lateinit var followViewModel: ProfileFollowViewModel

    /**
     * Assigned only in setupBlockMenuList at the end of onViewCreated; showOptionMenu reads it, so
     * the report menu can work only after the view has been created.
     */
    private lateinit var menuBlockItem: ItemPopupMenu

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentProfileBottomSheetBinding {
        return FragmentProfileBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An activity that implements ProfileInfoViewModelOwner supplies a shared model; otherwise
        // ViewModelProvider(this) creates one that lives as long as this fragment.
        viewModel = (activity as? ProfileInfoViewModelOwner)?.profileInfoViewModel
            ?: ViewModelProvider(this).get(ProfileInfoViewModel::class.java)
        followViewModel = (activity as? ProfileFollowViewModelOwner)?.profileFollowViewModel
            ?: ViewModelProvider(this).get(ProfileFollowViewModel::class.java)

        // With no arguments nothing is overwritten, so a shared activity model keeps whatever uid
        // and flags it already held.
        arguments?.let {
            viewModel.uid = it.getString("uid")
            viewModel.liveId = it.getString("liveId")
            viewModel.castId = it.getString("castId")
            // postValue delivers on the main thread later, so the observers registered in
            // onViewCreated still receive these seed values before the profile load replaces them.
            viewModel.displayName.postValue(it.getString("displayName"))
            viewModel.tagName.postValue(it.getString("tagName"))
            viewModel.profileImageUrl.postValue(it.getString("profileImageUrl"))
            // These flags drive the gift button in setupActions, the frame choice in
            // updateFrameUrl, the guardian slot and the kick option; they are read once the view
            // exists.
            viewModel.inRoomGift = it.getBoolean("inRoomGift", false)
            viewModel.isRoomOwner = it.getBoolean("isRoomOwner", false)
            viewModel.isRoomGuardian = it.getBoolean("isRoomGuardian", false)
            viewModel.isCanKick = it.getBoolean("isCanKick", false)
        }

        // When the parent is not a ToolbarActions, nothing closes the sheet here, and
        // onViewCreated still runs with a null uid.
        if (viewModel.uid == null) {
            // No user to show, close the popup
            (parentFragment as? ToolbarActions)?.dismissPopup()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before loadProfile and getIsFollowing run, so the first results
        // reach the views instead of being missed.
        setupViews()
        setupActions()
        setupViewWithViewModel()
        viewModel.loadProfile()
        // Only another user's follow state is fetched; the viewer's own profile needs no request.
        if (viewModel.uid != AuthService.myUID) {
            viewModel.uid?.let {
                followViewModel.getIsFollowing(it)
            }
        } else {
            // Settles the follow buttons right away, because no isFollowing update will arrive to
            // trigger it.
            updateFollowActionUi()
        }
        setupBlockMenuList()
    }

    private fun setupViews() {
        binding?.profileSheetAvatarImage?.setOnClickListener {
            viewModel.uid?.let {
                openProfileView(it)
            }
        }

        // People cannot report themselves, so the report/options button shows only on other users'
        // profiles.
        if (viewModel.isMyProfile) {
            binding?.btnReport?.visibility = View.GONE
        } else {
            binding?.btnReport?.visibility = View.VISIBLE
        }

        // Applies the guardian frame at once when the viewed user is the room guardian; otherwise
        // nothing changes until frameUrl emits.
        updateFrameUrl(null)
    }

    private fun setupActions() {
        // Without an attached activity, no click handlers are set and the gift button keeps its
        // layout visibility.
        val activity = this.activity ?: return

        binding?.profileSheetFollowButton?.setOnClickListener {
            // Updates the follower count optimistically before followUser returns: 10 becomes 11,
            // and an unknown count becomes 1.
            val count = viewModel.totalFollower.value
            viewModel.totalFollower.postValue(if (count != null) count + 1 else 1)
            viewModel.uid?.let { it ->
                followViewModel.followUser(it)
            }
        }

        binding?.profileSheetFollowingButton?.setOnClickListener {
            // Unfollowing needs confirmation; on confirm the count drops optimistically, for
            // example 10 to 9, and an unknown count becomes 0.
            AlertPopupDialogFragment.Builder(activity)
                .setMessage(activity.getString(R.string.unfollow_title))
                .setPositiveButton(activity.getString(R.string.confirm)) { _, _ ->
                    val count = viewModel.totalFollower.value
                    viewModel.totalFollower.postValue(if (count != null) count - 1 else 0)
                    viewModel.uid?.let {
                        followViewModel.unfollowUser(it)
                    }
                }
                .setNegativeButton(activity.getString(R.string.cancel), null)
                .show()
        }

        binding?.btnReport?.setOnClickListener {
            showOptionMenu()
        }

        // The gift button needs all three conditions: the profile belongs to someone else, the
        // sheet was opened in a gift context, and the viewed user is not the room owner.
        val liveRoomAction = !viewModel.isMyProfile && viewModel.inRoomGift && !viewModel.isRoomOwner
        binding?.btnGiftBottomSheet?.let {
            if (liveRoomAction) {
                it.visibility = View.VISIBLE
                it.setOnClickListener {
                    Analytics.instance.logGiftButton()
                    GiftSelectorDialogFragment.newInstance(
                        viewModel.profileImageUrl.value,
                        getString(R.string.send_gift_title),
                        viewModel.displayName.value,
                        viewModel.liveId.toString(),
                        receiveUid = viewModel.uid
                    ).apply {
                        // Only onSentGift acts; selection and in-flight sending are ignored here.
                        listener = (object : GiftSelectorDialogFragment.GiftSelectorListener {
                            override fun onSelectedGift(gift: GiftItem) {}
                            override fun onSendingGift(
                                gift: GiftItem,
                                amount: Int,
                                remainUserCoin: Int
                            ) {}
                            override fun onSentGift(
                                gift: GiftItem,
                                amount: Int,
                                remainUserCoin: Int
                            ) {
                                // A gift chat message is sent only inside a live room (non-blank
                                // liveId) and only when the gift has an id; a null uid returns
                                // from onSentGift without sending.
                                if (!viewModel.liveId.isNullOrBlank()) {
                                    gift.id?.let { giftId ->
                                        viewModel.sendGiftMessage(giftId, amount, viewModel.uid ?: return)
                                    }
                                }
                            }
                        })
                    }.let { giftSelectSheet ->
                        val dialogFragment = BottomBlankPopupDialogFragment(giftSelectSheet)
                        // The picker is shown on the activity's fragment manager rather than as a
                        // child of this sheet; requireActivity throws if the fragment is detached
                        // by then.
                        dialogFragment.show(
                            requireActivity().supportFragmentManager,
                            GiftSelectorDialogFragment::class.simpleName
                        )
                    }
                }
            } else {
                it.visibility = View.GONE
            }
        }
    }

    private fun setupViewWithViewModel() {

        // Without a context, no observers are registered, so the sheet stays at its seed and
        // layout values.
        val context = this.context ?: return

        // Each userInfo update redraws the level tag and either shows the fandom badge or hides it
        // when fandomPin is null.
        viewModel.userInfo.observe(viewLifecycleOwner) { data ->
            updateProfileLevelTag()

            data.fandomPin?.let {
                setupFandomBadge(it)
            } ?: run {
                binding?.fandomPinView?.visibility = View.GONE
            }
        }

        viewModel.displayName.observe(viewLifecycleOwner) {
            binding?.profileSheetName?.text = it
        }

        // A null tag leaves the previous text in place instead of clearing it.
        viewModel.tagName.observe(viewLifecycleOwner) { tag ->
            if (tag != null) {
                binding?.profileSheetTagName?.let {
                    val tagFormat = getString(R.string.tag_user_format)
                    // The raw tag is inserted into the tag_user_format resource through
                    // String.format.
                    val tagName = tagFormat.format(tag)
                    it.text = tagName
                }
            }
        }

        viewModel.description.observe(viewLifecycleOwner) {
            binding?.profileSheetDescription?.text = it
        }

        viewModel.profileImageUrl.observe(viewLifecycleOwner) { url ->
            binding?.profileSheetAvatarImage?.setAvatarImage(context, url)
        }

        viewModel.totalFollower.observe(viewLifecycleOwner) {
            binding?.profileSheetFollowerAmount?.text = StrFormatter.decimal(it)
        }

        viewModel.totalFollowing.observe(viewLifecycleOwner) {
            binding?.profileSheetFollowingAmount?.text = StrFormatter.decimal(it)
        }

        viewModel.badgeUrl.observe(viewLifecycleOwner) { url ->
            binding?.profileSheetAvatarImage?.setBadge(context, url)
        }

        viewModel.frameUrl.observe(viewLifecycleOwner) { url ->
            updateFrameUrl(url)
        }

        viewModel.userRank.observe(viewLifecycleOwner) {
            // A null rank passes an empty URL to ImageLoader rather than skipping the call.
            binding?.ivRank?.let { ivRank ->
                ImageLoader.setImage(context, it?.imageUrl ?: "", ivRank)
            }
        }

        viewModel.userTier.observe(viewLifecycleOwner) { data ->
            binding?.tvRank?.let { tvRank ->
                tvRank.text = data.name
                // The tier text is always set, but the whole rank layout is hidden when the tier
                // name is null.
                binding?.layoutRank?.visibility = if (data.name != null) View.VISIBLE else View.GONE
            }
        }

        // handled becomes true only when a guardian uid exists, the guardian frame resolves and
        // the avatar view is present; in every other case the room-owner fallback below may run.
        viewModel.userGuardian.observe(viewLifecycleOwner) { data ->
            var handled = false
            if (data?.uid != null) {
                binding?.profileSheetGuardianAvatar?.visibility = View.VISIBLE
                data.profileImageUrl?.let {
                    binding?.profileSheetGuardianAvatar?.setAvatarImage(context, it)
                } ?: run {
                    binding?.profileSheetGuardianAvatar?.setImageResource(lorleno.guardian.R.drawable.ic_avatar_smile)
                }
                binding?.profileSheetGuardianAvatar?.setOnClickListener {
                    data.uid?.let {
                        openProfileView(it)
                    }
                }
                LeaderFrameUtils.getLeaderFrame(context, "user-guardian-frame")?.let {
                    binding?.profileSheetGuardianAvatar?.let { avatar ->
                        avatar.setAvatarFrame(context, it)
                        handled = true
                    }
                }
            }
            // Room owner without a framed guardian gets the empty guardian slot
            if (!handled && viewModel.isRoomOwner) {
                // For a room owner whose guardian has no resolvable frame, this overwrites the
                // guardian's real avatar with the placeholder image.
                binding?.profileSheetGuardianAvatar?.visibility = View.VISIBLE
                binding?.profileSheetGuardianAvatar?.setImageResource(lorleno.guardian.R.drawable.ic_avatar_smile)
                LeaderFrameUtils.getLeaderFrame(context, "user-guardian-frame")?.let {
                    binding?.profileSheetGuardianAvatar?.setAvatarFrame(context, it)
                }
            }
        }

        viewModel.isProcessing.observe(viewLifecycleOwner) {
            // The progress frame covers the sheet while the view model reports work in progress.
            binding?.profileSheetProgressFrame?.visibility = if (it) View.VISIBLE else View.GONE
        }

        followViewModel.isFollowing.observe(viewLifecycleOwner) {
            // Any change in follow state passes through updateFollowActionUi, so the login and
            // own-profile checks apply again each time.
            updateFollowActionUi()
        }
    }

    /**
     * The guardian frame takes precedence over the user's own frame when the viewed user is the
     * room guardian; a null url with no guardian frame leaves the current frame unchanged.
     */
    private fun updateFrameUrl(url: String?) {
        val context = this.context ?: return
        val guardianFrameUrl = LeaderFrameUtils.getLeaderFrame(context, "user-guardian-frame")
        if (viewModel.isRoomGuardian && guardianFrameUrl != null) {
            binding?.profileSheetAvatarImage?.setAvatarFrame(context, guardianFrameUrl)
        } else {
            url?.let {
                binding?.profileSheetAvatarImage?.setAvatarFrame(context, it)
            }
        }
    }

    private fun updateFollowActionUi() {
        // Both buttons are removed (GONE) on the viewer's own profile or when the viewer is not
        // logged in; otherwise updateFollowButton swaps them.
        if (!(!viewModel.isMyProfile && followViewModel.isLogin())) {
            binding?.profileSheetFollowButton?.visibility = View.GONE
            binding?.profileSheetFollowingButton?.visibility = View.GONE
            return
        }
        updateFollowButton()
    }

    private fun updateFollowButton() {
        // A null isFollowing counts as not following, so the Follow button shows until the state
        // is known.
        val isFollowing = followViewModel.isFollowing.value == true
        // INVISIBLE rather than GONE keeps both buttons' space reserved, so toggling them does not
        // shift the layout.
        binding?.profileSheetFollowButton?.visibility = if (isFollowing) View.INVISIBLE else View.VISIBLE
        binding?.profileSheetFollowingButton?.visibility = if (isFollowing) View.VISIBLE else View.INVISIBLE
    }

    private fun updateProfileLevelTag() {
        // Returns without any change unless level and levelDetail.tag are both present, so the
        // level view keeps its layout visibility in that case.
        val data = viewModel.userInfo.value ?: return
        val levelNumber = data.level ?: return
        val levelTag = data.levelDetail?.tag ?: return
        binding?.profileSheetLevel?.let { profileSheetLevel ->
            profileSheetLevel.setupLevelTag(
                levelNumber, levelTag.backgroundColor1, levelTag.backgroundColor2,
                levelTag.borderColor, levelTag.textColor, levelTag.iconUrl
            )
            profileSheetLevel.visibility = View.VISIBLE
        }
    }

    private fun setupFandomBadge(data: FandomPin) {
        binding?.fandomPinView?.let {
            // A missing background URL returns from the whole method, so the visibility line below
            // is skipped and the badge keeps its prior state.
            val url = data.badgeBackgroundUrl ?: return
            val iconUrl = data.badgeIconUrl ?: ""
            val name = data.fandomName ?: ""
            val textColor = data.badgeCounterColor ?: ""
            // vipCount defaults to 1 when absent; the other missing strings are passed as empty.
            val amount = data.vipCount ?: BigInteger("1")
            val fandomColor = data.fandomTextColor ?: ""
            it.setData(
                bgUrl = url,
                badgeIconUrl = iconUrl,
                fandomName = name,
                counterColor = textColor,
                vipCount = amount,
                textColor = fandomColor
            )
        }
        binding?.fandomPinView?.visibility = View.VISIBLE
    }

    private fun openProfileView(uid: String) {
        val context = this.context ?: return
        // Opens the full profile screen through the shared Actions intent factory.
        startActivity(Actions.openProfileByUidIntent(context, uid))
    }

    /**
     * Builds the menu as block/unblock first and report last, with kick inserted between them when
     * allowed.
     */
    private fun showOptionMenu() {
        val menuReportThisUser = getString(R.string.report_this_user)

        // Create a list to hold menu items
        val items = mutableListOf<ItemPopupMenu>()

        // Block/unblock item first, then the report item
        items.add(menuBlockItem)
        items.add(
            ItemPopupMenu(
                menuTitle = menuReportThisUser,
                onClickListener = {
                    startActivity(
                        Actions.openReportIntent(
                            requireContext(),
                            viewModel.uid,
                            viewModel.liveId,
                            viewModel.castId
                        )
                    )
                },
                textColor = ContextCompat.getColor(requireContext(), R.color.accent_font_red)
            )
        )

        // Inserting at index 1 places kick between the two entries: [block, report] becomes
        // [block, kick, report].
        if (viewModel.isCanKick) {
            items.add(
                1,
                ItemPopupMenu(
                    menuTitle = getString(R.string.live_room_kick_user),
                    onClickListener = { viewModel.uid?.let { showKickUserDialog(it) } }
                )
            )
        }

        // Create the popup with all the menu items
        val popup = PopupMenuDialogFragment(items)
        // The popup is a child of this fragment, so it belongs to this sheet's fragment manager.
        popup.show(childFragmentManager, "ReportPopupMenuDialogFragment")
    }

    /**
     * The first listener here has no isCanKick and is replaced as soon as the block-table observer
     * below emits.
     */
    private fun setupBlockMenuList() {
        menuBlockItem = ItemPopupMenu(
            menuTitle = getString(R.string.block_this_user),
            onClickListener = {
                BlockUserDialogFragment.newInstance(
                    actionType = BlockUserDialogFragment.ActionType.Block,
                    targetUid = viewModel.uid ?: "",
                    imageUrl = viewModel.profileImageUrl.value ?: "",
                    name = viewModel.displayName.value ?: ""
                ).let { blockDialog ->
                    BottomBlankPopupDialogFragment(blockDialog)
                        .show(parentFragmentManager, BlockUserDialogFragment::class.simpleName)
                }
            }
        )
        // Room's LiveData emits the stored row for this pair of uids, or null when the user is not
        // blocked; missing uids are queried as empty strings.
        BlockUserDatabase.getDatabase(requireContext()).blockUserDao()
            .getByBlockUid(viewModel.myUid ?: "", viewModel.uid ?: "")
            .observe(viewLifecycleOwner) {
                // Not blocked: the item offers Block and passes isCanKick so the block dialog
                // knows whether kicking is allowed.
                if (it == null) {
                    menuBlockItem.menuTitle = getString(R.string.block_this_user)
                    menuBlockItem.onClickListener = View.OnClickListener {
                        BlockUserDialogFragment.newInstance(
                            actionType = BlockUserDialogFragment.ActionType.Block,
                            targetUid = viewModel.uid ?: "",
                            imageUrl = viewModel.profileImageUrl.value ?: "",
                            name = viewModel.displayName.value ?: "",
                            isCanKick = viewModel.isCanKick
                        ).let { blockDialog ->
                            BottomBlankPopupDialogFragment(blockDialog)
                                .show(
                                    parentFragmentManager,
                                    BlockUserDialogFragment::class.simpleName
                                )
                        }
                    }
                } else {
                    // Blocked: the item switches to Unblock; isCanKick is not passed for this
                    // action.
                    menuBlockItem.menuTitle = getString(R.string.unblock_user)
                    menuBlockItem.onClickListener = View.OnClickListener {
                        BlockUserDialogFragment.newInstance(
                            actionType = BlockUserDialogFragment.ActionType.Unblock,
                            targetUid = viewModel.uid ?: "",
                            imageUrl = viewModel.profileImageUrl.value ?: "",
                            name = viewModel.displayName.value ?: ""
                        ).let { blockDialog ->
                            BottomBlankPopupDialogFragment(blockDialog)
                                .show(
                                    parentFragmentManager,
                                    BlockUserDialogFragment::class.simpleName
                                )
                        }
                    }
                }
            }
    }

    /**
     * Kicking needs confirmation; on confirm the request goes out through WsClientManager with the
     * target uid.
     */
    private fun showKickUserDialog(uid: String) {
        val activity = this.context as FragmentActivity
        AlertPopupDialogFragment.Builder(activity)
            .setMessage(getString(R.string.live_room_kick_user_detail))
            .setPositiveButton(R.string.confirm) { _, _ ->
                WsClientManager.kickJoinRoomMember(uid)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
