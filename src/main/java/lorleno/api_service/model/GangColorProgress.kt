/*
 * Holds a spending-progress snapshot from JSON and makes it Parcelable. Each of the three counters
 * is written as a 0/1 presence flag, followed by its value when present. The two dates then go
 * through writeSerializable. createFromParcel reads the same sequence back, so the field order in
 * both methods must stay in step.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class GangColorProgress(
        @SerializedName(value = "current_spending")
        val currentSpending: Int? = null,
        @SerializedName(value = "next_target_spending")
        val nextTargetSpending: Int? = null,
        @SerializedName(value = "progress_percentage")
        val progressPercentage: Int? = null,
        @SerializedName(value = "started_date")
        val startedDate: Date? = null,
        @SerializedName(value = "ended_date")
        val endedDate: Date? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: currentSpending 500, nextTargetSpending null and progressPercentage 40 write 1,
     * 500, 0, 1, 40, followed by the two serialized dates.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.also {
            if (this.currentSpending == null)
                it.writeInt(0)
            else {
                it.writeInt(1)
                it.writeInt(this.currentSpending)
            }
        }
        parcel.also {
            if (this.nextTargetSpending == null)
                it.writeInt(0)
            else {
                it.writeInt(1)
                it.writeInt(this.nextTargetSpending)
            }
        }
        parcel.also {
            if (this.progressPercentage == null)
                it.writeInt(0)
            else {
                it.writeInt(1)
                it.writeInt(this.progressPercentage)
            }
        }
        // writeSerializable accepts null, so the dates need no separate flag. On reading,
        // readSerializable gives null back, and the cast to Date? keeps it.
        parcel.writeSerializable(this.startedDate)
        parcel.writeSerializable(this.endedDate)
    }

    companion object CREATOR : Parcelable.Creator<GangColorProgress> {
        override fun createFromParcel(source: Parcel): GangColorProgress {
            return GangColorProgress(
                    currentSpending = if (source.readInt() == 0) null else source.readInt(),
                    nextTargetSpending = if (source.readInt() == 0) null else source.readInt(),
                    progressPercentage = if (source.readInt() == 0) null else source.readInt(),
                    startedDate = source.readSerializable() as Date?,
                    endedDate = source.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<GangColorProgress?> {
            return arrayOfNulls(size)
        }
    }
}
