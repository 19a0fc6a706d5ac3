/*
 * Reports whether the device exposes an ARM ABI and whether its build properties look like an
 * emulator, and isCanRunVdoLib combines the two into one check. Every test reads only static
 * android.os.Build fields, so the results stay fixed for the process and the methods can be called
 * in any order.
 */
package lorleno.utils

import android.os.Build
import java.util.Locale

object PlatformArchUtils {

    /**
     * 判断当前设备是否真机&&支持arm32/64
     */
    fun isCanRunVdoLib(): Boolean {
        // Both must hold, so an ARM emulator image that passes isArmCpu is still rejected here.
        return isArmCpu() && !isEmulator()
    }

    /**
     * Returns true if the device supports an armeabi, armeabi-v7a or arm64-v8a ABI
     * and its primary CPU ABI is not x86.  */
    fun isArmCpu(): Boolean {
        var result = false
        var cpuAbi: String
        val supportedAbis = Build.SUPPORTED_ABIS
        // Kotlin's or does not short-circuit, so both lookups always run, but the result equals
        // ||.
        val a32bit = supportedAbis.contains("armeabi") or supportedAbis.contains("armeabi-v7a")
        val isArm = supportedAbis.contains("arm64-v8a") or a32bit
        if (isArm) {
            // A device listing arm64-v8a as supported but with primary ABI x86_64 still returns
            // false. Lowercasing with Locale.ROOT lets X86 match as well.
            cpuAbi = Build.CPU_ABI
            cpuAbi = cpuAbi.lowercase(Locale.ROOT)
            if (!cpuAbi.contains("x86")) {
                result = true
            }
        }
        return result
    }

    /**For Android emulator Detection**/
    fun isEmulator(): Boolean {

        // The checks run in order and the first match returns true. A generic brand alone is not
        // enough: the device name must also start with generic.
        Build.BRAND.let {
            if (it.startsWith("generic") && Build.DEVICE.startsWith("generic")) {
                return true
            }
        }
        Build.FINGERPRINT.let {
            if (it.startsWith("generic") || it.startsWith("unknown")) {
                return true
            }
        }
        Build.HARDWARE.let {
            if (it.contains("goldfish") || it.contains("ranchu")) {
                return true
            }
        }
        Build.MODEL.let {
            if (it.contains("google_sdk") ||
                it.contains("Emulator") ||
                it.contains("Android SDK built for x86")
            ) {
                return true
            }
        }
        if (Build.MANUFACTURER.contains("Genymotion")) {
            return true
        }
        // Matching is by substring, so any product name containing sdk anywhere counts as an
        // emulator.
        Build.PRODUCT.let {
            if (it.contains("sdk_google") or
                it.contains("google_sdk") or
                it.contains("sdk") or
                it.contains("sdk_x86") or
                it.contains("vbox86p") or
                it.contains("emulator") or
                it.contains("simulator")
            ) {
                return true
            }
        }

        return false
    }

}
