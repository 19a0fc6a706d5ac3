/*
 * Gson maps the snake_case JSON keys onto these fields; each is nullable and defaults to null, so
 * a missing key leaves its property null.
 */
package lorleno.api_service.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class RoomVip(

    @SerializedName("caster_uid")
    val casterUid: String? = null,

    @SerializedName("vip_package_id")
    val vipPackageId: Int? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("expired_at")
    val expiredAt: String? = null,

    @SerializedName("vip_package")
    val vipPackage: VipPackage? = null,

    @SerializedName("user_uid")
    val userUid: String? = null
) : Parcelable
