/*
 * Shows a dialog previewing one live theme a user owns. It loads the theme's message-box,
 * speaker-box and animated chat background images, outlines a frame in a colour taken from the
 * message-box image, and shows the owner's avatar, an expiry label and an equip or unequip button.
 * The theme and user are stored in the fragment arguments and read back on each property access.
 * Pressing the button sends the new state to an activity-scoped view model, so other fragments in
 * the same activity see the same instance, and then the dialog closes.
 */
package lorleno.edit_profile.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieDrawable
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lorleno.api_service.model.LiveThemeUser
import lorleno.api_service.model.UserInfo
import lorleno.edit_profile.R
import lorleno.edit_profile.databinding.FragmentSelectedThemePopupBinding
import lorleno.edit_profile.viewModel.LiveThemeSelectorViewModel
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.utils.ImageLoader
import lorleno.utils.ImagePickerUtils
import lorleno.utils.StrFormatter
import lorleno.utils.UnitConverter
import lorleno.utils.getPx

class SelectedThemePopupFragment() : BaseBindingDialogFragment<FragmentSelectedThemePopupBinding>() {

    // Kept in the arguments, so a dialog that the framework recreates shows the same theme.
    constructor(userInfo: UserInfo?, themeItem: LiveThemeUser) : this() {
        arguments = Bundle().apply {
            putParcelable("userInfo", userInfo)
            putParcelable("themeItem", themeItem)
        }
    }

    /**
     * Returns null when no user was passed; the avatar is then simply left unset.
     */
    private val userInfo: UserInfo? get() = arguments?.getParcelable("userInfo")
    /**
     * Throws if the fragment was created without a theme argument, so only the two-argument
     * constructor yields a usable dialog.
     */
    val themeItem: LiveThemeUser get() = requireArguments().getParcelable("themeItem")!!

    /**
     * Created on first access, which happens only from the button's click listener;
     * requireActivity throws if the fragment is detached by then.
     */
    val viewModel: LiveThemeSelectorViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            LiveThemeSelectorViewModel::class.java
        )
    }

    /**
     * Runs after onViewCreated, so this full-width, content-height size is applied again each time
     * the dialog starts.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


    override fun onInflateViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentSelectedThemePopupBinding =
        FragmentSelectedThemePopupBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)

        binding?.apply {

            // All loading uses the application context; if the fragment has no context yet, the
            // whole body, including the button listeners, is skipped.
            context?.applicationContext?.let { context ->

                ImageLoader.setImage(
                    context,
                    themeItem.liveTheme?.messageInputBackgroundUrl ?: "",
                    ivMessageBoxTheme
                )

                // The corner radius is 21 dp converted to pixels for the current screen density.
                ImageLoader.setImageRoundCornerTopCrop(
                    context,
                    themeItem.liveTheme?.speakerBoxBackgroundUrl ?: "",
                    UnitConverter.getPxByDp(resources, 21f),
                    ivSpeakerBoxTheme
                )

                try {
                    // The view is hidden and cleared first and shown only when a chat background
                    // URL exists, so a theme without one keeps the animation gone.
                    MainScope().launch(Dispatchers.Main) {
                        themeCoverAnimation.visibility = View.GONE
                        themeCoverAnimation.clearAnimation()
                        themeItem.liveTheme?.chatBackgroundUrl?.let { url ->
                            themeCoverAnimation.visibility = View.VISIBLE
                            // Setting any failure listener replaces Lottie's default one, which
                            // throws when the animation fails to load; here a failure is silently
                            // ignored.
                            themeCoverAnimation.setFailureListener {
                            }
                            themeCoverAnimation.setAnimationFromUrl(url)
                            themeCoverAnimation.repeatCount = LottieDrawable.INFINITE
                            themeCoverAnimation.playAnimation()
                        }
                    }
                } catch (e: Exception) {

                }

                // The callback changes the border only when a colour comes back; the error
                // argument is ignored.
                ImagePickerUtils.generateImageColor(
                    context,
                    themeItem.liveTheme?.messageInputBackgroundUrl ?: ""
                ) { color, error ->
                    color?.let {
                        // mutate() gives this view its own drawable state, so the stroke change
                        // does not leak into other views using the same resource. If the resource
                        // is not a GradientDrawable, the background becomes null.
                        bgLiveBoxRound.background = (ContextCompat.getDrawable(
                            context,
                            R.drawable.background_round_stroke_template
                        )?.mutate() as? GradientDrawable)?.also {
                            it.setStroke(
                                getPx(4), color
                            )
                        }
                    }
                }
                userInfo?.let { user ->
                    ivUserBoxAvatar.setAvatarImage(context, user.profileImageUrl)
                }

                // Clips the theme previews to the frame's background outline.
                frameBoxTheme.clipToOutline = true

                tvThemeName.text = themeItem.liveTheme?.name


                val expiredDate: Date? = themeItem.expiredAt

                // whole days left until the theme expires
                val remainDays = when {
                    expiredDate != null -> {
                        val diffInMill: Long = expiredDate.time - Date().time

                        // Integer division truncates to whole days: 36 hours left is 129,600,000 /
                        // 86,400,000 = 1. Any remainder under a day gives 0.
                        diffInMill / (1000 * 60 * 60 * 24)
                    }
                    else -> 0L
                }

                val expiredDuration = themeItem.expiredDuration
                var isExpired = false
                try {
                    // Date.after throws NullPointerException for a null argument, so a theme
                    // without expiredAt counts as not expired.
                    isExpired = Date().after(themeItem.expiredAt)
                } catch (e: NullPointerException) {
                }
                when {

                    // The expired case is checked first, so the later branches only see dates that
                    // have not passed yet.
                    isExpired -> {
                        tvExpDate.text = context.getString(R.string.expired)
                        tvExpDate.visibility = View.VISIBLE
                    }
                    expiredDate != null && expiredDuration != null -> {
                        tvExpDate.text =
                            when {
                                // More than 5 days left shows the absolute expiry date instead of
                                // a countdown.
                                remainDays > 5 -> {
                                    context.resources.getString(R.string.expire_at) + " " + StrFormatter.dateFormat(
                                        expiredDate
                                    )
                                }

                                // Zero here means under 24 hours remain, so a finer time
                                // difference is shown.
                                remainDays == 0L -> {
                                    themeItem.expiredAt?.let { expDate ->
                                        context.resources.getString(R.string.expire_in) + " " + StrFormatter.prettyTimeDifferenceText(
                                            Date(), expDate,
                                            context.getString(R.string.day),
                                            context.getString(R.string.days)
                                        )
                                    }
                                }
                                else -> {
                                    // Covers 1 to 5 days left. For example, remainDays = 3 gives
                                    // the expire_in text, then 3, then the plural day word.
                                    context.resources.getString(R.string.expire_in) + " " + (if (remainDays == 0L) 1L else remainDays) + " " + context.getString(
                                        if (remainDays > 1) R.string.days else R.string.day
                                    )
                                }
                            }
                        tvExpDate.visibility = View.VISIBLE
                    }
                    // A duration without an expiry date: for example, 7 fills the valid_duration
                    // format with 7 and the plural day word.
                    expiredDuration != null -> {
                        tvExpDate.text =
                            String.format(
                                context.getString(R.string.valid_duration),
                                expiredDuration,
                                if ((expiredDuration ?: 0) > 1) context.getString(R.string.days)
                                else context.getString(R.string.day)
                            )
                        tvExpDate.visibility = View.VISIBLE
                    }
                    else -> {
                        // INVISIBLE rather than GONE keeps the label's space in the layout.
                        tvExpDate.visibility = View.INVISIBLE
                    }
                }
                when {
                    // Active is tested before expiry, so an active theme offers Unequip even if it
                    // has expired. An expired, inactive theme hides the button.
                    themeItem.active == true -> {
                        // in use, show "Unequip" button here
                        btnSelect.visibility = View.VISIBLE
                        btnSelect.text = context.getString(R.string.theme_unequip)
                        btnSelect.setBackgroundResource(R.drawable.button_dark_round)
                    }
                    !isExpired -> {
                        // able to use, show "Equip" button here
                        btnSelect.visibility = View.VISIBLE
                        btnSelect.text = context.getString(R.string.theme_equip)
                        btnSelect.setBackgroundResource(R.drawable.button_accent_round)
                    }
                    else -> {
                        btnSelect.visibility = View.INVISIBLE
                    }
                }

                btnSelect.setOnClickListener {

                    // Uses the isExpired value computed when the view was created, not at click
                    // time. The value sent is the opposite of active: unequip sends false and
                    // equip sends true. The dialog closes whether or not a save is made.
                    if (themeItem.active == true || !isExpired) {
                        viewModel.saveUserThemeState(
                            themeItem,
                            if (themeItem.active == true) {
                                false
                            } else {
                                true
                            }
                        )
                    }
                    this@SelectedThemePopupFragment.dismiss()
                }

                btnClose.setOnClickListener {
                    // close dialog
                    this@SelectedThemePopupFragment.dismiss()
                }
            }
        }
    }
}
