/*
 * Picks the app's default language and sets up shared services once, when the application process
 * starts, before any activity runs. The GraphQL cache, remote config, Branch, the player and the
 * three analytics loggers are each reached through a shared instance, so later screens use what is
 * set up here. The last step marks the run as a new launch in preferences.
 */
package app.lorleno

import android.content.Context
import com.airbnb.lottie.LottieCompositionFactory
import com.akexorcist.localizationactivity.ui.LocalizationApplication
import io.branch.referral.Branch
import lorleno.analytics.Analytics
import lorleno.analytics.BranchIOAnalyticsLogger
import lorleno.analytics.FacebookAnalyticsLogger
import lorleno.analytics.FirebaseAnalyticsLogger
import lorleno.cast_player.ExoPlayerInstance
import lorleno.configs.Configs
import lorleno.configs.pref
import lorleno.configs.setNewLaunch
import lorleno.graphql.GqlClientBuilder
import lorleno.remoteconfig.RemoteConfig
import timber.log.Timber
import java.util.Locale

open class LorleNoApplication : LocalizationApplication() {
    override fun getDefaultLanguage(context: Context): Locale {
        // Only an exact Thai-in-Thailand locale keeps Thai; for example a device set to plain "th"
        // with no country, or to "th_TH" with a variant, is not equal and falls back to English.
        return if (Locale.getDefault() == Locale("th", "TH")) {
            Locale("th", "TH")
        } else {
            Locale.ENGLISH
        }
    }

    override fun onCreate() {
        super.onCreate()
        GqlClientBuilder.setupCache(this.cacheDir)
        RemoteConfig.fetch()

        Branch.getAutoInstance(this)
        if (Configs.isDebug)
            Timber.plant(Timber.DebugTree())

        ExoPlayerInstance.getInstance(this.applicationContext)

        // Analytics
        Analytics.getInstance().addLogger(FirebaseAnalyticsLogger(this))
        Analytics.getInstance().addLogger(FacebookAnalyticsLogger(this))
        Analytics.getInstance().addLogger(BranchIOAnalyticsLogger(this))

        // This gives Lottie's composition cache a limit of 150 entries.
        val cacheSize = 100 + 50
        LottieCompositionFactory.setMaxCacheSize(cacheSize)

        // Set the app as launch
        this.pref().setNewLaunch(true)

    }
}
