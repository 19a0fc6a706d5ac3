/*
 * Shows a full-screen, frameless, transparent popup with three choices: go live, cast, or write a
 * post. The popup gets its HomeViewModel from the host activity. The live button gets its click
 * handler only after the view model reports the live status on a background thread. When it is
 * true, the live button opens a policy dialog; otherwise it opens the caster agreement screen.
 * Each choice starts its action, then closes the popup.
 */
package lorleno.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lorleno.actions.Actions
import lorleno.home.R
import lorleno.home.databinding.LayoutPopupCreateContentBinding
import lorleno.home.viewModel.HomeViewModel
import lorleno.live_create.fragment.LivePolicyDialogFragment
import lorleno.ui_components.base.BaseBindingDialogFragment

class CreateContentDialogFragment : BaseBindingDialogFragment<LayoutPopupCreateContentBinding>() {

    /**
     * Scoped to the host activity, so this is the same instance the activity's other fragments
     * get. It is lazy, so requireActivity runs only on first use, after the fragment is attached.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutPopupCreateContentBinding {
        return LayoutPopupCreateContentBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removing the frame, together with the MATCH_PARENT window size set below, lets the
        // dialog cover the whole screen.
        setStyle(STYLE_NO_FRAME, R.style.PillowTheme)
    }

    override fun onStart() {
        super.onStart()
        // Copying the property to a local lets the null check smart-cast it.
        val dialog = dialog
        if (dialog != null) {

            // The size is set again after super.onStart has shown the dialog's window.
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)

        // With no binding, no click listeners are attached at all.
        val binding = binding ?: return
        binding.layoutDialog.setOnClickListener { dismiss() }


        // The live button is wired up once the live status is known
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher. Until it returns, btnGoLive has no listener from this
            // code. The coroutine is tied to viewLifecycleOwner, so it is cancelled when the view
            // is destroyed.
            val liveActive = viewModel.getLiveActiveStatus()
            withContext(Dispatchers.Main) {
                binding.btnGoLive.setOnClickListener {
                    // A null status counts the same as false, so both lead to the caster agreement
                    // screen.
                    if (liveActive == true) {
                        val fragment = LivePolicyDialogFragment()
                        // Shown through parentFragmentManager, so it does not depend on this
                        // dialog, which is dismissed on the next step.
                        fragment.show(parentFragmentManager, "LivePolicyDialogFragment")
                    } else {
                        startActivity(Actions.openCasterAgreementIntent(requireContext()))
                    }
                    dismiss()
                }

            }
        }


        binding.btnGoCast.setOnClickListener {
            // If the fragment has no context, no activity starts, but the popup is still
            // dismissed.
            context?.let { ctx ->

                startActivity(Actions.openGoCastIntent(ctx))
            }
            dismiss()

        }
        binding.btnGoPost.setOnClickListener {
            context?.let { ctx -> startActivity(Actions.openCreateFanboardPostThenJumpToPostIntent(ctx)) }
            dismiss()

        }

    }
}
