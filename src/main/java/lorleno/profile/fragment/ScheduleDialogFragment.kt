/*
 * Shows one user's live schedule as a full-screen dialog list. The list comes from an
 * activity-scoped LiveScheduleViewModel: onViewCreated observes its list, then asks it to load the
 * schedule for the user's uid. Each list update toggles the empty-state text and is handed to the
 * adapter. The adapter builds holders by view type and binds them through setupViewHolder, which
 * fills in weekday, date and time.
 */
package lorleno.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import lorleno.api_service.model.UserInfo
import lorleno.profile.R
import lorleno.profile.databinding.FragmentScheduleDialogBinding
import lorleno.profile.model.ScheduleRecyclerViewType
import lorleno.profile.model.ScheduleViewItem
import lorleno.profile.viewHolder.ScheduleViewItemViewHolder
import lorleno.profile.viewModel.LiveScheduleViewModel
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.StrFormatter

class ScheduleDialogFragment(val user: UserInfo? = null) : BaseBindingDialogFragment<FragmentScheduleDialogBinding>() {

    /**
     * Scoped to the host activity, so this dialog shares the view model and its last list with the
     * activity's other fragments.
     */
    val viewModel: LiveScheduleViewModel by activityViewModels()

    /**
     * The first lambda makes a ScheduleViewItemViewHolder for TYPE_VIEW and a plain, unbound
     * holder for any other type; the second sends each bind to setupViewHolder.
     */
    val recyclerViewAdapter = BaseRecyclerViewAdapter({ viewType, view ->
        when (viewType) {
            ScheduleRecyclerViewType.TYPE_VIEW -> {
                ScheduleViewItemViewHolder(view)
            }

            else -> object : RecyclerView.ViewHolder(view) {}
        }
    }, { viewHolder, viewItem, _ ->
        setupViewHolder(viewHolder, viewItem)

    })

    override fun onStart() {
        super.onStart()
        // Asks for a full-screen window on every start.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentScheduleDialogBinding {
        return FragmentScheduleDialogBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (user == null) {
            dismiss()
        }

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent_2)

        // Tied to viewLifecycleOwner, so updates stop once the dialog's view is destroyed.
        viewModel.liveScheduleRecyclerList.observe(viewLifecycleOwner) {
            // A null or empty list shows tvEmpty, and any other list hides it.
            binding?.tvEmpty?.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            recyclerViewAdapter.setRecyclerItem(it)
        }
        // The schedule is requested only when the user and its uid are both non-null.
        user?.uid?.let { viewModel.getLiveSchedule(it) }
        binding?.apply {
            // Falls back to an empty label when there is no display name.
            tvDisplayname.text = user?.displayName ?: ""
            rvSchedule.adapter = recyclerViewAdapter
            btnClose.setOnClickListener { dismiss() }
        }

    }

    private fun setupViewHolder(viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem) {
        // Only ScheduleViewItemViewHolder is filled, and only when the item casts to
        // ScheduleViewItem.
        when (viewHolder) {
            is ScheduleViewItemViewHolder -> {
                (viewItem as? ScheduleViewItem)?.apply {
                    // When startedAt is null, tvDayOfWeek is left empty. The relative
                    // labels are checked first, and the weekday name is used only after they fail.
                    viewHolder.tvDayOfWeek.text = ""
                    schedule.startedAt?.let { time ->
                        viewHolder.tvDayOfWeek.text = if (viewModel.isYesterday(time)) {
                            getString(R.string.yesterday)
                        } else if (viewModel.isToday(time)) {
                            getString(R.string.today)
                        } else if (viewModel.isTomorrow(time)) {
                            getString(R.string.tomorrow)
                        } else {
                            StrFormatter.dateFormatDayOfWeek(time)
                        }
                    }
                    // Date and time are set even when startedAt is null, so StrFormatter decides
                    // what a null shows.
                    viewHolder.tvDate.text = StrFormatter.dateFormat(schedule.startedAt)
                    viewHolder.tvTime.text = StrFormatter.dateFormatTimeOnly(schedule.startedAt)
                }

            }

        }
    }

}
