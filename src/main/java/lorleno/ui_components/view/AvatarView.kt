/*
 * Builds a circular avatar with a small badge on top. The constructor inflates a layout holding
 * both images and applies XML attributes for the images, circle colour and border. The setters
 * then send URLs through ImageLoader, or put resources straight onto the child images. Border
 * width and colour are not stored here; they are read from and written to the circular image
 * itself. The enabled state is copied to both children and shown with a grey-scale toggle.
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
import com.mikhaellopez.circularimageview.CircularImageView
import lorleno.ui_components.R
import lorleno.utils.ImageLoader
import lorleno.utils.clearGrayScale
import lorleno.utils.grayScale

class AvatarView : ConstraintLayout {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflation has to come before the attribute block, because avatarView and
        // topBadgeImageView find their children by id in this inflated hierarchy.
        View.inflate(getContext(), R.layout.pillow_avatar_view, this)

        context.withStyledAttributes(attrs, R.styleable.AvatarView, defStyleAttr, 0) {
            // -1 means the attribute is absent, and the main image then keeps what the layout gave
            // it.
            val avaMain = getResourceId(R.styleable.AvatarView_ava_main_src, -1)
            if (avaMain != -1) {
                AppCompatResources.getDrawable(getContext(), avaMain)?.let { drawableCompat ->
                    avatarView.setImageDrawable(drawableCompat)
                }
            }

            val avaBadge = getResourceId(R.styleable.AvatarView_ava_badge_src, -1)
            if (avaBadge != -1) {
                AppCompatResources.getDrawable(getContext(), avaBadge)?.let { drawableCompat ->
                    topBadgeImageView.setImageDrawable(drawableCompat)
                }
            } else {
                // With no badge attribute, the badge gets a transparent colour resource, so the
                // badge slot shows nothing.
                topBadgeImageView.setImageResource(R.color.transparent)
            }

            avatarView.circleColor = (
                getColor(
                    R.styleable.AvatarView_ava_circle_color,
                    Color.TRANSPARENT
                )
            )

            // The border is on by default, but with no width or colour given, the width falls back
            // to 0 and the colour to transparent.
            if (getBoolean(R.styleable.AvatarView_ava_border, true)) {
                avatarView.borderWidth =
                    getDimension(R.styleable.AvatarView_ava_border_width, 0F)
                avatarView.borderColor =
                    getColor(R.styleable.AvatarView_ava_border_color, Color.TRANSPARENT)
            }
        }
    }


    /**
     * Looked up by id on every access rather than cached.
     */
    private val avatarView: CircularImageView
        get() = findViewById(R.id.iv_main_avatar)

    private val topBadgeImageView: ImageView
        get() = findViewById(R.id.iv_top_badge)


    /**
     * Both properties pass straight through to the circular image, so XML and code values share
     * one state.
     */
    var borderWidth: Float
        get() = avatarView.borderWidth
        set(value) {
            avatarView.borderWidth = value
        }
    var borderColor: Int
        get() = avatarView.borderColor
        set(value) {
            avatarView.borderColor = value
        }


    fun setImage(context: Context, avatarUrl: String?, badgeUrl:String? = null) {
        setAvatarImage(context, avatarUrl)
        setBadge(context, badgeUrl)
    }

    fun setAvatarImage(context: Context, imageUrl: String?) {
        // A null URL reaches ImageLoader as an empty string.
        ImageLoader.setProfileImage(context, imageUrl ?: "", avatarView)
    }

    fun setBadge(context: Context, imageUrl: String?) {
        ImageLoader.setImageNoErrorBg(context, imageUrl ?: "", topBadgeImageView)
    }


    fun setImageResource(resId: Int) {
        avatarView.setImageResource(resId)
        // Setting a resource also blanks the badge with transparency, whereas setImageURI leaves
        // the badge unchanged.
        topBadgeImageView.setImageResource(R.color.transparent)
    }

    fun setImageURI(uri: Uri) {
        avatarView.setImageURI(uri)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Children get the same enabled flag as the container, so their own state follows it.
        avatarView.isEnabled = enabled
        topBadgeImageView.isEnabled = enabled

        if (enabled) {
            avatarView.clearGrayScale()
            topBadgeImageView.clearGrayScale()
        } else {
            avatarView.grayScale(1f)
            topBadgeImageView.grayScale(1f)
        }
    }
}
