/*
 * Shows a user's profile screen: a collapsing header with avatar, counts, description, voice
 * button, rank, guardian, top spenders and achievement badges, above a four-tab pager and a bottom
 * action button. In onViewCreated the uid from the arguments is copied into several
 * activity-scoped view models, then the views are built, observers are attached and loadAllData
 * requests every source. Each LiveData observer fills its own part of the header as results
 * arrive, while click handlers read the main view model's current userInfo when they run.
 * isMyProfile switches between owner actions (create post, record voice, edit, schedule) and
 * visitor actions (follow, gift, block, report). Activity-result launchers reload the profile
 * after a successful edit, recording or login.
 */
package lorleno.profile.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import lorleno.achievement.viewModel.AchievementUserBadgesViewModel
import lorleno.actions.Actions
import lorleno.analytics.Analytics
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowException
import lorleno.auth.AuthService
import lorleno.blockuser.fragment.BlockUserDialogFragment
import lorleno.fanboard.fragment.FanboardFeedFragment
import lorleno.gift_picker.fragment.GiftSelectorDialogFragment
import lorleno.guardian.fragment.UserGuardiansFragment
import lorleno.guardian.viewModel.GuardianViewModel
import lorleno.profile.R
import lorleno.profile.databinding.FragmentProfileMainBinding
import lorleno.profile.databinding.LayoutProfileMainHeaderBinding
import lorleno.profile.viewModel.LiveScheduleViewModel
import lorleno.profile.viewModel.ProfileFavoritesViewModel
import lorleno.profile.viewModel.ProfileHomeViewModel
import lorleno.profile.viewModel.ProfileMainViewModel
import lorleno.top_creator.fragment.TopUserSpendersMainFragment
import lorleno.top_creator.model.TopSpenderItem
import lorleno.top_creator.viewModel.TopUserSpendersViewModel
import lorleno.ui_components.CustomToastBuilder
import lorleno.ui_components.adapter.ImagesPreviewRecyclerViewAdapter
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.ui_components.fragment.BottomBlankPopupDialogFragment
import lorleno.ui_components.fragment.BottomPopupDialogFragment
import lorleno.ui_components.fragment.PopupMenuDialogFragment
import lorleno.ui_components.model.ItemPopupMenu
import lorleno.ui_components.view.LorleNoTabItem
import lorleno.user_rank.UserRankFragment
import lorleno.utils.DeviceInfoUtils
import lorleno.utils.FragmentPagerItem
import lorleno.utils.ImageLoader
import lorleno.utils.LeaderFrameUtils
import lorleno.utils.ShareUtils
import lorleno.utils.SimpleFragmentPagerAdapter
import lorleno.utils.StrFormatter
import lorleno.utils.estimateLines
import lorleno.utils.px
import java.math.BigInteger

/**
 * Fragment bound to FragmentProfileMainBinding; build it with newInstance so the "uid" and
 * "isShowLeftBackMenu" arguments are present.
 */
class ProfileMainFragment : BaseBindingFragment<FragmentProfileMainBinding>() {

    /**
     * Scoped to the host activity through Koin, so other fragments in the same activity share this
     * instance. It is internal so code in the same module, such as helpers handed this fragment,
     * can reach it.
     */
    internal val viewModel: ProfileMainViewModel by activityViewModel()
    private val homeViewModel: ProfileHomeViewModel by activityViewModel()
    private val favoritesViewModel: ProfileFavoritesViewModel by activityViewModel()
    private val topSpenderViewModel: TopUserSpendersViewModel by activityViewModel()
    private val achievementViewModel: AchievementUserBadgesViewModel by activityViewModel()
    private val guardianViewModel: GuardianViewModel by activityViewModel()

    /**
     * Used only by showSchedule, which clears nextShow before opening a schedule dialog.
     */
    private val liveScheduleViewModel: LiveScheduleViewModel by activityViewModel()

    /**
     * Assigned in setupViewPager and handed to the pager as the fanboard tab, so loadAllData and
     * the create-post button reach the feed that is on screen.
     */
    private lateinit var fanboardFragment: FanboardFeedFragment

    /**
     * When a host sets this, the item_option menu entry runs it instead of showing the default
     * options popup.
     */
    var setNewRightOptionsAction: (() -> Unit)? = null
    /**
     * Controls whether the toolbar shows the up arrow; replaced from the arguments in
     * onViewCreated.
     */
    private var isShowLeftBackMenu = true

    /**
     * Collapsed line count of the description. It is also the threshold for showing "view more",
     * and any maxLines equal to it counts as collapsed.
     */
    private val descriptionMaxLines = 3
    /**
     * Starts empty; setupImageHeader replaces its list each time userInfo arrives.
     */
    private val imagesRVAdapter = ImagesPreviewRecyclerViewAdapter(listOf(), false)
    /**
     * With every permission already granted, it opens the recorder through
     * editProfileResultLauncher, so a successful recording reloads the profile. Otherwise it asks
     * for the permissions, and the permission callback opens the recorder. The launchers and the
     * permission array are read only when the click happens, so declaring them further down is
     * fine.
     */
    private val onOpenVoiceRecordPageClickListener = View.OnClickListener {
        context?.let { context ->
            if (hasPermissions(context, audioRecordPermissions)){
                editProfileResultLauncher.launch(Actions.openProfileAudioRecorderIntent(context))
            } else {
                permissionResultLauncher.launch(audioRecordPermissions)
            }
        }
    }
    /**
     * Reads userInfo at click time, so the player gets the latest loaded profile. The frame
     * prefers the paid frame image and falls back to the level tag's frame. Any of the values may
     * be null and is passed on as null.
     */
    private val onOpenListenVoicePageClickListener = View.OnClickListener {
        val profileImage = viewModel.userInfo.value?.profileImageUrl
        val voiceUrl = viewModel.userInfo.value?.voiceUrl
        val badgeUrl = viewModel.userInfo.value?.agency?.badgeUrl
        val frameImageUrl = viewModel.userInfo.value?.paidFrame?.imageUrl
            ?: viewModel.userInfo.value?.levelDetail?.tag?.frame?.imageUrl
        context?.let { context ->
            startActivity(Actions.openProfileAudioPlayerIntent(context, profileImage, voiceUrl, badgeUrl, frameImageUrl))
        }
    }
    /**
     * From API 33 (TIRAMISU) only RECORD_AUDIO is requested. Older versions also need
     * WRITE_EXTERNAL_STORAGE.
     */
    private val audioRecordPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(Manifest.permission.RECORD_AUDIO)
    } else {
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
    }
    /**
     * Registered as a property initializer, because AndroidX requires registration before the
     * fragment is created. The recorder opens only when the result map is non-empty and every
     * entry is true. An empty map, as returned when the request is dismissed, is treated as a
     * denial, even though all() alone would return true for it.
     */
    private val permissionResultLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
        if (isGranted.isNotEmpty() && isGranted.values.all { it }){
            editProfileResultLauncher.launch(Actions.openProfileAudioRecorderIntent(requireContext()))
        }
    }
    /**
     * Shared by edit profile and the voice recorder. On RESULT_OK it reloads the profile, and on
     * the user's own profile it also sets the host activity's result to OK.
     */
    private val editProfileResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.loadProfile()
            if (viewModel.isMyProfile) {
                activity?.setResult(Activity.RESULT_OK)
            }
        }
    }

    /**
     * Used only by the follow button. It reloads only when the login activity returns OK and
     * AuthService also reports a logged-in user.
     */
    private val loginResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && AuthService.isLogin()) {
            viewModel.loadProfile()
        }
    }

    /**
     * Inflates with attachToRoot false, because a fragment's view is attached by the fragment
     * manager rather than by the inflater.
     */
    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProfileMainBinding {
        return FragmentProfileMainBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays null when the fragment was built without arguments. A null uid is then passed on
        // to every child view model.
        viewModel.uid = arguments?.getString("uid")
        // Bundle.getBoolean returns false for a missing key, so the default of true applies only
        // when arguments itself is null.
        isShowLeftBackMenu = arguments?.getBoolean("isShowLeftBackMenu") ?: true

        // The uid must be copied before loadAllData runs, so each view model loads this user and
        // not a previous one.
        homeViewModel.uid = viewModel.uid
        favoritesViewModel.uid = viewModel.uid
        achievementViewModel.uid = viewModel.uid
        guardianViewModel.uid = viewModel.uid

        // Page analytics are logged only when a uid is known.
        viewModel.uid?.let { uid ->
            Analytics.instance.logProfilePage(uid)
        }

        context?.let {
            // The configItem observer refreshes the header buttons once this config arrives.
            viewModel.fetchAppConfig(DeviceInfoUtils.getAppVersionName(it))
        }

        // Order matters here: setupViews creates fanboardFragment and the views that setupObserve
        // binds to, and loadAllData runs last so every observer is already attached.
        setupViews()
        setupObserve()

        // load data
        loadAllData()
    }

    /**
     * Called on first display and on pull-to-refresh, so it asks each view model for fresh data.
     */
    private fun loadAllData() {
        viewModel.loadProfile()
        homeViewModel.loadData(true)
        favoritesViewModel.loadData(true)
        achievementViewModel.loadData(true)
        guardianViewModel.loadGuardian(true)
        loadTopSpenders()
        // If setupViewPager returned early for lack of a context, fanboardFragment was never
        // assigned. The catch then skips the fanboard load and keeps the other loads.
        try {
            fanboardFragment.viewModel.getPost(true)
        } catch (e: UninitializedPropertyAccessException) {}
    }

    /**
     * Requests four spenders for this uid. The monthlyItems observer shows at most three of them.
     */
    internal fun loadTopSpenders() {
        topSpenderViewModel.loadTopSpender(viewModel.uid, 4)
    }

    /**
     * Only an AppCompatActivity host gets the binding's toolbar as its action bar. The title is
     * cleared, the up arrow uses ic_back and is shown only when isShowLeftBackMenu is true, and
     * setHasOptionsMenu makes onCreateOptionsMenu run.
     */
    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.let { context ->
            context.setSupportActionBar(binding?.profileToolbar)
            context.supportActionBar?.let { actionbar ->
                actionbar.setHomeAsUpIndicator(ResourcesCompat.getDrawable(context.resources,
                    R.drawable.ic_back, null))
                actionbar.title = null
                actionbar.setDisplayHomeAsUpEnabled(isShowLeftBackMenu)
                setHasOptionsMenu(true)
            }
        }
    }

    /**
     * Without a context it returns before fanboardFragment is assigned, which the catch in
     * loadAllData covers.
     */
    private fun setupViewPager() {
        val context = context ?: return

        // The fanboard page's factory returns this same instance, while the other three pages are
        // created fresh by their factories.
        fanboardFragment = FanboardFeedFragment.newInstance(viewModel.uid)

        val items = listOf(
            FragmentPagerItem(R.string.title_fan_board) { fanboardFragment },
            FragmentPagerItem(R.string.profile_tab_home_title) { ProfileHomeFragment() },
            FragmentPagerItem(R.string.profile_tab_favorites_title) { ProfileFavoritesFragment() },
            FragmentPagerItem(R.string.profile_tab_about_title) { ProfileAboutFragment() },
        )

        binding?.profileViewPager?.adapter = SimpleFragmentPagerAdapter(context, items, childFragmentManager)
        // With four pages, a limit of 4 keeps every page in range, so no tab's fragment is
        // destroyed when the user switches tabs.
        binding?.profileViewPager?.offscreenPageLimit = 4
    }

    /**
     * setupWithViewPager first builds the tabs from the adapter titles. Each tab then gets a
     * LorleNoTabItem carrying that title, and the selection listener handles later changes.
     */
    private fun setupTabLayout() {
        val context = context ?: return
        val tabLayout = binding?.profileTab ?: return
        tabLayout.setupWithViewPager(binding?.profileViewPager)
        with(tabLayout) {
            for (index in 0 until tabCount) {
                // A missing tab is skipped, not created.
                val youtubeTab = getTabAt(index) ?: continue
                val tabItemView = LorleNoTabItem(context)
                tabItemView.selectStyleResId = R.style.TabTextSelect
                tabItemView.unselectStyleResId = R.style.TabTextUnSelect2
                // Only the first tab starts styled as selected, matching the pager's starting
                // page.
                tabItemView.isTabSelected = index == 0
                tabItemView.text = youtubeTab.text.toString()
                youtubeTab.customView = tabItemView
            }
            addOnTabSelectedListener(
                ProfileMainFragmentTabSelectedListener(
                    tabLayout
                )
            )
        }
    }

    private fun setupViews() {
        setupToolbar()
        setupViewPager()
        setupTabLayout()

        // Cross-fade the full header and the compact header while the app bar collapses
        binding?.profileAppbar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val actualOffset = appBarLayout.totalScrollRange + verticalOffset
            // The fade covers the last 250 pixels of collapse. For example, with totalScrollRange
            // 600 and verticalOffset -475, actualOffset is 125 and offset is 0.5, so both headers
            // are half opaque. Fully collapsed gives 0, which shows only the small header. More
            // than 250 pixels remaining keeps the full header opaque and hides the small one's
            // info.
            val changeOffset = 250
            if (actualOffset < changeOffset) {
                val offset = actualOffset / (changeOffset * 1.0f)
                binding?.profileHeader?.root?.alpha = offset
                binding?.profileHeaderSmall?.layoutInfo?.alpha = 1.0f - offset
            } else {
                binding?.profileHeader?.root?.alpha = 1.0f
                binding?.profileHeaderSmall?.layoutInfo?.alpha = 0.0f
            }
        })

        // The spinner is stopped by the isProgressLoading observer, not here.
        binding?.profileSwipeRefresh?.setOnRefreshListener {
            loadAllData()
        }

        setupProfileHeadView()
        setupBottomActionView()
        setupMoreDescriptionButton()
    }

    /**
     * Only the owner gets a create-post button here. It launches the fanboard fragment's own
     * launcher, so that fragment handles the result. For visitors the isFollowing observer sets up
     * this button instead.
     */
    private fun setupBottomActionView() {
        if (viewModel.isMyProfile) {
            binding?.btnBottomAction?.text = getString(R.string.create_post)
            binding?.btnBottomAction?.setOnClickListener {
                fanboardFragment.createPostResultLauncher.launch(Actions.openCreateFanboardPostIntent(requireContext()))
            }
            binding?.layoutBottomAction?.visibility = View.VISIBLE
        }
    }

    /**
     * The record and gift buttons start hidden; the userInfo observer decides later whether to
     * show them. Several header targets share one action: the guardian layout and picture, the VIP
     * badge and button, and the achievement frame and button.
     */
    private fun setupProfileHeadView() {
        val headerView = binding?.profileHeader ?: return
        headerView.btnRecord.visibility = View.GONE
        headerView.btnGift.visibility = View.GONE
        headerView.profileHeaderFollowingNumber.setOnClickListener {
            openFollowingView()
        }
        headerView.profileHeaderFollowerNumber.setOnClickListener {
            openFollowView()
        }
        headerView.layoutAchievementBadgesFrame.setOnClickListener {
            openAchievementView()
        }
        headerView.layoutGuardian.setOnClickListener {
            showGuardianDialog()
        }
        headerView.layoutVipBadge.setOnClickListener {
            openVipView()
        }
        headerView.ivGuardianPic.setOnClickListener {
            showGuardianDialog()
        }

        headerView.btnSupport.setOnClickListener {
            showTopSpenderDialog()
        }
        headerView.btnCandyGang.setOnClickListener {
            openGangView()
        }
        headerView.btnVip.setOnClickListener {
            openVipView()
        }
        headerView.btnAchievement.setOnClickListener {
            openAchievementView()
        }

        // PagerSnapHelper makes each swipe settle on a single image. The scroll listener receives
        // the snap helper, the list and this fragment.
        headerView.rvAlbum.adapter = imagesRVAdapter
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(headerView.rvAlbum)
        headerView.rvAlbum.addOnScrollListener(ProfileMainFragmentHeadScrollListener(snapHelper, headerView.rvAlbum, this))
    }

    /**
     * If the context or either header binding is missing, it returns before attaching any
     * observer. The count units, tabs and pager are made INVISIBLE, keeping their layout space,
     * until the first userInfo arrives.
     */
    private fun setupObserve() {
        val context = context ?: return
        val headerView = binding?.profileHeader ?: return
        val smallHeaderView = binding?.profileHeaderSmall ?: return

        headerView.profileHeaderCastUnit.visibility = View.INVISIBLE
        headerView.profileHeaderFollowingUnit.visibility = View.INVISIBLE
        headerView.profileHeaderFollowerUnit.visibility = View.INVISIBLE
        binding?.profileTab?.visibility = View.INVISIBLE
        binding?.profileViewPager?.visibility = View.INVISIBLE

        // Runs on every profile load or reload and rewrites every header field from the new value.
        viewModel.userInfo.observe(viewLifecycleOwner) { userInfo ->
            binding?.profileViewPager?.visibility = View.VISIBLE
            binding?.profileTab?.visibility = View.VISIBLE

            smallHeaderView.profileHeaderSmallAvatar.setImage(context,
                userInfo.profileImageUrl,
                userInfo.agency?.badgeUrl)

            // The agency badge is shown only when its URL is present and hidden otherwise.
            userInfo.agency?.badgeUrl?.let { badgeUrl ->
                ImageLoader.setImage(context, badgeUrl, headerView.ivAgency)
                headerView.ivAgency.visibility = View.VISIBLE
            } ?: run {
                headerView.ivAgency.visibility = View.GONE
            }

            headerView.profileHeaderName.text = userInfo.displayName
            // Selection is what lets a TextView with marquee ellipsizing scroll its text.
            headerView.profileHeaderName.isSelected = true
            // A null tagName leaves the tag text empty, since the format is applied only to a
            // present name.
            headerView.profileHeaderTagName.text = userInfo.tagName?.let { String.format(getString(R.string.tag_user_format), it) }
            smallHeaderView.profileHeaderSmallName.text = userInfo.displayName
            smallHeaderView.profileHeaderSmallTagName.text = userInfo.tagName?.let { String.format(getString(R.string.tag_user_format), it) }
            headerView.profileHeaderCastNumber.text = StrFormatter.decimal(userInfo.totalPodcasts)
            headerView.profileHeaderFollowingNumber.text = StrFormatter.decimal(userInfo.totalFollowings)
            headerView.profileHeaderFollowerNumber.text = StrFormatter.decimal(userInfo.totalFollowers)

            headerView.profileHeaderCastUnit.visibility = View.VISIBLE
            headerView.profileHeaderFollowingUnit.visibility = View.VISIBLE
            headerView.profileHeaderFollowerUnit.visibility = View.VISIBLE


            headerView.profileHeaderDescription.text = userInfo.description
            // The "view more" button appears only when the estimated line count exceeds
            // descriptionMaxLines, for example 5 estimated lines against 3.
            if (headerView.profileHeaderDescription.estimateLines(userInfo.description) > descriptionMaxLines) {
                headerView.profileHeaderViewMoreButton.visibility = View.VISIBLE
            } else {
                headerView.profileHeaderViewMoreButton.visibility = View.GONE
            }

            // Both helpers read the view model's current state and not the observed argument.
            updateProfileLevelTag()
            updateMoreDescriptionButton()

            updateFandomPin(userInfo, headerView)

            val button = headerView.btnRecord

            // Four cases are handled here. With no voice, the owner sees a microphone that opens
            // the recorder and a visitor sees no button. With a voice, both see a listen icon: the
            // owner's click opens the play, re-record and delete popup, and a visitor's click
            // opens the player.
            if (viewModel.userInfo.value?.voiceUrl.isNullOrBlank()) {
                if (viewModel.isMyProfile) {
                    button.setImageResource(R.drawable.ic_fi_rr_microphone)
                    button.setBackgroundResource(R.drawable.background_circle_yellow)
                    button.visibility = View.VISIBLE
                    button.setOnClickListener(onOpenVoiceRecordPageClickListener)
                } else {
                    button.visibility = View.GONE
                }
            } else {
                button.setImageResource(R.drawable.ic_listen_profile)
                button.setBackgroundResource(R.drawable.background_circle_shadow)
                button.visibility = View.VISIBLE

                if (viewModel.isMyProfile) {
                    button.setOnClickListener { showMoreRecordActionsPopup() }
                } else {
                    button.setOnClickListener(onOpenListenVoicePageClickListener)
                }
            }


            val sendButton = headerView.btnGift
            // The gift button is shown only to visitors. On the user's own profile it stays GONE
            // from setupProfileHeadView.
            if (!viewModel.isMyProfile) {
                sendButton.visibility = View.VISIBLE
                sendButton.setOnClickListener {
                    openGiftDialog()
                }
            }


            val rankTextView = headerView.tvRank
            // The rank row is shown only when a tier name exists. A missing rank image passes an
            // empty URL. Only the owner can tap the rank text to open UserRankFragment, and that
            // needs a loaded uid.
            if(userInfo.tier?.name!=null){
                val rankImageUrl = userInfo.rank?.imageUrl ?:""
                ImageLoader.setImage(context, rankImageUrl, headerView.ivRank)
                rankTextView.text = userInfo.tier?.name ?:""
                headerView.layoutRank.visibility = View.VISIBLE
                if (viewModel.isMyProfile) {
                    rankTextView.setOnClickListener {
                        viewModel.userInfo.value?.let {
                            viewModel.userInfo.value?.uid?.let {uid ->
                                UserRankFragment.newInstance(uid).show(parentFragmentManager, "user_rank")
                            }
                        }
                    }
                }
            }else{
                headerView.layoutRank.visibility = View.GONE
            }

            // The VIP badge is shown, with the fandom name, only when the agency user has a fandom
            // name.
            if (userInfo.agencyUser?.fandomName != null) {
                headerView.layoutVipBadge.visibility = View.VISIBLE
                headerView.tvFandomName.text = userInfo.agencyUser?.fandomName ?: ""
            }

            setupImageHeader(userInfo)
            updateProfileHeaderTab()

            headerView.layoutGuardian.visibility = View.VISIBLE

            // Shows the guardian badge last stored under "user-guardian-badge" by the
            // guardianBadgeImageUrl observer, before the guardian view model delivers a new one.
            LeaderFrameUtils.getLeaderFrame(context, "user-guardian-badge")?.let { guardianBadgeUrl ->
                ImageLoader.setImage(context, guardianBadgeUrl, headerView.ivGuardian)
            }
        }

        // Used only on other users' profiles. The label and background follow the follow state. A
        // tap from a logged-out user opens login through loginResultLauncher, and a logged-in tap
        // toggles the follow. The bar is shown even while isFollowing is null; the button is then
        // left unconfigured.
        viewModel.isFollowing.observe(viewLifecycleOwner) { isFollowing ->
            if (!viewModel.isMyProfile) {
                if (isFollowing != null) {
                    binding?.btnBottomAction?.text = getString(if (isFollowing) R.string.profile_followed_action else R.string.profile_follow_action)
                    binding?.btnBottomAction?.setOnClickListener {
                        if (!AuthService.isLogin()) {
                            openLoginView()
                        } else {
                            Analytics.instance.logFollowButton()
                            viewModel.toggleFollow()
                        }
                    }
                    binding?.btnBottomAction?.setBackgroundResource(if (isFollowing) R.drawable.background_coin_list else R.drawable.button_accent_round)
                }
                binding?.layoutBottomAction?.visibility = View.VISIBLE
            }
        }
        // updateProfileHeaderTab does nothing until userInfo exists. Because the userInfo observer
        // also calls it, the buttons appear whichever of the two arrives last.
        viewModel.configItem.observe(viewLifecycleOwner) {
            updateProfileHeaderTab()
        }

        viewModel.message.observe(viewLifecycleOwner) { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        // The error value is not shown; every failure shows the same fixed message.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            Toast.makeText(context, R.string.profile_fetch_error, Toast.LENGTH_SHORT).show()
        }

        // Any change of the loading flag stops the pull-to-refresh spinner, and the progress bar
        // follows the flag.
        viewModel.isProgressLoading.observe(viewLifecycleOwner) { isLoading ->
            binding?.profileSwipeRefresh?.setRefreshing(false)
            binding?.profileProgress?.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        // A true value reloads the profile, so the record button falls back to the no-voice state,
        // and shows a confirmation toast.
        viewModel.isVoiceProfileDeleted.observe(viewLifecycleOwner) {
            if(it){
                viewModel.loadProfile()
                CustomToastBuilder.makeCustomToast(
                    context,
                    getString(R.string.toast_voice_profile_deleted)
                )
            }
        }

        homeViewModel.message.observe(viewLifecycleOwner) { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        homeViewModel.error.observe(viewLifecycleOwner) { error ->
            Toast.makeText(context, R.string.profile_fetch_error, Toast.LENGTH_SHORT).show()
        }

        favoritesViewModel.message.observe(viewLifecycleOwner) { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
        favoritesViewModel.error.observe(viewLifecycleOwner) { error ->
            Toast.makeText(context, R.string.profile_fetch_error, Toast.LENGTH_SHORT).show()
        }

        // A null list is ignored. Entries that are not TopSpenderItem are dropped before counting.
        topSpenderViewModel.monthlyItems.observe(viewLifecycleOwner) { items ->
            if (items == null) {
                return@observe
            }
            // With four items A, B, C and D, slicing gives A, B, C and reversing gives C, B, A. C
            // then goes to image 3, B to image 2 and A to image 1. With three or fewer items, all
            // of them are reversed the same way.
            val topSpenders = items.filterIsInstance<TopSpenderItem>().run {
                if (size > 3) {
                    slice(0..2).reversed()
                } else {
                    reversed()
                }
            }
            // All three slots are hidden first, so a shorter list than before leaves no old
            // avatars on screen.
            headerView.profileHeaderSpenderImage3.visibility = View.GONE
            headerView.profileHeaderSpenderImage2.visibility = View.GONE
            headerView.profileHeaderSpenderImage1.visibility = View.GONE

            topSpenders.forEachIndexed { index, model ->
                val view = when (index) {
                    0 -> headerView.profileHeaderSpenderImage3
                    1 -> headerView.profileHeaderSpenderImage2
                    2 -> headerView.profileHeaderSpenderImage1
                    else -> return@forEachIndexed
                }

                view.visibility = View.VISIBLE
                val imageUrl = model.user?.profileImageUrl
                val agencyIconUrl = model.user?.agency?.badgeUrl
                // The frame key comes from the spender's number and not from the slot index.
                val frameId = when (model.number) {
                    1 -> "top-spender-1"
                    2 -> "top-spender-2"
                    3 -> "top-spender-3"
                    else -> ""
                }
                view.setImage(context, imageUrl, agencyIconUrl, LeaderFrameUtils.getLeaderFrame(context, frameId))
            }
        }

        // showBadges becomes true for any non-empty list, even one whose entries have no active
        // image. The badge frame is made visible in every case.
        achievementViewModel.dataItems.observe(viewLifecycleOwner) { items ->
            var showBadges = false
            items?.let {
                if (it.isNotEmpty()) {
                    showBadges = true
                    val layout = headerView.layoutAchievementBadges
                    // Clearing first keeps icons from piling up when the list is delivered again.
                    layout.removeAllViews()

                    // Entries without an active image URL are dropped before indexing, so the
                    // three-icon limit counts only icons that can be shown.
                    val icons = it.mapNotNull { item ->
                        item.achievement?.imageUrlActive
                    }
                    icons.forEachIndexed { iconIndex, iconUrl ->
                        if (iconIndex > 2) { return@forEachIndexed }

                        val imageView = ImageView(context)
                        // Each icon is 24.px square with 3.px end margin, added in list order.
                        val params = LinearLayout.LayoutParams(24.px, 24.px)
                        params.marginEnd = 3.px
                        imageView.layoutParams = params
                        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        layout.addView(imageView)
                        ImageLoader.setImage(context, iconUrl, imageView)
                    }
                }
            }

            headerView.decorV2.isVisible = showBadges
            headerView.layoutAchievementBadges.isVisible = showBadges
            headerView.layoutAchievementBadgesFrame.visibility = View.VISIBLE
        }

        // Stores the URL under "user-guardian-badge" so the next userInfo delivery can show it
        // straight away.
        guardianViewModel.guardianBadgeImageUrl.observe(viewLifecycleOwner) { imageUrl ->
            imageUrl?.let {
                ImageLoader.setImage(this, imageUrl, headerView.ivGuardian)
                LeaderFrameUtils.setLeaderFrame(context, "user-guardian-badge", imageUrl)
            }
        }

        // The guardian picture is shown only when a URL exists and hidden when it is null.
        guardianViewModel.guardianImageUrl.observe(viewLifecycleOwner) { imageUrl ->
            imageUrl?.let {
                headerView.ivGuardianPic.setImage(context, it)
                headerView.ivGuardianPic.visibility = View.VISIBLE
            } ?: run {
                headerView.ivGuardianPic.visibility = View.GONE
            }
        }

        // Stores the frame under "user-guardian-frame" and applies it to the guardian picture. A
        // null URL leaves the current frame as it is.
        guardianViewModel.guardianFrameImageUrl.observe(viewLifecycleOwner) { imageUrl ->
            imageUrl?.let {
                LeaderFrameUtils.setLeaderFrame(context, "user-guardian-frame", imageUrl)
                headerView.ivGuardianPic.setAvatarFrame(context, it)
            }
        }
    }

    /**
     * The pin is shown only when both fandomPin and its badge background URL exist. Other missing
     * fields fall back to empty strings and a vipCount of 1. When fandomPin exists but has no
     * background URL, also still returns a non-null value, so the pin's visibility is left
     * unchanged.
     */
    private fun updateFandomPin(userInfo: UserInfo, headerView: LayoutProfileMainHeaderBinding) {
        userInfo.fandomPin?.also { fandomPin ->
            fandomPin.badgeBackgroundUrl?.let { badgeBackgroundUrl ->
                headerView.pinView.setData(
                    badgeBackgroundUrl,
                    fandomPin.badgeIconUrl ?: "",
                    fandomPin.fandomName ?: "",
                    fandomPin.badgeCounterColor ?: "",
                    fandomPin.vipCount ?: BigInteger("1"),
                    fandomPin.fandomTextColor ?: ""
                )
                headerView.pinView.visibility = View.VISIBLE
            }
        } ?: run {
            headerView.pinView.visibility = View.GONE
        }
    }

    /**
     * Does nothing until userInfo is loaded; after that it shows all four header buttons and the
     * five dividers.
     */
    private fun updateProfileHeaderTab() {
        viewModel.userInfo.value ?: return
        val headerView = binding?.profileHeader ?: return

        headerView.btnSupport.visibility = View.VISIBLE
        headerView.btnAchievement.visibility = View.VISIBLE
        headerView.btnCandyGang.visibility = View.VISIBLE
        headerView.btnVip.visibility = View.VISIBLE

        headerView.decorH1.visibility = View.VISIBLE
        headerView.decorH2.visibility = View.VISIBLE
        headerView.decorH3.visibility = View.VISIBLE
        headerView.decorH4.visibility = View.VISIBLE
        headerView.decorH5.visibility = View.VISIBLE
    }

    /**
     * Needs a context, a level, levelDetail and its tag; if any is missing, the tag is left as it
     * was. Tapping it opens the level screen.
     */
    private fun updateProfileLevelTag() {
        val context = context ?: return
        val userInfo = viewModel.userInfo.value ?: return
        val level = userInfo.level ?: return

        val levelDetail = viewModel.userInfo.value?.levelDetail ?: return
        val tag = levelDetail.tag ?: return

        val levelTag = binding?.profileHeader?.profileHeaderLevel ?: return
        levelTag.setupLevelTag(level, tag.backgroundColor1, tag.backgroundColor2, tag.borderColor, tag.textColor, tag.iconUrl)
        levelTag.setOnClickListener {
            startActivity(Actions.openMyLevel(context))
        }
        levelTag.visibility = View.VISIBLE
    }

    /**
     * The profile image comes first, followed by the extra images in comparator order; entries
     * with no URL are dropped. The indicator count is updated only when there is more than one
     * image.
     */
    private fun setupImageHeader(userInfo: UserInfo) {
        val albums = mutableListOf<String>()
        userInfo.profileImageUrl?.let { albums.add(it) }
        albums.addAll(userInfo.images
            ?.sortedWith(ProfileMainFragmentSetupImageHeaderComparator())
            ?.mapNotNull { it.imageUrl} ?: listOf())
        imagesRVAdapter.setImageList(albums.toList())
        if (imagesRVAdapter.itemCount > 1) {
            binding?.profileHeader?.indicatorAlbum?.count = imagesRVAdapter.itemCount
        }
    }

    /**
     * Play and re-record reuse the same listeners as the header button, so re-recording goes
     * through the same permission check.
     */
    private fun showMoreRecordActionsPopup() {
        val playRecordItem = ItemPopupMenu(getString(R.string.menu_item_play_voice_profile), onOpenListenVoicePageClickListener)
        val recordAgainItem = ItemPopupMenu(getString(R.string.menu_item_re_record_voice_profile), onOpenVoiceRecordPageClickListener)
        val deleteItem = ItemPopupMenu(getString(R.string.menu_item_delete_voice_profile), {
            showDeleteVoiceProfileDialog()
        })
        val menuItems = mutableListOf(playRecordItem, recordAgainItem, deleteItem)
        val moreMenuDialog = PopupMenuDialogFragment(menuItems)
        moreMenuDialog.show(childFragmentManager, "MorePopupRecordActionMenuDialogFragment")
    }

    /**
     * Confirming calls deleteVoiceProfile; the isVoiceProfileDeleted observer then reloads the
     * profile and shows the toast.
     */
    private fun showDeleteVoiceProfileDialog() {
        val activity = activity ?: return
        AlertPopupDialogFragment.Builder(activity)
            .setTitle(getString(R.string.confirmation_delete_voice_profile_title))
            .setMessage(getString(R.string.confirmation_delete_voice_profile_message))
            .setPositiveButton(getString(R.string.confirmation_button_delete)) { _, _ ->
                viewModel.deleteVoiceProfile()
            }.setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * True only when every listed permission is granted; an empty array also gives true.
     */
    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean = permissions.all {
        ActivityCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Each tap switches maxLines between 3 and Integer.MAX_VALUE and then updates the button label
     * to match.
     */
    private fun setupMoreDescriptionButton() {
        val headerView = binding?.profileHeader ?: return

        headerView.profileHeaderViewMoreButton.setOnClickListener {
            headerView.profileHeaderDescription.apply {
                maxLines = if (maxLines == descriptionMaxLines) Integer.MAX_VALUE else descriptionMaxLines
            }
            updateMoreDescriptionButton()
        }
    }

    private fun updateMoreDescriptionButton() {
        val headerView = binding?.profileHeader ?: return
        headerView.profileHeaderViewMoreButton.text = if (headerView.profileHeaderDescription.maxLines == descriptionMaxLines)
            getString(R.string.view_more) else getString(R.string.view_hide)
    }

    /**
     * The owner gets option_menu_owner and a visitor gets option_menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val menuRes = if (viewModel.isMyProfile) R.menu.option_menu_owner else R.menu.option_menu
        inflater.inflate(menuRes, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Home goes back, item_option prefers setNewRightOptionsAction over the built-in popup, and
     * the schedule and edit items open their screens. Any other item is passed to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                return true
            }

            R.id.item_option -> {
                setNewRightOptionsAction?.let {
                    it.invoke()
                } ?: run {
                    showOptionsMenu()
                }
                return true
            }

            R.id.item_schedule -> {
                showSchedule()
                return true
            }

            R.id.item_edit_profile -> {
                openEditProfileView()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Sharing is always offered, and the Instagram and Facebook stories entries only when those
     * apps are installed. The owner also gets schedule, and a visitor gets block and a red report
     * entry. Each entry reads userInfo when tapped and does nothing before a profile is loaded.
     */
    private fun showOptionsMenu() {
        val context = activity ?: return
        val isMyProfile = viewModel.isMyProfile
        val optionMenuItems = mutableListOf<ItemPopupMenu>()
        val campaignName = viewModel.sharingCampaignName

        optionMenuItems += ItemPopupMenu(getString(R.string.profile_popup_dialog_share_this_user), {
            val userInfo = viewModel.userInfo.value ?: return@ItemPopupMenu
            // The share helper runs on the IO dispatcher, keeping its network work off the main
            // thread.
            MainScope().launch(Dispatchers.IO) {
                try {
                    ShowOptionsMenuShareUrl(this@ProfileMainFragment, context, userInfo, campaignName)()
                } catch (e: PillowException) {
                    // Nothing is shared when the profile request fails.
                }
            }
        })

        if (ShareUtils.isInstagramPackageInstalled(context)) {
            optionMenuItems += ItemPopupMenu(getString(R.string.share_to_instagram_stories), {
                // If requestPermissionsForSticker returns false, the story share stops here.
                if (!ShareUtils.requestPermissionsForSticker(context, 0)) return@ItemPopupMenu
                val userInfo = viewModel.userInfo.value ?: return@ItemPopupMenu
                MainScope().launch(Dispatchers.IO) {
                    try {
                        ShowOptionsMenuShareInstagram(this@ProfileMainFragment, context, userInfo, campaignName)()
                    } catch (e: PillowException) {
                        // Nothing is shared when the profile request fails.
                    }
                }
            })
        }

        if (ShareUtils.isFacebookPackageInstalled(context)) {
            optionMenuItems += ItemPopupMenu(getString(R.string.share_to_facebook_stories), {
                if (!ShareUtils.requestPermissionsForSticker(context, 0)) return@ItemPopupMenu
                val userInfo = viewModel.userInfo.value ?: return@ItemPopupMenu
                MainScope().launch(Dispatchers.IO) {
                    try {
                        ShowOptionsMenuShareFacebook(this@ProfileMainFragment, context, userInfo, campaignName)()
                    } catch (e: PillowException) {
                        // Nothing is shared when the profile request fails.
                    }
                }
            })
        }

        if (isMyProfile) {
            optionMenuItems += ItemPopupMenu(getString(R.string.schedule_menu_title), {
                showSchedule()
            })
        } else {
            // A logged-out user is sent to login with a plain startActivity, so the profile is not
            // reloaded when the user returns.
            optionMenuItems += ItemPopupMenu(getString(R.string.profile_popup_dialog_block_this_user), {
                val userInfo = viewModel.userInfo.value ?: return@ItemPopupMenu
                if (!AuthService.isLogin()) {
                    startActivity(Actions.openLoginIntent(context))
                } else {
                    blockUser(userInfo)
                }
            })

            optionMenuItems += ItemPopupMenu(
                getString(R.string.profile_popup_dialog_report_this_user),
                {
                    val userInfo = viewModel.userInfo.value ?: return@ItemPopupMenu
                    if (!AuthService.isLogin()) {
                        startActivity(Actions.openLoginIntent(context))
                    } else {
                        startActivity(Actions.openReportIntent(context, userInfo.uid, null, null))
                    }
                },
                ContextCompat.getColor(requireContext(), R.color.accent_font_red)
            )
        }

        val moreMenuDialog = PopupMenuDialogFragment(optionMenuItems)
        moreMenuDialog.show(childFragmentManager, "ProfileMorePopupMenuDialogFragment")
    }

    /**
     * nextShow is cleared with postValue, which applies on the main thread later. The owner gets
     * ScheduleEditDialogFragment and a visitor gets ScheduleDialogFragment; nothing opens before
     * userInfo exists.
     */
    private fun showSchedule() {
        liveScheduleViewModel.nextShow.postValue(null)
        if (viewModel.isMyProfile) {
            viewModel.userInfo.value?.let { profile ->
                ScheduleEditDialogFragment(profile).show(parentFragmentManager, "ScheduleDialogFragment")
            }
        } else {
            viewModel.userInfo.value?.let { profile ->
                ScheduleDialogFragment(profile).show(parentFragmentManager, "ScheduleDialogFragment")
            }
        }
    }

    /**
     * Needs a uid; the display name falls back to an empty string if the profile has not loaded.
     */
    private fun openFollowView() {
        val context = this.context ?: return
        viewModel.uid?.let { uid ->
            val displayName = viewModel.userInfo.value?.displayName ?: ""
            startActivity(Actions.openFollowerIntent(context, uid, displayName))
        }
    }

    private fun openFollowingView() {
        val context = this.context ?: return
        viewModel.uid?.let { uid ->
            val displayName = viewModel.userInfo.value?.displayName ?: ""
            startActivity(Actions.openFollowingIntent(context, uid, displayName))
        }
    }

    /**
     * Launched through editProfileResultLauncher, so a saved edit reloads the profile and sets the
     * activity result.
     */
    private fun openEditProfileView() {
        val context = this.context ?: return
        editProfileResultLauncher.launch(Actions.openEditProfileIntent(context))
    }

    private fun openLoginView() {
        val context = this.context ?: return
        loginResultLauncher.launch(Actions.openLoginIntent(context))
    }

    /**
     * Needs a uid. The block dialog is wrapped in BottomBlankPopupDialogFragment, and its listener
     * receives that dialog fragment.
     */
    private fun blockUser(userInfo: UserInfo) {
        val uid = userInfo.uid ?: return
        val childFragmentManager = childFragmentManager
        BlockUserDialogFragment.newInstance(
            BlockUserDialogFragment.ActionType.Block,
            uid,
            userInfo.profileImageUrl,
            userInfo.displayName
        ).run {
            listener = ProfileMainFragmentBlockUserListener(this)
            val bottomDialog = BottomBlankPopupDialogFragment(this)
            bottomDialog.show(childFragmentManager, "BlockUserDialogFragment")
        }
    }

    /**
     * Requires login and an attached fragment; otherwise the login screen opens instead. If
     * showing the dialog throws IllegalStateException, the gift dialog is not shown.
     */
    private fun openGiftDialog() {
        if (AuthService.isLogin() && activity != null && isAdded) {
            Analytics.instance.logGiftButton()
            val manager = childFragmentManager
            try {
                GiftSelectorDialogFragment.newInstance(
                    imageUrl = viewModel.userInfo.value?.profileImageUrl,
                    title = getString(R.string.send_gift_title),
                    name = viewModel.userInfo.value?.displayName,
                    receiveUid = viewModel.userInfo.value?.uid
                ) .run {
                    listener = ProfileMainFragmentGiftListener(
                            this,
                            this@ProfileMainFragment
                        )
                    val bottomDialog = BottomBlankPopupDialogFragment(this)
                    bottomDialog.show(manager, "GiftSelectorDialogFragment")
                }
            } catch (e: IllegalStateException) {
            }
        } else {
            context?.let { context ->
                startActivity(Actions.openLoginIntent(context))
            }
        }
    }

    /**
     * Needs an activity and a uid. isFollowFirst is true only on the user's own profile.
     */
    private fun showTopSpenderDialog() {
        val context = activity ?: return
        val uid = viewModel.uid ?: return

        val title = getString(R.string.top_spenders)
        val isFollowFirst = viewModel.isMyProfile
        val fragment = TopUserSpendersMainFragment.newInstance(uid, isFollowFirst, 0)
        fragment.topSpenderListener = ShowTopSpenderDialogListener(context)
        val dialog = BottomPopupDialogFragment(title, fragment)
        val manager = childFragmentManager

        dialog.show(manager, "TopUserSpendersMainFragment")
    }

    /**
     * On the user's own profile the intent gets a null uid, and for other users it gets the viewed
     * uid.
     */
    private fun openAchievementView() {
        val context = this.context ?: return
        val isMyProfile = viewModel.isMyProfile
        val uid = if (isMyProfile) null else viewModel.uid
        startActivity(Actions.openAchievementIntent(context, uid))
    }

    private fun openGangView() {
        val context = this.context ?: return
        startActivity(Actions.openGangView(context, viewModel.uid))
    }

    private fun openVipView() {
        val uid = viewModel.uid ?: return
        startActivity(Actions.openVipIntent(requireContext(), uid, null))
    }

    private fun showGuardianDialog() {
        val uid = viewModel.uid ?: return
        val userInfo = viewModel.userInfo.value
        val bottomDialog = BottomBlankPopupDialogFragment(UserGuardiansFragment.newInstance(uid, userInfo?.displayName))
        bottomDialog.show(childFragmentManager, "UserGuardiansFragment")
    }

    companion object {
        @JvmStatic
        fun newInstance(uid: String, isShowLeftBackMenu: Boolean = true): ProfileMainFragment {
            return ProfileMainFragment().apply {
                arguments = Bundle().apply {
                    putString("uid", uid)
                    putBoolean("isShowLeftBackMenu", isShowLeftBackMenu)
                }
            }
        }
    }
}
