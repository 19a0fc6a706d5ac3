package lorleno.payment_history.model

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * One cash-out row (view type 2), passed whole to the cash-out detail screen.
 */
@Parcelize
data class ItemCashoutHistory(
    val id: Int?,
    val amount: Double?,
    val status: String?,
    val createdAt: Date?,
    val updatedAt: Date?,
    val bankAccName: String?,
    val bankAccNumber: String?,
    val bankName: String?
) : DateSortAbleRecyclerViewItem(2), Parcelable
