/*
 * Launches the receiver URI in a Trusted Web Activity through TwaLauncher, in sticky immersive
 * mode with the toolbar and navigation bar both tinted with the solid_1 color; any Throwable
 * raised while building or launching is logged with Timber and not rethrown, so callers get no
 * signal of failure.
 */
package lorleno.ui_components.web

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.trusted.TrustedWebActivityDisplayMode
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import androidx.core.content.ContextCompat
import com.google.androidbrowserhelper.trusted.TwaLauncher
import lorleno.ui_components.R
import timber.log.Timber

fun Uri.openWebActivity(context: Context) {
    try {
        val params = CustomTabColorSchemeParams.Builder()
            .setNavigationBarColor(ContextCompat.getColor(context, R.color.solid_1))
            .setToolbarColor(ContextCompat.getColor(context, R.color.solid_1))
            .build()
        val builder = TrustedWebActivityIntentBuilder(this)
            .setDisplayMode(TrustedWebActivityDisplayMode.ImmersiveMode(true, 0))
            .setDefaultColorSchemeParams(params)
        val launcher = TwaLauncher(context)
        launcher.launch(builder, null, null)
    } catch (e: Throwable) {
        Timber.e(e)
    }
}
