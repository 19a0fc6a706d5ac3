/*
 * Drives a text view's color and scale from a spring value. Once the spring settles, it restores
 * the start color and removes viewId from the activity's animateCoinTextStatus.
 */
package lorleno.live_room.activity

import android.graphics.Color
import android.widget.TextView

import com.ufreedom.floatingview.spring.SimpleReboundListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A rebound listener which can change the TextView color and scale
 */
class CoinTextReboundListener(private val coinTextView: TextView, private val startColor: Int, private val endColor: Int,
                                private val activity: LiveRoomMainActivity, private val viewId: Int): SimpleReboundListener() {

    override fun onReboundUpdate(currentValue: Double) {
        super.onReboundUpdate(currentValue)
        // Each channel moves linearly with currentValue; for example, start red 100, end red 200
        // and value 0.5 give 100 + 50 = 150.
        val newColor = Color.rgb(Color.red(startColor) + (((Color.red(endColor) - Color.red(startColor))) * currentValue).toInt(),
                Color.green(startColor) + (((Color.green(endColor) - Color.green(startColor))) * currentValue).toInt(),
                Color.blue(startColor) + (((Color.blue(endColor) - Color.blue(startColor))) * currentValue).toInt()
        )
        coinTextView.setTextColor(newColor)

        coinTextView.scaleX = currentValue.toFloat()
        coinTextView.scaleY = currentValue.toFloat()
    }

    override fun onReboundEnd() {
        super.onReboundEnd()
        // Waits 200 ms on the main dispatcher before resetting, so the end color stays visible
        // briefly.
        activity.launch(Dispatchers.Main) {
            delay(200)
            coinTextView.setTextColor(startColor)
            activity.animateCoinTextStatus.remove(viewId)
        }
    }
}
