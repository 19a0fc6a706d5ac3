package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON of a caster's VIP page (vip_detail).
 */
data class VipDetail(
    @SerializedName("caster")
    val caster: Caster? = null,
    @SerializedName("my_vip")
    val myVip: MyVip? = null,
    @SerializedName("has_vip_user")
    val hasVipUser: Boolean? = null,
    @SerializedName("my_fandom_name")
    val myFandomName: String? = null,
    @SerializedName("vip_packages")
    val vipPackages: List<VipPackagesItem?>? = null,
    @SerializedName("caster_registration_link_url")
    val casterRegistrationLinkUrl: String? = null,
    @SerializedName("vip_detail_url_for_user")
    val vipDetailUrlForUser: String? = null,
    @SerializedName("vip_detail_url_for_caster")
    val vipDetailUrlForCaster: String? = null
)
