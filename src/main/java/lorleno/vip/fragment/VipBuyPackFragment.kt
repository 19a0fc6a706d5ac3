/*
 * Shows a purchase confirmation for one VIP package, picked by id from the activity-scoped
 * VipViewModel's package list. onCreate reads the id from the arguments set by newInstance.
 * onViewCreated then looks up the package, observes coin balance, user info, not-enough-coin,
 * error and success data, requests user info and coins, and fills in the detail text, date range
 * and feature grid. A successful purchase triggers the back button, which removes the parent
 * fragment. setupViewHolder binds each feature row.
 */
package lorleno.vip.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import lorleno.ui_components.GridAutoFitLayoutManager
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter
import lorleno.utils.UnitConverter
import lorleno.vip.R
import lorleno.vip.databinding.FragmentVipBuyPackageDialogBinding
import lorleno.vip.model.PackageFeatureItem
import lorleno.vip.model.VipRecyclerViewType
import lorleno.vip.viewHolder.VipPackageFeatureItemViewHolder
import lorleno.vip.viewModel.VipViewModel

class VipBuyPackFragment : BaseBindingFragment<FragmentVipBuyPackageDialogBinding>() {

    companion object {

        /**
         * The "packageId" key must match the one read in onCreate.
         */
        fun newInstance(packageId: Int): VipBuyPackFragment {

            val fragment = VipBuyPackFragment()
            val args = Bundle()
            args.putInt("packageId", packageId)
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Stays null when there are no arguments, so the package lookup finds nothing and the whole
     * package section is skipped.
     */
    var packageId: Int? = null
    private val viewModel by activityViewModels<VipViewModel>()

    /**
     * Only the feature view type gets a real holder; any other type gets an empty holder that
     * setupViewHolder leaves untouched.
     */
    private val rvAdapter =
        BaseRecyclerViewAdapter(
            { viewType, view ->
                when (viewType) {
                    VipRecyclerViewType.TYPE_PACKAGE_FEATURE -> VipPackageFeatureItemViewHolder(view)
                    else -> object : RecyclerView.ViewHolder(view) {}
                }
            },
            { viewHolder, item, _ ->
                setupViewHolder(viewHolder, item)
            })

    override fun onInflateViewBinding(inflater: LayoutInflater,
                                      container: ViewGroup?): FragmentVipBuyPackageDialogBinding? {
        return FragmentVipBuyPackageDialogBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            packageId = it.getInt("packageId")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once. vipPackages must already hold the package by now, because later changes to
        // the list are not observed here.
        val selectedPackage = viewModel.vipPackages.find { it.id == packageId }

        viewModel.coinAmount.observe(viewLifecycleOwner) {
            binding?.tvCoin?.text = StrFormatter.decimal(it)
        }
        viewModel.myUserInfo.observe(viewLifecycleOwner) {
            binding?.ivAvatar2?.setAvatarImage(requireContext(), it?.profileImageUrl)
        }
        viewModel.notEnoughCoin.observe(viewLifecycleOwner) {
            if (it) {
                VipNotEnoughCoinFragment.newInstance()
                        .show(childFragmentManager, "VipNotEnoughCoinFragment")
                // Resetting to false stops the dialog from showing again when the observer
                // receives the stored true value once more.
                viewModel.notEnoughCoin.postValue(false)
            }
        }
        // A null message falls back to the generic error text.
        viewModel.buyVipErrorMessage.observe(viewLifecycleOwner) {
            this.activity?.let { activity ->
                AlertPopupDialogFragment.Builder(activity)
                        .setIcon(R.drawable.ic_error_x)
                        .setTitleId(R.string.error_dialog_title)
                        .setMessage(it ?: getString(R.string.error_dialog_msg))
                        .setNegativeButton(R.string.go_cast_error_dialog_btn, null)
                        .show()
            }
        }
        viewModel.buyVipSuccess.observe(viewLifecycleOwner) {
            // Null means no result yet. Any non-null value closes the screen through the back
            // button's handler.
            if (it == null) return@observe
            binding?.run {
                btnBack.callOnClick()
            }

        }

        // These requests come after the observers are registered, so their results update the
        // views.
        viewModel.getMyUserInfo()
        viewModel.getCoinAmount()

        binding?.run {
            ivAvatar.setAvatarImage(requireContext(), viewModel.caster?.profileImageUrl)
            selectedPackage?.let {
                tvDetail.text = String.format(
                    getString(R.string.vip_buy_detail),
                    it.name ?: "",
                    viewModel.caster?.displayName,
                    StrFormatter.decimal(it.price?.toInt()))

                val startDate = StrFormatter.dateFormat(Calendar.getInstance().time)
                val calendar = Calendar.getInstance();
                // The end date is today plus the duration in days. For example, a duration of 30
                // ends 30 days from now. A null duration gives an end date equal to the start
                // date.
                calendar.add(Calendar.DATE, it.duration ?: 0)
                val endDate = StrFormatter.dateFormat(calendar.time)

                tvDuration.text = String.format(getString(R.string.vip_duration),
                    startDate,
                    endDate)

                btnBuy.setOnClickListener {
                    viewModel.buyPackage(selectedPackage)
                }

                val features =
                    selectedPackage.detail?.features?.mapNotNull { feature -> feature?.let { PackageFeatureItem(it) } }
                rvAdapter.setRecyclerItem(features ?: emptyList())
                // The column count adapts to the width, with each column about 120dp converted to
                // pixels.
                rvFeatures.layoutManager =
                    GridAutoFitLayoutManager(requireContext(),
                        UnitConverter.getPxByDp(rvFeatures.resources, 120f),
                        GridLayoutManager.VERTICAL,
                        false)
                rvFeatures.adapter = rvAdapter
            }

            btnBack.setOnClickListener {
                // Removes the parent fragment from that parent's own manager, so the whole
                // enclosing screen closes. Nothing happens when there is no parent. Allowing state
                // loss lets this run even after state has been saved.
                parentFragment?.let {
                    it.parentFragmentManager.beginTransaction()
                            .remove(it)
                            .commitAllowingStateLoss()
                }
            }
        }
    }

    private fun setupViewHolder(viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem) {
        when (viewHolder) {
            is VipPackageFeatureItemViewHolder -> {
                // Safe only because every item given to the adapter is a PackageFeatureItem.
                val item = viewItem as PackageFeatureItem
                ImageLoader.setImage(requireContext(), item.feature.imageUrl ?: "", viewHolder.ivFeature)
                viewHolder.tvFeature.text = item.feature.title
                // Alpha is set in both branches because recycled holders keep the alpha from the
                // row they showed before. A false or null active value dims the row to half
                // opacity.
                when(item.feature.active) {
                    true -> {
                        viewHolder.ivFeature.alpha = 1f
                        viewHolder.tvFeature.alpha = 1f
                    }
                    else -> {
                        viewHolder.ivFeature.alpha = 0.5f
                        viewHolder.tvFeature.alpha = 0.5f
                    }
                }
            }
        }
    }

}
