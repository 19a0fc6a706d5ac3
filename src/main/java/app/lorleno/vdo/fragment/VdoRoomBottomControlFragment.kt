/*
 * Runs the bottom control bar of a video live room: chat input, like, gift, share, more-menu and
 * filter buttons, plus a like counter with a refill progress ring. onCreate reads the room id and
 * owner flag from arguments, then onViewCreated wires views, click handlers and LiveData observers
 * in that order. Its state is shared through two activity-scoped view models and the
 * VdoLiveServiceManager singleton. A global-layout listener tracks the soft keyboard and calls
 * updateBottomControlActions, which swaps between a typing layout and a button layout that differs
 * for owners and viewers.
 */
package app.lorleno.vdo.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.lorleno.vdo.databinding.FragmentVdoRoomBottomControlBinding
import app.lorleno.vdo.viewModel.VdoRoomViewModel
import app.lorleno.vdo_player.work.VdoLiveServiceManager
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import lorleno.analytics.Analytics
import lorleno.api_service.model.GiftItem
import lorleno.gift_picker.fragment.GiftSheetFragment
import lorleno.gift_picker.viewModel.GiftComboViewModel
import lorleno.live_room.R
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.fragment.BottomBlankPopupDialogFragment
import lorleno.ui_components.fragment.BottomTransBgBlankPopupDialogFragment
import lorleno.ui_components.transition.FloatingTransitionManager
import lorleno.utils.ImageLoader
import lorleno.utils.SoftKeyboardUtils
import lorleno.utils.UnitConverter
import lorleno.utils.ShareUtils
import lorleno.utils.px
import timber.log.Timber

class VdoRoomBottomControlFragment : BaseBindingFragment<FragmentVdoRoomBottomControlBinding>(), CoroutineScope by CoroutineScope(
    Dispatchers.Default) {
    /**
     * Holds -1 until onCreate replaces it with the id from the arguments; it is used in share
     * links, analytics parameters and like calls.
     */
    private var liveId = BigInteger("-1")
    /**
     * Scoped to the activity, so it is the same instance other fragments of the room see; lazy
     * creation means the first access must happen after the fragment is attached.
     */
    private val viewModel: VdoRoomViewModel by lazy {
        ViewModelProvider(requireActivity()).get(VdoRoomViewModel::class.java)
    }
    private lateinit var floatingTransitionManager: FloatingTransitionManager
    private val comboGiftViewModel: GiftComboViewModel by activityViewModels()
    private var isOwner = false
    /**
     * Remembers the last detected keyboard state so the layout is only rebuilt when that state
     * actually flips, not on every layout pass.
     */
    private var isKeyboardShowing = false

    companion object {
        @JvmStatic
        fun newInstance(liveId: String?, owner: Boolean = false): VdoRoomBottomControlFragment {
            val fragment = VdoRoomBottomControlFragment()
            val args = Bundle()
            args.putString("liveId", liveId)
            args.putBoolean("isOwner", owner)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A null id falls back to "-1"; any other value must be a decimal integer string, or
            // the BigInteger constructor throws.
            liveId = BigInteger(it.getString("liveId", "-1"))
            isOwner = it.getBoolean("isOwner", false)
        }
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVdoRoomBottomControlBinding {
        return FragmentVdoRoomBottomControlBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupActions()
        setupViewWithViewModel()
        // Styles the ring that timerProgress later fills; it runs after the observers are
        // attached, while the binding already exists.
        binding?.progressLike?.apply {
            setProgressColor(Color.parseColor("#FFCD00"))
            setProgressBackgroundColor(Color.parseColor("#5D6369"))
            setRounded(true)
            setProgressWidth(UnitConverter.getPxByDp(resources, 2f).toFloat())
        }
    }

    private fun setupViews() {
        floatingTransitionManager = FloatingTransitionManager(activity)
        floatingTransitionManager.anchorView = binding?.liveBottomLikeAnchor
        // The call with the default false gives the initial non-typing layout, which depends on
        // isOwner already being set in onCreate.
        updateBottomControlActions()
    }

    private fun setupActions() {
        val context = activity ?: return
        // Needs the fragment's root view, which is available here because setupActions runs from
        // onViewCreated.
        setupKeyboardChangeListener()

        binding?.liveBottomMessageBack?.setOnClickListener {
            SoftKeyboardUtils.hideSoftKeyboard(context)
        }

        binding?.liveBottomMessageEditText?.apply {
            // The keyboard's Done key is routed through the send button's click handler, so both
            // paths send the message the same way.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding?.liveBottomMessageSendButton?.performClick()
                    return@setOnEditorActionListener true
                }
                false
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Swaps the send icon to its enabled variant whenever the field has at least one
                // character, for example "h" gives ic_msg_send_enable and an empty field gives
                // ic_msg_send.
                override fun afterTextChanged(s: Editable?) {
                    val drawable = ResourcesCompat.getDrawable(
                        this@apply.resources,
                        if ((s?.length ?: 0) > 0) {
                            R.drawable.ic_msg_send_enable
                        } else {
                            R.drawable.ic_msg_send
                        },
                        null
                    )
                    binding?.liveBottomMessageSendButton?.setImageDrawable(drawable)
                }
            })
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) Analytics.getInstance().logTapLiveBottomMenu("chat")
            }
        }
        binding?.liveBottomMessageSendButton?.setOnClickListener {
            Analytics.getInstance().logCommentTextfield()
            // The text is copied before the field is cleared; reversing these two lines would send
            // an empty string.
            val message = binding?.liveBottomMessageEditText?.text.toString()
            binding?.liveBottomMessageEditText?.setText("")
            viewModel.sendMessage(message)
        }
        binding?.liveBottomLikeButton?.setOnClickListener {
            // The like is only counted and animated when likeLive returns true.
            if (viewModel.likeLive(liveId)) {
                // Counts likes this user has already animated locally, so the liveTotalLikes
                // observer can absorb the matching server update instead of playing the animation
                // twice.
                viewModel.likeShowCount.postValue((viewModel.likeShowCount.value ?: 0) + 1)
                floatingTransitionManager.animate(R.drawable.ic_lollipop_color)

                // Missions get an extra like report only while a mission is active.
                if (viewModel.isOnMission()) {
                    viewModel.sendLikeToMission()
                }
            }
        }
        binding?.liveBottomGiftButton?.setOnClickListener {
            Analytics.getInstance().logGiftButton()
            val fragmentManager = this.requireActivity().supportFragmentManager

            // receiveUid may be null if owner info has not loaded yet; the sheet is opened
            // regardless.
            val fragment = GiftSheetFragment.newInstance(
                liveId.toString(),
                receiveUid = viewModel.ownerInfo.value?.uid)
            fragment.listener = object : GiftSheetFragment.GiftSheetListener {
                override fun onSendingGift(
                    gift: GiftItem,
                    amount: Int,
                    message: String,
                    remainUserCoin: Int
                ) {
                }

                override fun onSentGift(
                    gift: GiftItem,
                    amount: Int,
                    message: String,
                    remainUserCoin: Int
                ) {
                    // Without a gift id or a known owner uid nothing below runs, so neither the
                    // combo state nor the gift message is updated.
                    val giftId = gift.id ?: return
                    val ownerUid = viewModel.ownerInfo.value?.uid ?: return
                    // Combo state is refreshed only for "general" gifts whose animation is blank
                    // or "static".
                    if (gift.type == "general") {
                        if (gift.animation.isNullOrBlank() || gift.animation == "static") {
                            comboGiftViewModel.liveId = liveId.toString()
                            comboGiftViewModel.receiveUid = viewModel.ownerInfo.value?.uid
                            comboGiftViewModel.userCoin = remainUserCoin
                            // Totals add up only when the same gift is sent again; for example,
                            // sending 3 and then 2 of the selected gift raises sentAmount by 5 in
                            // total.
                            if (comboGiftViewModel.selectedGift?.id == gift.id) {
                                comboGiftViewModel.sentAmount += amount
                                comboGiftViewModel.giftAmount += amount
                            }
                        }
                    }
                    // Three branches: "message" gifts carry the typed text, general static gifts
                    // pass true, and every other gift passes false.
                    if (gift.type == "message") {
                        viewModel.sendGiftMessage(giftId, amount, ownerUid, message)
                    } else if (gift.type == "general"
                        && (gift.animation.isNullOrBlank() || gift.animation == "static")) {
                        viewModel.sendGiftMessage(giftId, amount, ownerUid, true)
                    } else {
                        viewModel.sendGiftMessage(giftId, amount, ownerUid, false)
                    }
                }

                override fun onSelectedGift(gift: GiftItem) {
                }
            }

            // Hosted in the activity's fragment manager, not in the child or parent manager used
            // for the other menus.
            val dialogFragment = BottomBlankPopupDialogFragment(fragment)
            dialogFragment.show(fragmentManager, "GiftSelectorDialogFragment")
            Analytics.getInstance().logTapLiveBottomMenu("gift")
        }
        binding?.liveBottomMoreButton?.setOnClickListener {
            // Owners get the owner menu and viewers get the regular one; both receive the room id
            // as a string.
            val dialogFragment =
                BottomTransBgBlankPopupDialogFragment(
                    if (isOwner) FragmentVdoOwnerBottomMenu.newInstance(liveId.toString()) else {
                        FragmentVdoBottomMenu.newInstance(
                            liveId.toString())
                    }
                )
            dialogFragment.show(parentFragmentManager, "FragmentVdoBottomMenu")
            Analytics.getInstance().logTapLiveBottomMenu("more")
        }
        binding?.liveBottomFilterButton?.setOnClickListener {
            openFilterSelector()
        }
        binding?.liveBottomShareButton?.setOnClickListener {
            // The short URL is built asynchronously and the result arrives in the trailing
            // callback.
            ShareUtils.generateShortUrl(
                context,
                viewModel.liveTitle.value,
                viewModel.description.value,
                viewModel.coverImage.value,
                "https://live.example" + getString(R.string.share_live_link) + liveId,
                listOf("live", "link"),
                viewModel.getSharingCampaignName(liveId),
                mapOf("live_id" to liveId.toString(), "source" to "video")
            ) { url, exception ->
                if (exception == null && isAdded) {
                    // This runs only when the fragment is still added, because by the time the
                    // callback arrives it may have been detached and startActivity would fail;
                    // errors are only logged.
                    val shareIntent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, url).setType("text/plain")
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.title_share_live)))
                } else if (exception != null) {
                    Timber.w(exception, "Short link generation failed")
                }
            }
        }
    }

    private fun setupViewWithViewModel() {
        viewModel.liveTotalLikes.observe(this.viewLifecycleOwner, {
            // preLikes of -1 means no total has been seen yet, so the first emission only records
            // the value without animating.
            if (viewModel.preLikes != -1) {
                if (viewModel.preLikes != it) {
                    // If no local likes are pending, the change came from others and plays the
                    // animation 50 units higher; otherwise one pending local like is consumed. For
                    // example, with likeShowCount 2 and a new total, the count drops to 1 and no
                    // animation plays.
                    if ((viewModel.likeShowCount.value ?: 0) <= 0) {
                        floatingTransitionManager.animate(
                            R.drawable.ic_lollipop_color,
                            customOffsetY = (-50).px)
                    } else {
                        viewModel.likeShowCount.postValue(
                            viewModel.likeShowCount.value?.minus(1)
                                ?: 0)
                    }
                }
            }
            // Updated on every emission, the first one included, so the next comparison always
            // uses the latest total.
            viewModel.preLikes = it
        })
        viewModel.roomTheme.observe(this.viewLifecycleOwner, {
            val imgUrl = it.messageInputBackgroundUrl
            // A blank or missing URL clears the background to transparent instead of keeping the
            // previous theme's image.
            if (imgUrl.isNullOrBlank()) {
                binding?.ivBottomBg?.setImageResource(R.color.transparent)
            } else {
                binding?.ivBottomBg?.let { iv ->
                    ImageLoader.setImage(requireContext(),
                        imgUrl,
                        iv)
                }
            }
        })
        val serviceManager = VdoLiveServiceManager.getInstance()
        serviceManager.availableLikesCount.observe(this.viewLifecycleOwner, {
            try {
                // Each new count restarts the refill timer if it has stopped.
                if (serviceManager.isLikeTimerStop) {
                    serviceManager.startLikeTimer()
                }
                binding?.tvAvailableLike?.text = "$it"
                // The progress ring is hidden only when the available count equals the maximum.
                if (it != serviceManager.maxLikeCount) {
                    binding?.progressLike?.visibility = View.VISIBLE
                } else {
                    binding?.progressLike?.visibility = View.GONE
                }
                // A non-zero count is shown and then fades out; a count of 0 stays visible.
                if (it != 0) {
                    binding?.tvAvailableLike?.startAnimation(fadeOutAnim)
                } else {
                    binding?.tvAvailableLike?.startAnimation(fadeInAnim)
                }
            } catch (ex: Exception) { }
        })
        serviceManager.timerProgress.observe(this.viewLifecycleOwner, {
            binding?.progressLike?.setProgress(it)
        })
    }

    /**
     * A zero duration makes this just an instant reveal; its only effect is the visibility change
     * on start.
     */
    private val fadeInAnim = AlphaAnimation(0.0f, 1.0f).apply {
        interpolator = DecelerateInterpolator()
        duration = 0
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                binding?.tvAvailableLike?.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }
    /**
     * Keeps the counter visible for 1000 ms, fades it over the next 1000 ms, then sets it to GONE.
     */
    private val fadeOutAnim = AlphaAnimation(1.0f, 0.0f).apply {
        interpolator = AccelerateInterpolator()
        startOffset = 1000
        duration = 1000
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                binding?.tvAvailableLike?.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding?.tvAvailableLike?.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    private fun setupKeyboardChangeListener() {
        val rootView = view ?: return
        val keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = rootView.rootView.height
            // Measures the keyboard as the gap below the visible frame; for example, a 2000 px
            // root with rect.bottom at 1200 gives 800 px, above the 300 px threshold, so the
            // keyboard counts as shown.
            val keypadHeight = screenHeight - rect.bottom
            // The keyboard counts as shown once it covers more than 15% of the screen height.
            if (keypadHeight > screenHeight * 0.15) {
                if (!isKeyboardShowing) {
                    isKeyboardShowing = true
                    updateBottomControlActions(true)
                }
            } else {
                if (isKeyboardShowing) {
                    isKeyboardShowing = false
                    updateBottomControlActions(false)
                }
            }
        }
        // If the view is already attached, the attach callback will not fire for the current
        // attachment, so the listener is added directly.
        if (rootView.isAttachedToWindow) {
            rootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        }
        // Re-adds the listener on every later attach and removes it on detach, so it only runs
        // while the view is in a window.
        rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
            }
        })
    }

    /**
     * Catches and ignores every exception, so a failure in any step leaves the remaining
     * visibility changes unapplied.
     */
    private fun updateBottomControlActions(isKeyboardShown: Boolean = false) {
        try {
            // The right padding switches between the two values depending on whether the send
            // button is showing.
            binding?.liveBottomMessageEditText?.let {
                it.setPadding(it.paddingLeft,
                    it.paddingTop,
                    if (isKeyboardShown)
                        50.px else
                        30.px,
                    it.paddingBottom)
            }
            // Owners never see the gift or like buttons; the filter and more buttons appear only
            // while the keyboard is hidden.
            if (isOwner) {
                binding?.liveBottomMessageSendButton?.visibility =
                    if (isKeyboardShown) View.VISIBLE else View.GONE
                binding?.liveBottomMessageBack?.visibility =
                    if (isKeyboardShown) View.VISIBLE else View.GONE
                binding?.liveBottomMoreButton?.visibility =
                    if (isKeyboardShown) View.GONE else View.VISIBLE
                binding?.liveBottomFilterButton?.visibility =
                    if (isKeyboardShown) View.GONE else View.VISIBLE
                binding?.liveBottomGiftButton?.visibility = View.GONE
                binding?.liveBottomLikeButton?.visibility = View.GONE
            } else {
                // Viewers never see the filter button; more, gift and like appear only while the
                // keyboard is hidden.
                binding?.liveBottomMessageSendButton?.visibility =
                    if (isKeyboardShown) View.VISIBLE else View.GONE
                binding?.liveBottomMessageBack?.visibility =
                    if (isKeyboardShown) View.VISIBLE else View.GONE
                binding?.liveBottomMoreButton?.visibility =
                    if (isKeyboardShown) View.GONE else View.VISIBLE
                binding?.liveBottomGiftButton?.visibility =
                    if (isKeyboardShown) View.GONE else View.VISIBLE
                binding?.liveBottomLikeButton?.visibility =
                    if (isKeyboardShown) View.GONE else View.VISIBLE
                binding?.liveBottomFilterButton?.visibility = View.GONE
            }
        } catch (ignored: Exception) { }
    }

    private fun openFilterSelector() {
        // Uses parentFragmentManager like the more menu, so the filter sheet belongs to the same
        // host as this fragment.
        val dialogFragment = BottomTransBgBlankPopupDialogFragment(FragmentVdoFilter.newInstance())
        dialogFragment.show(parentFragmentManager, "FragmentVdoFilter")
    }
}
