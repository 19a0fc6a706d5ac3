/*
 * Shows a bottom sheet dialog using the transparent bottom sheet theme and hosts the optional
 * fragment passed to the constructor inside it. Each onStart expands the sheet, registers a
 * callback that dismisses the dialog once the sheet is dragged to hidden, and adds the hosted
 * fragment to the dialog's container under a fixed tag unless a fragment with that tag is already
 * there. show and dismissPopup wrap the framework calls in runCatching and log any failure with
 * Timber instead of letting it propagate.
 */
package lorleno.ui_components.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior

import lorleno.ui_components.R
import lorleno.ui_components.base.BaseBindingBottomSheetDialogFragment
import lorleno.ui_components.databinding.DialogBottomBlankPopupBinding
import lorleno.ui_components.view.ToolbarActions

import timber.log.Timber

open class BottomTransBgBlankPopupDialogFragment(var fragment: Fragment? = null) :
    BaseBindingBottomSheetDialogFragment<DialogBottomBlankPopupBinding>(),
    ToolbarActions {

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogBottomBlankPopupBinding = DialogBottomBlankPopupBinding.inflate(inflater, container, false)

    override fun getTheme() = R.style.TransBottomSheetDialogTheme

    override fun onStart() {
        super.onStart()

        (dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet) as? ViewGroup)?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet).apply {
                // The sheet is forced fully expanded on every start, so it never opens at the
                // collapsed peek height.
                state = BottomSheetBehavior.STATE_EXPANDED
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            // dismiss() can throw an IllegalStateException once the fragment's
                            // state has been saved, and here that failure is dropped without
                            // logging.
                            runCatching {

                                dismiss()
                            }
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }

                })

                fragment?.let { f ->
                    if (!childFragmentManager.isDestroyed && childFragmentManager.findFragmentByTag("BottomBlankPopupChildFragment") == null) {
                        childFragmentManager.beginTransaction().add(R.id.dialog_bottom_popup_blank_fragment, f, "BottomBlankPopupChildFragment").commit()
                    }
                }
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        runCatching {
            // If the manager already holds a fragment under this tag, the call returns without
            // showing, so repeated calls with one tag leave a single dialog on screen.
            if (manager.findFragmentByTag(tag) != null)
                return
            super.show(manager, tag)
        }.onFailure {
            Timber.e(it)
        }
    }

    override fun dismissPopup() {
        runCatching {
            // The inherited dismissPopup runs first, then dismissAllowingStateLoss closes the
            // dialog even when state has already been saved.
            super.dismissPopup()
            dismissAllowingStateLoss()
        }.onFailure {
            Timber.e(it)
        }
    }

}
