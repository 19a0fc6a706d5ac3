/*
 * Copies an optional gender from the arguments into a view model scoped to the activity, then
 * shows two pager tabs, each built as a list fragment. Tapping the action button sends the follow
 * request, and the view model's LiveData drive everything after that. isLoading disables the
 * button while a request runs. isSuccess starts the done screen with the count of distinct
 * selected users and finishes the activity. showErrorDialog shows an alert, falling back to
 * generic text. Create instances through newInstance so the gender argument exists before onCreate
 * reads it.
 */
package lorleno.register.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import lorleno.actions.Actions
import lorleno.register.R
import lorleno.register.databinding.FragmentSuggestFollowBinding
import lorleno.register.viewModel.SuggestFollowViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.utils.FragmentPagerItem
import lorleno.utils.SimpleFragmentPagerAdapter

/**
 * Live and cast creator tabs; the action button follows every selected creator and then opens the
 * signup-done screen.
 */
class SuggestFollowFragment : BaseBindingFragment<FragmentSuggestFollowBinding>() {

    /**
     * Scoped to the activity, so the list tabs share the same selections.
     */
    private val viewModel: SuggestFollowViewModel by lazy {
        // requireActivity throws when the fragment is not attached, so this must first be read no
        // earlier than onCreate.
        ViewModelProvider(requireActivity())[SuggestFollowViewModel::class.java]
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSuggestFollowBinding =
        FragmentSuggestFollowBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The gender must be set before the list tabs load in their onCreate.
        viewModel.gender = arguments?.getString("gender")
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no binding the fragment sets up no tabs and registers no observers.
        val binding = binding ?: return

        // Each item pairs a tab title resource with a builder for a SuggestFollowListFragment of
        // the live or the cast type.
        binding.suggestFollowPager.adapter = SimpleFragmentPagerAdapter(
            view.context,
            listOf(
                FragmentPagerItem(R.string.suggest_follow_tab_live) {
                    SuggestFollowListFragment.newInstance(SuggestFollowListFragment.TYPE_LIVE)
                },
                FragmentPagerItem(R.string.suggest_follow_tab_cast) {
                    SuggestFollowListFragment.newInstance(SuggestFollowListFragment.TYPE_CAST)
                }
            ),
            childFragmentManager
        )
        binding.suggestFollowTab.setupWithViewPager(binding.suggestFollowPager)

        binding.suggestFollowActionBtn.setOnClickListener { viewModel.followUsers() }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            // Reads this.binding again instead of the captured local, so an update that arrives
            // after the binding is cleared is skipped.
            this.binding?.suggestFollowActionBtn?.isEnabled = !it
        }

        viewModel.isSuccess.observe(viewLifecycleOwner) {
            // The done screen replaces the whole signup task.
            val ctx = context ?: return@observe
            startActivity(
                Actions.openRegisterSuccessIntent(ctx, viewModel.getSelectedUsers().distinct().size)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            activity?.finish()
        }

        viewModel.showErrorDialog.observe(viewLifecycleOwner) {
            val context = activity ?: return@observe
            // A null title or message in the event falls back to the generic error strings, and
            // the single button is given no listener.
            AlertPopupDialogFragment.Builder(context).setIcon(R.drawable.ic_error_x).setTitle(
                it.title ?: getString(R.string.error_dialog_title)
            ).setMessage(
                it.message ?: getString(R.string.error_dialog_msg)
            ).setNegativeButton(R.string.go_cast_error_dialog_btn, null).show()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(gender: String?) = SuggestFollowFragment().apply {
            arguments = Bundle().apply { putString("gender", gender) }
        }
    }
}
