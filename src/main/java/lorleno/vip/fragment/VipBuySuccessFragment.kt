/*
 * Shows the confirmation screen after a VIP package purchase, filling the avatar, validity period,
 * detail text, tier image and tier name from a VipViewModel shared with the host activity.
 * newInstance stores the package id in the arguments bundle, and onCreate copies it into
 * packageId. onViewCreated then looks up the matching package in the view model's vipPackages
 * list. The close button removes the parent fragment rather than this one.
 */
package lorleno.vip.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter
import lorleno.vip.R
import lorleno.vip.databinding.FragmentVipBuySuccessBinding
import lorleno.vip.viewModel.VipViewModel
import java.util.Calendar

class VipBuySuccessFragment : BaseBindingFragment<FragmentVipBuySuccessBinding>() {

    /**
     * Scoped to the activity, so this fragment reads the same vipPackages, caster and user info
     * that other screens loaded; lazy because requireActivity only works once the fragment is
     * attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(VipViewModel::class.java)
    }

    var packageId: Int? = null

    companion object {
        /**
         * 建立此類別之實體
         *
         * @return [VipBuySuccessFragment]   購買成功後的提示 Fragment
         */
        @JvmStatic
        fun newInstance(packageId: Int) =
                VipBuySuccessFragment().apply {
                    arguments = Bundle().apply {
                        putInt("packageId", packageId)
                    }
                }
    }

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVipBuySuccessBinding {
        return FragmentVipBuySuccessBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Only set when arguments exist, otherwise packageId stays null and no package
            // matches; getInt yields 0 if the key is absent.
            packageId = it.getInt("packageId")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.myUserInfo.observe(viewLifecycleOwner, Observer {
            binding?.ivAvatar?.setAvatarImage(requireContext(), it?.profileImageUrl?:"")
        })
        // If no package has this id, only the close button is wired and the text and tier views
        // keep their layout defaults.
        val vipPackage = viewModel.vipPackages.find { it.id == packageId }
        binding?.apply {
            if (vipPackage != null) {
                // The period runs from today to today plus the package duration in days, e.g. a
                // duration of 30 ends 30 days later; a null duration gives the same date twice.
                tvDuration.text = String.format(getString(R.string.vip_duration), StrFormatter.dateFormat(Calendar.getInstance().time), StrFormatter.dateFormat(Calendar.getInstance().apply { add(Calendar.DATE, vipPackage.duration?:0) }.time))
                tvDetail.text = String.format(getString(R.string.vip_buy_success_detail), vipPackage.name, viewModel.caster?.displayName)
                ImageLoader.setImage(requireContext(), vipPackage.imageUrl?:"", ivTier)
                tvTier.text = vipPackage.name
            }
            btnClose.setOnClickListener {
                // Removes the parent from its own fragment manager, closing the whole container;
                // commitAllowingStateLoss lets this run even after state is saved, and nothing
                // happens without a parent.
                parentFragment?.let {
                    it.parentFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                }
            }
        }
    }

}
