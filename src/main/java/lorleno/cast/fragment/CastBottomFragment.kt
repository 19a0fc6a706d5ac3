/*
 * Drives the bottom bar of a cast screen: a message field with a send button, a lollipop (like)
 * button and a gift button, all acting on a CastViewModel shared at activity scope. onViewCreated
 * sets up a floating animation anchored on the like button, then registers LiveData observers,
 * click listeners and a global layout listener that infers soft keyboard visibility from the
 * window's visible frame. Keyboard state, ownership and the remaining lollipop count together
 * decide whether send or like is visible, and the observers and the keyboard callback each
 * recompute that. Sending, liking and gifting need a logged-in user and otherwise open the login
 * screen.
 */
package lorleno.cast.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lorleno.actions.Actions
import lorleno.analytics.Analytics
import lorleno.api_service.model.GiftItem
import lorleno.auth.AuthService
import lorleno.cast.R
import lorleno.cast.databinding.FragmentCastBottomBinding
import lorleno.cast.viewModel.CastViewModel
import lorleno.configs.isEnablePodcastGift
import lorleno.configs.pref
import lorleno.gift_picker.fragment.GiftSelectorDialogFragment
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.fragment.BottomBlankPopupDialogFragment
import lorleno.ui_components.fragment.GiftDisplayDialogFragment
import lorleno.ui_components.transition.FloatingTransitionManager
import lorleno.utils.SoftKeyboardUtils

class CastBottomFragment : BaseBindingFragment<FragmentCastBottomBinding>() {
    private lateinit var floatingTransitionManager: FloatingTransitionManager
    /**
     * Taken from the activity's ViewModelProvider, so every fragment of the same activity shares
     * this instance; lazy, so it is first resolved after the fragment is attached.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(CastViewModel::class.java) }
    /**
     * Last keyboard state reported, so visibility changes fire only on transitions; also read by
     * the lollipop observer.
     */
    private var isKeyboardShowing = false
    /**
     * Kept so the listener can be detached when the view goes away.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onDestroyView() {
        // Detaches the stored listener and clears the reference, so the callback stops touching
        // this fragment's binding after its view is destroyed.
        keyboardLayoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        keyboardLayoutListener = null
        super.onDestroyView()
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCastBottomBinding {
        return FragmentCastBottomBinding.inflate(inflater, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The anchor must be set before any like tap can start an animation.
        floatingTransitionManager = FloatingTransitionManager(activity)
        floatingTransitionManager.anchorView = binding?.btnLike
        setupObserve()
        setupButtonClickListener()
        setupKeyboardChangeListener()
    }

    private fun setupButtonClickListener() {
        // If the fragment has no context yet, no listeners are installed at all.
        val context = context ?: return

        this@CastBottomFragment.binding?.let { binding ->
            binding.edtMessage.apply {
                // The keyboard's Done action is routed through the send button's handler, so it
                // gets the same analytics and login check.
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        binding.btnSend.callOnClick()
                        true
                    } else {
                        false
                    }
                }
            }
            binding.btnSend.setOnClickListener {
                // Logged before the login check, so taps by logged-out users are counted too.
                Analytics.getInstance().logCommentTextfield()
                if (AuthService.isLogin()) {
                    val message = binding.edtMessage.text.toString()
                    // The text is read first, then the field is cleared before sending; hiding the
                    // keyboard afterwards lets the layout listener swap send back out.
                    binding.edtMessage.setText("")
                    viewModel.sendMessage(message)
                    activity?.let { SoftKeyboardUtils.hideSoftKeyboard(it) }
                } else {
                    startActivity(Actions.openLoginIntent(context))
                }
            }
            binding.btnLike.setOnClickListener {
                if (AuthService.isLogin()) {
                    viewModel.sendLollipop()

                    // Plays right after sendLollipop is called, rising from the like button set as
                    // anchor.
                    floatingTransitionManager.animate(R.drawable.ic_lollipop_color)
                } else {
                    startActivity(Actions.openLoginIntent(context))
                }
            }
            binding.btnGift.setOnClickListener {
                Analytics.getInstance().logGiftButton()
                if (AuthService.isLogin()) {
                    val fragmentManager = requireActivity().supportFragmentManager
                    // Arguments come from the current podcast item; any null link in the chain
                    // passes null for that argument.
                    val fragment = GiftSelectorDialogFragment.newInstance(
                        viewModel.player?.podcastItem?.value?.user?.profileImageUrl,
                        getString(R.string.send_gift_title),
                        viewModel.player?.podcastItem?.value?.user?.displayName,
                        null,
                        viewModel.player?.podcastItem?.value?.id?.toString(),
                        viewModel.player?.podcastItem?.value?.user?.uid,
                    )
                    fragment.listener = object : GiftSelectorDialogFragment.GiftSelectorListener {
                        override fun onSentGift(
                            gift: GiftItem,
                            amount: Int,
                            remainUserCoin: Int
                        ) {
                            // Runs on the main dispatcher; after showing the gift in this
                            // fragment's child manager it waits 1000 ms before posting the gift
                            // count and refreshing top spenders.
                            fragment.launch(Dispatchers.Main) {
                                GiftDisplayDialogFragment(
                                    "",
                                    gift.imageUrl,
                                    amount
                                ).show(
                                    this@CastBottomFragment.childFragmentManager,
                                    "GiftDisplayDialogFragment"
                                )
                                delay(1000L)
                                viewModel.increaseGift.postValue(amount)
                                viewModel.getCastTopSpenders()
                            }
                        }

                        override fun onSendingGift(
                            gift: GiftItem,
                            amount: Int,
                            remainUserCoin: Int
                        ) {
                            // no-op
                        }

                        override fun onSelectedGift(gift: GiftItem) {
                            // no-op
                        }
                    }
                    // The selector is wrapped in a blank bottom popup and shown in the activity's
                    // fragment manager, not this fragment's.
                    BottomBlankPopupDialogFragment(fragment).show(
                        fragmentManager,
                        "GiftSelectorDialogFragment"
                    )
                } else {
                    startActivity(Actions.openLoginIntent(context))
                }
            }
        }
    }

    private fun setupKeyboardChangeListener() {
        binding?.let { binding ->
            val contentView = binding.root
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val visibleFrame = Rect()
                contentView.getWindowVisibleDisplayFrame(visibleFrame)
                // Example: root height 2000 and visible bottom 1200 give 800, above the 15%
                // threshold of 300, so the keyboard counts as shown; a 100 px gap left by a
                // navigation bar stays below it.
                val screenHeight = contentView.rootView.height
                val keypadHeight = screenHeight - visibleFrame.bottom
                if (keypadHeight > screenHeight * 0.15) {
                    // Callbacks fire only when the state flips, not on every layout pass.
                    if (!isKeyboardShowing) {
                        isKeyboardShowing = true
                        onKeyboardVisibilityChanged(true)
                    }
                } else {
                    if (isKeyboardShowing) {
                        isKeyboardShowing = false
                        onKeyboardVisibilityChanged(false)
                    }
                }
            }
            keyboardLayoutListener = listener
            contentView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    private fun onKeyboardVisibilityChanged(isShown: Boolean) {
        if (isShown) {
            binding?.let {
                it.btnSend.isVisible = true
                it.btnLike.isVisible = false
            }
        } else {
            binding?.let {
                it.btnSend.isVisible = false
                // For the owner nothing changes here, so like stays hidden as the ownership
                // observer set it.
                val isOwner = viewModel.player?.isOwner?.value ?: false
                if (!isOwner) {
                    // A missing count is treated as 1, so like appears before the count has
                    // loaded.
                    val availableLollipop = viewModel.availableLollipopsCount.value ?: 1
                    if (availableLollipop > 0) {
                        it.btnLike.isVisible = true
                    } else {
                        it.btnLike.isVisible = false
                    }
                }
            }
        }
    }


    private fun setupObserve() {
        viewModel.availableLollipopsCount.observe(viewLifecycleOwner) { availableLollipop ->
            val isOwner = viewModel.player?.isOwner?.value ?: false
            if (availableLollipop ?: 1 > 0 && !isOwner && !isKeyboardShowing) {
                binding?.btnLike?.isVisible = true
            } else {
                binding?.btnLike?.isVisible = false
            }
        }
        // Registered only if a player exists at this moment. For non-owners, gift visibility
        // follows the podcast gift preference and like follows the lollipop count, without
        // checking the keyboard.
        viewModel.player?.isOwner?.observe(viewLifecycleOwner) { isOwner ->
            binding?.let {
                if (isOwner) {
                    it.btnGift.isVisible = false
                    it.btnLike.isVisible = false
                } else {
                    it.btnGift.isVisible = requireContext().pref().isEnablePodcastGift()
                    it.btnLike.isVisible = (viewModel.availableLollipopsCount.value ?: 1) > 0
                }
            }
        }
        // Requested after the observers are registered, so any resulting update reaches them.
        viewModel.getMyProfile()
    }

    companion object {

        /**
         * Lets Java callers use CastBottomFragment.newInstance() without going through Companion.
         */
        @JvmStatic
        fun newInstance() = CastBottomFragment()
    }
}
