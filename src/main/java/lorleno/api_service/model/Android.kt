package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the purchase JSON stays null.
 */
data class Android(
    /**
     * 구글 결제 고유 식별 값
     */
    @SerializedName("orderId")
    val orderId: String? = null,
    /**
     * 안드로이드 패키지 이름
     */
    @SerializedName("packageName")
    val packageName: String? = null,
    /**
     * 인 앱 상품 아이디
     */
    @SerializedName("productId")
    val productId: String? = null,
    /**
     * 구매한 시간
     */
    @SerializedName("purchaseTime")
    val purchaseTime: Long? = null,
    /**
     * 구매 토큰
     */
    @SerializedName("purchaseToken")
    val purchaseToken: String? = null
)
