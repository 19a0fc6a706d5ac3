/*
 * Shows a fandom pin from a layout inflated into this ConstraintLayout. setData loads the
 * background and badge images, sets the fandom name and its color, and fills a circular counter.
 * Color strings that fail to parse leave the previous color or background in place.
 */
package lorleno.ui_components.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import java.math.BigInteger

import lorleno.ui_components.R
import lorleno.utils.ImageLoader

class FandomPinView : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(getContext(), R.layout.fandom_pin_view, this)
    }

    /**
     * Each getter looks up its view by id on every access rather than caching it.
     */
    private val ivBackground: ImageView get() = findViewById(R.id.iv_vip_bg)
    private val ivVipBadge: ImageView get() = findViewById(R.id.iv_vip_badge)
    private val tvFandom: TextView get() = findViewById(R.id.tv_fandom)
    private val tvFandomCount: TextView get() = findViewById(R.id.tv_fandom_count)

    fun setData(bgUrl: String, badgeIconUrl: String, fandomName: String, counterColor: String, vipCount: BigInteger, textColor: String) {
        ImageLoader.setImage(context, bgUrl, ivBackground)
        ImageLoader.setImage(context, badgeIconUrl, ivVipBadge)


        tvFandom.text = fandomName
        // An empty or unparseable textColor makes parseColor throw, which leaves the current color.
        try {
            tvFandom.setTextColor(Color.parseColor(textColor))

        } catch (ex: StringIndexOutOfBoundsException) {
        } catch (ex: IllegalArgumentException) {
        }
        tvFandomCount.text = vipCount.toString()
        try {
            // drawCircle throws when counterColor cannot be parsed, so the counter then keeps its
            // previous background.
            tvFandomCount.background = drawCircle(counterColor)
        } catch (e: Exception) {
        }

        // INVISIBLE hides a zero or negative count but keeps its space in the layout.
        if (vipCount > BigInteger("0")) {
            tvFandomCount.visibility = View.VISIBLE
        } else {
            tvFandomCount.visibility = View.INVISIBLE
        }

    }

    /**
     * An OVAL GradientDrawable filled with the parsed color. Color.parseColor throws on an unknown
     * or malformed string.
     */
    private fun drawCircle(backgroundColor: String): GradientDrawable {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.OVAL
        shape.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
        shape.setColor(Color.parseColor(backgroundColor))
        return shape
    }


}
