/*
 * Animates a coin text view from a spring. On each spring update the text colour is blended from
 * the start colour toward the end colour, and the view is scaled by the spring value. When the
 * spring ends, the start colour is restored after a short delay and the view id is removed from
 * the activity's coin animation status collection.
 */
package app.lorleno.vdo.activity

import android.graphics.Color
import android.widget.TextView

import com.ufreedom.floatingview.spring.SimpleReboundListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CoinTextReboundListener(
    private val coinTextView: TextView,
    private val startColor: Int,
    private val endColor: Int,
    private val activity: VdoRoomActivity,
    private val viewId: Int
) : SimpleReboundListener() {

    override fun onReboundUpdate(currentValue: Double) {
        super.onReboundUpdate(currentValue)
        // Each channel is blended linearly by the spring value. For example, red going from 0 to
        // 200 at value 0.5 gives 0 + (200 * 0.5) = 100.
        val redCurrent = Color.red(startColor) +
                ((Color.red(endColor) - Color.red(startColor)) * currentValue).toInt()
        val greenCurrent = Color.green(startColor) +
                ((Color.green(endColor) - Color.green(startColor)) * currentValue).toInt()
        val blueCurrent = Color.blue(startColor) +
                ((Color.blue(endColor) - Color.blue(startColor)) * currentValue).toInt()
        coinTextView.setTextColor(Color.rgb(redCurrent, greenCurrent, blueCurrent))
        // The scale equals the spring value, so 0 shrinks the text to nothing and 1 shows it at
        // full size.
        coinTextView.scaleX = currentValue.toFloat()
        coinTextView.scaleY = currentValue.toFloat()
    }

    override fun onReboundEnd() {
        super.onReboundEnd()
        // This runs on the main thread because it changes the view. The 200 ms wait leaves the end
        // colour showing briefly before the reset.
        activity.launch(Dispatchers.Main) {
            delay(200L)
            coinTextView.setTextColor(startColor)
            activity.animateCoinTextStatus.remove(viewId)
        }
    }
}
