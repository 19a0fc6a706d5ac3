/*
 * Converts density-independent pixels to device pixels for the given Resources' display density,
 * truncating toward zero, so 10 dp at density 2.625 gives 26 px.
 */
package lorleno.utils

import android.content.res.Resources
import android.util.TypedValue

object UnitConverter {
    fun getPxByDp(r: Resources, dip: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, r.displayMetrics).toInt()
    }
}
