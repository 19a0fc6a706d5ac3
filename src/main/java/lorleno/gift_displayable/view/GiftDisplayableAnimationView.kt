/*
 * Plays a gift effect made of four parts: a gift image that springs in, an amount counter that
 * fades in, grows and counts up, and up to four stacked Lottie layers, after which everything
 * fades out and the view is set to GONE. playAnimation takes one of two paths. One uses built-in
 * raw Lottie resources picked from the gift's animation and type; the other loads up to four
 * layers from URLs and plays only once every requested layer has loaded or failed. Both paths size
 * the layers and the image, then call startViewAnimation, which chains the spring, fade-in, scale
 * and count animators and starts the layers. The has/end flags are shared between methods: each
 * finished or cancelled part sets its end flag, and checkAllAnimationEnd starts the closing fade
 * once all five are true.
 */
package lorleno.gift_displayable.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ufreedom.floatingview.spring.SimpleReboundListener
import com.ufreedom.floatingview.spring.SpringHelper

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import lorleno.api_service.model.GiftItem
import lorleno.api_service.model.UserInfo
import lorleno.gift_displayable.R
import lorleno.gift_displayable.databinding.LayoutGiftDisplayableAnimationBinding
import lorleno.utils.ImageLoader
import lorleno.utils.PCLottieImageDelegate

import timber.log.Timber

/**
 * The view inflates its layout into itself. Each run ends with the view set to GONE, and the next
 * playAnimation cancels the previous run's animators and makes it visible again.
 */
class GiftDisplayableAnimationView : ConstraintLayout {
    /**
     * Every constructor assigns this before anything else runs, and the accessor properties below
     * read through it on each access.
     */
    private lateinit var binding: LayoutGiftDisplayableAnimationBinding
    private val amountTextView
        get() = binding.giftDisplayAniAmount
    private val premiumView
        get() = binding.giftDisplayAniAmountPremium
    private val premiumViewAvatarView
        get() = binding.giftDisplayAniAmountPremiumAvatar
    private val premiumViewAmountTextView
        get() = binding.giftDisplayAniAmountPremiumAmount
    private val premiumViewNameTextView
        get() = binding.giftDisplayAniAmountPremiumName
    private val premiumViewDescTextView
        get() = binding.giftDisplayAniAmountPremiumDescription
    private val imageView
        get() = binding.giftDisplayAniImageView
    private val animationBackground
        get() = binding.giftDisplayAniAnimationBackground
    private val animation2Background
        get() = binding.giftDisplayAniAnimation2Background
    private val animation3Background
        get() = binding.giftDisplayAniAnimation3Background
    private val animationTopBackground
        get() = binding.giftDisplayAniAnimationTopBackground

    /**
     * Kept so the next startViewAnimation can cancel animators from a run that is still in
     * progress before it builds new ones.
     */
    private var countAnimator: ValueAnimator? = null
    private var scaleAnimator: ValueAnimator? = null
    private var alphaAnimator: ValueAnimator? = null
    private var endAlphaAnimator: ValueAnimator? = null
    /**
     * Whether each Lottie layer has content for the current gift. Only flagged layers are played
     * and faded out. The has flag maps to animationBackground, the 2 and 3 flags to
     * animation2Background and animation3Background, and the Top flag to animationTopBackground.
     */
    private var hasBackgroundAnimation = false
    private var hasBackground2Animation = false
    private var hasBackground3Animation = false
    private var hasBackgroundTopAnimation = false
    /**
     * Makes sure custom playback starts at most once per loadCustomAnimation, even when several
     * load or failure callbacks report completion.
     */
    private var isCustomAnimationStarted = false
    /**
     * True on both paths unless a custom gift supplies layer4. In that case the gift image is
     * cleared and is not scaled, shaken or faded.
     */
    private var isShowImage = false

    /**
     * True means there is nothing to wait for. A layer that will play sets its flag to false, and
     * its Lottie listener sets it back to true on end or cancel. isTextAmountAnimationEnd is set
     * by the end of the scale animator.
     */
    internal var isBackgroundAnimationEnd = true
    internal var isBackground2AnimationEnd = true
    internal var isBackground3AnimationEnd = true
    internal var isBackgroundTopAnimationEnd = true
    internal var isTextAmountAnimationEnd = true

    /**
     * Keys 1 to 4 stand for layer1 to layer4, which load into the top, base, second and third
     * layer views. A key holds false while its layer loads and true once it has loaded or failed.
     * Only layers the gift requested get a key.
     */
    private val animationLoadedStats = mutableMapOf<Int, Boolean>()

    /**
     * Loaded once per view and reused on every run whose gift asks for coveredRoomAnimation.
     */
    private val shakeAnimation: Animation

    /**
     * All three constructors do the same work, so binding and shakeAnimation are set whichever one
     * the framework calls.
     */
    constructor(context: Context) : super(context) {
        binding = LayoutGiftDisplayableAnimationBinding.inflate(LayoutInflater.from(context), this)
        shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.view_shake)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        binding = LayoutGiftDisplayableAnimationBinding.inflate(LayoutInflater.from(context), this)
        shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.view_shake)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutGiftDisplayableAnimationBinding.inflate(LayoutInflater.from(context), this)
        shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.view_shake)
    }

    /**
     * Only the exact string "custom" takes the URL path; any other value, including null, uses the
     * built-in resources. Both paths post their view work to the main dispatcher, so this call
     * returns before anything on screen changes.
     */
    fun playAnimation(giftDisplay: GiftItem, user: UserInfo) {
        Timber.d("playAnimation: $giftDisplay")
        if (giftDisplay.animation == "custom") {
            loadCustomAnimation(giftDisplay, user)
        } else {
            playNormalAnimation(giftDisplay, user)
        }
    }

    /**
     * for original giftDisplay.animation type
     */
    private fun playNormalAnimation(giftDisplay: GiftItem, user: UserInfo) {
        // Dispatchers.Main posts the block, so it runs on a later main-thread turn even when
        // playAnimation is called on the main thread.
        MainScope().launch(Dispatchers.Main) {
            isShowImage = true
            giftDisplay.imageUrl?.let {
                ImageLoader.setImage(context, it, imageView)
            }

            // The amount text is set only when the banner flag is true. A null amount leaves the
            // text null.
            if (giftDisplay.data?.display?.giftAmountBanner == true) {
                when (giftDisplay.type) {
                    "premium" -> premiumViewAmountTextView.text =
                        giftDisplay.amount?.let {
                            String.format(
                                context.getString(R.string.number_with_x_space),
                                it
                            )
                        }
                    else -> amountTextView.text =
                        giftDisplay.amount?.let {
                            String.format(
                                context.getString(R.string.number_with_x_space),
                                it
                            )
                        }
                }
            }

            // Each layer starts unflagged and already ended; only the layers picked below are
            // switched on. The text flag starts false because the scale animator runs on every
            // path and sets it to true when it ends.
            hasBackgroundAnimation = false
            hasBackground2Animation = false
            hasBackground3Animation = false
            hasBackgroundTopAnimation = false

            isBackgroundAnimationEnd = true
            isBackground2AnimationEnd = true
            isBackground3AnimationEnd = true
            isBackgroundTopAnimationEnd = true
            isTextAmountAnimationEnd = false

            // Drops any view Animation left on the layers. This does not touch their Lottie
            // compositions.
            animationTopBackground.clearAnimation()
            animationBackground.clearAnimation()
            animation2Background.clearAnimation()
            animation3Background.clearAnimation()

            // The animation value is checked before the type, so "firework" and "xmas" remove the
            // base layer whatever the type. For example, premium with "firework" gets no base
            // layer, while premium with no special animation gets ripple_yellow.
            val backgroundAnimationId = when {
                giftDisplay.animation == "firework" || giftDisplay.animation == "xmas" -> null
                giftDisplay.type == "premium" -> R.raw.ripple_yellow
                giftDisplay.type == "general" -> R.raw.circle_blur_layer
                else -> null
            }
            // Giving a layer a resource marks it as playing and not yet ended, so
            // checkAllAnimationEnd waits for it to finish.
            backgroundAnimationId?.let {
                hasBackgroundAnimation = true
                isBackgroundAnimationEnd = false
                animationBackground.setAnimation(it)
            }

            // For example, premium with "xmas" gets no second layer, premium with "firework" gets
            // the firework resource, and general with no special animation gets burst.
            val background2AnimationId = when {
                giftDisplay.animation == "firework" -> R.raw.firework
                giftDisplay.animation == "xmas" -> null
                giftDisplay.type == "premium" -> R.raw.congratulation
                giftDisplay.type == "general" -> R.raw.burst
                else -> null
            }
            background2AnimationId?.let {
                hasBackground2Animation = true
                isBackground2AnimationEnd = false
                animation2Background.setAnimation(it)
            }

            // Only "xmas" uses the top layer. animation3Background never gets a resource on this
            // path, so its flags keep their reset values and it stays hidden.
            val backgroundTopAnimationId = when {
                giftDisplay.animation == "xmas" -> R.raw.xmas
                else -> null
            }
            backgroundTopAnimationId?.let {
                hasBackgroundTopAnimation = true
                isBackgroundTopAnimationEnd = false
                animationTopBackground.setAnimation(it)
            }

            // Premium gifts use the large animation and image dimensions; every other type uses
            // the normal ones.
            val animationSize =
                if (giftDisplay.type == "premium") resources.getDimension(R.dimen.gift_display_animation_large_size)
                else resources.getDimension(R.dimen.gift_display_animation_normal_size)
            var size = animationSize.toInt()
            val imageSize =
                if (giftDisplay.type == "premium") resources.getDimension(R.dimen.gift_display_image_large_size)
                else resources.getDimension(R.dimen.gift_display_image_normal_size)
            var imageWidthHeight = imageSize.toInt()

            // Scales only for a positive multiplier. For example, a 300 px layer with multiplier
            // 1.5 becomes 450 px; toInt truncates any fraction. A zero, negative or null
            // multiplier keeps the dimension size.
            giftDisplay.sizeMultiply?.let {
                if (it > 0) {
                    size = (size * it).toInt()
                    imageWidthHeight = (imageWidthHeight * it).toInt()
                }
            }

            // Only widths are changed; heights come from the layout. Assigning layoutParams back
            // makes the view request a new layout with the new width.
            val backgroundLayoutParams = animationBackground.layoutParams
            backgroundLayoutParams?.width = size
            animationBackground.layoutParams = backgroundLayoutParams

            val background2LayoutParams = animation2Background.layoutParams
            background2LayoutParams?.width = size
            animation2Background.layoutParams = background2LayoutParams

            val background3LayoutParams = animation3Background.layoutParams
            background3LayoutParams?.width = size
            animation3Background.layoutParams = background3LayoutParams

            val backgroundTopLayoutParams = animationTopBackground.layoutParams
            backgroundTopLayoutParams?.width = size
            animationTopBackground.layoutParams = backgroundTopLayoutParams

            // The image gets only its width here, the same way the layers do.
            val imageLayoutParams = imageView.layoutParams
            imageLayoutParams?.width = imageWidthHeight
            imageView.layoutParams = imageLayoutParams

            // Runs in the same main-thread block, after the sizes and flags are in place.
            startViewAnimation(giftDisplay, user)
        }
    }

    /**
     * for giftDisplay.animation == "custom"
     */
    private fun loadCustomAnimation(giftDisplay: GiftItem, user: UserInfo) {
        // These resets run at once, before the coroutine. Clearing the map drops keys from the
        // previous gift, so a failure on a layer this gift does not use is not waited for.
        animationLoadedStats.clear()
        isShowImage = true
        hasBackgroundAnimation = false
        hasBackground2Animation = false
        hasBackground3Animation = false
        hasBackgroundTopAnimation = false
        isTextAmountAnimationEnd = false

        // Lets checkAllAnimationLoaded start playback once for this gift.
        isCustomAnimationStarted = false

        MainScope().launch(Dispatchers.Main) {
            // a failed layer is logged and counted as loaded, so the other layers still play
            animationTopBackground.setFailureListener {
                Timber.e(it)
                if (animationLoadedStats.containsKey(1)) animationLoadedStats[1] = true
                checkAllAnimationLoaded(giftDisplay, user)
            }
            animationBackground.setFailureListener {
                Timber.e(it)
                if (animationLoadedStats.containsKey(2)) animationLoadedStats[2] = true
                checkAllAnimationLoaded(giftDisplay, user)
            }
            animation2Background.setFailureListener {
                Timber.e(it)
                if (animationLoadedStats.containsKey(3)) animationLoadedStats[3] = true
                checkAllAnimationLoaded(giftDisplay, user)
            }
            animation3Background.setFailureListener {
                Timber.e(it)
                if (animationLoadedStats.containsKey(4)) animationLoadedStats[4] = true
                checkAllAnimationLoaded(giftDisplay, user)
            }

            // A repeat count of 0 plays each layer once, so its end listener fires and the run can
            // finish.
            animationTopBackground.repeatCount = 0
            animationBackground.repeatCount = 0
            animation2Background.repeatCount = 0
            animation3Background.repeatCount = 0

            animationTopBackground.scaleType = ImageView.ScaleType.FIT_CENTER
            animationBackground.scaleType = ImageView.ScaleType.FIT_CENTER
            animation2Background.scaleType = ImageView.ScaleType.FIT_CENTER
            animation3Background.scaleType = ImageView.ScaleType.FIT_CENTER

            // Screen size, used as the image-asset size when a layer has no layout params.
            val defaultWidth = Resources.getSystem().displayMetrics.widthPixels
            val defaultHeight = Resources.getSystem().displayMetrics.heightPixels

            listOf(animationTopBackground, animationBackground, animation2Background, animation3Background).forEach {
                // The size comes from the layer's current layout params. On this path those are
                // the widths left by the previous run, because playCustomAnimation resizes the
                // layers only after loading.
                it.setImageAssetDelegate(
                    PCLottieImageDelegate.getDelegate(it.context.applicationContext, it.layoutParams?.width ?: defaultWidth, it.layoutParams?.height ?: defaultHeight) {

                    }
                )
            }

            // Stops playback from an earlier gift and removes its composition-loaded listeners.
            // Otherwise those listeners would still call checkAllAnimationLoaded with the old
            // gift.
            animationTopBackground.pauseAnimation()
            animationBackground.pauseAnimation()
            animation2Background.pauseAnimation()
            animation3Background.pauseAnimation()

            animationTopBackground.clearAnimation()
            animationBackground.clearAnimation()
            animation2Background.clearAnimation()
            animation3Background.clearAnimation()

            animationTopBackground.removeAllLottieOnCompositionLoadedListener()
            animationBackground.removeAllLottieOnCompositionLoadedListener()
            animation2Background.removeAllLottieOnCompositionLoadedListener()
            animation3Background.removeAllLottieOnCompositionLoadedListener()

            // Each requested layer gets a false key and a listener before any load begins. The
            // listener marks the key loaded, flags the layer for playback and rechecks whether all
            // layers are ready.
            giftDisplay.data?.let {
                if (!it.layer1.isNullOrBlank()) {
                    animationLoadedStats[1] = false
                    animationTopBackground.addLottieOnCompositionLoadedListener {
                        animationLoadedStats[1] = true
                        hasBackgroundTopAnimation = true
                        checkAllAnimationLoaded(giftDisplay, user)
                    }
                }
            }

            giftDisplay.data?.let {
                if (!it.layer2.isNullOrBlank()) {
                    animationLoadedStats[2] = false
                    animationBackground.addLottieOnCompositionLoadedListener {
                        animationLoadedStats[2] = true
                        hasBackgroundAnimation = true
                        isBackgroundAnimationEnd = false
                        checkAllAnimationLoaded(giftDisplay, user)
                    }
                }
            }

            giftDisplay.data?.let {
                if (!it.layer3.isNullOrBlank()) {
                    animationLoadedStats[3] = false
                    animation2Background.addLottieOnCompositionLoadedListener {
                        animationLoadedStats[3] = true
                        hasBackground2Animation = true
                        isBackground2AnimationEnd = false
                        checkAllAnimationLoaded(giftDisplay, user)
                    }
                }
            }

            giftDisplay.data?.let {
                if (!it.layer4.isNullOrBlank()) {
                    animationLoadedStats[4] = false
                    animation3Background.addLottieOnCompositionLoadedListener {
                        animationLoadedStats[4] = true
                        hasBackground3Animation = true
                        isBackground3AnimationEnd = false
                        checkAllAnimationLoaded(giftDisplay, user)
                    }
                }
            }

            // Loads start only after every key has been added. A layer that reports right away
            // therefore cannot find a map with no false entries while another requested layer has
            // not been registered yet.
            giftDisplay.data?.let {
                if (!it.layer1.isNullOrBlank()) {
                    animationTopBackground.setAnimationFromUrl(it.layer1!!)
                }
            }

            giftDisplay.data?.let {
                if (!it.layer2.isNullOrBlank()) {
                    animationBackground.setAnimationFromUrl(it.layer2!!)
                }
            }

            giftDisplay.data?.let {
                if (!it.layer3.isNullOrBlank()) {
                    animation2Background.setAnimationFromUrl(it.layer3!!)
                }
            }

            giftDisplay.data?.let {
                if (!it.layer4.isNullOrBlank()) {
                    // A fourth layer replaces the gift image; playCustomAnimation reads this flag
                    // to clear the image.
                    isShowImage = false
                    animation3Background.setAnimationFromUrl(it.layer4!!)
                }
            }
        }
    }

    /**
     * The check passes when no entry is false, which includes an empty map. For example, with
     * layers 1 and 3 requested, the map starts as {1: false, 3: false}. When layer 3 loads it
     * becomes {1: false, 3: true} and nothing starts. When layer 1 then fails, both entries are
     * true and playback starts once.
     */
    private fun checkAllAnimationLoaded(giftDisplay: GiftItem, user: UserInfo) {
        val isAllLoadFinished = !animationLoadedStats.values.any { !it }
        if (isAllLoadFinished && !isCustomAnimationStarted) {
            isCustomAnimationStarted = true
            // From here on, later composition loads no longer reach this gift's listeners.
            animationTopBackground.removeAllLottieOnCompositionLoadedListener()
            animationBackground.removeAllLottieOnCompositionLoadedListener()
            animation2Background.removeAllLottieOnCompositionLoadedListener()
            animation3Background.removeAllLottieOnCompositionLoadedListener()
            playCustomAnimation(giftDisplay, user)
        }
    }

    /**
     * Uses the same sizing as playNormalAnimation. It also clears the amount texts when the banner
     * is off and clears the image when a fourth layer replaced it.
     */
    private fun playCustomAnimation(giftDisplay: GiftItem, user: UserInfo) {
        MainScope().launch(Dispatchers.Main) {

            if (isShowImage) {
                giftDisplay.imageUrl?.let {
                    ImageLoader.setImage(context, it, imageView)
                }
            } else {
                // Resource id 0 clears the drawable, so the previous gift's image does not stay on
                // screen.
                imageView.setImageResource(0)
            }

            if (giftDisplay.data?.display?.giftAmountBanner == true) {
                when (giftDisplay.type) {
                    "premium" -> premiumViewAmountTextView.text =
                        giftDisplay.amount?.let {
                            String.format(
                                context.getString(R.string.number_with_x_space),
                                it
                            )
                        }
                    else -> amountTextView.text =
                        giftDisplay.amount?.let {
                            String.format(
                                context.getString(R.string.number_with_x_space),
                                it
                            )
                        }
                }
            } else {
                amountTextView.text = null
                premiumViewAmountTextView.text = null
            }

            val animationSize =
                if (giftDisplay.type == "premium") resources.getDimension(R.dimen.gift_display_animation_large_size)
                else resources.getDimension(R.dimen.gift_display_animation_normal_size)
            var size = animationSize.toInt()
            val imageSize =
                if (giftDisplay.type == "premium") resources.getDimension(R.dimen.gift_display_image_large_size)
                else resources.getDimension(R.dimen.gift_display_image_normal_size)
            var imageWidthHeight = imageSize.toInt()

            giftDisplay.sizeMultiply?.let {
                if (it > 0) {
                    size = (size * it).toInt()
                    imageWidthHeight = (imageWidthHeight * it).toInt()
                }
            }

            val backgroundLayoutParams = animationBackground.layoutParams
            backgroundLayoutParams?.width = size
            animationBackground.layoutParams = backgroundLayoutParams

            val background2LayoutParams = animation2Background.layoutParams
            background2LayoutParams?.width = size
            animation2Background.layoutParams = background2LayoutParams

            val background3LayoutParams = animation3Background.layoutParams
            background3LayoutParams?.width = size
            animation3Background.layoutParams = background3LayoutParams

            val backgroundTopLayoutParams = animationTopBackground.layoutParams
            backgroundTopLayoutParams?.width = size
            animationTopBackground.layoutParams = backgroundTopLayoutParams

            val imageLayoutParams = imageView.layoutParams
            imageLayoutParams?.width = imageWidthHeight
            imageView.layoutParams = imageLayoutParams

            startViewAnimation(giftDisplay, user)
        }
    }

    /**
     * Runs on the main thread. The spring scales the image, and when it ends, alphaAnimator fades
     * the amount views in. When that fade ends, scaleAnimator and countAnimator start together.
     * The end of scaleAnimator and of each played Lottie layer calls checkAllAnimationEnd.
     */
    private fun startViewAnimation(giftDisplay: GiftItem, user: UserInfo) {
        // A null amount counts as 0.
        val giftAmount = giftDisplay.amount ?: 0

        // Cancelling a running animator also calls its end listener, so a cancelled closing fade
        // sets the view to GONE. The cancels therefore come before the line that makes the view
        // visible.
        scaleAnimator?.cancel()
        countAnimator?.cancel()
        alphaAnimator?.cancel()
        endAlphaAnimator?.cancel()

        visibility = View.VISIBLE
        // Dims the room behind the effect only when the gift asks for coveredRoomBackground;
        // otherwise the background stays transparent.
        setBackgroundResource(if (giftDisplay.data?.display?.coveredRoomBackground == true) R.color.bg_popup_transparent_2 else R.color.transparent)

        context?.let { context ->
            val scaleValueFrom =
                context.resources.getDimension(R.dimen.gift_display_count_normal_font_size)
            val scaleValueTo =
                context.resources.getDimension(R.dimen.gift_display_count_large_font_size)

            // wait coin fly end
            val coinFlyMillionDuration =
                context.resources.getInteger(R.integer.anim_coin_duration).toLong()
            val coinFlyTotalMinDuration =
                context.resources.getInteger(R.integer.anim_coin_min_duration).toLong()
            // The start delay is subtracted from the maximum, so delay plus duration never goes
            // past the maximum resource value.
            val coinFlyTotalMaxDuration =
                context.resources.getInteger(R.integer.anim_coin_max_duration)
                    .toLong() - coinFlyMillionDuration

            // sender info and initial amount
            if (giftDisplay.data?.display?.giftAmountBanner == true) {
                // The counter starts at 1 in the normal font size. The count and scale animators
                // take it from there.
                when (giftDisplay.type) {
                    "premium" -> {
                        premiumViewAvatarView.setImage(
                            context,
                            user.profileImageUrl,
                            user.agency?.badgeUrl,
                            user.paidFrame?.imageUrl
                        )
                        premiumViewNameTextView.text = user.displayName
                        premiumViewDescTextView.text =
                            String.format(context.resources.getString(R.string.sent_gift_format), giftDisplay.name)
                        premiumViewAmountTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleValueFrom)
                        premiumViewAmountTextView.text =
                            String.format(context.resources.getString(R.string.number_with_x), 1)
                    }
                    else -> {
                        amountTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleValueFrom)
                        amountTextView.text =
                            String.format(context.resources.getString(R.string.number_with_x), 1)
                    }
                }
            } else {
                // With the banner off, the sender and amount views are emptied so text from a
                // previous gift does not appear.
                premiumViewAvatarView.setAvatarImage(context, null)
                premiumViewNameTextView.text = null
                premiumViewDescTextView.text = null
                premiumViewAmountTextView.text = null
                amountTextView.text = null
            }

            // animation
            val totalDuration = giftAmount * coinFlyMillionDuration
            // Display amount animator
            val scaleAnimator = ValueAnimator.ofFloat(
                scaleValueFrom,
                if (giftAmount > 1) scaleValueTo else scaleValueFrom
            ).apply {
                // The animator waits one coin duration, then runs for amount × coin duration,
                // clamped between the minimum and the maximum minus one coin. With illustrative
                // values of 100, 500 and 3000 ms: amount 3 gives 300 → 500, amount 10 gives 1000,
                // and amount 50 gives 5000 → 2900. For amounts of 1 or less, the start and end
                // font sizes are equal, so the size stays flat.
                startDelay = coinFlyMillionDuration
                duration =
                    max(min(totalDuration, coinFlyTotalMaxDuration), coinFlyTotalMinDuration)
                // The value is a pixel font size and is applied only when the banner is shown.
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Float
                    if (giftDisplay.data?.display?.giftAmountBanner == true) {
                        when (giftDisplay.type) {
                            "premium" -> premiumViewAmountTextView.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                value
                            )
                            else -> amountTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
                        }
                    }
                }

                // Reports that the text is finished, on both a normal end and a cancel.
                // countAnimator has the same delay and duration, so this end also stands for it.
                // The check is posted to the main thread and runs after this callback returns.
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        MainScope().launch(Dispatchers.Main) {
                            try {
                                isTextAmountAnimationEnd = true
                                checkAllAnimationEnd(giftDisplay)
                            } catch (e: Throwable) {
                                Timber.e(e)
                            }
                        }
                    }
                })
            }
            this.scaleAnimator = scaleAnimator


            // count up value
            val countAnimator = ValueAnimator.ofFloat(1f, giftAmount.toFloat()).apply {
                // Counts from 1 to the amount with the same timing as the scale animator. toInt
                // truncates, so a value of 5.9 shows as 5, and the exact amount appears only on
                // the final frame.
                startDelay = coinFlyMillionDuration
                duration =
                    max(min(totalDuration, coinFlyTotalMaxDuration), coinFlyTotalMinDuration)
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Float
                    if (giftDisplay.data?.display?.giftAmountBanner == true) {
                        when (giftDisplay.type) {
                            "premium" -> premiumViewAmountTextView.text =
                                String.format(context.resources.getString(R.string.number_with_x), value.toInt())
                            else -> amountTextView.text =
                                String.format(context.resources.getString(R.string.number_with_x), value.toInt())
                        }
                    }
                }
            }
            this.countAnimator = countAnimator

            //show amount views
            amountTextView.alpha = 0f
            // The amount views start transparent, and alphaAnimator fades them in.
            premiumView.alpha = 0f
            premiumViewAmountTextView.alpha = 0f

            // Without a target, this ObjectAnimator acts as a plain 200 ms value animator; the
            // update listener applies the value.
            val alphaAnimator = ObjectAnimator.ofFloat(0f, 1f).apply {
                duration = 200
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Float
                    if (giftDisplay.data?.display?.giftAmountBanner == true) {
                        when (giftDisplay.type) {
                            "premium" -> {
                                premiumView.alpha = value
                                premiumViewAmountTextView.alpha = value
                            }
                            else -> amountTextView.alpha = value
                        }
                    }
                }

                // Scale and count start only after the fade-in, so the growth and counting happen
                // on visible text.
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        scaleAnimator.start()
                        countAnimator.start()
                    }
                })
            }
            this.alphaAnimator = alphaAnimator




            //image view animation
            if (isShowImage) {
                // The previous run's closing fade left the image at alpha 0, so it is reset to
                // opaque here.
                imageView.alpha = 1f
                // The shake plays only for coveredRoomAnimation; otherwise any earlier shake is
                // cleared.
                if (giftDisplay.data?.display?.coveredRoomAnimation == true) {
                    imageView.startAnimation(shakeAnimation)
                } else {
                    imageView.clearAnimation()
                }
            }

            // Drives the image scale from 0 to 1. Its end starts the fade-in, so the counter chain
            // waits for the spring even when the image is hidden.
            val spring = SpringHelper.createWithBouncinessAndSpeed(
                0f,
                1f,
                20.0,
                20.0,
            ).reboundListener(object : SimpleReboundListener() {
                override fun onReboundUpdate(currentValue: Double) {
                    super.onReboundUpdate(currentValue)
                    if (isShowImage) {
                        imageView.scaleX = currentValue.toFloat()
                        imageView.scaleY = currentValue.toFloat()
                    }
                }

                override fun onReboundEnd() {
                    super.onReboundEnd()
                    alphaAnimator.start()
                }
            })
            spring.start()


            // All layers start hidden. Only flagged layers are made opaque when they play, so
            // unused layers stay invisible.
            animationBackground.alpha = 0.0f
            animation2Background.alpha = 0.0f
            animation3Background.alpha = 0.0f
            animationTopBackground.alpha = 0.0f
            try {
                // The second and third layers start at once, and the base and top layers start
                // 1000 ms later. delay suspends only this coroutine and does not block the main
                // thread.
                MainScope().launch(Dispatchers.Main) {
                    if (hasBackground2Animation) {
                        animation2Background.alpha = 1f
                        // Removes listeners from earlier runs first, so a stale listener cannot
                        // report an end against an old gift.
                        animation2Background.removeAllAnimatorListeners()
                        animation2Background.addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator) {
                            }

                            // An end and a cancel both count as finished, so a stopped layer does
                            // not hold up the closing fade.
                            override fun onAnimationEnd(animation: Animator) {
                                isBackground2AnimationEnd = true
                                checkAllAnimationEnd(giftDisplay)
                            }

                            override fun onAnimationCancel(animation: Animator) {
                                isBackground2AnimationEnd = true
                                checkAllAnimationEnd(giftDisplay)
                            }

                            override fun onAnimationStart(animation: Animator) {
                            }
                        })
                        animation2Background.playAnimation()
                    }

                    if (hasBackground3Animation) {
                        animation3Background.alpha = 1f
                        animation3Background.removeAllAnimatorListeners()
                        animation3Background.addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                isBackground3AnimationEnd = true
                                checkAllAnimationEnd(giftDisplay)
                            }

                            override fun onAnimationCancel(animation: Animator) {
                                isBackground3AnimationEnd = true
                                checkAllAnimationEnd(giftDisplay)
                            }

                            override fun onAnimationStart(animation: Animator) {
                            }
                        })
                        animation3Background.playAnimation()
                    }

                    // Suspends for the 1000 ms that separates the second and third layers from the
                    // base and top layers.
                    delay(1000)

                    if (hasBackgroundAnimation) {
                        animationBackground.alpha = 1f
                        animationBackground.removeAllAnimatorListeners()
                        animationBackground.addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                isBackgroundAnimationEnd = true
                                checkAllAnimationEnd(giftDisplay)
                            }

                            override fun onAnimationCancel(animation: Animator) {
                                isBackgroundAnimationEnd = true
                                checkAllAnimationEnd(giftDisplay)
                            }

                            override fun onAnimationStart(animation: Animator) {
                            }
                        })
                        animationBackground.playAnimation()
                    }



                    if (hasBackgroundTopAnimation) {
                        animationTopBackground.alpha = 1f
                        animationTopBackground.removeAllAnimatorListeners()
                        animationTopBackground.addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                isBackgroundTopAnimationEnd = true
                                checkAllAnimationEnd(giftDisplay)
                            }

                            override fun onAnimationCancel(animation: Animator) {
                                isBackgroundTopAnimationEnd = true
                                checkAllAnimationEnd(giftDisplay)
                            }

                            override fun onAnimationStart(animation: Animator) {
                            }
                        })
                        animationTopBackground.playAnimation()
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    /**
     * Every finishing part calls this check, and the part that finishes last, with all five flags
     * true, starts the closing fade.
     */
    internal fun checkAllAnimationEnd(giftDisplay: GiftItem) {
        if (isBackgroundAnimationEnd
            && isBackground2AnimationEnd
            && isBackground3AnimationEnd
            && isBackgroundTopAnimationEnd
            && isTextAmountAnimationEnd
        ) {
            // end animation
            onEndingAnimation(giftDisplay)
        }
    }

    /**
     * Fades out, over 200 ms, only the parts this run showed, then sets the view to GONE. The
     * animator is stored so the next startViewAnimation can cancel it.
     */
    private fun onEndingAnimation(giftDisplay: GiftItem) {
        endAlphaAnimator = ObjectAnimator.ofFloat(1f, 0f).apply {
            duration = 200
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                if (isShowImage) {
                    imageView.alpha = value
                }
                if (giftDisplay.data?.display?.giftAmountBanner == true) {
                    when (giftDisplay.type) {
                        "premium" -> {
                            premiumView.alpha = value
                            premiumViewAmountTextView.alpha = value
                        }
                        else -> amountTextView.alpha = value
                    }
                }
                if (hasBackgroundAnimation) {
                    animationBackground.alpha = value
                }
                if (hasBackground2Animation) {
                    animation2Background.alpha = value
                }
                if (hasBackground3Animation) {
                    animation3Background.alpha = value
                }
                if (hasBackgroundTopAnimation) {
                    animationTopBackground.alpha = value
                }
            }

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // GONE takes the view out of layout and drawing until the next
                    // startViewAnimation makes it visible again.
                    visibility = View.GONE
                }
            })

            start()
        }
    }

    /**
     * Because the view declines the down event, it receives no further events from that gesture.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false // let touches pass through to the views underneath
    }
}
