/*
 * Builds an avatar with a top badge and a decorative frame, which can be a static image or a
 * Lottie animation. The constructor inflates the layout and applies XML attributes, and setImage
 * then loads the avatar, frame and badge in that order. Loading a frame URL also removes the
 * avatar border through the borderColor setter. The frame URL decides which of the two frame views
 * is visible. Most setters catch and discard exceptions, so a failed load can leave the view
 * partly updated.
 */
package lorleno.ui_components.view

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import com.airbnb.lottie.LottieAnimationView
import com.mikhaellopez.circularimageview.CircularImageView
import lorleno.ui_components.R
import lorleno.utils.ImageLoader
import lorleno.utils.UnitConverter
import lorleno.utils.clearGrayScale
import lorleno.utils.grayScale

class AvatarWithFrameView : ConstraintLayout {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflation must come before attribute reading, since every child getter looks up ids in
        // this hierarchy.
        View.inflate(getContext(), R.layout.pillow_avatar_frame_view, this)

        context.withStyledAttributes(attrs, R.styleable.AvatarWithFrameView, defStyleAttr, 0) {
            val avaMain = getResourceId(R.styleable.AvatarWithFrameView_ava_main_src, -1)
            if (avaMain != -1) {
                AppCompatResources.getDrawable(getContext(), avaMain)?.let { drawableCompat ->
                    avatarView.setImageDrawable(drawableCompat)
                }
            }
            val avaFrame = getResourceId(R.styleable.AvatarWithFrameView_ava_frame_src, -1)
            if (avaFrame != -1) {
                AppCompatResources.getDrawable(getContext(), avaFrame)?.let { drawableCompat ->
                    frameImageView.setImageDrawable(drawableCompat)
                }
            }

            // A missing badge attribute leaves the badge untouched here.
            val avaBadge = getResourceId(R.styleable.AvatarWithFrameView_ava_badge_src, -1)
            if (avaBadge != -1) {
                AppCompatResources.getDrawable(getContext(), avaBadge)?.let { drawableCompat ->
                    topBadgeImageView.setImageDrawable(drawableCompat)
                }
            }

            avatarView.circleColor = (
                getColor(
                    R.styleable.AvatarWithFrameView_ava_circle_color,
                    Color.TRANSPARENT
                )
            )

            // The border is on by default, and its width and colour fall back to 0 and transparent
            // when not given.
            if (getBoolean(R.styleable.AvatarWithFrameView_ava_border, true)) {
                avatarView.borderWidth =
                    getDimension(R.styleable.AvatarWithFrameView_ava_border_width, 0F)
                avatarView.borderColor =
                    getColor(R.styleable.AvatarWithFrameView_ava_border_color, Color.TRANSPARENT)
            }
        }
    }


    private val avatarView: CircularImageView
        get() = findViewById(R.id.iv_main_avatar)

    private val frameImageView: ImageView
        get() = findViewById(R.id.iv_avatar_frame)

    private val lottieFrame : LottieAnimationView
        get() = findViewById(R.id.lottie_frame)

    private val topBadgeImageView: ImageView
        get() = findViewById(R.id.iv_top_badge)


    /**
     * Colour 0 (Color.TRANSPARENT) also sets the border width to 0 dp, and any other colour sets 2
     * dp, converted to pixels. For example, borderColor = Color.RED gives a 2 dp border. The
     * getter returns only the colour.
     */
    var borderColor: Int
        get() = avatarView.borderColor
        set(value) {
            avatarView.borderColor = value
            if(value == 0) {
                avatarView.borderWidth = UnitConverter.getPxByDp(resources,0F).toFloat()
            }else{
                avatarView.borderWidth = UnitConverter.getPxByDp(resources,2F).toFloat()
            }
        }

    fun setImage(context: Context, avatarUrl: String?, badgeUrl:String? = null, frameUrl: String? = null) {
        setAvatarImage(context, avatarUrl)
        // A null frameUrl, which is the default, still runs setAvatarFrame, and that call shows
        // the static frame view and hides the Lottie view.
        setAvatarFrame(context, frameUrl)
        setBadge(context, badgeUrl)
    }

    fun setAvatarImage(context: Context, imageUrl: String?) {
        try {
            ImageLoader.setProfileImage(context, imageUrl ?: "", avatarView)
        }catch (ex:Exception){

        }
    }

    fun setAvatarFrame(context: Context, imageUrl: String?) {
        try {
            // Any non-null URL, even one for a static image, removes the avatar border:
            // transparent is 0, so the setter also sets the width to 0 dp. A null URL leaves the
            // border alone.
            if(imageUrl != null){
                borderColor = Color.TRANSPARENT
            }

            // Lottie JSON frames play in the animation view, anything else loads as an image
            if(imageUrl?.contains(".json",true) == true){
                // ".json" is matched case-insensitively anywhere in the URL, so "frame.JSON" and
                // "a.json?v=1" both play as Lottie.
                lottieFrame.apply {
                    clearAnimation()
                    setAnimationFromUrl(imageUrl)
                    playAnimation()
                }
                // The static frame view is given an empty URL and made invisible, which leaves the
                // Lottie view as the only visible frame.
                ImageLoader.setImageNoErrorBg(context, "", frameImageView)
                lottieFrame.visibility = View.VISIBLE
                frameImageView.visibility = View.INVISIBLE
            }else{
                // Non-JSON and null URLs clear and hide the Lottie view, then show the static
                // frame view.
                lottieFrame.clearAnimation()
                ImageLoader.setImageNoErrorBg(context, imageUrl ?: "", frameImageView)
                lottieFrame.visibility = View.INVISIBLE
                frameImageView.visibility = View.VISIBLE
            }
        }catch (ex:Exception){

        }

    }
    /**
     * Sets only the drawable and leaves visibility as it is, so after a .json frame the static
     * view stays INVISIBLE.
     */
    fun setAvatarFrame(imageResourceId: Int) {
        frameImageView.setImageResource(imageResourceId)
    }

    fun setBadge(context: Context, imageUrl: String?) {
        try {
            ImageLoader.setImageNoErrorBg(context, imageUrl ?: "", topBadgeImageView)
        }catch (ex:Exception){

        }
    }

    fun setBadge(imageResourceId: Int) {
        topBadgeImageView.setImageResource(imageResourceId)
    }

    fun setImageResource(resId: Int) {
        try {
            avatarView.setImageResource(resId)
        }catch (ex:Exception){

        }
    }

    fun setImageURI(uri: Uri) {
        try {
            avatarView.setImageURI(uri)
        }catch (ex:Exception){

        }
    }

    /**
     * The Lottie frame gets neither the enabled flag nor the grey-scale toggle; only the avatar,
     * static frame and badge do.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        avatarView.isEnabled = enabled
        frameImageView.isEnabled= enabled
        topBadgeImageView.isEnabled = enabled

        if (enabled) {
            avatarView.clearGrayScale()
            frameImageView.clearGrayScale()
            topBadgeImageView.clearGrayScale()
        } else {
            avatarView.grayScale(1f)
            frameImageView.grayScale(1f)
            topBadgeImageView.grayScale(1f)
        }
    }
}
