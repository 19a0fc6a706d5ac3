/*
 * Whatever the block-user dialog reports, success or failure, it launches a main-dispatcher
 * coroutine on that dialog that presses back on the dialog's activity, if one is attached.
 */
package lorleno.profile.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import lorleno.blockuser.fragment.BlockUserDialogFragment

class ProfileMainFragmentBlockUserListener(val dialog: BlockUserDialogFragment ) : BlockUserDialogFragment.BlockUserListener {
    override fun onActionResult(isSuccess: Boolean) {
        dialog.launch(Dispatchers.Main) {
            dialog.activity?.onBackPressed()
        }
    }

}
