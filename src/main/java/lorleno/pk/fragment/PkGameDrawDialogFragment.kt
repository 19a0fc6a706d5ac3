/*
 * Shows a dismissable popup for a drawn PK match, with a name and an avatar for each of two
 * players. A Builder stores the six strings in a Bundle keyed by enum entry names. Its show()
 * builds a new fragment with that Bundle, displays it under one fixed tag and returns it, or
 * returns null when it could not be shown. Later, onViewCreated reads the keys back into the two
 * name labels and two avatar views, and the back key and the public closeDialog() both dismiss the
 * popup.
 */
package lorleno.pk.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import java.util.Locale

import lorleno.pk.R
import lorleno.pk.databinding.DialogPkGameDrawBinding
import lorleno.ui_components.base.BaseBindingDialogFragment

class PkGameDrawDialogFragment : BaseBindingDialogFragment<DialogPkGameDrawBinding>() {
    /**
     * The name of each entry is the Bundle key, and the 1 and 2 suffixes pair a username with its
     * avatar and badge URLs on the same side.
     */
    @Suppress("EnumEntryName")
    enum class PkGameDrawDialogArgumentNames {
        Username1,

        ImageUrl1,
        ImageBadgeUrl1,
        Username2,

        ImageUrl2,
        ImageBadgeUrl2,
        ;

        override fun toString(): String {
            return super.toString().lowercase(Locale.getDefault())
        }
    }

    class Builder(private val activity: FragmentActivity) {
        /**
         * This holds the instance from the latest build(), and show() calls build() again, so each
         * show works on a new fragment.
         */
        private var fragment: PkGameDrawDialogFragment? = null
        private val arguments = Bundle()

        fun getActivity(): FragmentActivity {
            return activity
        }

        fun setUsername1(username: String?): Builder {
            arguments.putString(PkGameDrawDialogArgumentNames.Username1.name, username)
            return this
        }

        fun setImageUrl1(imageUrl: String?): Builder {
            arguments.putString(PkGameDrawDialogArgumentNames.ImageUrl1.name, imageUrl)
            return this
        }

        fun setBadgeImageUrl1(imageUrl: String?): Builder {
            arguments.putString(PkGameDrawDialogArgumentNames.ImageBadgeUrl1.name, imageUrl)
            return this
        }

        fun setUsername2(username: String?): Builder {
            arguments.putString(PkGameDrawDialogArgumentNames.Username2.name, username)
            return this
        }

        fun setImageUrl2(imageUrl: String?): Builder {
            arguments.putString(PkGameDrawDialogArgumentNames.ImageUrl2.name, imageUrl)
            return this
        }

        fun setBadgeImageUrl2(imageUrl: String?): Builder {
            arguments.putString(PkGameDrawDialogArgumentNames.ImageBadgeUrl2.name, imageUrl)
            return this
        }

        fun build(): Builder {
            PkGameDrawDialogFragment().apply {
                this.arguments = this@Builder.arguments
                this@Builder.fragment = this
            }
            return this
        }

        /**
         * This returns null both when the fragment manager is already destroyed and when show()
         * throws, so a caller cannot tell the two apart. A non-null result is the shown fragment,
         * which the caller can close through closeDialog().
         */
        fun show(): PkGameDrawDialogFragment? {
            build()
            if (activity.supportFragmentManager.isDestroyed) return null

            return try {
                // All popups of this kind share one fixed tag.
                this.fragment?.show(activity.supportFragmentManager, "PkGameDrawDialogFragment")
                this.fragment
            } catch (_: Throwable) {
                // Do nothing.
                null
            }
        }
    }

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogPkGameDrawBinding {
        return DialogPkGameDrawBinding.inflate(inflater, container, false)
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

        // Without a context the avatars cannot load, so the method stops here, after the window
        // setup but before any text is bound.
        val context = context ?: return

        arguments?.getString(PkGameDrawDialogArgumentNames.Username1.name)?.let { username1 ->
            binding?.dialogPkDrawUsername1?.text = username1
            // This marks the label selected, which a TextView needs before a marquee ellipsize set
            // in its layout will scroll.
            binding?.dialogPkDrawUsername1?.isSelected = true
        }
        // Both URLs are passed on even when null, leaving a missing image for setImage to handle.
        val imageUrl1 = arguments?.getString(PkGameDrawDialogArgumentNames.ImageUrl1.name)
        val imageBadgeUrl1 = arguments?.getString(PkGameDrawDialogArgumentNames.ImageBadgeUrl1.name)
        binding?.dialogPkDrawAvatar1?.setImage(context, imageUrl1, imageBadgeUrl1)

        arguments?.getString(PkGameDrawDialogArgumentNames.Username2.name)?.let { username2 ->
            binding?.dialogPkDrawUsername2?.text = username2
            binding?.dialogPkDrawUsername2?.isSelected = true
        }
        val imageUrl2 = arguments?.getString(PkGameDrawDialogArgumentNames.ImageUrl2.name)
        val imageBadgeUrl2 = arguments?.getString(PkGameDrawDialogArgumentNames.ImageBadgeUrl2.name)
        binding?.dialogPkDrawAvatar2?.setImage(context, imageUrl2, imageBadgeUrl2)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back goes through closeDialog() instead of the default cancel path.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                closeDialog()
            }
        }
    }

    fun closeDialog() {
        dismiss()
    }
}
