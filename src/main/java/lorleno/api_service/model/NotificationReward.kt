/*
 * Parcelable record of reward amounts and a frame image URL, passed between Android components.
 */
package lorleno.api_service.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a reward can carry any subset of ruby, experiences, coin or
 * frameUrl.
 */
@Parcelize
data class NotificationReward(
    @SerializedName("ruby")
    val ruby: Int? = null,
    @SerializedName("experiences")
    val experiences: Int? = null,
    @SerializedName("coin")
    val coin: Int? = null,
    @SerializedName("frame_url")
    val frameUrl: String? = null
) : Parcelable
