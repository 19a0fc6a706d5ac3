/*
 * Shows a full-screen, frameless, transparent dialog announcing a gift with its name, its image
 * and an "x N" style count, then closes itself. The gift data lives in the arguments bundle and is
 * read back through getters. After the view is created, setupView fills the views and
 * startAnimation chains the effects. First a spring scales the image up, and its end starts a 200
 * ms fade-in of the texts. When the fade ends, the background animation starts along with a
 * counter that counts from 1 up to the amount while the count text grows. When the growth ends,
 * the dialog waits 1.5 s and dismisses itself.
 */
package lorleno.ui_components.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.ufreedom.floatingview.spring.SimpleReboundListener
import com.ufreedom.floatingview.spring.SpringHelper

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import lorleno.ui_components.R
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.ui_components.databinding.DialogGiftDisplayBinding
import lorleno.utils.ImageLoader

import timber.log.Timber

class GiftDisplayDialogFragment() : BaseBindingDialogFragment<DialogGiftDisplayBinding>() {

    // Kept in the arguments, so a dialog that the framework recreates shows the same gift.
    constructor(name: String?, imageUrl: String?, amount: Int) : this() {
        arguments = Bundle().apply {
            putString("name", name)
            putString("imageUrl", imageUrl)
            putInt("amount", amount)
        }
    }

    private val name get() = arguments?.getString("name")
    private val imageUrl get() = arguments?.getString("imageUrl")
    /**
     * Falls back to 0 when the dialog was created without arguments.
     */
    private val amount get() = arguments?.getInt("amount") ?: 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the dialog's own frame, so only this theme and the layout decide
        // how it looks.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.PillowTheme)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogGiftDisplayBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // The transparent colour replaces the default window background so the full-screen layout
        // shows through to the screen behind it.
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)

        setupView()
        startAnimation()
    }

    private fun setupView() {
        if (name.isNullOrBlank()) {
            binding?.giftDisplayName?.visibility = View.GONE
        } else {
            binding?.giftDisplayName?.text = name
        }

        imageUrl?.let {
            binding?.giftDisplayImageView?.let { imageView ->
                ImageLoader.setImage(
                    this,
                    it,
                    imageView
                )
            }
        }

        // setupView writes the final amount here, but startAnimation resets the text to 1 straight
        // away.
        binding?.giftDisplayAmount?.text =
            context?.getString(R.string.number_with_x)?.let { String.format(it, amount) }
    }

    private fun startAnimation() {
        val context = context ?: return

        val cornerAnimationSizeNormal = context.resources.getDimension(R.dimen.gift_display_count_normal_font_size)
        val cornerAnimationSizeLarge = context.resources.getDimension(R.dimen.gift_display_count_large_font_size)
        val counterAnimationInterval = context.resources.getInteger(R.integer.anim_coin_duration).toLong()
        // The start delay is taken off the maximum so that delay plus run never exceeds
        // anim_coin_max_duration. For example, with an interval of 100 and a maximum of 3000, the
        // cap is 2900: an amount of 5 runs 500 ms and an amount of 50 runs 2900 ms.
        val counterAnimationDurationMax = context.resources.getInteger(R.integer.anim_coin_max_duration) - counterAnimationInterval

        binding?.giftDisplayAmount?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            cornerAnimationSizeNormal
        )
        // The counter starts from 1 at normal size, matching the start values of the two animators
        // below.
        binding?.giftDisplayAmount?.text =
            context.resources.getString(R.string.number_with_x).let { String.format(it, 1) }

        val countedSizeAnimation = ValueAnimator.ofFloat(cornerAnimationSizeNormal, cornerAnimationSizeLarge)
        countedSizeAnimation.startDelay = counterAnimationInterval
        // This delay and duration are the same as the number animation's, so the text grows and
        // counts in step. An amount of 0 gives a zero duration.
        countedSizeAnimation.duration = min(amount * counterAnimationInterval, counterAnimationDurationMax)
        countedSizeAnimation.addUpdateListener {
            binding?.giftDisplayAmount?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                it.animatedValue as Float
            )
        }
        countedSizeAnimation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The delay keeps the finished count on screen for 1.5 s. If the dismissal fails,
                // for example because the dialog is already gone, the error is logged.
                MainScope().launch(Dispatchers.Main) {
                    delay(1500)
                    runCatching {
                        dismissAllowingStateLoss()
                    }.onFailure { Timber.e(it) }
                }
            }
        })

        // toInt truncates, so a frame at 4.7 shows 4. The exact amount appears only on the final
        // frame.
        val countedNumberAnimation = ValueAnimator.ofFloat(1f, amount.toFloat())
        countedNumberAnimation.startDelay = counterAnimationInterval
        countedNumberAnimation.duration = min(counterAnimationInterval * amount, counterAnimationDurationMax)
        countedNumberAnimation.addUpdateListener {
            binding?.giftDisplayAmount?.text =
                context.resources.getString(R.string.number_with_x).let { resultString ->
                    String.format(resultString, (it.animatedValue as Float).toInt())
                }
        }

        // The texts are hidden up front so they don't appear at full opacity before the spring has
        // finished.
        binding?.giftDisplaySend?.alpha = 0f
        binding?.giftDisplayName?.alpha = 0f
        binding?.giftDisplayAmount?.alpha = 0f
        // No target property is set. The update listener applies each value to all three text
        // views.
        val textsAlphaAnimation = ObjectAnimator.ofFloat(0f, 1f)
        textsAlphaAnimation.duration = 200
        textsAlphaAnimation.addUpdateListener {
            val value = it.animatedValue as Float
            binding?.giftDisplaySend?.alpha = value
            binding?.giftDisplayName?.alpha = value
            binding?.giftDisplayAmount?.alpha = value
        }
        textsAlphaAnimation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The background animation, the growth and the count all start together only after
                // the texts are fully visible.
                binding?.giftDisplayAnimationBackground?.playAnimation()
                countedSizeAnimation.start()
                countedNumberAnimation.start()
            }
        })

        val imageViewBouncinessAnimation =
            SpringHelper.createWithBouncinessAndSpeed(0.0f, 1.0f, 20.0, 20.0)
        // Each spring value is used directly as the image's X and Y scale. The end of the spring
        // starts the text fade, so the stages run one after another.
        imageViewBouncinessAnimation.reboundListener(object : SimpleReboundListener() {
            override fun onReboundUpdate(currentValue: Double) {
                super.onReboundUpdate(currentValue)
                binding?.giftDisplayImageView?.scaleX = currentValue.toFloat()
                binding?.giftDisplayImageView?.scaleY = currentValue.toFloat()
            }

            override fun onReboundEnd() {
                super.onReboundEnd()
                textsAlphaAnimation.start()
            }
        }).start()
    }
}
