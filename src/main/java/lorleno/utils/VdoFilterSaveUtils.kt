/*
 * Stores and reads five video beauty-filter settings in one private SharedPreferences file, using
 * the public key constants below. Both saveFilter overloads write only the values that are
 * non-null and save them with apply, so any setting passed as null keeps whatever value was stored
 * before. loadFilter reads all five values back, with a fixed default for each key that has never
 * been saved. The get*Value helpers read one key by name and fall back to 0 or false. Each method
 * fetches the preferences itself, so the methods can be called in any order.
 */
package lorleno.utils

import android.content.Context
import android.content.SharedPreferences

@Suppress("MemberVisibilityCanBePrivate")
object VdoFilterSaveUtils {
    private const val SharedPreferencesName: String = "VdoFilter"

    const val BEAUTY_STYLE: String = "beauty_style"
    const val BEAUTY_LEVEL: String = "beauty_level"
    const val VDO_WHITENESS: String = "vdo_whiteness"
    const val VDO_RUDDY: String = "vdo_ruddy"
    const val VDO_SHARPNESS: String = "vdo_sharpness"

    private fun getSharedPreferences(context: Context): SharedPreferences? {
        return context.getSharedPreferences(SharedPreferencesName, Context.MODE_PRIVATE)
    }

    fun saveFilter(context: Context,
                   beautyStyle: Int?,
                   beautyLevel: Float?,
                   vdoWhiteness: Float?,
                   vdoRuddy: Float?,
                   vdoSharpness: Boolean?) {
        // If the preferences or the editor is null, the method stops without writing anything;
        // return@with leaves only the inner block, so apply is skipped.
        with(getSharedPreferences(context) ?: return) {
            with(edit() ?: return@with) {
                // A null argument skips its put. For example, passing only beautyLevel = 2.5F
                // rewrites that one key and leaves the other four as stored.
                beautyStyle?.let { putInt(BEAUTY_STYLE, it) }
                beautyLevel?.let { putFloat(BEAUTY_LEVEL, it) }
                vdoWhiteness?.let { putFloat(VDO_WHITENESS, it) }
                vdoRuddy?.let { putFloat(VDO_RUDDY, it) }
                vdoSharpness?.let { putBoolean(VDO_SHARPNESS, it) }
                // apply updates the in-memory values at once and writes them to disk in the
                // background.
                apply()
            }
        }
    }


    /**
     * Groups the same five settings; when saving, a null field means "leave this stored value
     * unchanged".
     */
    data class FilterObj(val beautyStyle: Int?,
                         val beautyLevel: Float?,
                         val vdoWhiteness: Float?,
                         val vdoRuddy: Float?,
                         val vdoSharpness: Boolean?,
    )

    fun saveFilter(context: Context,
                   filterObj: FilterObj) {
        with(getSharedPreferences(context) ?: return) {
            with(edit() ?: return@with) {
                filterObj.beautyStyle?.let { putInt(BEAUTY_STYLE, it) }
                filterObj.beautyLevel?.let { putFloat(BEAUTY_LEVEL, it) }
                filterObj.vdoWhiteness?.let { putFloat(VDO_WHITENESS, it) }
                filterObj.vdoRuddy?.let { putFloat(VDO_RUDDY, it) }
                filterObj.vdoSharpness?.let { putBoolean(VDO_SHARPNESS, it) }
                apply()
            }
        }
    }

    /**
     * Keys that are missing come back as -1 for style, 4F for level, 0F for whiteness and ruddy,
     * and false for sharpness. The fields are null only when no preferences object is obtained.
     */
    fun loadFilter(context: Context): FilterObj {
        with(getSharedPreferences(context)) {
            return FilterObj(
                beautyStyle = this?.getInt(BEAUTY_STYLE, -1),
                beautyLevel = this?.getFloat(BEAUTY_LEVEL, 4F),
                vdoWhiteness = this?.getFloat(VDO_WHITENESS, 0F),
                vdoRuddy = this?.getFloat(VDO_RUDDY, 0F),
                vdoSharpness = this?.getBoolean(VDO_SHARPNESS, false)
            )
        }
    }

    /**
     * A missing key returns 0 here, unlike loadFilter, which returns -1 for a missing
     * BEAUTY_STYLE.
     */
    fun getIntValue(context: Context,
                    name: String): Int? {
        with(getSharedPreferences(context)) {
            return this?.getInt(name, 0)
        }
    }

    fun getFloatValue(context: Context,
                      name: String): Float? {
        with(getSharedPreferences(context)) {
            return this?.getFloat(name, 0F)
        }
    }

    fun getBooleanValue(context: Context,
                        name: String): Boolean? {
        with(getSharedPreferences(context)) {
            return this?.getBoolean(name, false)
        }
    }


}
