package lorleno.payment_history.model

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * One top-up row (view type 1), passed whole to the buy-coin detail screen.
 */
@Parcelize
data class ItemBuyHistory(
    val id: Int?,
    val amount: Int?,
    val status: String?,
    val createdAt: Date?,
    val transactionId: String?,
    val transactionType: String?,
    val transactionAmount: Double?,
    val channel: String?
) : DateSortAbleRecyclerViewItem(1), Parcelable
