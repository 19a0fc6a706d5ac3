/*
 * First onboarding page; it only inflates its layout and has no listeners or state.
 * OnBoardingActivity adds it as the pager's first page.
 */
package lorleno.login.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import lorleno.login.databinding.FragmentOnBoardingContent1Binding
import lorleno.ui_components.base.BaseBindingFragment

class OnBoardingContent1Fragment : BaseBindingFragment<FragmentOnBoardingContent1Binding>() {

    companion object {
        /**
         * Takes no arguments, so every instance is the same.
         */
        @JvmStatic
        fun newInstance() = OnBoardingContent1Fragment()
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOnBoardingContent1Binding =

        FragmentOnBoardingContent1Binding.inflate(inflater, container, false)

}
