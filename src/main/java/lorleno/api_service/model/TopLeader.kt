/*
 * With no @SerializedName, Gson matches the keys user, topSupport and totalCoin exactly.
 */
package lorleno.api_service.model

import java.math.BigInteger

data class TopLeader(

    val user: UserInfo? = null,

    val topSupport: List<UserInfo>? = null,

    val totalCoin: BigInteger? = null,

    )
