/*
 * Implements the remote settings interface on top of Firebase Remote Config. fetch refreshes the
 * values, and each property reads its own key from the shared Firebase instance every time it is
 * accessed, so a property returns the newer value once a fetch has been activated.
 */
package lorleno.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.GsonBuilder

object RemoteConfig : IRemoteConfig {
    override fun fetch() {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(2 * 60 * 60).build()
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // This starts asynchronously and its result is not awaited, so the getters keep returning
        // the currently active values until it completes.
        remoteConfig.fetchAndActivate()
        remoteConfig.setConfigSettingsAsync(configSettings)
    }

    override val minWithdraw: Double
        get() = FirebaseRemoteConfig.getInstance().getDouble("min_withdraw")

    override val liveCreateNote: String
        get() = FirebaseRemoteConfig.getInstance().getString("live_create_note")

    override val creatorRankInfo: String
        get() = FirebaseRemoteConfig.getInstance().getString("creator_rank_info")

    override val registerQuestionEnable: Boolean
        get() = FirebaseRemoteConfig.getInstance().getBoolean("register_question_enable")

    override val guardianDescription: String
        get() = FirebaseRemoteConfig.getInstance().getString("guardian_description")

    override val livePolicy: LivePolicy
        get() {
            val json = FirebaseRemoteConfig.getInstance().getString("live_policy")
            // If the JSON cannot be parsed, Gson throws and the property falls back to a
            // LivePolicy with both texts set to null.
            return try {
                GsonBuilder().create().fromJson(json, LivePolicy::class.java)
            } catch (e: Exception) {
                LivePolicy()
            }
        }

    override val liveMaxCallMember: Int
        get() = FirebaseRemoteConfig.getInstance().getDouble("max_call_members").toInt()
}
