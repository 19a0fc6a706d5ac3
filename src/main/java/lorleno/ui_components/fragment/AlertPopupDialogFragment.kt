/*
 * Shows a full-screen modal alert with an optional icon, title, message and up to two buttons,
 * configured through a Bundle of string arguments that the nested Builder fills. Builder collects
 * values and click listeners, build() creates the fragment and copies both onto it, and show()
 * displays it under a time-stamped tag. In onViewCreated each argument is read, a resource-id
 * variant being preferred over a plain string, and any view whose value is absent is hidden.
 * Tapping the backdrop or pressing back runs the negative button's handler, which dismisses and
 * then calls the negative listener.
 */
package lorleno.ui_components.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity
import java.util.Date
import java.util.Locale
import lorleno.ui_components.R
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.ui_components.databinding.DialogAlertPopupBinding
import lorleno.utils.px

class AlertPopupDialogFragment : BaseBindingDialogFragment<DialogAlertPopupBinding>() {
    /**
     * Listeners live only in these fields, not in the arguments Bundle; build() assigns them and
     * the button handlers call them after dismiss().
     */
    private var positiveOnClick: DialogInterface.OnClickListener? = null
    private var negativeOnClick: DialogInterface.OnClickListener? = null

    override fun onInflateViewBinding(inflater: LayoutInflater,
                                      container: ViewGroup?
    ): DialogAlertPopupBinding {
        return DialogAlertPopupBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog, because the theme property read there returns the style
        // set here.
        setStyle(STYLE_NO_FRAME, R.style.PillowTheme)
    }

    override fun onStart() {
        super.onStart()
        // Filling the whole screen lets the transparent popup background cover everything, so a
        // tap on the root layout outside the card can act as a cancel.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)

        val context = context ?: return

        // Ids are stored as strings, so toIntOrNull yields null both for a missing key and for a
        // non-numeric value; the full-size icon wins, and the medium icon is only considered when
        // IconId is null.
        with (arguments?.getString(AlertPopupArgumentNames.IconId.name)?.toIntOrNull()) {
            if (this != null) {
                binding?.dialogAlertIcon?.setImageResource(this)
            }
            else {
                binding?.dialogAlertIcon?.visibility = View.GONE
                val mediumIconId =
                    this@AlertPopupDialogFragment.arguments?.getString(AlertPopupArgumentNames.MediumIconId.name)
                        ?.toIntOrNull()
                with (mediumIconId) {
                    if (this != null) {
                        binding?.dialogAlertIcon?.run {
                            setImageResource(this@with)
                            // The medium icon is forced to a fixed 100.px square and made visible
                            // again after the GONE set just above.
                            layoutParams.width = 100.px
                            layoutParams.height = 100.px
                            visibility = View.VISIBLE
                        }
                    }
                }

                // Hides the icon when no medium id was given; when the icon view itself is null
                // there is nothing to hide.
                if (mediumIconId == null || binding?.dialogAlertIcon == null) binding?.dialogAlertIcon?.visibility = View.GONE
            }
        }

        // title
        with(arguments?.getString(AlertPopupArgumentNames.TitleId.name)?.toIntOrNull()?.let { context.getString(it) }
                 ?: arguments?.getString(AlertPopupArgumentNames.Title.name)
        ) {
            // TitleId beats Title: if both are set, the resolved resource string is shown; an
            // empty Title string is non-null and still shown, leaving an empty visible view.
            if (this != null) {
                binding?.dialogAlertTitle?.text = this
            }
            else {
                binding?.dialogAlertTitle?.visibility = View.GONE
            }
        }

        // message
        with(arguments?.getString(AlertPopupArgumentNames.MessageId.name)?.toIntOrNull()?.let { context.getString(it) }
                 ?: arguments?.getString(AlertPopupArgumentNames.Message.name)
        ) {
            if (this != null) {
                binding?.dialogAlertMessage?.text = this
            }
            else {
                binding?.dialogAlertMessage?.visibility = View.GONE
            }
        }

        // negative text
        val negativeText = arguments?.getString(AlertPopupArgumentNames.NegativeTextId.name)?.toIntOrNull()?.let { context.getString(it) }
            ?: arguments?.getString(AlertPopupArgumentNames.NegativeText.name)
        with(negativeText) {
            // A blank but non-null text keeps its button visible here; only the check below can
            // hide it again.
            if (this != null) {
                binding?.dialogAlertActionNegativeButton?.text = this
            }
            else {
                binding?.dialogAlertActionNegativeButton?.visibility = View.GONE
            }
        }

        // positive text
        val positiveText = arguments?.getString(AlertPopupArgumentNames.PositiveTextId.name)?.toIntOrNull()?.let { context.getString(it) }
            ?: arguments?.getString(AlertPopupArgumentNames.PositiveText.name)
        with(positiveText) {
            if (this != null) {
                binding?.dialogAlertActionPositiveButton?.text = this
            }
            else {
                binding?.dialogAlertActionPositiveButton?.visibility = View.GONE
            }
        }

        // Both blank hides both buttons and the divider; the divider shows only when both texts
        // are non-blank. Example: positive "OK" and negative "" keeps both buttons visible but
        // hides the divider.
        if (positiveText.isNullOrBlank() && negativeText.isNullOrBlank()) {
            binding?.dialogAlertActionPositiveButton?.visibility = View.GONE
            binding?.dialogAlertActionNegativeButton?.visibility = View.GONE
            binding?.dialogAlertActionDividerLine?.visibility = View.GONE
        }
        else if (!positiveText.isNullOrBlank() && !negativeText.isNullOrBlank()) {
            /* nothing */
        }
        else {
            binding?.dialogAlertActionDividerLine?.visibility = View.GONE
        }

        // negative button
        binding?.dialogAlertActionNegativeButton?.setOnClickListener {
            dismiss()
            // Dismisses first, then reports which = -1 for negative; the positive handler reports
            // 0.
            negativeOnClick?.onClick(dialog, -1)
        }

        // positive button
        binding?.dialogAlertActionPositiveButton?.setOnClickListener {
            dismiss()
            positiveOnClick?.onClick(dialog, 0)
        }

        // root
        binding?.dialogAlertPopupLayout?.setOnClickListener {
            // A backdrop tap reuses the negative button's handler, so it dismisses and fires the
            // negative listener even when that button is GONE.
            binding?.dialogAlertActionNegativeButton?.callOnClick()
        }
    }

    // back press behaves like the negative button
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Overriding onBackPressed replaces the default cancel, so back goes through the same
        // negative path, which does the dismissing.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                binding?.dialogAlertActionNegativeButton?.callOnClick()
            }
        }
    }

    /**
     * Bundle keys come from name, so the lowercase toString below does not affect them.
     */
    enum class AlertPopupArgumentNames {
        IconId,
        MediumIconId,
        Title,
        Message,
        TitleId,
        MessageId,
        PositiveText,
        NegativeText,
        PositiveTextId,
        NegativeTextId;

        override fun toString(): String {
            return super.toString().lowercase(Locale.getDefault())
        }
    }

    class Builder(val activity: FragmentActivity) {
        private var fragment: AlertPopupDialogFragment? = null

        /**
         * Setters store every value as a string, ids via toString(), so the fragment reads them
         * all with getString; passing null stores null, which reads as absent.
         */
        private val arguments = Bundle()

        private var positiveOnClick: DialogInterface.OnClickListener? = null
        private var negativeOnClick: DialogInterface.OnClickListener? = null

        fun setIcon(@DrawableRes iconId: Int?): Builder {
            arguments.putString(AlertPopupArgumentNames.IconId.name, iconId?.toString())

            return this
        }

        fun setMediumIcon(@DrawableRes iconId: Int?): Builder {
            arguments.putString(AlertPopupArgumentNames.MediumIconId.name, iconId?.toString())

            return this
        }

        fun setTitle(title: String?): Builder {
            arguments.putString(AlertPopupArgumentNames.Title.name, title)

            return this
        }

        fun setMessage(message: String?): Builder {
            arguments.putString(AlertPopupArgumentNames.Message.name, message)

            return this
        }

        fun setTitleId(titleId: Int?): Builder {
            arguments.putString(AlertPopupArgumentNames.TitleId.name, titleId?.toString())
            return this
        }

        fun setMessageId(messageId: Int?): Builder {
            arguments.putString(AlertPopupArgumentNames.MessageId.name, messageId?.toString())

            return this
        }

        fun setPositiveButton(text: String?, positiveOnClick: DialogInterface.OnClickListener?): Builder {
            arguments.putString(AlertPopupArgumentNames.PositiveText.name, text)
            this.positiveOnClick = positiveOnClick

            return this
        }

        fun setNegativeButton(text: String?, negativeOnClick: DialogInterface.OnClickListener?): Builder {
            arguments.putString(AlertPopupArgumentNames.NegativeText.name, text)
            this.negativeOnClick = negativeOnClick

            return this
        }

        /**
         * The text and id overloads each replace the stored listener, so whichever
         * setPositiveButton call comes last supplies the listener.
         */
        fun setPositiveButton(textId: Int?, positiveOnClick: DialogInterface.OnClickListener?): Builder {
            arguments.putString(AlertPopupArgumentNames.PositiveTextId.name, textId?.toString())
            this.positiveOnClick = positiveOnClick

            return this
        }

        fun setNegativeButton(textId: Int?, negativeOnClick: DialogInterface.OnClickListener?): Builder {
            arguments.putString(AlertPopupArgumentNames.NegativeTextId.name, textId?.toString())
            this.negativeOnClick = negativeOnClick

            return this
        }

        /**
         * Each call makes a new fragment holding this same Bundle instance; show() calls build()
         * itself.
         */
        fun build(): Builder {
            fragment = AlertPopupDialogFragment()
            fragment?.arguments = arguments
            fragment?.positiveOnClick = positiveOnClick
            fragment?.negativeOnClick = negativeOnClick
            return this
        }

        fun show() {
            this.build()
            // Skips showing on a destroyed fragment manager; the millisecond timestamp gives each
            // shown popup its own tag.
            if (activity.supportFragmentManager.isDestroyed) return
            try {
                fragment?.show(
                    activity.supportFragmentManager,
                    "AlertPopupMenuDialogFragment_" + Date().time
                )
            } catch (e: Throwable) {
            }
        }
    }
}
