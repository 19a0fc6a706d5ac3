/*
 * Maps a user's profile as decoded by Gson and lets it cross Android process and component
 * boundaries as a Parcelable. Gson fills the constructor properties from JSON keys. writeToParcel
 * and CREATOR.createFromParcel implement a hand-written binary layout, and the two must stay in
 * exact step. Nullable numbers, booleans, lists and nested objects are each preceded by a presence
 * int, where 0 means null. Strings, serializable values, string lists and the entrance effect
 * carry their own null encoding. Nested profile types are written inline through their own
 * writeToParcel.
 */
package lorleno.api_service.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigInteger
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class UserInfo(
    @SerializedName("uid") val uid: String? = null,
    @SerializedName("tag_name") val tagName: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("display_name") val displayName: String? = null,
    @SerializedName("date_of_birth") val dateOfBirth: Date? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("profile_image_url") val profileImageUrl: String? = null,
    @SerializedName("cover_image_url") val coverImageUrl: String? = null,
    @SerializedName("total_podcasts") val totalPodcasts: Int? = null,
    @SerializedName("total_lives") val totalLives: Int? = null,
    @SerializedName("total_likes") val totalLikes: Int? = null,
    @SerializedName("total_gifts") val totalGifts: Int? = null,
    @SerializedName("total_spend") val totalSpend: Double? = null,
    @SerializedName("total_followings") val totalFollowings: Int? = null,
    @SerializedName("total_followers") val totalFollowers: Int? = null,
    @SerializedName("gme_id") val gmeId: String? = null,
    @SerializedName("receiver_uid") val receiverUid: String? = null,
    @SerializedName("total_spending") val totalSpending: Double? = null,
    @SerializedName("live_id") val liveId: BigInteger? = null,
    @SerializedName("role") val role: String? = null,
    @SerializedName("mute") val mute: Boolean? = null,
    @SerializedName("created_at") val createdAt: Date? = null,
    val speaking: Boolean? = null,
    @SerializedName("voice_url") val voiceUrl: String? = null,
    @SerializedName("images") val images: List<UserImage>? = null,
    @SerializedName("agency") val agency: Agency? = null,
    @SerializedName("paid_frame") val paidFrame: ProfileFrame? = null,
    @SerializedName("top_frame") val topFrame: ProfileFrame? = null,
    @SerializedName("rank") val rank: UserRank? = null,
    @SerializedName("tier") val tier: UserTier? = null,
    @SerializedName("pin_image_urls") val pinImageUrls: List<String>? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("effect") var roomEntranceEffect: RoomEntranceEffect? = null,
    @SerializedName("is_mission_winner") val isMissionWinner: Boolean? = null,
    @SerializedName("guardian") val guardian: UserInfo? = null,
    @SerializedName("managed_agencies") val managedAgency: List<AgencyManage>? = null,
    @SerializedName("color") val color: CommentColor? = null,
    @SerializedName("level") val level: Int? = null,
    @SerializedName("level_detail") val levelDetail: Level? = null,
    @SerializedName("room_comment_style") val roomCommentStyle: CommentStyle? = null,
    @SerializedName("fandom_pin") val fandomPin: FandomPin? = null,
    @SerializedName("room_vip") val roomVip: RoomVip? = null,
    @SerializedName("agency_user") val agencyUser: AgencyUser? = null,
) : Parcelable {
    // The object must be named CREATOR, because Android looks up the static CREATOR field to
    // rebuild a UserInfo from a Parcel.
    companion object CREATOR : Parcelable.Creator<UserInfo> {
        /**
         * Arguments are read positionally, in the same order writeToParcel writes them. One read
         * out of order shifts every later value onto the wrong field. For a guardian, it calls
         * itself recursively and consumes the nested block inline.
         */
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // For a nullable Int such as totalLikes, the presence int is read first. For example,
            // the stream 1, 5 gives 5 and a single 0 gives null. Booleans read a second int, where
            // 1 gives true and 0 gives false.
            return UserInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readSerializable() as BigInteger?,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else mutableListOf<UserImage>().apply {
                    // The size is read only after a non-zero presence flag. A stream of 1, 0
                    // therefore yields an empty list, while 0 alone yields null.
                    val listSize = parcel.readInt()
                    repeat(listSize) {
                        // readParcelable relies on the class name that writeParcelable stored with
                        // each element. Elements that come back null are skipped, so the list can
                        // be shorter than listSize.
                        parcel.readParcelable<UserImage>(UserInfo::class.java.classLoader)?.let { add(it) }
                    }
                },
                if (parcel.readInt() == 0) null else parcelableCreator<Agency>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProfileFrame.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProfileFrame.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UserRank.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UserTier.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readParcelable<RoomEntranceEffect>(UserInfo::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else createFromParcel(parcel),
                if (parcel.readInt() == 0) null else mutableListOf<AgencyManage>().apply {
                    // Uses the same layout as images: a presence flag, then a count, then one
                    // writeParcelable record per element.
                    val listSize = parcel.readInt()
                    repeat(listSize) {
                        parcel.readParcelable<AgencyManage>(
                            UserInfo::class.java.classLoader
                        )?.let { add(it) }
                    }
                },
                if (parcel.readInt() == 0) null else CommentColor.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else Level.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CommentStyle.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FandomPin.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<RoomVip>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<AgencyUser>().createFromParcel(parcel),
                )
        }

        /**
         * Android uses this method to size arrays of UserInfo, and it starts them with all slots
         * null.
         */
        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

    // Returning 0 states that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Each write below must have a matching read at the same position in createFromParcel. A new
    // property needs both sides changed at the same position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(tagName)
        parcel.writeString(description)
        parcel.writeString(displayName)
        // writeSerializable encodes null by itself, so Date and BigInteger need no presence flag.
        // Non-null values go through Java serialization.
        parcel.writeSerializable(dateOfBirth)
        parcel.writeString(gender)
        parcel.writeString(profileImageUrl)
        parcel.writeString(coverImageUrl)
        // The let block ends in a call that returns Unit, which is never null. The elvis branch
        // therefore runs only when the property itself is null. For example, 7 writes 1, 7 and
        // null writes 0.
        totalPodcasts?.let {
            parcel.writeInt(1)
            parcel.writeInt(totalPodcasts)
        } ?: (parcel.writeInt(0))
        totalLives?.let {
            parcel.writeInt(1)
            parcel.writeInt(totalLives)
        } ?: (parcel.writeInt(0))
        totalLikes?.let {
            parcel.writeInt(1)
            parcel.writeInt(totalLikes)
        } ?: (parcel.writeInt(0))
        totalGifts?.let {
            parcel.writeInt(1)
            parcel.writeInt(totalGifts)
        } ?: (parcel.writeInt(0))
        // The flag is an int, but the value that follows is a double, so the reader must call
        // readDouble here.
        totalSpend?.let {
            parcel.writeInt(1)
            parcel.writeDouble(totalSpend)
        } ?: (parcel.writeInt(0))
        totalFollowings?.let {
            parcel.writeInt(1)
            parcel.writeInt(totalFollowings)
        } ?: (parcel.writeInt(0))
        totalFollowers?.let {
            parcel.writeInt(1)
            parcel.writeInt(totalFollowers)
        } ?: (parcel.writeInt(0))
        parcel.writeString(gmeId)
        parcel.writeString(receiverUid)
        totalSpending?.let {
            parcel.writeInt(1)
            parcel.writeDouble(totalSpending)
        } ?: (parcel.writeInt(0))
        parcel.writeSerializable(liveId)
        parcel.writeString(role)
        // A boolean takes two ints: presence first, then 1 or 0. true writes 1, 1, false writes 1,
        // 0 and null writes 0.
        mute?.let {
            parcel.writeInt(1)
            parcel.writeInt(
                if (mute) 1 else 0
            )
        } ?: (parcel.writeInt(0))
        parcel.writeSerializable(createdAt)
        speaking?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (speaking) 1 else 0)
        } ?: (parcel.writeInt(0))
        parcel.writeString(voiceUrl)
        // A list is written as a flag, then its size, then one parcelable record per element. Two
        // images write 1, 2 and two records. An empty list writes 1, 0.
        images?.let {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            images.forEach { image ->
                parcel.writeParcelable(image, flags)
            }
        } ?: (parcel.writeInt(0))
        // Nested objects are written inline without a class name. The reader therefore calls a
        // fixed creator, so the object written must be of exactly the declared type.
        agency?.let {
            parcel.writeInt(1)
            agency.writeToParcel(parcel, flags)
        } ?: (parcel.writeInt(0))
        paidFrame?.let {
            parcel.writeInt(1)
            paidFrame.writeToParcel(parcel, flags)
        } ?: (parcel.writeInt(0))
        topFrame?.let {
            parcel.writeInt(1)
            topFrame.writeToParcel(parcel, flags)
        } ?: (parcel.writeInt(0))
        rank?.let {
            parcel.writeInt(1)
            rank.writeToParcel(parcel, flags)
        } ?: (parcel.writeInt(0))
        tier?.let {
            parcel.writeInt(1)
            tier.writeToParcel(parcel, flags)
        } ?: (parcel.writeInt(0))
        // writeStringList stores its own null marker, which createStringArrayList reads back as
        // null. No presence flag is needed.
        parcel.writeStringList(pinImageUrls)
        parcel.writeString(type)
        // Unlike the other nested objects, this uses writeParcelable, which records the class name
        // and handles null. It pairs with readParcelable in createFromParcel.
        parcel.writeParcelable(roomEntranceEffect, flags)
        isMissionWinner?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (isMissionWinner) 1 else 0)
        } ?: (parcel.writeInt(0))
        // The guardian is written recursively with the same layout. Each level ends its chain when
        // it reaches a null guardian, which writes 0.
        guardian?.let {
            parcel.writeInt(1)
            guardian.writeToParcel(parcel, flags)
        } ?: (parcel.writeInt(0))
        // count() here equals the list size, which the reader uses as its loop bound.
        managedAgency?.let {
            parcel.writeInt(1)
            parcel.writeInt(managedAgency.count())
            managedAgency.forEach { agency ->
                parcel.writeParcelable(agency, flags)
            }
        } ?: (parcel.writeInt(0))
        color?.let {
            parcel.writeInt(1)
            color.writeToParcel(parcel, flags)
        } ?: (parcel.writeInt(0))
        // level is a plain Int with the same flag-then-value layout, separate from the levelDetail
        // object that follows.
        level?.let {
            parcel.writeInt(1)
            parcel.writeInt(level)
        } ?: (parcel.writeInt(0))
        levelDetail?.let {
            parcel.writeInt(1)
            levelDetail.writeToParcel(parcel, flags)
        } ?: (parcel.writeInt(0))
        roomCommentStyle?.let {
            parcel.writeInt(1)
            roomCommentStyle.writeToParcel(parcel, flags)
        } ?: (parcel.writeInt(0))
        fandomPin?.let {
            parcel.writeInt(1)
            fandomPin.writeToParcel(parcel, flags)
        } ?: (parcel.writeInt(0))
        roomVip?.let {
            parcel.writeInt(1)
            roomVip.writeToParcel(parcel, flags)
        } ?: (parcel.writeInt(0))
        // This is the last field in the layout. A property added here must also be read last in
        // createFromParcel.
        agencyUser?.let {
            parcel.writeInt(1)
            agencyUser.writeToParcel(parcel, flags)
        } ?: (parcel.writeInt(0))
    }
}
