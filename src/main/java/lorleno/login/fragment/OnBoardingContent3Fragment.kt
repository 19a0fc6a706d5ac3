/*
 * Third onboarding page; it only inflates its layout and has no listeners or state.
 * OnBoardingActivity adds it as the pager's third page.
 */
package lorleno.login.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import lorleno.login.databinding.FragmentOnBoardingContent3Binding
import lorleno.ui_components.base.BaseBindingFragment

class OnBoardingContent3Fragment : BaseBindingFragment<FragmentOnBoardingContent3Binding>() {

    companion object {
        /**
         * Takes no arguments, so every instance is the same.
         */
        @JvmStatic
        fun newInstance() = OnBoardingContent3Fragment()
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOnBoardingContent3Binding =

        FragmentOnBoardingContent3Binding.inflate(inflater, container, false)

}
