/*
 * Holds a live-stream policy text in Thai and English, parsed from JSON.
 */
package lorleno.remoteconfig

import com.google.gson.annotations.SerializedName

data class LivePolicy(@SerializedName("th") val th: String? = null, @SerializedName("en") val en: String? = null)
