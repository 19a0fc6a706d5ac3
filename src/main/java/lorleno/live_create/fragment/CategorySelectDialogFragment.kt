/*
 * Shows a full-screen dialog listing live categories and lets the user toggle which ones are
 * picked, up to the view model's maxCategory. Items come from liveCategoriesList, and the picked
 * categories are held in selectedCategories on the activity-scoped GoLiveViewModel. A row tap only
 * posts a new selection list. The selectedCategories observer then sets each item's isSelected
 * flag and rebinds every row, and setupViewHolder turns that flag into the row's styling. Close
 * and Next both just dismiss the dialog, so the selection stays in the shared view model.
 */
package lorleno.live_create.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import lorleno.live_create.databinding.FragmentCategorySelectBinding
import lorleno.live_create.model.CategoryRecyclerItem
import lorleno.live_create.model.CreateLiveRecyclerViewType
import lorleno.live_create.viewModel.GoLiveViewModel
import lorleno.live_create.viewholder.CategoryViewHolder
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem

class CategorySelectDialogFragment : BaseBindingDialogFragment<FragmentCategorySelectBinding>() {

    /**
     * Scoped to the activity, so this is the same instance any other component gets from the same
     * activity with ViewModelProvider.
     */
    private val viewModel: GoLiveViewModel by lazy {
        ViewModelProvider(requireActivity()).get(GoLiveViewModel::class.java)
    }

    /**
     * Row binding is handed to setupViewHolder; the position argument is unused.
     */
    private val adapter = BaseRecyclerViewAdapter(
        { viewType, itemView ->
            // TYPE_CATEGORY is a category row; any other type gets a plain holder
            when (viewType) {
                CreateLiveRecyclerViewType.TYPE_CATEGORY -> CategoryViewHolder(itemView)
                else -> object : RecyclerView.ViewHolder(itemView) {}
            }
        },
        { viewHolder, item, position ->
            setupViewHolder(viewHolder, item)
        }
    )

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCategorySelectBinding {
        return FragmentCategorySelectBinding.inflate(inflater, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Applied here as well as in onViewCreated so the dialog window is full-screen while it is
        // shown.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawableResource(lorleno.live_create.R.color.bg_popup_transparent)
        binding?.let {
            it.btnClose.setOnClickListener { dismiss() }
            it.btnNext.setOnClickListener { dismiss() }
            it.rvCategory.adapter = adapter
        }
        viewModel.let {
            it.liveCategoriesList.observe(viewLifecycleOwner){ liveList ->
                adapter.setRecyclerItem(liveList)
            }
            // Recomputes every item's flag from the whole selection: with selected [A] and items
            // A, B, A becomes selected and B unselected. A null selection clears all flags.
            it.selectedCategories.observe(viewLifecycleOwner) { selected ->
                it.liveCategoriesList.value?.forEach { item ->
                    if (item is CategoryRecyclerItem) {
                        item.isSelected = selected?.contains(item.category) ?: false
                    }
                }
                // All rows are rebound because any number of flags may have changed.
                adapter.notifyDataSetChanged()
            }
            it.getLiveCategories()
        }
    }

    /**
     * Only a CategoryViewHolder paired with a CategoryRecyclerItem is bound; any other pairing is
     * left untouched.
     */
    private fun setupViewHolder(viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem) {
        if (viewHolder is CategoryViewHolder) {
            val category = viewItem as? CategoryRecyclerItem ?: return
            if (category.isSelected) {
                viewHolder.binding.ivSelected.visibility = View.VISIBLE
                // Styling is skipped when the fragment has no context, but the text and the click
                // handler are still set.
                context?.apply {
                    viewHolder.binding.tvName.typeface = ResourcesCompat.getFont(this, lorleno.utils.R.font.kanit_medium)
                    viewHolder.binding.tvName.setTextColor(ContextCompat.getColor(this, lorleno.ui_components.R.color.accent_font))
                }
            } else {
                viewHolder.binding.ivSelected.visibility = View.GONE
                context?.apply {
                    viewHolder.binding.tvName.typeface = ResourcesCompat.getFont(this, lorleno.utils.R.font.kanit_light)
                    viewHolder.binding.tvName.setTextColor(ContextCompat.getColor(this, lorleno.ui_components.R.color.accent_font_more_fade))
                }
            }
            viewHolder.binding.tvName.text = category.category.name
            viewHolder.binding.tvCategoryIcon.text = category.category.emoticon
            // The tap never edits the item directly; the new list reaches the item through the
            // selectedCategories observer. Because postValue is used, the change arrives
            // asynchronously on the main thread.
            viewHolder.itemView.setOnClickListener {
                val current = viewModel.selectedCategories.value?.toMutableList() ?: mutableListOf()
                if(category.isSelected){
                    // Drops every entry equal to this category.
                    viewModel.selectedCategories.postValue(current.filter { cat -> cat != category.category })
                }else{
                    // With maxCategory 3 and three already picked, a tap on an unpicked row is
                    // ignored.
                    if(current.size < viewModel.maxCategory){
                        current.add(category.category)
                        viewModel.selectedCategories.postValue(current)
                    }
                }
            }
        }
    }



}
