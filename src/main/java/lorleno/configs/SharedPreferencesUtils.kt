/*
 * Extension functions that read and write single keys of one private preferences file named by
 * Configs.prefFileKey. Context.pref() opens that file, and each getter and setter pair then works
 * on the returned SharedPreferences with one key constant from Configs. Setters use apply(), so
 * the in-memory value changes at once and the disk write happens in the background. When a key is
 * absent, string getters return null and boolean getters return false.
 */
package lorleno.configs

import android.content.Context
import android.content.SharedPreferences

fun Context.pref(): SharedPreferences {
    return getSharedPreferences(Configs.prefFileKey, Context.MODE_PRIVATE)
}

fun SharedPreferences.getBannedUser(): String? {
    return this.getString(Configs.bannedUserIdKey, null)
}

/**
 * Passing null removes the key, so getBannedUser then returns null again.
 */
fun SharedPreferences.setBannedUser(uid: String?) {
    this.edit().putString(Configs.bannedUserIdKey, uid).apply()
}

fun SharedPreferences.setLastAchievementsPopupMonth(month: String?) {
    this.edit().putString(Configs.lastAchievementsPopupMonth, month).apply()
}

/**
 * With no stored value this reads false, so it reports true only after setNewLaunch(true) has been
 * called.
 */
fun SharedPreferences.isNewLaunch(): Boolean {
    return this.getBoolean(Configs.isNewLaunchKey, false)
}

fun SharedPreferences.setNewLaunch(isNewLaunch: Boolean) {
    this.edit().putBoolean(Configs.isNewLaunchKey, isNewLaunch).apply()
}

fun SharedPreferences.isAlreadySignUp(): Boolean {
    return this.getBoolean(Configs.isAlreadySignUpKey, false)
}

fun SharedPreferences.setAlreadySignUp(isAlreadySignUp: Boolean) {
    this.edit().putBoolean(Configs.isAlreadySignUpKey, isAlreadySignUp).apply()
}

fun SharedPreferences.lastAchievementsPopupMonth(): String? {
    return this.getString(Configs.lastAchievementsPopupMonth, null)
}

fun SharedPreferences.getSubscriptionUrl(): String? {
    return this.getString(Configs.subscriptionUrl, null)
}

/**
 * A null url removes the key rather than storing an empty value.
 */
fun SharedPreferences.setSubscriptionUrl(url: String?) {
    this.edit().putString(Configs.subscriptionUrl, url).apply()
}

fun SharedPreferences.setEnablePodcastGift(enable: Boolean) {
    this.edit().putBoolean(Configs.isEnablePodcastGift, enable).apply()
}

fun SharedPreferences.isEnablePodcastGift(): Boolean {
    return this.getBoolean(Configs.isEnablePodcastGift, false)
}
