package lorleno.testing

import android.app.Activity
import app.lorleno.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Backend
import java.io.File
import kotlin.system.exitProcess

/**
 * The start (README): starts the backend stand-in with stubs/backend/seed.json, launches MainActivity through the
 * Application from the manifest, follows each Activity started, prints each screen reached with its texts and
 * writes a PNG of the last one to target/start/last-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val backend = Backend.start()
        System.setProperty("lorleno.backend", backend.url())
        var screen: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        while (true) {
            Harness.waitFor(3000) { true }
            println("== " + screen.javaClass.name)
            Harness.texts(screen).forEach { println("   " + it) }
            screen = Harness.next(screen) ?: break
        }
        val png = File(System.getProperty("start.png", "target/start/last-screen.png"))
        Harness.screenshot(screen, png)
        println("PNG of the last screen: " + png.absolutePath)
        backend.stop()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
