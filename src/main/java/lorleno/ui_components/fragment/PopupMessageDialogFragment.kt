/*
 * Shows one image, loaded from a URL argument, in a content-sized dialog with a transparent window
 * and a close button. Builder puts the URL into a Bundle, and show creates a new fragment with it
 * on the activity's fragment manager. The fragment reads the URL in onViewCreated and closes
 * itself when there is none. The close button, a tap outside and the back key all dismiss it.
 */
package lorleno.ui_components.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import java.util.Date
import java.util.Locale
import lorleno.ui_components.R
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.ui_components.databinding.DialogPopupMessageBinding
import lorleno.utils.ImageLoader

class PopupMessageDialogFragment : BaseBindingDialogFragment<DialogPopupMessageBinding>() {

    /**
     * Keys are written and read through name, which the lowercasing toString does not change, so
     * setImageUrl and onViewCreated use the same key.
     */
    enum class AlertPopupArgumentNames {
        ImageUrl;

        override fun toString(): String {
            return super.toString().lowercase(Locale.getDefault())
        }
    }

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogPopupMessageBinding {
        return DialogPopupMessageBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 다이얼로그 스타일 지정
        setStyle(STYLE_NO_FRAME, R.style.PillowTheme)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 다이얼로그 크기를 내용 크기에 맞춤
        dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 다이얼로그의 배경을 투명으로 만듭니다.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)

        dialog?.setCancelable(true)
        // 다이얼로그 바깥 부분 클릭시 다이얼로그 dismiss 할 수 있게 설정
        dialog?.setCanceledOnTouchOutside(true)

        // Without a context, neither the image load nor the close button listener is set up.
        val context = context ?: return

        // A null URL ends in closeDialog. So does a present URL when the binding or its image view
        // is null, because the inner let then yields null.
        val imageUrl = arguments?.getString(AlertPopupArgumentNames.ImageUrl.name)

        // 이미지를 표시할 수 없으면 다이얼로그를 닫음
        imageUrl?.let {
            binding?.dialogPopupMessageImage?.let { imageView ->
                ImageLoader.setProfileImage(context, it, imageView)
            }
        } ?: closeDialog()

        binding?.dialogPopupMessageCloseBtn?.setOnClickListener {
            closeDialog()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                closeDialog()
            }
        }

    fun closeDialog() {
        dismiss()
    }

    class Builder(val activity: FragmentActivity) {

        private var fragment: PopupMessageDialogFragment? = null
        private val arguments: Bundle = Bundle()

        fun setImageUrl(url: String?): Builder {
            arguments.putString(AlertPopupArgumentNames.ImageUrl.name, url)
            return this
        }

        fun build(): Builder {
            fragment = PopupMessageDialogFragment()
            fragment?.arguments = arguments
            return this
        }

        /**
         * Each call builds a fresh fragment that shares this builder's Bundle. The tag carries the
         * current time in milliseconds, so repeated shows get distinct tags. Any exception from
         * show is discarded, and the dialog is then simply not shown.
         */
        fun show() {
            build()
            if (activity.supportFragmentManager.isDestroyed) return
            kotlin.runCatching {
                fragment?.show(activity.supportFragmentManager, "PopupMessageDialogFragment_${Date().time}")
            }
        }
    }
}
