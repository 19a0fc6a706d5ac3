/*
 * Renders the profile "About" section from the user info the shared profile view model publishes.
 * Each emission of that info resets the join-date, birthday and description rows, and the detail
 * header is shown only while at least one of its two rows is visible. The view model is looked up
 * on the hosting activity, so it is the same instance the other profile screens of that activity
 * use.
 */
package lorleno.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import lorleno.profile.databinding.FragmentProfileAboutBinding
import lorleno.profile.viewModel.ProfileMainViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.utils.toPrettyDate
import lorleno.utils.toPrettyDateWithOutYear

class ProfileAboutFragment : BaseBindingFragment<FragmentProfileAboutBinding>(),
    CoroutineScope by CoroutineScope(Dispatchers.Default) {

    /**
     * Scoped to the activity rather than this fragment, so the user info and the own-profile flag
     * come from the profile loaded by the host; the lazy lookup needs the fragment attached when
     * first read.
     */
    private val viewModel: ProfileMainViewModel by lazy {
        ViewModelProvider(requireActivity())[ProfileMainViewModel::class.java]
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProfileAboutBinding {
        return FragmentProfileAboutBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObserve()
    }

    private fun setupObserve() {
        // Tied to the view lifecycle, so the observer stops when the view is destroyed and is
        // attached again for a new view. The binding is read with safe calls throughout.
        viewModel.userInfo.observe(viewLifecycleOwner) { userInfo ->
            if (userInfo.createdAt == null) {
                // hide "Join"
                binding?.profileAboutJoinLabel?.visibility = View.GONE
                binding?.profileAboutJoinText?.visibility = View.GONE
            } else {
                binding?.profileAboutJoinLabel?.visibility = View.VISIBLE
                binding?.profileAboutJoinText?.visibility = View.VISIBLE
            }

            if (!viewModel.isMyProfile) {
                // birthday is only shown on the own profile
                binding?.profileAboutBirthLabel?.visibility = View.GONE
                binding?.profileAboutBirthText?.visibility = View.GONE
            }

            // Reads the label visibilities just set above instead of recomputing the conditions,
            // so it has to stay after those two blocks. For example, a null createdAt on another
            // user's profile makes both labels GONE, which hides the header.
            if (binding?.profileAboutJoinLabel?.visibility == View.GONE && binding?.profileAboutBirthLabel?.visibility == View.GONE) {
                // if both are hidden, hide the header also
                binding?.profileAboutDetailTitle?.visibility = View.GONE
            } else {
                binding?.profileAboutDetailTitle?.visibility = View.VISIBLE
            }

            // Text is assigned even while the row is hidden; a null date leaves it empty.
            binding?.profileAboutJoinText?.text = userInfo.createdAt?.toPrettyDate()

            binding?.profileAboutBirthText?.text =
                userInfo.dateOfBirth?.toPrettyDateWithOutYear()

            // Description
            if (userInfo.description == null) {
                binding?.profileAboutDescriptionTitle?.visibility = View.GONE
                binding?.profileAboutDescriptionText?.visibility = View.GONE
            } else {
                binding?.profileAboutDescriptionTitle?.visibility = View.VISIBLE
                binding?.profileAboutDescriptionText?.visibility = View.VISIBLE
            }
            binding?.profileAboutDescriptionText?.text = userInfo.description
        }
    }
}
