/*
 * Shows one fandom pin in a full-screen dialog, counts down to its expiry and lets the user select
 * or deselect it as their badge. onViewCreated fills the pin view and title and starts a
 * one-second Timer, whose tasks switch to the main thread through MainScope to refresh the
 * countdown. The select button is wired against the view model's currently selected badge.
 * setExpireDate cancels the timer once the pin has expired or has no expiry date, and onDestroy
 * cancels it as well.
 */
package lorleno.edit_profile.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lorleno.api_service.model.FandomPin
import lorleno.edit_profile.R
import lorleno.edit_profile.activity.InventoryActivity
import lorleno.edit_profile.databinding.BadgeSelectDialogFragmentBinding
import lorleno.edit_profile.viewModel.BadgeInventoryViewModel
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.utils.StrFormatter
import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * With a null badge, the pin view gets empty strings, and vipCount defaults to 1.
 */
class BadgeSelectDialogFragment(private val badge: FandomPin? = null) :
    BaseBindingDialogFragment<BadgeSelectDialogFragmentBinding>() {
    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BadgeSelectDialogFragmentBinding {
        return BadgeSelectDialogFragmentBinding.inflate(inflater, container, false)
    }

    override fun onStart() {
        super.onStart()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.setLayout(width, height)
    }

    /**
     * Reuses the InventoryActivity's badgeViewModel when hosted there, so a selection saved here
     * goes to the same instance the activity holds. Otherwise it falls back to a view model scoped
     * to this fragment.
     */
    val viewModel by lazy{
        var vm : BadgeInventoryViewModel? = null
        if(activity is InventoryActivity)
            vm = (activity as InventoryActivity).badgeViewModel
        vm ?: ViewModelProvider(this).get(BadgeInventoryViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated instance has no badge, so it closes instead of offering to save nothing.
        if (savedInstanceState != null && badge == null) {
            dismiss()
            return
        }

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)

        binding?.apply {
            pinView.setData(
                bgUrl = badge?.badgeBackgroundUrl?: "",
                badgeIconUrl = badge?.badgeIconUrl?:"",
                fandomName = badge?.fandomName?:"",
                counterColor = badge?.badgeCounterColor?:"",
                vipCount = badge?.vipCount ?:"1".toBigInteger(),
                textColor = badge?.fandomTextColor?:""
            )

            tvTitle.text = String.format(getString(R.string.vip_pin_of_s), badge?.fandomName?:"")
            setExpireDate()
            // The first run is immediate, then every 1000 ms on the Timer's own thread. Exceptions
            // are swallowed because setExpireDate calls requireContext, which throws once the
            // fragment is detached.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    MainScope().launch {
                        try {
                            setExpireDate()
                        } catch (e: Exception) {
                            return@launch
                        }
                    }
                }

            }, 0, 1000)

            // Compares the shown pin with the current selection by equality. A match turns the
            // button into a deselect action that saves null.
            if(viewModel.selectedBadge.value == badge){
                btnSelect.text = getString(R.string.deselect_item)
                btnSelect.setBackgroundResource(R.drawable.background_round_dark)
                btnSelect.setOnClickListener {
                    viewModel.saveUserBadge(null)
                    dismiss()
                }
            } else {
                btnSelect.text = getString(R.string.select_item)
                btnSelect.setBackgroundResource(R.drawable.button_accent_round)
                btnSelect.setOnClickListener {
                    viewModel.saveUserBadge(badge)
                    dismiss()
                }
            }

            btnClose.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Created with the fragment and cancelled by purgeTimer. A cancelled java.util.Timer rejects
     * new schedules, so each instance runs its countdown only once.
     */
    private val timer = Timer()

    internal fun setExpireDate() {
        badge?.expiredAt?.let {
            val colorAccent = ContextCompat.getColor(requireContext(), R.color.sea_foam_blue1)
            val expireText = getString(R.string.expire_in) + " " + StrFormatter.prettyTimeDifferenceText(Date(), it, getString(R.string.day), getString(R.string.days))
            val expireSpannable= SpannableString(expireText)
            // Colours the last nine characters. For example, a 30-character text has lastIndex 29,
            // so the span covers indices 21 to 30.
            expireSpannable.setSpan(ForegroundColorSpan(colorAccent), expireSpannable.lastIndex - 8, expireSpannable.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            MainScope().launch {
                // A formatted difference containing a minus sign or all zeros counts as expired.
                // The label changes, and the timer stops so the text is not rewritten every
                // second.
                if (expireSpannable.contains("-") || expireSpannable.contains("00:00:00")) {
                    binding?.tvTimer?.text = getString(R.string.expired)
                    purgeTimer()
                }else
                    binding?.tvTimer?.setText(expireSpannable, TextView.BufferType.SPANNABLE)
            }
        }?:MainScope().launch{
            context?.let {
                binding?.tvTimer?.text = it.getText(R.string.no_expire)
            }
            purgeTimer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        purgeTimer()
    }

    /**
     * Called from both setExpireDate and onDestroy. Any exception from cancel or purge is ignored.
     */
    internal fun purgeTimer(){
        try {
            timer.cancel()
            timer.purge()
        } catch (e: Exception) {
        }
    }


}
