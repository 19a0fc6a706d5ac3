/*
 * Shows a bottom-sheet dialog with a toolbar (a title plus start and end actions) above a
 * container that can hold one child fragment. Work happens in onStart, which runs again each time
 * the dialog restarts. It wires the button clicks, stretches the sheet to the screen height minus
 * the status bar, and registers a sheet callback that ties dim strength to the slide and dismisses
 * on hide. The toolbar setters and addOnChangedPositionTop act on the binding and dialog, so they
 * only take effect once the view exists. setDraggable only reaches the sheet behavior after
 * onStart has created it.
 */
package lorleno.ui_components.fragment

import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import lorleno.ui_components.R
import lorleno.ui_components.base.BaseBindingBottomSheetDialogFragment
import lorleno.ui_components.databinding.DialogBottomPopupBinding
import lorleno.ui_components.view.BottomPopupOptions
import lorleno.ui_components.view.ToolbarActions
import timber.log.Timber

/**
 * The title is written into the toolbar on every onStart. A title set earlier through
 * setToolbarTitle is replaced by this value, even when it is null. When the fragment is non-null
 * it is added as the child content.
 */
class BottomPopupDialogFragment(
    var title:String? = null
    , var fragment:Fragment? = null
    , val isExpanded:Boolean = false
): BaseBindingBottomSheetDialogFragment<DialogBottomPopupBinding>(), ToolbarActions, BottomPopupOptions {

    /**
     * Kept across onStart calls and invoked by both the image and the text variant of the start
     * action; null means a click does nothing except the optional dismiss.
     */
    private var toolbarStartActionCallback:(() -> Unit)? = null
    private var toolbarEndActionCallback:(() -> Unit)? = null
    /**
     * Null until onStart runs, so setDraggable before then only reaches the interface default.
     */
    private var mBottomSheetBehavior: BottomSheetBehavior<ViewGroup>? = null
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    /**
     * Read by isDismissWhenPressedBackAction; it decides whether a start-action click also closes
     * the dialog.
     */
    private var isDismissWhenPressedBack: Boolean = true

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogBottomPopupBinding {
        return DialogBottomPopupBinding.inflate(inflater, container, false)
    }

    override fun getTheme(): Int  = R.style.BottomSheetDialogTheme

    override fun onStart() {
        super.onStart()

        // If the dialog, its sheet view or the fragment view is missing, onStart stops here and no
        // listeners, sizing or child fragment are set up.
        val dialog = dialog ?: return
        val bottomSheet = dialog.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet) ?: return

        val dialogView = view ?: return
        val binding = binding
        binding?.dialogBottomPopupTitle?.setText(title)
        binding?.dialogBottomPopupStartButton?.setOnClickListener {
            // Clicks are ignored while the dialog's root view is disabled. This is separate from
            // the per-button enabling done by setToolbarStartActionEnabled.
            if( !dialogView.isEnabled )
                return@setOnClickListener
            toolbarStartActionCallback?.invoke()
            // Only the start actions can dismiss the dialog, and only after the callback has run;
            // the end actions never dismiss.
            if( isDismissWhenPressedBackAction() )
                dismiss()
        }
        binding?.dialogBottomPopupEndButton?.setOnClickListener {
            if( !dialogView.isEnabled )
                return@setOnClickListener
            toolbarEndActionCallback?.invoke()
        }
        binding?.dialogBottomPopupStartTextButton?.setOnClickListener {
            if( !dialogView.isEnabled )
                return@setOnClickListener
            toolbarStartActionCallback?.invoke()
            if( isDismissWhenPressedBackAction() )
                dismiss()
        }
        binding?.dialogBottomPopupEndTextButton?.setOnClickListener {
            if( !dialogView.isEnabled )
                return@setOnClickListener
            toolbarEndActionCallback?.invoke()
        }

        mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet).apply {
            // PEEK_HEIGHT_AUTO lets the behavior pick the collapsed height; the sheet opens fully
            // only when isExpanded was requested.
            this.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
            if( isExpanded )
                this.state = BottomSheetBehavior.STATE_EXPANDED
        }

        activity?.run{
            val screenHeight:Int = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    val metrics = windowManager.currentWindowMetrics
                    val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.systemBars())
                    // Window height minus the bottom system bar inset, e.g. 2400 - 48 = 2352.
                    metrics.bounds.height() - insets.bottom
                }

                else -> {
                    val metrics = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(metrics)
                    metrics.heightPixels
                }
            }
            // getIdentifier returns 0 when the dimension is absent, so the status bar height then
            // counts as 0.
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
            // The cast requires the sheet's parent to be a CoordinatorLayout, otherwise it throws.
            // Example: 2352 - 63 gives a sheet 2289 pixels tall.
            bottomSheet.layoutParams = (bottomSheet.layoutParams as CoordinatorLayout.LayoutParams).apply {
                this.height = screenHeight - statusBarHeight
            }
        }

        // onStart can run many times, so the callback registered last time is removed first;
        // without this, callbacks would pile up and each slide would update the dim more than
        // once.
        bottomSheetCallback?.let { mBottomSheetBehavior!!.removeBottomSheetCallback(it) }
        bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        Timber.d("BottomSheetBehavior - STATE_HIDDEN")
                        // Errors from dismiss, for example when the fragment state is already
                        // saved, are swallowed so the sheet callback never throws.
                        try { this@BottomPopupDialogFragment.dismiss() } // if hidden state, popup dialog hide..
                        catch (error: Throwable) {}
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> Timber.d("BottomSheetBehavior - STATE_EXPANDED")
                    BottomSheetBehavior.STATE_COLLAPSED -> Timber.d("BottomSheetBehavior - STATE_COLLAPSED")
                    BottomSheetBehavior.STATE_DRAGGING -> Timber.d("BottomSheetBehavior - STATE_DRAGGING")
                    BottomSheetBehavior.STATE_SETTLING -> Timber.d("BottomSheetBehavior - STATE_SETTLING")
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> Timber.d("BottomSheetBehavior - STATE_HALF_EXPANDED")
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The dim is never set from a NaN offset.
                if( slideOffset.isNaN() )
                    return
                // The offset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), so the
                // dim goes 0, 0.5, 1.0; an offset of 0.4 gives 0.7.
                this@BottomPopupDialogFragment.dialog?.window?.setDimAmount(.5f + .5f * slideOffset)
            }
        }
        mBottomSheetBehavior!!.addBottomSheetCallback(bottomSheetCallback!!)

        if( fragment != null ) {
            // The tag check stops the child from being added twice, either when onStart repeats or
            // after the fragment manager has restored it.
            if (!childFragmentManager.isDestroyed && childFragmentManager.findFragmentByTag("BottomPopupChildFragment") == null) {
                childFragmentManager.beginTransaction()
                    .add(R.id.dialog_bottom_popup_fragment, fragment!!, "BottomPopupChildFragment")
                    .commit()
            }
        }
    }

    override fun setToolbarTitle(title:String) {
        binding?.dialogBottomPopupTitle?.setText(title)
    }

    override fun setToolbarTitle(resId:Int) {
        binding?.dialogBottomPopupTitle?.setText(getString(resId))
    }

    override fun setToolbarStartActionText(text:String) {
        binding?.let { b->
            val textButton = b.dialogBottomPopupStartTextButton ?: return
            val imageButton = b.dialogBottomPopupStartButton ?: return
            // A blank text hides only the text button and leaves the image button as it was;
            // non-blank text shows the text button and hides the image, so at most one variant is
            // visible.
            if (text.isNullOrBlank()) {
                textButton.visibility = View.GONE
            } else {
                textButton.visibility = View.VISIBLE
                imageButton.visibility = View.GONE
                textButton.text = text
            }
        }
    }

    override fun setToolbarEndActionText(text: String) {
        binding?.let { b->
            val textButton = b.dialogBottomPopupEndTextButton ?: return
            val imageButton = b.dialogBottomPopupEndButton ?: return
            if (text.isNullOrBlank()) {
                textButton.visibility = View.GONE
            } else {
                textButton.visibility = View.VISIBLE
                imageButton.visibility = View.GONE
                textButton.text = text
            }
        }
    }

    override fun setToolbarStartActionText(resId:Int) {
        binding?.let { b->
            val textButton = b.dialogBottomPopupStartTextButton ?: return
            val imageButton = b.dialogBottomPopupStartButton ?: return

            // Resource ids below 1 count as "no text" and hide the text button, as with blank text
            // above.
            if( resId < 1 ) {
                textButton.visibility = View.GONE
            } else {
                textButton.visibility = View.VISIBLE
                imageButton.visibility = View.GONE
                textButton.text = getString(resId)
            }
        }
    }

    override fun setToolbarEndActionText(resId:Int) {
        binding?.let { b->
            val textButton = b.dialogBottomPopupEndTextButton ?: return
            val imageButton = b.dialogBottomPopupEndButton ?: return

            if( resId < 1 ) {
                textButton.visibility = View.GONE
            } else {
                textButton.visibility = View.VISIBLE
                imageButton.visibility = View.GONE
                textButton.text = getString(resId)
            }
        }
    }

    override fun setToolbarStartActionImage(resId:Int) {
        binding?.let { b->
            val imageButton = b.dialogBottomPopupStartButton ?: return
            val textButton = b.dialogBottomPopupStartTextButton ?: return

            // Mirrors the text setters: an id below 1 hides only the image, and a valid id shows
            // the image and hides the text variant.
            if( resId < 1 ) {
                imageButton.visibility = View.GONE
            } else {
                imageButton.visibility = View.VISIBLE
                textButton.visibility = View.GONE
                imageButton.setImageResource(resId)
            }
        }
    }

    override fun setToolbarEndActionImage(resId:Int) {
        binding?.let { b->
            val imageButton = b.dialogBottomPopupEndButton ?: return
            val textButton = b.dialogBottomPopupEndTextButton ?: return

            if( resId < 1 ) {
                imageButton.visibility = View.GONE
            } else {
                imageButton.visibility = View.VISIBLE
                textButton.visibility = View.GONE
                imageButton.setImageResource(resId)
            }
        }
    }

    override fun setToolbarStartActionEnabled(enabled:Boolean) {
        // Both variants are switched together, so whichever one is visible reflects the state.
        binding?.dialogBottomPopupStartButton?.isEnabled = enabled
        binding?.dialogBottomPopupStartTextButton?.isEnabled = enabled
    }

    override fun setToolbarEndActionEnabled(enabled:Boolean) {
        binding?.dialogBottomPopupEndButton?.isEnabled = enabled
        binding?.dialogBottomPopupEndTextButton?.isEnabled = enabled
    }

    override fun isDismissWhenPressedBackAction(): Boolean {
        return isDismissWhenPressedBack
    }

    override fun onToolbarStartActionClick(callback: () -> Unit) {
        toolbarStartActionCallback = callback
    }

    override fun onToolbarEndActionClick(callback: () -> Unit) {
        toolbarEndActionCallback = callback
    }

    override fun show(manager:FragmentManager, tag:String?) {
        try {
            // A fragment already registered under this tag blocks a second show. Any exception,
            // such as showing after state is saved, is logged instead of thrown.
            if( manager.findFragmentByTag(tag) != null )
                return
            super.show(manager, tag)
        } catch (e: Throwable) { Timber.e(e) }
    }

    override fun dismissPopup() {
        try {
            // The interface's default runs first, then dismissAllowingStateLoss closes the dialog
            // even when the host state has been saved.
            super<ToolbarActions>.dismissPopup()
            dismissAllowingStateLoss()
        } catch (e: Throwable) { Timber.e(e) }
    }

    override fun setDraggable(isDraggable: Boolean) {
        super<BottomPopupOptions>.setDraggable(isDraggable)
        // A no-op for the behavior when called before onStart, because mBottomSheetBehavior is
        // still null.
        mBottomSheetBehavior?.isDraggable = isDraggable
    }

    override fun addOnChangedPositionTop( onChangedPositionTop:((Int)->Unit) ) {
        val dialog = dialog
        // Returns silently if the dialog or its sheet does not exist yet.
        val bottomSheet = dialog?.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
            ?: return
        try {
            // Each call adds one more listener. Every global layout reports the sheet's top edge
            // in pixels relative to its parent.
            bottomSheet.viewTreeObserver?.addOnGlobalLayoutListener {
                onChangedPositionTop(bottomSheet.top)
            }
        } catch (error: Exception) { }
    }
}
