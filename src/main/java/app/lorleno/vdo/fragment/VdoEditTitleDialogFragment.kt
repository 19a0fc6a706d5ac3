/*
 * Shows a full-screen dialog for editing a live room title, sharing the activity-scoped
 * VdoRoomViewModel with its host. Each keystroke updates a character-count label and asks the view
 * model to validate the text. The view model's isValidTitle result then recolors the input frame
 * and turns the Save button on or off. Save hands the text to saveEditTitle, and the dialog
 * cancels itself only once isEditTitleSuccess reports true.
 */
package app.lorleno.vdo.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.lorleno.vdo.databinding.DialogFragmentEditVdoTitleBinding
import app.lorleno.vdo.viewModel.VdoRoomViewModel
import lorleno.live_room.R
import lorleno.ui_components.base.BaseBindingDialogFragment

class VdoEditTitleDialogFragment(private val oldTitle: String? = "") : BaseBindingDialogFragment<DialogFragmentEditVdoTitleBinding>() {
    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFragmentEditVdoTitleBinding {
        return DialogFragmentEditVdoTitleBinding.inflate(inflater, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)
        // maxTitleLength is set before the setText call further down, so it is already in place
        // when that call triggers the first validateTitle.
        viewModel.maxTitleLength = resources.getInteger(R.integer.max_length_live_title)
        viewModel.isValidTitle.observe(viewLifecycleOwner) { isValid ->
            binding?.edtFrame?.setBackgroundResource(if (isValid) R.drawable.background_edit_text_live else R.drawable.background_edit_text_live_incorrect)
            binding?.btnSave?.isEnabled = isValid
        }

        // Closing waits for the view model's success signal rather than the Save click, so a save
        // that never reports success leaves the dialog open.
        viewModel.isEditTitleSuccess.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                dialog?.cancel()
            }
        }

        binding?.apply {
            edtTitle.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Formats the current character count into the remaining_char string; for
                    // example, 12 typed characters format as "12".
                    tvRemaining.text = getString(R.string.remaining_char).format(s?.length.toString())
                    viewModel.validateTitle(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            // The title is set after the watcher is attached, so the prefilled title is counted
            // and validated at once. A null oldTitle becomes an empty string.
            edtTitle.setText(oldTitle.orEmpty())
            btnClear.setOnClickListener {
                edtTitle.setText("")
            }
            btnCancel.setOnClickListener {
                dialog?.cancel()
            }
            btnSave.setOnClickListener {
                viewModel.saveEditTitle(edtTitle.text.toString())
            }
        }
    }

    /**
     * Scoped to the activity, so this dialog shares state with anything else using the same
     * activity. Being lazy, it is first created in onViewCreated, when requireActivity can
     * succeed.
     */
    internal val viewModel: VdoRoomViewModel by lazy {
        ViewModelProvider(requireActivity()).get(VdoRoomViewModel::class.java)
    }
}
