package lorleno.live_room.activity

// Closes the winner dialog after 10 seconds.
suspend fun dismissPkWinnerDialogAfterDelay(
    dialog: lorleno.pk.fragment.PkGameWinnerDialogFragment?
) {
    kotlinx.coroutines.delay(10000)
    // Any exception from dismissing after the delay is ignored, and a null dialog is skipped.
    try {
        dialog?.dismissAllowingStateLoss()
    } catch (_: Exception) {
    }
}
