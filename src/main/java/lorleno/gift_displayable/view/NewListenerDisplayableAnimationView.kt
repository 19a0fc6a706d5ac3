/*
 * Plays a full-screen entrance effect for a user: an avatar drawn over a Lottie animation loaded
 * from a URL. Both fade in, stay for a duration taken from a resource, then fade out, and the view
 * is hidden. playAnimation(user) reads the two URLs from the user and passes them to the
 * two-string overload, which runs the sequence in a main-thread coroutine. Each new call cancels
 * the pending coroutine and both fade animators before starting again. When the sequence ends,
 * true is posted to animationEnded.
 */
package lorleno.gift_displayable.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lorleno.api_service.model.UserInfo
import lorleno.gift_displayable.R as GiftDisplayableR
import lorleno.gift_displayable.databinding.LayoutNewListenerDisplayableAnimationBinding
import lorleno.ui_components.view.AvatarWithFrameView

class NewListenerDisplayableAnimationView : ConstraintLayout {

    private val binding: LayoutNewListenerDisplayableAnimationBinding
    private val fadeDuration = 200L
    /**
     * Time from the start of the fade-in to the start of the fade-out. For example, a resource
     * value of 3000 starts the fade-out at 3000 ms, and it ends at 3200 ms.
     */
    private val animDuration = context.resources.getInteger(GiftDisplayableR.integer.anim_new_listener_full_screen_duration).toLong()
    /**
     * Gets true after each fade-out completes. postValue delivers it on the main thread, and
     * nothing here resets it to false.
     */
    val animationEnded by lazy {
        MutableLiveData<Boolean>()
    }

    private var startAlphaAnimator: ValueAnimator? = null
    private var endAlphaAnimator: ValueAnimator? = null

    internal val avatar: AvatarWithFrameView get() = binding.newListenerDisplayAvatar
    internal val animationBackground: LottieAnimationView get() = binding.newListenerDisplayAnimationView

    private var attrs: AttributeSet? = null
    private var defStyleAttr: Int = 0

    constructor(context: Context): super(context) {
        binding = LayoutNewListenerDisplayableAnimationBinding.inflate(LayoutInflater.from(getContext()), this)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs, 0) {
        binding = LayoutNewListenerDisplayableAnimationBinding.inflate(LayoutInflater.from(getContext()), this)
        this.attrs = attrs
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        binding = LayoutNewListenerDisplayableAnimationBinding.inflate(LayoutInflater.from(getContext()), this)
        this.attrs = attrs
        this.defStyleAttr = defStyleAttr
    }

    /**
     * Returning false leaves touches unconsumed, so they reach the views beneath this overlay.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    private var playJob: Job? = null

    fun playAnimation(user: UserInfo) {
        // With no profile image or no entrance animation URL, nothing plays and the visibility
        // stays as it was.
        val profileImageUrl = user.profileImageUrl ?: return
        val animationUrl = user.paidFrame?.entranceAnimationUrl
        if (animationUrl != null) {
            playAnimation(profileImageUrl, animationUrl)
        }
    }

    fun playAnimation(profileImageUrl: String, entranceAnimationUrl: String) {
        // Cancelling the previous job stops its pending delay, so its fade-out cannot start during
        // the new playback.
        playJob?.cancel()
        playJob = MainScope().launch(Dispatchers.Main) {
            startAlphaAnimator?.cancel()
            endAlphaAnimator?.cancel()
            avatar.setImage(context, profileImageUrl)
            animationBackground.clearAnimation()
            // This replaces Lottie's default failure listener, which throws, so a URL that fails
            // to load is ignored.
            animationBackground.setFailureListener { }
            animationBackground.setAnimationFromUrl(entranceAnimationUrl)
            // Alpha is zeroed before the view becomes VISIBLE, so the content does not flash at
            // full opacity before the fade-in.
            avatar.alpha = 0.0f
            animationBackground.alpha = 0.0f
            visibility = VISIBLE
            animationBackground.playAnimation()
            startAlphaAnimator = ObjectAnimator.ofFloat(0.0f, 1.0f).apply {
                duration = fadeDuration
                addUpdateListener {
                    (it.animatedValue as Float).let { value ->
                        avatar.alpha = value
                        animationBackground.alpha = value
                    }
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // This pins the final alpha at exactly 1, even if the last update frame
                        // stopped short of it.
                        avatar.alpha = 1.0f
                        animationBackground.alpha = 1.0f
                    }
                })
            }

            endAlphaAnimator = ObjectAnimator.ofFloat(1.0f, 0.0f).apply {
                duration = fadeDuration
                addUpdateListener {
                    (it.animatedValue as Float).let { value ->
                        avatar.alpha = value
                        animationBackground.alpha = value
                    }
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        avatar.alpha = 0.0f
                        animationBackground.alpha = 0.0f
                        // The view is left GONE and fully transparent, ready for the next call.
                        visibility = GONE
                        animationEnded.postValue(true)
                    }
                })
            }

            startAlphaAnimator?.start()
            // The delay suspends without blocking the main thread and can be cancelled through
            // playJob.
            delay(animDuration)
            endAlphaAnimator?.start()
        }
    }
}
