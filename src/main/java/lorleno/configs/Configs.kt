package lorleno.configs

object Configs {
    /**
     * The only mutable entry here; the rest are compile-time constants.
     */
    var isDebug = false
    const val isEnablePodcastGift = "is_enable_podcast_gift" // key used in shared preferences to save whether podcast gift is enabled
    const val prefFileKey =
        "pillow_cast_preference_file" // key define the name of shared preferences file
    const val bannedUserIdKey =
        "banned_user_id" // key used in shared preferences to save banned user id
    const val lastAchievementsPopupMonth =
        "last_achievements_popup_month" // key used in shared preferences to save last month show achievement popup
    const val isNewLaunchKey =
        "is_new_launch" // key to check is the 1st time user launch the app or not
    const val isAlreadySignUpKey =
        "is_already_sign_up" // key to check the 1st time user sign up + login successfully,
    /**
     * A preferences key, not a URL, even though it sits among the endpoints.
     */
    const val subscriptionUrl = "subscription_url"
    const val googleWebClientId =
        "<GOOGLE_WEB_CLIENT_ID>"
    const val depositCoinApiUrl = "https://functions.audioapp.example/graphql"
    const val websiteUrl = "https://audioapp-site.example"
    const val baseApiUrl = "https://api.audioapp.example/v1/graphql"
    /**
     * Reads use the same endpoint as baseApiUrl, so changing baseApiUrl moves both.
     */
    const val readonlyBaseApiUrl = baseApiUrl
    const val firebaseFunctionUrl = "https://functions.audioapp.example"
    const val webSocketUrl = "wss://live.audioapp.example"
    const val apiGateWayUrl = "https://gateway.audioapp.example"

    /**
     * The one place that reads the setting "lorleno.backend" (a system property, e.g. http://127.0.0.1:8080):
     * when set, every backend URL moves to that base, keeping the first label of its host as the first path
     * segment (https://api.x.example/v1/graphql -> http://127.0.0.1:8080/api/v1/graphql, wss://live.x.example ->
     * ws://127.0.0.1:8080/live). Unset, the URL is returned as given.
     */
    fun backendUrl(url: String): String {
        val base = System.getProperty("lorleno.backend")?.trimEnd('/') ?: return url
        val rest = url.substringAfter("://")
        val target = base + "/" + rest.substringBefore('.') + rest.dropWhile { it != '/' }
        return if (url.startsWith("ws")) target.replaceFirst("http", "ws") else target
    }
}
