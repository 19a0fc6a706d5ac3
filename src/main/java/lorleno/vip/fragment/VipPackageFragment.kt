/*
 * Shows one VIP package, picked by id from the activity-scoped VipViewModel: title, tier image and
 * name, monthly price, a date range starting today, a buy button and a grid of features.
 * newInstance stores the id in the arguments, onCreate reads it back, and onViewCreated looks it
 * up in viewModel.vipPackages before binding any view. Feature cells go through rvAdapter, whose
 * binder calls setupViewHolder. Pressing buy opens VipBuyPackFragment inside a
 * BottomBlankPopupDialogFragment on the child fragment manager.
 */
package lorleno.vip.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import lorleno.ui_components.GridAutoFitLayoutManager
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.fragment.BottomBlankPopupDialogFragment
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter
import lorleno.utils.UnitConverter
import lorleno.vip.R
import lorleno.vip.databinding.FragmentVipPackageBinding
import lorleno.vip.model.PackageFeatureItem
import lorleno.vip.model.VipRecyclerViewType
import lorleno.vip.viewHolder.VipPackageFeatureItemViewHolder
import lorleno.vip.viewModel.VipViewModel

class VipPackageFragment : BaseBindingFragment<FragmentVipPackageBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(packageId: Int): VipPackageFragment {
            val fragment = VipPackageFragment()
            val bundle = Bundle()
            bundle.putInt("packageId", packageId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so this fragment shares vipPackages, caster and myVip with
     * other fragments of that activity; lazy delays requireActivity() until first use, after the
     * fragment is attached.
     */
    private val viewModel: VipViewModel by lazy {
        ViewModelProvider(requireActivity()).get(VipViewModel::class.java)
    }

    private var packageId: Int? = null

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentVipPackageBinding {
        // Inflated from the fragment's own layoutInflater with no parent, so the root's layout
        // params are not resolved against container.
        return FragmentVipPackageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is absent, so packageId stays null only when there are
            // no arguments at all.
            packageId = it.getInt("packageId")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When no package matches, including a null packageId, the method returns and every view
        // is left unbound.
        val vipPackage = viewModel.vipPackages.find { it.id == packageId } ?: return

        binding?.apply {
            tvTitle.text =
                getString(R.string.vip_package_title).format(viewModel.caster?.displayName ?: "")

            ImageLoader.setImage(requireContext(), vipPackage.imageUrl ?: "", ivTier)
            tvTier.text = vipPackage.name ?: ""
            tvPrice.text = getString(R.string.vip_package_price_month).format(
                StrFormatter.decimal(vipPackage.price?.toInt())
            )

            val startTime = StrFormatter.dateFormat(Calendar.getInstance().time)

            // The end date is today plus the package duration in days, e.g. 30 gives a date 30
            // days after the start; a null duration makes both dates equal.
            val date = Calendar.getInstance()
            date.add(Calendar.DATE, vipPackage.duration ?: 0)
            val endTime = StrFormatter.dateFormat(date.time)
            tvDuration.text = getString(R.string.vip_duration).format(startTime, endTime)

            btnBuy.text = getString(R.string.vip_package_buy_btn).format(
                StrFormatter.decimal(vipPackage.price?.toInt())
            )
            btnBuy.setOnClickListener {
                // A package with a null id makes the click do nothing.
                vipPackage.id?.let {
                    BottomBlankPopupDialogFragment(VipBuyPackFragment.newInstance(it)).show(
                        childFragmentManager,
                        "VipBuyPackFragment"
                    )
                }
            }
            // Enabled only for package ids below the user's current VIP package id, e.g. current 2
            // enables 0 and 1 and disables 2 and up; with no current VIP the fallback 9999 enables
            // every lower id, and a null packageId counts as 0.
            btnBuy.isEnabled = (packageId ?: 0) < (viewModel.myVip?.vipPackageId ?: 9999)

            // Null entries are dropped and a missing detail or feature list gives an empty grid.
            val features = vipPackage.detail?.features?.filterNotNull()?.map {
                PackageFeatureItem(it)
            } ?: listOf()
            rvAdapter.setRecyclerItem(features)
            // Column width is 120dp converted to pixels for the current screen density.
            rvFeatures.layoutManager = GridAutoFitLayoutManager(
                context = requireContext(),
                columnWidthPx = UnitConverter.getPxByDp(rvFeatures.resources, 120F),
                orientation = RecyclerView.VERTICAL,
                reverseLayout = false
            )
            rvFeatures.adapter = rvAdapter
        }
    }

    /**
     * Only VipPackageFeatureItemViewHolder is filled; holders from the fallback branch stay blank,
     * and the cast expects each item bound there to be a PackageFeatureItem.
     */
    private fun setupViewHolder(viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem) {
        when (viewHolder) {
            is VipPackageFeatureItemViewHolder -> {
                val item = viewItem as PackageFeatureItem
                ImageLoader.setImage(
                    requireContext(),
                    item.feature.imageUrl ?: "",
                    viewHolder.ivFeature
                )
                viewHolder.tvFeature.text = item.feature.title
                // Both a null and a false active value dim the feature to half opacity.
                if (item.feature.active == true) {
                    viewHolder.ivFeature.alpha = 1f
                    viewHolder.tvFeature.alpha = 1f
                }
                else {
                    viewHolder.ivFeature.alpha = 0.5f
                    viewHolder.tvFeature.alpha = 0.5f
                }
            }
        }
    }

    /**
     * Created when the fragment is constructed, so it exists before onViewCreated hands it items;
     * the binder lambda calls requireContext only when cells are bound.
     */
    private val rvAdapter = BaseRecyclerViewAdapter(
        viewHolderBindingCreator = { viewType, view ->
            when (viewType) {
                VipRecyclerViewType.TYPE_PACKAGE_FEATURE -> VipPackageFeatureItemViewHolder(view)
                else -> object : RecyclerView.ViewHolder(view) {}
            }
        },
        viewHolderBinder = { viewHolder, viewItem, _ ->
            setupViewHolder(viewHolder, viewItem)
        },
    )
}
