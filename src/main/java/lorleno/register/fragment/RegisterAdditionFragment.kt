/*
 * Collects a user's gender and birth year and hands both to a view model scoped to the host
 * activity, which saves after each change. onViewCreated sets up the toolbar, the three gender tap
 * targets and a year spinner, then observes the view model. Gender and birthdate changes restyle
 * the screen and call saveData. A true isSuccess starts the next screen and finishes the activity,
 * and error events open an alert dialog. Views write with postValue, so new values reach the
 * observers on a later main-thread pass, not inline.
 */
package lorleno.register.fragment

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import lorleno.actions.Actions
import lorleno.auth.AuthService
import lorleno.register.R
import lorleno.register.databinding.FragmentRegisterAdditionBinding
import lorleno.register.viewModel.RegisterAdditionViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.fragment.AlertPopupDialogFragment

class RegisterAdditionFragment : BaseBindingFragment<FragmentRegisterAdditionBinding>() {

    /**
     * Built from the activity, so the same instance and its values outlive this fragment's view
     * and are shared with anything else in that activity asking for this class.
     */
    private val viewModel: RegisterAdditionViewModel by lazy {
        ViewModelProvider(requireActivity()).get(RegisterAdditionViewModel::class.java)
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentRegisterAdditionBinding {
        return FragmentRegisterAdditionBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // One try covers every step, so an exception logs and skips the steps after it; if
        // setupSpinner throws, setupViewModel never runs and no observers exist.
        try {
            setupToolbar()
            setupView()

            setupSpinner()
            setupViewModel()
        } catch (e: Exception) {
            Log.e(javaClass.simpleName, "Failed to set up view", e)
        }
    }

    /**
     * The cast expects an AppCompatActivity host; with any other host it throws, and onViewCreated
     * catches that.
     */
    private fun setupToolbar() {
        (activity as AppCompatActivity).supportActionBar.also { actionBar ->
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false)
                actionBar.setDisplayShowHomeEnabled(false)

                this.setHasOptionsMenu(true)
                actionBar.title = ""
            }
        }
    }

    private fun setupView() {
        val binding = binding ?: return

        // set title
        binding.registerAdditionTitle.text =
            String.format(
                getString(R.string.welcome_header_title_with_name),
                AuthService.getFirebaseUserDisplayName()
            )

        // setup gender select
        binding.registerAdditionGenderFemaleImage.setOnClickListener {
            // These three strings must match the cases in updateGenderStatus, or the tap saves a
            // value that no image highlights.
            viewModel.gender.postValue("female")
        }
        binding.registerAdditionGenderMaleImage.setOnClickListener {
            viewModel.gender.postValue("male")
        }
        binding.registerAdditionGenderAnotherImage.setOnClickListener {
            viewModel.gender.postValue("other")
        }
    }

    private fun setupSpinner() {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // With current year Y the list is Y, Y-1 … Y-100, which is 101 entries, newest first, so
        // position 0 is the current year.
        val years = ((currentYear - 100)..currentYear)
            .toList()
            .reversed()
            .map { it.toString() }

        val spinner = binding?.registerAdditionBirthdateSpinner
        val adapter = ArrayAdapter<String>(
            requireContext(), lorleno.ui_components.R.layout.item_spinner_dropdown
        ).apply { addAll(years) }
        spinner?.setAdapter(adapter)

        spinner?.listener = (object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // A position of -1 clears the birthdate instead of building one.
                if (position > -1) {
                    // birthdate is the first day of the selected year
                    viewModel.birthdate.postValue(
                        viewModel.convertToDate("1-1-${adapter.getItem(position)}")
                    )
                } else {
                    viewModel.birthdate.postValue(null)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })

        // The frame is the visible tap target and opens the spinner's dropdown.
        binding?.registerAdditionBirthdateFrame?.setOnClickListener { spinner?.performClick() }
    }

    /**
     * Fades all three options first, then brightens only the match; a null or unknown status
     * leaves all three faded.
     */
    private fun updateGenderStatus(status: String?) {
        val binding = binding ?: return

        // reset select
        binding.registerAdditionGenderFemaleImage.alpha = 0.6f
        binding.registerAdditionGenderMaleImage.alpha = 0.6f
        binding.registerAdditionGenderAnotherImage.alpha = 0.6f
        binding.registerAdditionGenderFemaleText
            .setTextColor(ResourcesCompat.getColor(resources, R.color.accent_font_fade, null))
        binding.registerAdditionGenderMaleText
            .setTextColor(ResourcesCompat.getColor(resources, R.color.accent_font_fade, null))
        binding.registerAdditionGenderAnotherText
            .setTextColor(ResourcesCompat.getColor(resources, R.color.accent_font_fade, null))

        when (status) {
            "female" -> {
                binding.registerAdditionGenderFemaleImage.alpha = 1f
                binding.registerAdditionGenderFemaleText
                    .setTextColor(ResourcesCompat.getColor(resources, R.color.accent_font, null))
            }
            "male" -> {
                binding.registerAdditionGenderMaleImage.alpha = 1f
                binding.registerAdditionGenderMaleText
                    .setTextColor(ResourcesCompat.getColor(resources, R.color.accent_font, null))
            }
            "other" -> {
                binding.registerAdditionGenderAnotherImage.alpha = 1f
                binding.registerAdditionGenderAnotherText
                    .setTextColor(ResourcesCompat.getColor(resources, R.color.accent_font, null))
            }
        }
    }

    private fun setupViewModel() {

        // listen to data change
        viewModel.birthdate.observe(viewLifecycleOwner) {
            // Runs on every emission, including the first delivery of an already set value when
            // observing starts, so returning to the screen saves again.
            viewModel.saveData()
            binding?.registerAdditionBirthdateText?.text = it?.let {
                // Only the year is shown, which matches how the spinner builds the date.
                val formatter = SimpleDateFormat("yyyy", Locale.US)
                formatter.format(it)
            } ?: getString(R.string.place_holder_dash)
        }

        // Restyles first, then saves, so the highlight follows the tap even if saving fails later.
        viewModel.gender.observe(viewLifecycleOwner) {
            updateGenderStatus(it)
            viewModel.saveData()
        }

        // go next after success
        viewModel.isSuccess.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) openNextView()
        }

        // show error dialog
        viewModel.showErrorDialog.observe(viewLifecycleOwner) {
            // No dialog is shown if the fragment is no longer attached to an activity.
            val context = activity ?: return@observe
            AlertPopupDialogFragment.Builder(context).setIcon(R.drawable.ic_error_x).setTitle(
                it.title ?: getString(R.string.error_dialog_title)
            ).setMessage(
                it.message ?: getString(R.string.error_dialog_msg)
            ).setNegativeButton(R.string.go_cast_error_dialog_btn, null).show()

        }
    }

    private fun openNextView() {
        context?.let {
            // Passes the current gender, which is still null if the user never picked one.
            startActivity(Actions.openSuggestFollowIntent(it, viewModel.gender.value))
        }
        // RESULT_OK is set before finish so the activity that launched this one sees success.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    companion object {
        @JvmStatic
        fun newInstance() = RegisterAdditionFragment().apply {
            // Starts with an empty arguments bundle.
            arguments = Bundle()
        }
    }
}
