/*
 * Hosts an optional child fragment inside a bottom sheet dialog that opens fully expanded. On each
 * start it finds the Material sheet container, forces the expanded state and registers a callback
 * that dismisses the dialog once the sheet is swiped hidden. Only then does it attach the supplied
 * fragment under a fixed tag, skipping the add if that tag already exists. Showing and dismissing
 * are wrapped so that failures are logged through Timber instead of thrown.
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

class BottomBlankPopupDialogFragment(var fragment: Fragment? = null) :
    BaseBindingBottomSheetDialogFragment<DialogBottomBlankPopupBinding>(),
        ToolbarActions {

    // ---------------------------------------------------------------------------------------------
    // BottomSheetDialogFragment

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogBottomBlankPopupBinding {
        return DialogBottomBlankPopupBinding.inflate(inflater, container, false)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * Dismissal runs inside runCatching, so a dismiss that throws is swallowed. Slide events are
     * ignored.
     */
    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                Result.runCatching { this@BottomBlankPopupDialogFragment.dismiss() }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    override fun onStart() {
        super.onStart()

        val bottomSheet =
            dialog?.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet is ViewGroup) {
            val behaviour = BottomSheetBehavior.from(bottomSheet)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED

            // Removing before adding keeps a single registration, because onStart runs again each
            // time the dialog returns to the foreground.
            behaviour.removeBottomSheetCallback(sheetCallback)
            behaviour.addBottomSheetCallback(sheetCallback)
        } else {
            // Without the sheet container, the child fragment is never attached.
            return
        }

        fragment?.let {
            if (childFragmentManager.isDestroyed) {
                return
            }

            // The tag check stops a repeated onStart from adding the same child twice.
            if (childFragmentManager.findFragmentByTag(TAG_FRAGMENT) == null) {
                childFragmentManager
                    .beginTransaction()
                    .add(
                        R.id.dialog_bottom_popup_blank_fragment,
                        it,
                        TAG_FRAGMENT,
                    ).commit()
            }
        }
    }

    override fun show(
        manager: FragmentManager,
        tag: String?,
    ) {
        Result.runCatching {
            // A fragment already registered under this tag means the dialog is showing, so show
            // returns without adding a second copy.
            if (manager.findFragmentByTag(tag) != null) {
                return
            }

            super.show(manager, tag)
        }.onFailure { e ->
            Timber.e(e)
        }
    }

    override fun dismissPopup() {
        // Runs the interface's default dismissPopup first, then dismissAllowingStateLoss, which
        // also works after state has been saved.
        Result.runCatching { super<ToolbarActions>.dismissPopup()
            dismissAllowingStateLoss() }.onFailure { Timber.e(it) }
    }

    companion object {

        private const val TAG_FRAGMENT = "BottomBlankPopupChildFragment"
    }
}
