/*
 * Shows a popup dialog for a level notification. newInstance stores a NotificationBanner in the
 * fragment arguments, and onViewCreated reads it back and fills in the avatar, a two-line title
 * and description rendered as HTML, and up to three reward slots. Each reward slot is shown only
 * when its amount is above zero, and the number of shown slots sizes the reward row or hides the
 * reward section. The dialog dismisses itself when the notification, context or binding is
 * missing, and every dismissal reaches onDismissCallback.
 */
package lorleno.home.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import lorleno.achievement.R
import lorleno.api_service.model.NotificationBanner
import lorleno.home.databinding.FragmentLevelNotificationPopupBinding
import lorleno.ui_components.base.BaseBindingDialogFragment

class LevelNotificationDialogFragment : BaseBindingDialogFragment<FragmentLevelNotificationPopupBinding>() {
    /**
     * Read from the arguments in onViewCreated. It stays null when the argument is absent, which
     * leads to an immediate dismissal.
     */
    private var notification: NotificationBanner? = null
    /**
     * Set by the caller and invoked from onDismiss before the base class handles the dismissal.
     * This happens whether the dialog closed by the button, a back press or an outside tap.
     */
    var onDismissCallback: (() -> Unit)? = null
    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLevelNotificationPopupBinding {
        return FragmentLevelNotificationPopupBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Get notification from arguments
        if (arguments != null && arguments?.containsKey(NOTIFICATION_ARGUMENT_KEY) == true) {
            notification = arguments?.getParcelable(NOTIFICATION_ARGUMENT_KEY)
        }

        // Back presses and taps outside the dialog close it, and both still go through onDismiss,
        // so they reach onDismissCallback.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        // Full width and content height, on a transparent window so only the layout's own
        // background shows; onStart applies the same size again.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)

        // Without a context the avatar and strings can't be loaded, so the dialog closes without
        // waiting for state to be saved.
        val context = getContext() ?: run {
            dismissAllowingStateLoss()
            return
        }
        // The trailing elvis operators run only when notification or binding is null, because also
        // returns its non-null receiver.
        notification?.also { noti ->
            binding?.also {
                it.levelNotiPopupAvatar.setAvatarImage(context, noti.imageUrl)
                // Title breaks the line at its first space, the body at its second
                val title =
                    noti.title?.run {
                        val sb = StringBuilder(this)
                        // For example "Level 5" becomes "Level<br/> 5": the tag is inserted at the
                        // space's index, so the space stays after the break.
                        sb.indexOf(' ').run {
                            if(this > -1) sb.insert(this, "<br/>")
                        }
                        sb.toString()
                    }
                val des =
                    noti.body?.run {
                        val sb = StringBuilder(this)
                        sb.indexOf(' ').run {
                            // Searching again from just after the first space finds the second
                            // space. For example, "You reached level 5" gets the tag at index 11,
                            // giving "You reached<br/> level 5", while a body with fewer than two
                            // spaces stays on one line.
                            if(this > -1) sb.indexOf(' ', startIndex= this + 1).run {
                                if(this > -1) sb.insert(this, "<br/>")
                            }
                        }
                        sb.toString()
                    }

                it.levelNotiPopupTitle.text =
                    title?.run { HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT) }
                it.levelNotiPopupDescription.text =
                    des?.run { HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT) }

                // Counts the reward slots made visible below.
                var counter = 0
                noti.data?.rewards?.run {
                    this.experiences.run {
                        // A null amount counts as 0, so null, zero and negative amounts all hide
                        // the slot. Experiences of 3000 or more pick the gold image, so 2999 shows
                        // silver and 3000 shows gold.
                        if(this?: 0 > 0) {
                            counter++
                            it.levelNotiPopupRewardImage1.setImageResource(if((this?:0) >= 3000) R.drawable.exp_gold else R.drawable.exp_silver)
                            // %,d groups digits using the default locale's separator, for example
                            // 12000 shown as 12,000 in English.
                            it.levelNotiPopupRewardTitle1.text = String.format("%,d", this)
                            it.levelNotiPopupRewardUnit1.text = getString(R.string.coins)
                            it.levelNotiPopupLayout1.visibility = View.VISIBLE
                        } else {
                            it.levelNotiPopupLayout1.visibility = View.GONE
                        }
                    }
                    this.ruby.run {
                        if(this?: 0 > 0) {
                            counter++
                            it.levelNotiPopupRewardImage2.setImageResource(R.drawable.ic_ruby)
                            it.levelNotiPopupRewardTitle2.text = String.format("%,d", this)
                            it.levelNotiPopupRewardUnit2.text = getString(R.string.coins)
                            it.levelNotiPopupLayout2.visibility = View.VISIBLE
                        } else {
                            it.levelNotiPopupLayout2.visibility = View.GONE
                        }
                    }
                    this.coin.run {
                        if(this?: 0 > 0) {
                            counter++
                            it.levelNotiPopupRewardImage3.setImageResource(R.drawable.ic_coin_64)
                            it.levelNotiPopupRewardTitle3.text = String.format("%,d", this)
                            it.levelNotiPopupRewardUnit3.text = getString(R.string.coins)
                            it.levelNotiPopupLayout3.visibility = View.VISIBLE
                        } else {
                            it.levelNotiPopupLayout3.visibility = View.GONE
                        }
                    }
                }

                // The frame's child weights are measured against the number of visible slots, for
                // example 2 when experiences and coin are positive but ruby is not. When rewards
                // itself is null, no branch runs, counter stays 0, and the slots keep their layout
                // visibility.
                it.levelNotiPopupRewardsFrame.weightSum = counter.toFloat()
                // With no reward to show, all three reward section views are hidden.
                if (counter == 0) {
                    it.levelNotiPopupSection.visibility = View.GONE
                    it.levelNotiPopupSectionL1.visibility = View.GONE
                    it.levelNotiPopupSectionL2.visibility = View.GONE
                }
                // Uses dismiss rather than dismissAllowingStateLoss, since a click happens while
                // the fragment is active.
                it.levelNotiPopupMoreButton.setOnClickListener {
                    dismiss()
                }
            } ?: dismissAllowingStateLoss()
        } ?: dismissAllowingStateLoss()

    }

    // override onStart function to make width of dialog match parent width
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    companion object {
        private const val NOTIFICATION_ARGUMENT_KEY = "notification"

        @JvmStatic
        fun newInstance(notification: NotificationBanner): LevelNotificationDialogFragment {
            // Passing the banner through arguments rather than a field lets the fragment read it
            // again after the system recreates it.
            return LevelNotificationDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(NOTIFICATION_ARGUMENT_KEY, notification)
                }
            }
        }
    }
}
