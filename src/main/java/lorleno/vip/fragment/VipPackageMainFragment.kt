/*
 * Hosts a ViewPager with one VipPackageFragment per package id in the shared VipViewModel, plus a
 * page indicator, a coin balance and a back button. onViewCreated builds the pager adapter,
 * subscribes to coinAmount and buyVipSuccess, requests the coin amount, then wires the pager to
 * the indicator. Back removes the parent fragment, and any non-null buyVipSuccess value goes
 * through that same back path.
 */
package lorleno.vip.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.utils.StrFormatter
import lorleno.vip.adapter.VipViewPagerAdapter
import lorleno.vip.databinding.FragmentVipPackageDialogBinding
import lorleno.vip.viewModel.VipViewModel

class VipPackageMainFragment : BaseBindingFragment<FragmentVipPackageDialogBinding>() {

    companion object {
        fun newInstance(): VipPackageMainFragment {
            return VipPackageMainFragment()
        }
    }

    /**
     * Same activity-scoped instance that each VipPackageFragment obtains, so the pages read the
     * same vipPackages list.
     */
    val viewModel: VipViewModel by activityViewModels()

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVipPackageDialogBinding {
        return FragmentVipPackageDialogBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vipViewPagerAdapter = VipViewPagerAdapter(childFragmentManager)
        viewModel.vipPackages.forEach {
            // Packages with a null id get no page, so the page count can be below
            // vipPackages.size; the id text becomes the page title.
            it.id?.let { id ->
                vipViewPagerAdapter.addFragment(
                    VipPackageFragment.newInstance(id),
                    "$id",
                )
            }
        }

        viewModel.coinAmount.observe(viewLifecycleOwner) {
            binding?.tvCoin?.text = StrFormatter.decimal(it)
        }

        viewModel.buyVipSuccess.observe(viewLifecycleOwner) {
            // Null emissions are ignored; any other value closes the screen through the back
            // button.
            if (it == null) return@observe
            binding?.btnBack?.callOnClick()
        }

        // Requested after the observer is registered, so the result reaches tvCoin.
        viewModel.getCoinAmount()

        binding?.apply {
            viewPagerPackage.adapter = vipViewPagerAdapter
            viewPagerPackage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    binding?.pageIndicatorPackage?.setSelection(position)
                }
                override fun onPageScrollStateChanged(state: Int) {
                }
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }
            })
            pageIndicatorPackage.setCount(vipViewPagerAdapter.count)
            btnBack.setOnClickListener {
                parentFragment?.let {
                    // Removes the parent fragment rather than this one, and does nothing when
                    // there is no parent; commitAllowingStateLoss lets the removal run even after
                    // state has been saved.
                    it.parentFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                }
            }
        }
    }
}
