/*
 * Holds one creator leaderboard row decoded by Gson: user id, coin and gift totals, profile, and
 * top spenders as UserInfo.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

/**
 * totalGifts is a BigInteger while totalCoins is an Int.
 */
data class TopCreatorItem(

    @field:SerializedName("user_uid")
    val userUid: String? = null,

    @field:SerializedName("total_coins")
    val totalCoins: Int? = null,

    @field:SerializedName("total_gifts")
    val totalGifts: BigInteger? = null,

    @field:SerializedName("user")
    val user: UserInfo? = null,

    @field:SerializedName("top_spenders")
    val topSpenders: List<UserInfo>? = null,

    )
