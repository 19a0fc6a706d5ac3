/*
 * Shows one achievement notification in a dialog: its image, title, body and a two-column grid of
 * rewards, with buttons to close, open the achievement screen or open the inventory. newInstance
 * puts the banner into the fragment arguments, and onViewCreated reads it back before binding any
 * views. If either the banner or the binding is missing, the dialog dismisses itself. The adapter
 * hands every bound row to setupViewHolder. onDismiss runs the caller's callback before the base
 * class handles the dismissal.
 */
package lorleno.home.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lorleno.actions.Actions
import lorleno.api_service.model.NotificationBanner
import lorleno.home.databinding.FragmentAchievementNotificationPopupBinding
import lorleno.home.model.NotiRewardRecyclerViewType
import lorleno.home.model.RewardViewItem
import lorleno.home.viewHolder.RewardItemViewHolder
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.ImageLoader

class AchievementNotificationDialogFragment :
    BaseBindingDialogFragment<FragmentAchievementNotificationPopupBinding>() {

    companion object {
        /**
         * The same key is used to write the banner in newInstance and to read it in onViewCreated,
         * so both must stay in step.
         */
        private const val NOTIFICATION_ARGUMENT_KEY = "notification"

        @JvmStatic
        fun newInstance(notification: NotificationBanner): AchievementNotificationDialogFragment {
            return AchievementNotificationDialogFragment().apply {
                val arguments = Bundle().apply {
                    putParcelable(NOTIFICATION_ARGUMENT_KEY, notification)
                }
                this.arguments = arguments
            }
        }
    }

    private var notification: NotificationBanner? = null

    /**
     * Set by the caller and run from onDismiss each time the dialog is dismissed. It is a plain
     * field, so it is not kept in the arguments bundle.
     */
    var onDismissCallback: (() -> Unit)? = null

    /**
     * Only ACHIEVEMENT_REWARD rows get a RewardItemViewHolder. Any other view type gets a bare
     * holder, which setupViewHolder leaves unbound.
     */
    val rvAdapter = BaseRecyclerViewAdapter(
        viewHolderBindingCreator = { viewType, parent ->
            when (viewType) {
                NotiRewardRecyclerViewType.ACHIEVEMENT_REWARD -> RewardItemViewHolder(parent)
                else -> object : RecyclerView.ViewHolder(parent) {}
            }
        },
        viewHolderBinder = { viewHolder, viewItem, _ ->
            // binding item view
            setupViewHolder(viewHolder, viewItem)

        }
    )

    override fun onStart() {
        super.onStart()
        // Sets the window to full width and content height. This is done here as well as in
        // onViewCreated.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAchievementNotificationPopupBinding {
        return FragmentAchievementNotificationPopupBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without the key, notification stays null, and the elvis branch at the end of this method
        // dismisses the dialog.
        if (arguments?.containsKey(NOTIFICATION_ARGUMENT_KEY) == true) {
            notification =
                arguments?.getParcelable<NotificationBanner>(NOTIFICATION_ARGUMENT_KEY)

        }
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // A transparent window background lets the layout's own background and shape show.
        dialog?.window?.setBackgroundDrawableResource(lorleno.achievement.R.color.transparent)

        binding?.apply {
            btnClose.setOnClickListener {
                this@AchievementNotificationDialogFragment.dismiss()
            }

            achievementNotiPopupMoreButton.setOnClickListener {
                startActivity(Actions.openAchievementIntent(requireContext()))
            }

            btnInventory.setOnClickListener {
                startActivity(Actions.openInventory(requireContext()))
            }
        }

        // The elvis operator fires when the let block yields null. That happens when notification
        // is null, and also when binding is null, because binding?.apply then returns null. In
        // either case the dialog is dismissed.
        notification?.let { notification ->
            binding?.apply {
                ImageLoader.setImage(
                    requireContext(),
                    notification.imageUrl ?: "",
                    achievementNotiPopupImage
                )
                achievementNotiPopupTitle.text = notification.title
                achievementNotiPopupDescription.text = notification.body
                rvReward.adapter = rvAdapter
                // The rewards are laid out two per row, scrolling vertically.
                rvReward.layoutManager = GridLayoutManager(
                    requireContext(),
                    2,
                    RecyclerView.VERTICAL,
                    false
                )
                val contents =
                    notification.achievementData?.rewards?.map { RewardViewItem(it) }
                // contents is null when achievementData or rewards is null, and then the reward
                // sections are hidden. An empty list still reaches the adapter, and the sections
                // stay visible.
                if (contents != null) {
                    rvAdapter.setRecyclerItem(contents)
                } else {
                    levelNotiPopupSectionL1.visibility = View.GONE
                    levelNotiPopupSectionL2.visibility = View.GONE
                    notiPopupSection.visibility = View.GONE
                    rvReward.visibility = View.GONE
                }
            }
        } ?: dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    private fun setupViewHolder(viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem) {
        when (viewHolder) {
            is RewardItemViewHolder -> {
                // Rows that are not a RewardViewItem or have no reward are skipped. A recycled
                // holder then keeps whatever it showed before. The same is true of the image when
                // imageUrl is null.
                val viewItem = viewItem as? RewardViewItem ?: return
                val achievementReward = viewItem.achievementReward ?: return
                achievementReward.imageUrl?.let { imgUrl ->
                    ImageLoader.setImage(requireContext(), imgUrl, viewHolder.imageView)
                }
                viewHolder.titleTextView.text = achievementReward.name
                viewHolder.descTextView.text = achievementReward.description
            }
        }

    }
}
