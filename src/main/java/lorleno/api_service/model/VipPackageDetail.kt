package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

/**
 * A package's feature list; the list and its entries may be null.
 */
data class VipPackageDetail(
    @SerializedName("features")
    val features: List<FeaturesItem?>? = null
)
