/*
 * Second onboarding page; it only inflates its layout and has no listeners or state.
 * OnBoardingActivity adds it as the pager's second page.
 */
package lorleno.login.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import lorleno.login.databinding.FragmentOnBoardingContent2Binding
import lorleno.ui_components.base.BaseBindingFragment

class OnBoardingContent2Fragment : BaseBindingFragment<FragmentOnBoardingContent2Binding>() {


    companion object {
        /**
         * Takes no arguments, so every instance is the same.
         */
        @JvmStatic
        fun newInstance() = OnBoardingContent2Fragment()
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOnBoardingContent2Binding =

        FragmentOnBoardingContent2Binding.inflate(inflater, container, false)

}
