/*
 * Shows a full-screen dialog for editing the live room title, and hands validation and saving to
 * the LiveRoomViewModel of the hosting activity. Each text change updates the count label and asks
 * the view model to validate. The view model's isValidTitle result styles the input frame and
 * enables Save, and a true isEditTitleSuccess closes the dialog.
 */
package lorleno.live_room.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import lorleno.live_room.R
import lorleno.live_room.databinding.DialogFragmentEditLiveTitleBinding
import lorleno.live_room.viewModel.LiveRoomViewModel
import lorleno.live_room.viewModel.LiveRoomViewModelOwner
import lorleno.ui_components.base.BaseBindingDialogFragment

class LiveEditTitleDialogFragment(
    private val oldTitle: String? = ""
) :
    BaseBindingDialogFragment<DialogFragmentEditLiveTitleBinding>() {
    /**
     * Stays null when the host activity is not a LiveRoomViewModelOwner, so validation and saving
     * then do nothing.
     */
    var viewModel: LiveRoomViewModel? = null

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogFragmentEditLiveTitleBinding {
        return DialogFragmentEditLiveTitleBinding.inflate(inflater, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to full screen each time the fragment starts.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)

        (activity as? LiveRoomViewModelOwner)?.liveRoomViewModel?.let {
            viewModel = it

            // The length limit comes from resources and is set on the shared view model before any
            // text is entered.
            it.maxTitleLength = resources.getInteger(R.integer.max_length_live_title)

            // Observers are tied to the view lifecycle, so they stop when the dialog's view is
            // destroyed.
            it.isValidTitle.observe(viewLifecycleOwner) { valid ->
                binding?.edtFrame?.setBackgroundResource(if (valid) R.drawable.background_edit_text_live else R.drawable.background_edit_text_live_incorrect)
                binding?.btnSave?.isEnabled = valid
            }

            it.isEditTitleSuccess.observe(viewLifecycleOwner) { success ->
                if (success) {
                    dialog?.cancel()
                }
            }

        }

        binding?.apply {
            edtTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // The number passed into remaining_char is the current text length.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    tvRemaining.text =
                        String.format(getString(R.string.remaining_char), s?.length.toString())
                    viewModel?.validateTitle(s.toString())
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            // The watcher is attached first, so this prefill also updates the count and runs
            // validation. A null oldTitle becomes empty.
            edtTitle.setText(oldTitle ?: "")

            btnClear.setOnClickListener {
                edtTitle.setText("")
            }
            btnCancel.setOnClickListener {
                dialog?.cancel()
            }
            btnSave.setOnClickListener {
                // Clicking only submits the text. The dialog closes later, when the view model
                // reports success.
                viewModel?.saveEditTitle(edtTitle.text.toString())
            }
        }
    }
}
