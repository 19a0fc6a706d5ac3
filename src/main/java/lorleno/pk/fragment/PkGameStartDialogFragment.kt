/*
 * Shows the pk game-start popup as a DialogFragment. A Builder creates the fragment lazily and
 * shows it on the activity's fragment manager under a fixed tag. On creation the dialog is sized
 * full width with wrap height on a transparent window. The back key dismisses it.
 */
package lorleno.pk.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import lorleno.pk.R
import lorleno.pk.databinding.DialogPkGameStartBinding
import lorleno.ui_components.base.BaseBindingDialogFragment

/**
 * The popup shown when a PK battle starts; the caller dismisses it after a few seconds.
 */
class PkGameStartDialogFragment : BaseBindingDialogFragment<DialogPkGameStartBinding>() {

    /**
     * The same fragment instance is kept across repeated show calls on one Builder.
     */
    class Builder(private val activity: FragmentActivity) {
        private var fragment: PkGameStartDialogFragment? = null

        fun build(): Builder {
            fragment = PkGameStartDialogFragment()
            return this
        }

        /**
         * Returns the shown fragment, or null when the manager is destroyed or showing throws.
         */
        fun show(): PkGameStartDialogFragment? {
            // Lets show be called without build first; build is skipped when a fragment already
            // exists.
            if (fragment == null) build()
            // Returns early rather than committing a transaction to a destroyed manager.
            if (activity.supportFragmentManager.isDestroyed) return null

            return try {
                this.fragment?.show(activity.supportFragmentManager, "PkGameStartDialogFragment")
                this.fragment
            } catch (_: Throwable) {
                null
            }
        }
    }

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogPkGameStartBinding {
        return DialogPkGameStartBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Width MATCH_PARENT makes the window span the screen; height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // A transparent window background lets only the layout's own drawing show.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // Back press and outside touch both close the dialog.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            /**
             * Calls dismiss directly instead of the default back handling of Dialog.
             */
            override fun onBackPressed() {
                dismiss()
            }
        }
    }
}
