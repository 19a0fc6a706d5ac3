package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

/**
 * One VIP package offer: price is a Double and duration an Int, and detail and vipUser are nested.
 * The entries of vipUser may be null, so code that reads them has to skip nulls.
 */
data class VipPackagesItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("gift_id")
    val giftId: Int? = null,
    @SerializedName("detail")
    val detail: VipPackageDetail? = null,
    @SerializedName("vip_user")
    val vipUser: List<VipUserItem?>? = null
)
