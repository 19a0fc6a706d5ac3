/*
 * Carries one user-frame record, read from JSON through Gson field names, and lets Android pass it
 * between components as a Parcelable. writeToParcel lays the fields down in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, so both must change together:
 * adding, removing or reordering a field on one side shifts every later read. The nullable
 * numbers, the boolean and the nested frame each get a leading int flag, 0 for null and 1 for
 * present. Strings and dates rely on the parcel's own null handling.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class FrameUser(
    @SerializedName(value = "id")
    val id: Int? = null,
    @SerializedName(value = "user_uid")
    val userUid: String? = null,
    @SerializedName(value = "frame_id")
    val frameId: Int? = null,
    @SerializedName(value = "expired_at")
    val expiredAt: Date? = null,
    @SerializedName(value = "created_at")
    val createdAt: Date? = null,
    @SerializedName(value = "active")
    val active: Boolean? = null,
    @SerializedName(value = "frame")
    val frame: ProfileFrame? = null,
    @SerializedName(value = "expired_duration")
    val expiredDuration: Int? = null,
) : Parcelable {
    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: id 7 writes 1 then 7, while a null id writes only 0, so the next value in the
     * parcel is the user uid string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.also {
            if (this.id == null)
                it.writeInt(0)
            else {
                it.writeInt(1)
                it.writeInt(this.id)
            }
        }
        parcel.writeString(this.userUid)
        parcel.also {
            if (this.frameId == null)
                it.writeInt(0)
            else {
                it.writeInt(1)
                it.writeInt(this.frameId)
            }
        }
        parcel.writeSerializable(this.expiredAt)
        parcel.writeSerializable(this.createdAt)
        parcel.also {
            if (this.active == null)
                it.writeInt(0)
            else {
                it.writeInt(1)
                // The boolean travels as an int, and the reader turns any nonzero value back into
                // true.
                it.writeInt(if (this.active) 1 else 0)
            }
        }
        parcel.also {
            if (this.frame == null)
                it.writeInt(0)
            else {
                it.writeInt(1)
                // The nested frame writes its fields inline into this same parcel, so its reader
                // must consume exactly what it writes before expiredDuration can be read.
                this.frame.writeToParcel(it, flags)
            }
        }
        parcel.also {
            if (this.expiredDuration == null)
                it.writeInt(0)
            else {
                it.writeInt(1)
                it.writeInt(this.expiredDuration)
            }
        }
    }

    /**
     * The companion is named CREATOR so the class exposes a static field of that name, which is
     * where Android looks for a Parcelable's creator.
     */
    companion object CREATOR : Parcelable.Creator<FrameUser> {
        override fun createFromParcel(source: Parcel): FrameUser {
            return FrameUser(
                id = if (source.readInt() == 0) null else source.readInt(),
                userUid = source.readString(),
                frameId = if (source.readInt() == 0) null else source.readInt(),
                expiredAt = source.readSerializable() as Date?,
                createdAt = source.readSerializable() as Date?,
                active = when (source.readInt()) {
                    0 -> null
                    else -> (source.readInt() != 0)
                },
                frame = when (source.readInt()) {
                    0 -> null
                    else -> ProfileFrame.CREATOR.createFromParcel(source)
                },
                expiredDuration = if (source.readInt() == 0) null else source.readInt()
            )
        }

        override fun newArray(size: Int): Array<FrameUser?> {
            return arrayOfNulls(size)
        }
    }
}
