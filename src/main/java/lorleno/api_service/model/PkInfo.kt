/*
 * Holds one record pairing two users, A and B, with per-side uid, user info, total spending, live
 * id and play URL, plus shared start, end and display-until times and a source string.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName
import java.math.BigInteger
import java.util.Date

data class PkInfo(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("user_uid_a") val userUidA: String? = null,
    @SerializedName("user_uid_b") val userUidB: String? = null,
    @SerializedName("user_a") val userA: UserInfo? = null,
    @SerializedName("user_b") val userB: UserInfo? = null,
    @SerializedName("total_spending_a") val totalSpendingA: BigInteger? = null,
    @SerializedName("total_spending_b") val totalSpendingB: BigInteger? = null,
    @SerializedName("started_at") val startedAt: Date? = null,
    @SerializedName("ended_at") val endedAt: Date? = null,
    @SerializedName("display_until") val displayUntil: Date? = null,
    @SerializedName("source") val source: String? = null,
    @SerializedName("live_id_a") val liveIdA: BigInteger? = null,
    @SerializedName("live_id_b") val liveIdB: BigInteger? = null,
    @SerializedName("play_url_a") val playUrlA: String? = null,
    @SerializedName("play_url_b") val playUrlB: String? = null
)
