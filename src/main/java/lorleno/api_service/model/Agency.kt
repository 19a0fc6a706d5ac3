/*
 * Holds an agency's id and badge URL from JSON, with Parcelize supplying the Parcelable code.
 */
package lorleno.api_service.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Agency(

	@field:SerializedName("badge_url")
	val badgeUrl: String? = null,

	@field:SerializedName("id")
	val id: Int? = null
):Parcelable
