/*
 * Shows three transaction alert popups from any FragmentActivity. Each one is built fresh with
 * AlertPopupDialogFragment.Builder and shown at once, and nothing is kept between calls.
 */
package lorleno.transactions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import lorleno.ui_components.fragment.AlertPopupDialogFragment

object TransactionCustomDialog {

    /**
     * A null msg falls back to the generic error text. Unlike the two methods below, this call has
     * no try, so a failure while showing the popup reaches the caller.
     */
    fun showErrorDialog(activity: FragmentActivity, msg: String?) {
        AlertPopupDialogFragment.Builder(activity)
                .setIcon(R.drawable.ic_error_x)
                .setTitleId(R.string.error_dialog_title)
                .setMessage(msg ?: activity.getString(R.string.error_dialog_msg))
                .setNegativeButton(R.string.go_cast_error_dialog_btn, null)
                .show()
    }

    /**
     * msg goes to the popup as given, with no fallback text when it is null.
     */
    fun showInfoDialog(activity: FragmentActivity, msg: String?) {
        try {
            AlertPopupDialogFragment.Builder(activity)
                    .setTitleId(R.string.info_dialog_title)
                    .setMessage(msg)
                    .setNegativeButton(R.string.close, null)
                    .show()
        } catch (e: Exception) {
            // the dialog could not be shown; ignored
        }
    }

    /**
     * Closing sets RESULT_OK on the activity but does not finish it, so the caller only receives
     * that result when the activity ends later.
     */
    fun showCoinDialog(activity: FragmentActivity) {
        try {
            AlertPopupDialogFragment.Builder(activity)
                    .setIcon(R.drawable.ic_coins_package_1)
                    .setTitleId(R.string.info_dialog_title)
                    .setMessageId(R.string.coin_dialog_msg)
                    .setNegativeButton(R.string.close) { _, _ ->
                        activity.setResult(AppCompatActivity.RESULT_OK)
                    }.show()
        } catch (e: Exception) {
            // the dialog could not be shown; ignored
        }
    }
}
