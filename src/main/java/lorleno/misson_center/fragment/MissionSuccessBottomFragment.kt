/*
 * Shows a notification banner as a tappable card with its image, title and body. The card's
 * background depends on the notification type. The banner travels in the arguments and is read
 * back by a getter. Tapping the card asks MissionViewModel to remove the notification by id,
 * starts the mission center activity, and then removes this fragment through the activity's
 * fragment manager.
 */
package lorleno.misson_center.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import lorleno.actions.Actions
import lorleno.api_service.model.NotificationBanner
import lorleno.api_service.model.NotificationType
import lorleno.misson_center.R
import lorleno.misson_center.databinding.FragmentBottomMissionSuccessBinding
import lorleno.misson_center.viewModel.MissionViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.utils.ImageLoader

class MissionSuccessBottomFragment() : BaseBindingFragment<FragmentBottomMissionSuccessBinding>() {

    // Kept in the arguments, so a recreated fragment shows the same notification.
    constructor(notification: NotificationBanner?) : this() {
        arguments = Bundle().apply { putParcelable("notification", notification) }
    }

    /**
     * Null when no arguments or no banner were stored; every use below tolerates null.
     */
    private val notification: NotificationBanner? get() = arguments?.getParcelable("notification")

    /**
     * Created on first access and scoped to this fragment; it is first touched only inside the
     * click listener.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[MissionViewModel::class.java]
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBottomMissionSuccessBinding =
        FragmentBottomMissionSuccessBinding.inflate(
            layoutInflater, container, false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding 관련 처리
        binding?.let {
            //  set bg image based on notification type
            when (notification?.getNotificationType()) {
                // Any other type, or a null banner, leaves the background that the layout defines.
                NotificationType.MissionComplete -> {
                    it.layoutBg.setBackgroundResource(R.drawable.mission_task_daily_toast_bg)
                }

                NotificationType.WelcomeMission -> {
                    it.layoutBg.setBackgroundResource(R.drawable.mission_task_welcome_toast_bg)
                }

                else -> {}
            }
            context?.let { context ->
                ImageLoader.setImage(context, notification?.imageUrl ?: "",
                    it.ivTask
                )
            }
            // A null title or body sets the text to null, which leaves the view empty.
            it.tvTaskTitle.text = notification?.title
            it.tvTaskDetail.text = notification?.body

            it.layoutBg.setOnClickListener {
                // Removal is skipped when the banner or its id is null; otherwise the single id is
                // sent as a one-element list.
                notification?.id?.let { id ->
                    viewModel.removeNotification(listOf(id))

                }
                // The activity is started first; if there is no context, only the removal below
                // still happens.
                context?.let { ctx -> startActivity(Actions.openMissionCenterIntent(ctx)) }
                // commit schedules the removal asynchronously; if the activity is gone, the
                // null-safe chain skips it.
                activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
            }
        }

    }
}
