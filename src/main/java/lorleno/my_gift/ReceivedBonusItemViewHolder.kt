/*
 * Shows one received bonus row with its name, or empty text when the name is null, and its amount
 * inside a localized string.
 */
package lorleno.my_gift

import android.view.LayoutInflater
import android.view.ViewGroup
import com.github.judrummer.jxadapter.JxViewHolder
import lorleno.api_service.model.CashOutBonus
import lorleno.my_gift.databinding.ItemReceivedBonusBinding
import lorleno.utils.StrFormatter

class ReceivedBonusItemViewHolder(val binding: ItemReceivedBonusBinding) : JxViewHolder<CashOutBonus>(binding.root) {
    constructor(parent: ViewGroup): this(ItemReceivedBonusBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun bind(item: CashOutBonus) {
        binding.tvBonusName.text = item.name ?: ""
        // The amount is formatted first and then fills the placeholder of the
        // my_gift_wallet_amount string resource.
        binding.tvAmount.text = itemView.context.getString(R.string.my_gift_wallet_amount,
            StrFormatter.decimal(item.amount))
    }

}
