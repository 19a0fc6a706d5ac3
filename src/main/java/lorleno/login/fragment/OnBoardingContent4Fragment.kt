/*
 * Last onboarding page. Its start button leaves onboarding the same way the activity's skip button
 * does: it opens the login intent and finishes the host activity.
 */
package lorleno.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lorleno.actions.Actions
import lorleno.login.databinding.FragmentOnBoardingContent4Binding
import lorleno.ui_components.base.BaseBindingFragment

class OnBoardingContent4Fragment : BaseBindingFragment<FragmentOnBoardingContent4Binding>() {

    companion object {
        @JvmStatic
        fun newInstance() = OnBoardingContent4Fragment()
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOnBoardingContent4Binding =

        FragmentOnBoardingContent4Binding.inflate(inflater, container, false)

    /**
     * The base class runs first; if the binding is null, no listener is attached and the button
     * does nothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.btnStart?.setOnClickListener {
            startActivity(Actions.openLoginIntent(requireContext()))
            // activity is null once the fragment is detached, and then the finish is skipped while
            // the login screen still opens.
            activity?.finish()
        }
    }
}
