/*
 * Shows a full-screen dialog for editing a user's list of live schedules, backed by
 * LiveScheduleViewModel. Once the view exists, it asks the view model for the user's schedules in
 * edit mode and observes liveScheduleRecyclerList, passing each new list to the adapter. Tapping a
 * row opens one shared date-time picker overlay, and its OK button writes the chosen date back
 * through updateSchedule. Save calls updateMyLiveSchedule, and the scheduleUpdated result either
 * closes the dialog or restores the save button.
 */
package lorleno.profile.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import lorleno.api_service.model.LiveSchedule
import lorleno.api_service.model.UserInfo
import lorleno.profile.R
import lorleno.profile.databinding.FragmentScheduleEditDialogBinding
import lorleno.profile.model.ScheduleEditItem
import lorleno.profile.model.ScheduleRecyclerViewType
import lorleno.profile.viewHolder.ScheduleEditItemViewHolder
import lorleno.profile.viewHolder.ScheduleViewItemViewHolder
import lorleno.profile.viewModel.LiveScheduleViewModel
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.StrFormatter

/**
 * If user is null, the dialog dismisses itself in onViewCreated, and no schedules are loaded
 * because the uid is read through the nullable user.
 */
class ScheduleEditDialogFragment(val user: UserInfo? = null): BaseBindingDialogFragment<FragmentScheduleEditDialogBinding>() {

    /**
     * The view model is created lazily, so ViewModelProvider is only touched after the fragment
     * exists; it is scoped to this fragment.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[LiveScheduleViewModel::class.java]
    }

    /**
     * Each view type maps to its own holder, and unknown types get a bare holder. All binding goes
     * through setupViewHolder.
     */
    val recyclerViewAdapter = BaseRecyclerViewAdapter(
        viewHolderBindingCreator = { viewType, group ->
            when (viewType) {
                ScheduleRecyclerViewType.TYPE_EDIT -> ScheduleEditItemViewHolder(group)
                ScheduleRecyclerViewType.TYPE_VIEW -> ScheduleViewItemViewHolder(group)
                else -> object : RecyclerView.ViewHolder(group) {}
            }
        },
        viewHolderBinder = { holder, item, _ ->
            setupViewHolder(holder, item)
        }
    )

    override fun onStart() {
        super.onStart()
        // The full-screen window size is applied again each time the fragment starts.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentScheduleEditDialogBinding {
        return FragmentScheduleEditDialogBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(user == null) dismiss()

        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent_2)

        binding?.run {
            tvDisplayname.text = user?.displayName.orEmpty()

            rvSchedule.adapter = recyclerViewAdapter

            btnAddSchedule.setOnClickListener {
                // The list is changed in place and the same reference is posted again, so the
                // observer below rebuilds the rows. If no list has loaded yet, nothing is added.
                val mutable = viewModel.liveScheduleRecyclerList.value
                mutable?.add(ScheduleEditItem(LiveSchedule()))
                viewModel.liveScheduleRecyclerList.postValue(mutable)

                rvSchedule.smoothScrollToPosition(recyclerViewAdapter.itemCount)
            }

            btnCancel.setOnClickListener {
                dismiss()
            }
            btnSave.setOnClickListener {
                // The button stays disabled and faded until scheduleUpdated reports a result; the
                // observer below re-enables it on failure.
                it.isEnabled = false
                btnSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.accent_font_more_fade))
                viewModel.updateMyLiveSchedule()
            }

            dateTimePicker.mustBeOnFuture()
            dateTimePicker.setSelectedTextColor(ContextCompat.getColor(requireContext(), R.color.link))
            // Converts 18sp to pixels. For example, with a scaled density of 2.0 this gives 36.
            val spSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics).toInt()
            dateTimePicker.setTextSize(spSize)

            // The empty listener makes the bottom panel clickable, so taps on it are consumed
            // there and do not reach the views beneath it.
            layoutBottomPicker.setOnClickListener {  }
            // Tapping outside the picker hides it without saving. The full rebind re-enables every
            // row's layoutPicker, which a row disables when it opens the picker.
            layoutDateTimePicker.setOnClickListener {
                layoutDateTimePicker.visibility = View.GONE
                recyclerViewAdapter.notifyDataSetChanged()
            }
        }

        viewModel.liveScheduleRecyclerList.observe(viewLifecycleOwner) {
            binding?.tvEmpty?.visibility = if(it.isNullOrEmpty()) View.VISIBLE else View.GONE
            var hasAnyEmpty = false
            recyclerViewAdapter.setRecyclerItem(it)
            // Adding is blocked while any edit row still has no start time.
            it.filterIsInstance<ScheduleEditItem>().apply {
                hasAnyEmpty = this.any { it.schedule.startedAt == null }
            }
            binding?.btnAddSchedule?.isEnabled = !hasAnyEmpty
            recyclerViewAdapter.notifyDataSetChanged()
        }

        viewModel.scheduleUpdated.observe(viewLifecycleOwner) {
            // On false, an error toast is shown and the save button gets back its enabled state
            // and link colour.
            if(it) dismiss()
            else {
                Toast.makeText(requireContext(), getText(R.string.common_error_message), Toast.LENGTH_LONG).show()
                binding?.btnSave?.isEnabled = true
                binding?.btnSave?.setTextColor(ContextCompat.getColor(requireContext(), R.color.link))
            }
        }

        (user)?.uid?.let { uid ->
            viewModel.getLiveSchedule(uid, forEdit = true)
        }
    }

    /**
     * Only ScheduleEditItemViewHolder rows are bound here; view-type rows are left as created.
     */
    private fun setupViewHolder(holder: RecyclerView.ViewHolder, item: BaseRecyclerViewItem) {
        when (holder) {
            is ScheduleEditItemViewHolder -> {
                (item as? ScheduleEditItem)?.let { editItem ->
                    holder.apply {
                        // A row with a start time shows a yesterday, today or tomorrow label, or
                        // otherwise the weekday, plus a close button that removes the item. A row
                        // without one shows the add prompt.
                        editItem.schedule.startedAt?.let { startedAt ->
                            tvDayOfWeek.text = when {
                                viewModel.isYesterday(startedAt) -> getString(R.string.yesterday)
                                viewModel.isToday(startedAt) -> getString(R.string.today)
                                viewModel.isTomorrow(startedAt) -> getString(R.string.tomorrow)
                                else -> StrFormatter.dateFormatDayOfWeek(startedAt)
                            }
                            tvDate.text = StrFormatter.dateFormat(startedAt)
                            tvTime.text = StrFormatter.dateFormatTimeOnly(startedAt)

                            btnClose.visibility = View.VISIBLE
                            btnClose.setOnClickListener {
                                viewModel.removeSchedule(editItem)
                            }
                        } ?: kotlin.run {
                            tvDayOfWeek.text = getString(R.string.schedule_add)
                            tvDate.text = ""
                            tvTime.text = ""

                            btnClose.visibility = View.INVISIBLE
                            // Holders are recycled, so the listener is cleared to stop a blank row
                            // from removing a previously bound item.
                            btnClose.setOnClickListener { }
                        }

                        layoutPicker.isEnabled = true
                        layoutPicker.setOnClickListener {
                            // Disabling the row stops a second tap from reopening the picker
                            // before it is closed.
                            it.isEnabled = false
                            this@ScheduleEditDialogFragment.binding?.run {
                                // The picker starts at the existing time, or at now for a blank
                                // row. The OK listener is replaced on each open, so it always
                                // updates the item that was tapped.
                                dateTimePicker.setDefaultDate(editItem.schedule.startedAt ?: Date())
                                dateTimePicker.setIsAmPm(false)
                                layoutDateTimePicker.visibility = View.VISIBLE
                                btnDateTimeOk.setOnClickListener {
                                    layoutDateTimePicker.visibility = View.GONE
                                    viewModel.updateSchedule(editItem, dateTimePicker.date)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
