/*
 * Groups users into five lists, keyed color_id_5 down to color_id_1 in the JSON, and makes the
 * group Parcelable. Each list is written as a presence flag, then its size, then every UserInfo
 * written inline in list order. createFromParcel mirrors this and reads the flag, the size and
 * that many UserInfo records for each list. Both sides handle the lists from colorId5 to colorId1,
 * and that order must match, because one list's records sit directly before the next list's flag
 * with no separator. A null list and an empty list stay distinct across the parcel.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GangMembers(
        @SerializedName(value = "color_id_5")
        val colorId5: List<UserInfo>? = null,
        @SerializedName(value = "color_id_4")
        val colorId4: List<UserInfo>? = null,
        @SerializedName(value = "color_id_3")
        val colorId3: List<UserInfo>? = null,
        @SerializedName(value = "color_id_2")
        val colorId2: List<UserInfo>? = null,
        @SerializedName(value = "color_id_1")
        val colorId1: List<UserInfo>? = null
) : Parcelable {
    /**
     * Returns 0, so no special contents are flagged for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: a colorId5 holding two users writes 1, 2 and then both users' fields. A null
     * colorId4 that follows writes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.also {
            if (this.colorId5 == null)
                it.writeInt(0)
            else {
                it.writeInt(1)
                // The count is needed because the reader has no other way to know where this
                // list's records end and the next flag begins.
                it.writeInt(this.colorId5.count())
                // Each UserInfo writes itself into this same parcel. The reader therefore relies
                // on UserInfo.CREATOR consuming exactly what each writeToParcel call produced.
                this.colorId5.forEach { info ->
                    info.writeToParcel(it, flags)
                }
            }
        }
        parcel.also {
            if (this.colorId4 == null)
                it.writeInt(0)
            else {
                it.writeInt(1)
                it.writeInt(this.colorId4.count())
                this.colorId4.forEach { info ->
                    info.writeToParcel(it, flags)
                }
            }
        }
        parcel.also {
            if (this.colorId3 == null)
                it.writeInt(0)
            else {
                it.writeInt(1)
                it.writeInt(this.colorId3.count())
                this.colorId3.forEach { info ->
                    info.writeToParcel(it, flags)
                }
            }
        }
        parcel.also {
            if (this.colorId2 == null)
                it.writeInt(0)
            else {
                it.writeInt(1)
                it.writeInt(this.colorId2.count())
                this.colorId2.forEach { info ->
                    info.writeToParcel(it, flags)
                }
            }
        }
        parcel.also {
            if (this.colorId1 == null)
                it.writeInt(0)
            else {
                it.writeInt(1)
                it.writeInt(this.colorId1.count())
                this.colorId1.forEach { info ->
                    info.writeToParcel(it, flags)
                }
            }
        }
    }

    /**
     * The companion is named CREATOR so the class exposes a static field of that name, which is
     * where Android looks for a Parcelable's creator.
     */
    companion object CREATOR : Parcelable.Creator<GangMembers> {
        override fun createFromParcel(source: Parcel): GangMembers {
            return GangMembers(
                    colorId5 = when (source.readInt()) {
                        0 -> null
                        else -> {
                            // An empty list arrives as flag 1 and size 0, and it becomes an empty
                            // ArrayList rather than null.
                            val colorId5ListSize = source.readInt()
                            // The list is presized to the count read from the parcel, so adding
                            // that many records never grows it.
                            val colorId5List = ArrayList<UserInfo>(colorId5ListSize)
                            repeat(colorId5ListSize) {
                                colorId5List.add(UserInfo.CREATOR.createFromParcel(source))
                            }
                            colorId5List
                        }
                    },
                    colorId4 = when (source.readInt()) {
                        0 -> null
                        else -> {
                            val colorId4ListSize = source.readInt()
                            val colorId4List = ArrayList<UserInfo>(colorId4ListSize)
                            repeat(colorId4ListSize) {
                                colorId4List.add(UserInfo.CREATOR.createFromParcel(source))
                            }
                            colorId4List
                        }
                    },
                    colorId3 = when (source.readInt()) {
                        0 -> null
                        else -> {
                            val colorId3ListSize = source.readInt()
                            val colorId3List = ArrayList<UserInfo>(colorId3ListSize)
                            repeat(colorId3ListSize) {
                                colorId3List.add(UserInfo.CREATOR.createFromParcel(source))
                            }
                            colorId3List
                        }
                    },
                    colorId2 = when (source.readInt()) {
                        0 -> null
                        else -> {
                            val colorId2ListSize = source.readInt()
                            val colorId2List = ArrayList<UserInfo>(colorId2ListSize)
                            repeat(colorId2ListSize) {
                                colorId2List.add(UserInfo.CREATOR.createFromParcel(source))
                            }
                            colorId2List
                        }
                    },
                    colorId1 = when (source.readInt()) {
                        // colorId1 is read last, matching its place as the final block that
                        // writeToParcel writes.
                        0 -> null
                        else -> {
                            val colorId1ListSize = source.readInt()
                            val colorId1List = ArrayList<UserInfo>(colorId1ListSize)
                            repeat(colorId1ListSize) {
                                colorId1List.add(UserInfo.CREATOR.createFromParcel(source))
                            }
                            colorId1List
                        }
                    }
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for Android to fill when it
         * unparcels arrays of this type.
         */
        override fun newArray(size: Int): Array<GangMembers?> {
            return arrayOfNulls(size)
        }
    }
}
