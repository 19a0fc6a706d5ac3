/*
 * Carries an agency user's fandom name and video flag from JSON, with Parcelize supplying the
 * Parcelable code.
 */
package lorleno.api_service.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgencyUser(

	@field:SerializedName("fandom_name")
	val fandomName: String?,

	@field:SerializedName("video_active")
	val videoActive: Boolean = false

):Parcelable
