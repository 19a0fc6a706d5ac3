package lorleno.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** dp to px with the system display metrics. */
fun getPx(dp: Int): Int = UnitConverter.getPxByDp(Resources.getSystem(), dp.toFloat())

@JvmName("intGetPx")
fun Int.getPx(): Int = getPx(this)

val Int.px: Int @JvmName("intPx") get() = getPx(this)

/** The drawable with its bounds set to width x height, for compound drawables. */
fun Context.scaledDrawable(resId: Int, width: Int, height: Int): Drawable? =
    ContextCompat.getDrawable(this, resId)?.apply { setBounds(0, 0, width, height) }
