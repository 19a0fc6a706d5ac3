/*
 * Maps guardian JSON for one user uid into current and former guardians as UserInfo, a reward list
 * and an expiry Date, whose parsing depends on the Gson date format.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Guardian(
        @SerializedName("user_uid") val userUid:String? = null,
        @SerializedName("expired_at") val expiredAt:Date? = null,
        @SerializedName("rewards") val rewards:List<GuardianReward>? = null,
        @SerializedName("current_guardian") val currentGuardian:UserInfo? = null,
        @SerializedName("former_guardians") val formerGuardians:List<UserInfo>? = null
)
