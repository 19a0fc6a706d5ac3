/*
 * One-argument callback passing each supporters list to the dialog's supporters through postValue;
 * a null dialog or supporters drops it.
 */
package app.lorleno.vdo.activity

import lorleno.api_service.model.UserInfo
import lorleno.pk.fragment.PkGameWinnerDialogFragment

/**
 * 把支持者列表推送给胜者弹窗的回调
 */
class WinnerSupportersCallback(
    private val dialog: PkGameWinnerDialogFragment?
) : Function1<List<UserInfo>, Unit> {
    override fun invoke(it: List<UserInfo>) {
        dialog?.supporters?.postValue(it)
    }
}
