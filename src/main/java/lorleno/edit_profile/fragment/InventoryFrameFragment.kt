/*
 * Lists the user's owned frames in a grid and runs the renew flow around them. Both view models
 * come from the host InventoryActivity when there is one, so their state is shared with other
 * screens of that activity. Tapping a frame opens a selection dialog, and equip results come back
 * as a toast plus a reload. Renew events open a bottom popup hosting RenewFrameFragment. The
 * outcome of that popup closes it and then shows a success dialog, an error toast or a
 * not-enough-coin dialog.
 */
package lorleno.edit_profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import lorleno.edit_profile.R
import lorleno.edit_profile.activity.InventoryActivity
import lorleno.edit_profile.adapter.FrameSelectorRecyclerViewAdapter
import lorleno.edit_profile.databinding.FragmentInventoryFrameBinding
import lorleno.edit_profile.model.RenewPackageItem
import lorleno.edit_profile.model.SelectableFrameItem
import lorleno.edit_profile.viewHolder.RenewPackageViewHolder
import lorleno.edit_profile.viewHolder.SelectableFrameItemViewHolder
import lorleno.edit_profile.viewModel.FrameInventoryViewModel
import lorleno.edit_profile.viewModel.RenewViewModel
import lorleno.ui_components.CustomToastBuilder
import lorleno.ui_components.GridAutoFitLayoutManager
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.fragment.BottomBlankPopupDialogFragment
import lorleno.utils.UnitConverter

class InventoryFrameFragment: BaseBindingFragment<FragmentInventoryFrameBinding>() {

    private var recyclerLayoutManager: RecyclerView.LayoutManager? = null
    /**
     * Holds the popup opened for a renew so the success and not-enough-coin observers can dismiss
     * it; it stays null until the first non-null openRenewPage value.
     */
    var renewPage: BottomSheetDialogFragment? = null

    /**
     * Falls back to an instance scoped to this fragment when the host is not InventoryActivity,
     * and then nothing else shares its state.
     */
    val viewModel by lazy {
        (activity as? InventoryActivity)?.frameViewModel
            ?: ViewModelProvider(this).get(FrameInventoryViewModel::class.java)
    }
    /**
     * Shared with RenewFrameFragment only through InventoryActivity; with any other host each
     * fragment builds its own RenewViewModel, and the results posted by the popup would not reach
     * the observers here.
     */
    private val renewViewModel by lazy {
        (activity as? InventoryActivity)?.renewViewModel
            ?: ViewModelProvider(this).get(RenewViewModel::class.java)
    }
    /**
     * Built when the fragment is constructed; tapping a frame opens the selection dialog for that
     * item's frameItem on the parent fragment manager.
     */
    private val recyclerViewAdapter = FrameSelectorRecyclerViewAdapter().apply {
        onItemClick = (object : FrameSelectorRecyclerViewAdapter.OnItemClickAction {
            override fun frameClick(holder: SelectableFrameItemViewHolder, item: SelectableFrameItem) {
                FameSelectDialogFragment(item.frameItem).show(parentFragmentManager, "SelectDialog")
            }
            override fun renewPackageClick(holder: RenewPackageViewHolder, item: RenewPackageItem) {

            }
        })
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInventoryFrameBinding = FragmentInventoryFrameBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        setupRecyclerView()
    }

    private fun setupViewModel() {
        //observer
        viewModel.apply {
            // Re-marks the selected cell by id whenever the selection changes; a null frame passes
            // a null id.
            selectedFrame.observe(this@InventoryFrameFragment.viewLifecycleOwner) {
                recyclerViewAdapter.itemIsSelect(it?.id)
            }
            framesList.observe(this@InventoryFrameFragment.viewLifecycleOwner) {
                // Both branches hand the list to the adapter and only the placeholder's visibility
                // depends on the size, so an empty list also clears previously shown items.
                if (it.isEmpty()) {
                    binding?.layoutEmpty?.visibility = View.VISIBLE
                    recyclerViewAdapter.setRecyclerItem(it)
                }else{
                    binding?.layoutEmpty?.visibility = View.GONE
                    recyclerViewAdapter.setRecyclerItem(it)
                }
            }
            // The value is true after equipping and false after unequipping; only an equip reloads
            // the frame list, and no toast appears while the fragment has no context.
            frameEquipStateChange.observe(this@InventoryFrameFragment.viewLifecycleOwner) {
                context?.let { context->
                    CustomToastBuilder.makeDarkCustomToast(context,getString(if(it) R.string.frame_equip else R.string.frame_unequip))
                }
                if(it)viewModel.getMyFrames()
            }
            // Issued after the observers are registered, so the results reach the observers above.
            getMyFrames()
            getMyProfile()
        }

        renewViewModel.apply {
            // Null values open nothing; each non-null FrameUser opens a new popup in the child
            // fragment manager and replaces renewPage.
            openRenewPage.observe(this@InventoryFrameFragment.viewLifecycleOwner){ data ->
                if (data != null) {
                    renewPage = BottomBlankPopupDialogFragment(RenewFrameFragment(data)).apply { show(this@InventoryFrameFragment.childFragmentManager,"RenewFragment") }
              }
            }
            isRenewSuccess.observe(this@InventoryFrameFragment.viewLifecycleOwner){
                // The popup is closed first on both outcomes.
                renewPage?.dismiss()
                if(it) {
                    viewModel.let {
                        // Here frameUserItem and selectedPackage belong to renewViewModel, because
                        // let binds viewModel to it and leaves the apply receiver unchanged; both
                        // are cleared after the success dialog takes them, so the next renew
                        // starts empty.
                        selectedPackage.value?.let { renewPack ->
                            RenewSuccessDialogFragment(frameUserItem,renewPack).apply { show(this@InventoryFrameFragment.childFragmentManager,"RenewSuccessDialogFragment") }
                            frameUserItem = null
                            selectedPackage.value = null
                        }
                        // Runs on every success, even when selectedPackage was already null and no
                        // dialog was shown.
                        viewModel.getMyFrames()
                    }

                }else{
                    context?.let {
                        CustomToastBuilder.makeDarkCustomToast(it,getString(R.string.error_dialog_msg))
                    }
                }

            }

            // The renew popup is closed before the coin dialog is shown on the child fragment
            // manager.
            notEnoughCoin.observe(this@InventoryFrameFragment.viewLifecycleOwner){
                renewPage?.dismiss()
                NotEnoughCoinDialogFragment().show(childFragmentManager,"NotEnoughCoinDialogFragment")
            }
        }

    }

    private fun setupRecyclerView(){
        binding?.rvFrame?.let { rv ->
            rv.context?.let { mContext ->
                val mLayoutMargin = UnitConverter.getPxByDp(rv.resources, 120F)
                // The grid is vertical and not reversed, and the 120 dp value goes through
                // UnitConverter with rv's resources before it reaches the layout manager; nothing
                // is set up when the binding, rv or its context is null.
                recyclerLayoutManager = GridAutoFitLayoutManager(mContext, mLayoutMargin, GridLayoutManager.VERTICAL, false)
                rv.layoutManager = recyclerLayoutManager
                rv.adapter = recyclerViewAdapter
            }
        }
    }


    companion object{
        @JvmStatic
        fun newInstance() = InventoryFrameFragment()
    }
}
