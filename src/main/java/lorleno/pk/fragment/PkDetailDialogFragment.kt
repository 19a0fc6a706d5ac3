/*
 * Shows a dismissable popup with date, time and detail text. A Builder stores each string in a
 * Bundle keyed by an enum entry name, and show() builds a new fragment carrying that Bundle and
 * hands it to the activity's fragment manager. Once the view exists, onViewCreated reads the same
 * keys back into the bound views, and both the close button and the back key end in dismiss().
 */
package lorleno.pk.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import java.util.Date
import java.util.Locale

import lorleno.pk.R
import lorleno.pk.databinding.DialogPkDetailBinding
import lorleno.ui_components.base.BaseBindingDialogFragment

class PkDetailDialogFragment : BaseBindingDialogFragment<DialogPkDetailBinding>() {
    /**
     * Each entry's name is the Bundle key that a Builder setter writes and onViewCreated reads
     * back.
     */
    @Suppress("EnumEntryName")
    enum class AlertPopupArgumentNames {
        DateText,
        TimeText,
        DetailText,
        ;

        override fun toString(): String {
            return super.toString().lowercase(Locale.getDefault())
        }
    }

    class Builder(private val activity: FragmentActivity) {
        /**
         * This is null until build() runs, and each build() replaces it with a new instance.
         */
        private var fragment: PkDetailDialogFragment? = null
        private val arguments = Bundle()

        fun getActivity(): FragmentActivity {
            return activity
        }

        fun setDateText(text: String?): Builder {
            arguments.putString(AlertPopupArgumentNames.DateText.name, text)
            return this
        }

        fun setTimeText(text: String?): Builder {
            arguments.putString(AlertPopupArgumentNames.TimeText.name, text)
            return this
        }

        fun setDetailText(text: String?): Builder {
            arguments.putString(AlertPopupArgumentNames.DetailText.name, text)
            return this
        }

        /**
         * This returns the Builder rather than the fragment so calls can keep chaining, and the
         * Bundle filled so far becomes the new fragment's arguments.
         */
        fun build(): Builder {
            PkDetailDialogFragment().apply {
                this.arguments = this@Builder.arguments
                this@Builder.fragment = this
            }
            return this
        }

        fun show() {
            build()
            // A destroyed fragment manager can no longer take transactions, so the popup is
            // silently skipped.
            if (activity.supportFragmentManager.isDestroyed) return

            // Any Throwable from show() is swallowed, so a failed show leaves no popup and no
            // error. The tag ends with the current time in milliseconds, so each popup gets its
            // own tag.
            try {
                this.fragment?.show(
                    activity.supportFragmentManager,
                    "PopupPkDetailDialogFragment_${Date().time}",
                )
            } catch (e: Throwable) {
                // Do nothing.
            }
        }
    }

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogPkDetailBinding {
        return DialogPkDetailBinding.inflate(inflater, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        setStyle(STYLE_NORMAL, R.style.PillowTheme)

        // Each string is applied only when present, so a missing argument leaves the layout's own
        // text in place.
        arguments?.getString(AlertPopupArgumentNames.DateText.name)?.let { date ->
            binding?.dialogPkDetailDate?.text = date
        }
        arguments?.getString(AlertPopupArgumentNames.TimeText.name)?.let { time ->
            binding?.dialogPkDetailTime?.text = time
        }
        arguments?.getString(AlertPopupArgumentNames.DetailText.name)?.let { detail ->
            binding?.dialogPkDetailUsers?.text = detail
        }

        binding?.dialogPkDetailClose?.setOnClickListener {
            closeDialog()
        }
    }

    /**
     * Back is routed to closeDialog() so it acts like the close button, and theme is the
     * DialogFragment's current theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                closeDialog()
            }
        }
    }

    private fun closeDialog() {
        dismiss()
    }
}
