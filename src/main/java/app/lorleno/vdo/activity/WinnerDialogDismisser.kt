/*
 * run suspends its caller's coroutine, then dismisses the dialog; a null dialog makes it do
 * nothing.
 */
package app.lorleno.vdo.activity

import kotlinx.coroutines.delay

import lorleno.pk.fragment.PkGameWinnerDialogFragment

/**
 * 胜者弹窗延迟 10 秒自动关闭
 */
class WinnerDialogDismisser(
    private val dialog: PkGameWinnerDialogFragment?
) {
    suspend fun run() {
        delay(10000)
        try {
            // State-loss dismissal permits closing after the host saved state; thrown exceptions
            // are ignored.
            dialog?.dismissAllowingStateLoss()
        } catch (e: Exception) {
        }
    }
}
