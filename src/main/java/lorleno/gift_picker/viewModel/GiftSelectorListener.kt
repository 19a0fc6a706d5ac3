/*
 * Callbacks for a gift being sent and a gift sent, each with the remaining coins.
 */
package lorleno.gift_picker.viewModel

import lorleno.api_service.model.GiftItem

interface GiftSelectorListener {
    fun onSendingGift(giftItem: GiftItem, remainCoin: Int)
    fun onSentGift(giftItem: GiftItem, remainCoin: Int)
}
