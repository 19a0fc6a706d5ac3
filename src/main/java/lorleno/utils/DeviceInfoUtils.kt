package lorleno.utils

import android.content.Context
import android.os.Build

object DeviceInfoUtils {
    fun getAppVersionName(context: Context): String =
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }

    /**
     * One line about the device and the app, with the caller's own info (if any) at the end.
     */
    fun getDeviceInfo(context: Context, info: String?): String =
        "${Build.MANUFACTURER} ${Build.MODEL} : Android ${Build.VERSION.RELEASE} : ${getAppVersionName(context)}" +
            (info?.let { " : $it" } ?: "")
}
