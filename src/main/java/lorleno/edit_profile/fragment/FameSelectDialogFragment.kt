/*
 * Shows a full-screen dialog for one owned avatar frame, where the user can select it, deselect it
 * or renew it once it has expired. The frame is stored in the fragment arguments and read back
 * each time it is used. The view models come from the hosting InventoryActivity when there is one,
 * so a selection or a renew request reaches the screen that opened the dialog. Once the views are
 * bound, a Timer calls setExpireDate every second on the main scope, which rewrites the timer and
 * detail texts and may swap the button's action. The timer is cancelled once the state can no
 * longer change, and again in onDestroy.
 */
package lorleno.edit_profile.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lorleno.api_service.model.FrameUser
import lorleno.edit_profile.R
import lorleno.edit_profile.activity.InventoryActivity
import lorleno.edit_profile.databinding.FrameSelectDialogFragmentBinding
import lorleno.edit_profile.viewModel.FrameInventoryViewModel
import lorleno.edit_profile.viewModel.RenewViewModel
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.ui_components.view.AvatarWithFrameView
import lorleno.utils.StrFormatter
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class FameSelectDialogFragment() : BaseBindingDialogFragment<FrameSelectDialogFragmentBinding>() {

    // Kept in the arguments, so a dialog that the framework recreates shows the same frame.
    constructor(frameItem: FrameUser?) : this() {
        arguments = Bundle().apply { putParcelable("frameItem", frameItem) }
    }

    /**
     * The getter reads the Bundle on every access, so nothing is cached; it is null when there are
     * no arguments or the constructor got null.
     */
    private val frameItem: FrameUser? get() = arguments?.getParcelable("frameItem")

    /**
     * Cancelled by purgeTimer, and a cancelled Timer rejects any later schedule call, so it is
     * scheduled only once, in onViewCreated.
     */
    private val timer = Timer()
    /**
     * When the host is not InventoryActivity, a fragment-scoped instance is created instead, and
     * its state is separate from any activity's.
     */
    val viewModel: FrameInventoryViewModel by lazy {
        (activity as? InventoryActivity)?.frameViewModel
            ?: ViewModelProvider(this)[FrameInventoryViewModel::class.java]
    }
    val renewViewModel: RenewViewModel by lazy {
        (activity as? InventoryActivity)?.renewViewModel
            ?: ViewModelProvider(this)[RenewViewModel::class.java]
    }


    override fun onInflateViewBinding(inflater: LayoutInflater,container: ViewGroup?): FrameSelectDialogFragmentBinding {
        return FrameSelectDialogFragmentBinding.inflate(inflater,container,false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)
        binding?.let {
            val frameModel = frameItem?.frame
            it.tvFrameName.text = frameModel?.name ?: ""
            // Combines the user's profile image from the shared view model with the frame image;
            // skipped while the fragment has no context.
            context?.let { contex -> it.ivAvatar.setImage(contex, viewModel.userInfo.value?.profileImageUrl, null, frameModel?.imageUrl) }

            // Called once directly so the text is painted before the timer's first tick, which
            // also fires immediately because the delay is 0.
            setExpireDate()
            // Refresh the remaining time every second
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask.run executes on the timer's own thread, so the update is moved to
                    // the main thread; exceptions are dropped, such as requireContext failing
                    // after detach.
                    MainScope().launch {
                        try {
                            setExpireDate()
                        } catch (_ : Exception){}
                    }
                }
            }, 0L, 1000L)

            // Uses FrameUser equality; when this frame is already selected, the button clears the
            // selection by saving null.
            if (viewModel.selectedFrame.value == frameItem){
                it.btnSelect.text = getString(R.string.deselect_item)
                it.btnSelect.setBackgroundResource(R.drawable.background_round_dark)
                it.btnSelect.setOnClickListener {
                    viewModel.saveUserFrame(null)
                    dismiss()
                }

            }else{
                it.btnSelect.text = getString(R.string.select_item)
                it.btnSelect.setBackgroundResource(R.drawable.button_accent_round)
                it.btnSelect.setOnClickListener {
                    viewModel.saveUserFrame(frameItem)
                    dismiss()
                }
            }

            it.btnClose.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun setExpireDate(){
        // Read once into a local, so the checks below hold for the value used after them.
        val frameItem = frameItem
        // There are three cases: an expiry date gives a live countdown, no date and no duration
        // means the frame never expires, and a duration alone means the frame is unused and its
        // length is shown in days.
        if (frameItem?.expiredAt != null){
            val timerText = "${getString(R.string.expire_in)} ${
                StrFormatter.prettyTimeDifferenceText(
                    Date(),
                    frameItem.expiredAt!!,
                    getString(R.string.day),
                    getString(R.string.days))
            }"
            val spannable =  SpannableString(timerText)
            val secondaryColor = ContextCompat.getColor(requireContext(), R.color.sea_foam_blue1)
            // Highlight the trailing time part of the text
            spannable.setSpan(ForegroundColorSpan(secondaryColor), spannable.lastIndex-8, spannable.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            MainScope().launch {
                // Expiry is detected from the formatted text, a minus sign or an all-zero time, so
                // it depends on the output format of StrFormatter.
                if (spannable.contains("-") || spannable.contains("00:00:00")) {
                    // A non-null, non-empty renewPackage turns the button into a renew action that
                    // posts the frame to renewViewModel; otherwise the button is disabled.
                    frameItem.frame?.renewPackage?.takeIf { !it.isEmpty() }?.let {
                        binding?.apply {
                            btnSelect.text = getString(R.string.renew_frame)
                            btnSelect.setBackgroundResource(R.drawable.button_accent_round)
                            tvDetail.text = getString(R.string.frame_dialog_detail_renew)
                            btnSelect.setOnClickListener {
                                renewViewModel.openRenewPage.postValue(frameItem)
                                dismiss()
                            }
                        }
                    } ?: binding?.run {
                        btnSelect.isEnabled = false
                        tvDetail.text = getString(R.string.frame_dialog_detail_expired)
                    }
                    binding?.tvTimer?.text = getString(R.string.expired)
                    // Expired is a final state, so ticking stops here.
                    purgeTimer()
                }else {
                    binding?.apply {
                        tvTimer.setText(spannable, TextView.BufferType.SPANNABLE)
                        tvDetail.text = getString(R.string.frame_dialog_detail_not_expire)
                    }
                }
            }
        }else if(frameItem?.expiredDuration == null) {
            MainScope().launch {
                context?.let { context ->
                    binding?.tvTimer?.let { it.text = context.getText(R.string.no_expire)}
                }
                binding?.apply {
                    tvDetail.text = getString(R.string.frame_dialog_detail_no_expire)
                }
                purgeTimer()
            }
        }else {
            MainScope().launch {
                context?.let { context ->
                    binding?.tvTimer?.let { it.text = String.format(context.getString(R.string.expire_duration), frameItem.expiredDuration, if ((frameItem.expiredDuration ?: 0) > 1) context.getString(R.string.days) else context.getString(R.string.day))}
                }
                binding?.apply {
                    tvDetail.text = getString(R.string.frame_dialog_detail_not_used)
                }
                // These two cases do not change over time, so the timer stops after the first
                // paint.
                purgeTimer()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Covers a timer that is still running when the fragment is destroyed; cancelling an
        // already cancelled Timer has no effect.
        purgeTimer()
    }

    private fun purgeTimer(){
        try {
            timer.cancel()
            timer.purge()
        } catch (_ : Exception){}
    }
}
