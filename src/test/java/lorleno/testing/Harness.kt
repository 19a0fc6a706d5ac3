package lorleno.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.google.firebase.auth.FirebaseAuth
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * What every job test shares: one backend stand-in for the JVM (the setting lorleno.backend points the app at it),
 * signing in through the sign-in stand-in, starting screens by their Actions intents as the app does, and waiting
 * for the app's background work while the main looper runs.
 */
object Harness {
    val backend: Backend by lazy {
        Backend.startEmpty().also { System.setProperty("lorleno.backend", it.url()) }
    }

    /** Creates (or signs in) a user with the sign-in stand-in and returns its uid. */
    fun signIn(email: String, password: String = "secret123"): String {
        backend
        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        if (!auth.createUserWithEmailAndPassword(email, password).also { waitTask(it) }.isSuccessful)
            waitTask(auth.signInWithEmailAndPassword(email, password))
        return auth.currentUser!!.uid
    }

    /** A clean start for a test: empty backend, nobody signed in. */
    fun reset() {
        backend.reset()
        FirebaseAuth.getInstance().signOut()
    }

    private fun waitTask(task: com.google.android.gms.tasks.Task<*>) {
        waitFor { task.isComplete }
    }

    /** Starts the Activity that the (implicit) intent resolves to, as the system would. */
    fun <T : Activity> start(intent: Intent): T {
        backend
        val context = RuntimeEnvironment.getApplication()
        val info = context.packageManager.resolveActivity(intent, 0)
            ?: error("no Activity in the manifest for $intent")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.activityInfo.name) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The next Activity that [from] started, started in turn, or null. */
    fun next(from: Activity): Activity? {
        idle()
        val intent = shadowOf(from).nextStartedActivity ?: return null
        return start(intent)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper until [done] holds (the app's network calls answer on other threads). Each pass moves the
     * looper's clock on by the wall time that passed since the last pass, as a device's clock would, at least 20 ms.
     */
    fun waitFor(timeoutMs: Long = 20000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        var last = System.currentTimeMillis()
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
            val now = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(maxOf(20, now - last), TimeUnit.MILLISECONDS)
            last = now
        }
    }

    /** Scrolls [view] into sight and touches the screen at its middle, as a finger would (a 0-px or covered view is not reached). */
    fun tap(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        val xy = IntArray(2).also { view.getLocationInWindow(it) }
        val x = xy[0] + view.width / 2f
        val y = xy[1] + view.height / 2f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0))
        }
        idle()
    }

    /** [root] and every view under it, in view order. */
    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Every text shown on the screen, in view order. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && !v.text.isNullOrBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    fun screenshot(activity: Activity, file: File) {
        val v = activity.window.decorView
        val bmp = Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bmp))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
