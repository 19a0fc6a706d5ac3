/*
 * Shows one owned frame with its renew packages and lets the user pick a package and confirm. The
 * frame passed to the constructor is copied into RenewViewModel in onCreate, which also resets the
 * chosen package. Tapping a package row posts it as selectedPackage, whose observer enables the
 * confirm button, and the button calls renewPack. Results are not handled here: when the host is
 * InventoryActivity, the same RenewViewModel is observed by InventoryFrameFragment, which closes
 * this screen's popup.
 */
package lorleno.edit_profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import lorleno.api_service.model.FrameUser
import lorleno.edit_profile.activity.InventoryActivity
import lorleno.edit_profile.adapter.FrameSelectorRecyclerViewAdapter
import lorleno.edit_profile.databinding.FragmentRenewFrameBinding
import lorleno.edit_profile.model.RenewPackageItem
import lorleno.edit_profile.model.SelectableFrameItem
import lorleno.edit_profile.viewHolder.RenewPackageViewHolder
import lorleno.edit_profile.viewHolder.SelectableFrameItemViewHolder
import lorleno.edit_profile.viewModel.RenewViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.utils.ImageLoader

class RenewFrameFragment (private val frameUserItem: FrameUser? = null)  : BaseBindingFragment<FragmentRenewFrameBinding>() {

    /**
     * Taken from InventoryActivity so InventoryFrameFragment sees the chosen package and the
     * results; otherwise the instance is scoped to this fragment alone.
     */
    val viewModel by lazy {
        (activity as? InventoryActivity)?.renewViewModel
            ?: ViewModelProvider(this).get(RenewViewModel::class.java)
    }
    private val rvAdapter by lazy { FrameSelectorRecyclerViewAdapter().apply {
        onItemClick = (
            object : FrameSelectorRecyclerViewAdapter.OnItemClickAction{
                override fun frameClick(holder: SelectableFrameItemViewHolder, item: SelectableFrameItem) {

                }
                // A package row tap posts that row's package, and the observer in onViewCreated
                // turns it into an enabled button.
                override fun renewPackageClick(holder: RenewPackageViewHolder, item: RenewPackageItem) {
                    viewModel.selectedPackage.postValue(item.renewPackage)
                }
            }
        )
    } }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRenewFrameBinding = FragmentRenewFrameBinding.inflate(inflater, container, false)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.frameUserItem = frameUserItem
        // Cleared on each creation because a shared RenewViewModel may still hold a package from
        // an earlier popup; the posted null is delivered on the main thread after onCreate
        // returns.
        viewModel.selectedPackage.postValue(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.selectedPackage.observe(this@RenewFrameFragment.viewLifecycleOwner){
            // Enabled only while a package is selected, so the button can't be pressed before a
            // row is picked.
            binding?.btnSelect?.isEnabled = it != null
        }
        binding?.apply {
            context?.let { context ->
                viewModel.frameUserItem?.let{
                    it.frame?.let {frame ->
                        frame.imageUrl?.let {
                            ImageLoader.setImage(context, it, ivFrame)
                        }
                        frame.name?.let {
                            tvFrameName.text = it
                        }
                    }
                }
            }

            // Each package is wrapped with the flag true; a missing frame or package list gives an
            // empty list, so the recycler stays blank.
            val pList: MutableList<RenewPackageItem> =
                frameUserItem?.frame?.renewPackage?.map { RenewPackageItem(it,true) }?.toMutableList()
                    ?: mutableListOf()
            // Items are set before the adapter is attached, so the first layout already has the
            // package rows.
            rvAdapter.setRecyclerItem(pList)
            rvRenewPackage.adapter = rvAdapter

            btnSelect.setOnClickListener {
                viewModel.renewPack()
            }

        }

    }
}
