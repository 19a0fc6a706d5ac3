/*
 * Forwards only purchase transactions to Branch. The Transaction parameters become a
 * BranchUniversalObject carrying price, product name and quantity metadata. That object is logged
 * inside a standard PURCHASE event with the currency and revenue attached.
 */
package lorleno.analytics

import android.content.Context
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.CurrencyType

class BranchIOAnalyticsLogger(val context: Context): AnalyticsLogger {

    override fun logEvent(eventName: EventName, parameters: Map<String, Any>) {
        when(eventName) {
            EventName.Transaction -> {
                val currencyType = CurrencyType.getValue(parameters[ParameterName.CurrencyCode.raw] as String)

                val buo = BranchUniversalObject()
                buo.setContentMetadata(ContentMetadata().setPrice(
                    (parameters[ParameterName.Price.raw] as String).toDouble(),
                    currencyType
                ).setProductName(parameters[ParameterName.ProductName.raw] as String).setQuantity(
                    (parameters[ParameterName.Quantity.raw] as String).toDouble()
                ))

                // Revenue is the price alone, not multiplied by quantity: price "4.99" with
                // quantity "2" records revenue 4.99.
                BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE)
                        .setCurrency(currencyType)
                        .setRevenue((parameters[ParameterName.Price.raw] as String).toDouble())
                        .addContentItems(buo)
                        .logEvent(context)
            }
            else -> {}
        }
    }

    override fun excludeEvents(): List<EventName> {
        return emptyList()
    }

    override fun onlyEvents(): List<EventName> {
        // Because this list is non-empty, Analytics sends only Transaction here, so the empty else
        // branch is reached only by direct calls.
        return listOf(EventName.Transaction)
    }
}
