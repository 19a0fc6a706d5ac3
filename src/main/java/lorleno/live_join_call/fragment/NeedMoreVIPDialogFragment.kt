/*
 * Shows a dialog on a transparent window. Close only dismisses it. Select reads the owner's uid
 * from the room info held by the LiveServiceManager singleton, opens the VIP screen for that uid
 * and the current room id, then dismisses.
 */
package lorleno.live_join_call.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import lorleno.actions.Actions
import lorleno.live_join_call.R
import lorleno.live_join_call.databinding.FragmentDialogNeedMoreVipBinding
import lorleno.live_player.work.LiveServiceManager
import lorleno.ui_components.base.BaseBindingDialogFragment

/**
 * Shown when the speaker seats are over the room's quota: the owner's VIPs unlock more seats,
 * so Select opens the VIP screen of the room owner.
 */
class NeedMoreVIPDialogFragment(private val maxSpeakers: Int = 0) :
    BaseBindingDialogFragment<FragmentDialogNeedMoreVipBinding>() {

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDialogNeedMoreVipBinding {
        return FragmentDialogNeedMoreVipBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing the window background leaves only the layout's own drawing visible instead of
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)

        binding?.btnClose?.setOnClickListener { dismiss() }
        binding?.btnSelect?.setOnClickListener {
            val roomInfo = LiveServiceManager.instance.liveRoomInfo.value
            // With no room info or no owner uid nothing is opened, but the dialog still closes.
            roomInfo?.user?.uid?.let { uid ->
                startActivity(Actions.openVipIntent(requireContext(), uid, LiveServiceManager.instance.roomId))
            }
            dismiss()
        }
    }
}
