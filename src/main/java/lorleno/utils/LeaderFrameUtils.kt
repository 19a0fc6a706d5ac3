/*
 * Stores image URL strings in the private "ProfileName" preferences file, keyed by the guardian
 * and leaderboard constants below, and reads them back.
 */
package lorleno.utils

import android.content.Context
import android.content.SharedPreferences

object LeaderFrameUtils {
    const val GUARDIAN_FRAME = "user-guardian-frame"
    const val GUARDIAN_BADGE = "user-guardian-badge"

    const val TOP_SESSION_3 = "top-spender-3"
    const val TOP_SESSION_2 = "top-spender-2"
    const val TOP_SESSION_1 = "top-spender-1"
    const val TOP_APP_3 = "top-creator-3"
    const val TOP_APP_2 = "top-creator-2"
    const val TOP_APP_1 = "top-creator-1"
    private const val SharedPreferencesName = "ProfileName"

    private fun getSharedPreferences(context: Context): SharedPreferences? {
        return context.getSharedPreferences(SharedPreferencesName, Context.MODE_PRIVATE)
    }

    /**
     * apply() writes asynchronously; a later getLeaderFrame in the same process already sees the
     * new value.
     */
    fun setLeaderFrame(context: Context, name: String, imageUrl:String) {
        getSharedPreferences(context)?.edit()?.putString(name, imageUrl)?.apply()
    }

    /**
     * Null when nothing was stored under name.
     */
    fun getLeaderFrame(context: Context, name: String): String? {
        return getSharedPreferences(context)?.getString(name, null)
    }
}
