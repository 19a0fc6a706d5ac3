/*
 * Holds the screen's state as one immutable value; the defaults describe a loading screen on the
 * gift page with no items.
 */
package lorleno.my_gift

import lorleno.api_service.model.CashOutBonus
import lorleno.api_service.model.GiftSummary

data class MyGiftViewState(
    val loading: Boolean = true,
    val cashoutUrl: String? = null,
    val currentPage: OpenPage = OpenPage.GIFT,
    val headerState: MyGiftHeaderState = MyGiftHeaderState(),
    val giftItems: List<GiftSummary> = listOf(),
    val itemsCount: Int = 0,
    val bonusItems: List<CashOutBonus> = listOf(),
    val bonusSummary: Double = 0.0,
)
