/*
 * Shows a full-screen guardian notification dialog on a transparent background, with the banner
 * fields packed into arguments by newInstance and read back in onCreate. The view puts the image
 * in a knight avatar frame and shows the title, falling back to the body. The detail button opens
 * the achievement screen and closes the dialog. Every dismissal, back press included, runs
 * onDismissCallback before the base handling.
 */
package lorleno.home.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import lorleno.actions.Actions
import lorleno.api_service.model.NotificationBanner
import lorleno.home.R
import lorleno.home.databinding.FragmentPopupNotiGuardianDialogBinding
import lorleno.ui_components.base.BaseBindingDialogFragment

class PopupNotiGuardianDialogFragment: BaseBindingDialogFragment<FragmentPopupNotiGuardianDialogBinding>() {
    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentPopupNotiGuardianDialogBinding.inflate(inflater, container, false)

    private var notiId: Int = 0
    private var title: String = ""
    private var body: String = ""
    private var type: String = ""
    private var imageUrl: String = ""
    /**
     * Not kept in the arguments, so a fragment recreated by the system starts with no callback.
     */
    var onDismissCallback: (() -> Unit)? = null

    override fun onStart() {
        // Applied after super.onStart, when the dialog window is being shown, so the dialog fills
        // the screen.
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.PillowTheme)
        arguments?.let {
            // A banner without an id leaves the key out, so notiId reads as 0.
            notiId = it.getInt("id")
            // getString with a default returns "" both for a missing key and for the null that
            // newInstance stores for a missing banner field.
            title = it.getString("title", "")
            body = it.getString("body", "")
            type = it.getString("type", "")
            imageUrl = it.getString("imageUrl", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)

        binding?.avatarView?.setAvatarFrame(R.drawable.ic_guardian_knight_frame)
        context?.let { context -> binding?.avatarView?.setAvatarImage(context, imageUrl) }
        // A blank title, such as "" from a null banner title, shows the body instead.
        binding?.tvTitle?.text = if(title.isNotBlank()) title else body
        binding?.btnDetail?.setOnClickListener {
            val intent = context?.let { context -> Actions.openAchievementIntent(context) }
            startActivity(intent)
            dismiss()
        }
        binding?.btnClose?.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(notificationBanner: NotificationBanner) =
            PopupNotiGuardianDialogFragment().apply {
                arguments = bundleOf().apply {
                    notificationBanner.id?.let { putInt("id", it) }
                    putString("title", notificationBanner.title)
                    putString("body", notificationBanner.body)
                    putString("type", notificationBanner.type)
                    putString("imageUrl", notificationBanner.imageUrl)
                }
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press dismisses the dialog, which goes through onDismiss and its callback.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }
}
