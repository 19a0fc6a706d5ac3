/*
 * Drives the screen where a user prepares a live session and starts it. The session has a title, a
 * description, a cover image, categories and a speaker option. onCreate reads the text length
 * limits from resources into GoLiveViewModel and asks it to load the profile and creator banner.
 * It then wires the views, which push input into the view model through validateData, createLive
 * and uploadCoverImage. The observers in setupObserve react to the view model's LiveData by
 * restyling the screen, enabling the start button and opening the live room. Cover images travel
 * from a gallery pick to a square crop to an upload through onActivityResult, and the result
 * returns via setCoverImage.
 */
package lorleno.live_create.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lorleno.actions.Actions
import lorleno.live_create.R
import lorleno.live_create.databinding.ActivityGoLiveBinding
import lorleno.live_create.fragment.CategorySelectDialogFragment
import lorleno.live_create.view.EditableCategoryChip
import lorleno.live_create.viewModel.GoLiveViewModel
import lorleno.ui_components.CustomToastBuilder
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.ui_components.web.openWebActivity
import lorleno.utils.FileUtils
import lorleno.utils.ImageLoader
import lorleno.utils.ImagePickerUtils

/**
 * Implements CoroutineScope by delegating to a scope built on Dispatchers.Default, so coroutines
 * launched directly on this activity run off the main thread unless they name another dispatcher.
 */
class x86GoLiveActivity : BaseBindingActivity<ActivityGoLiveBinding>(),
    CoroutineScope by CoroutineScope(Dispatchers.Default) {

    /**
     * Supplies the layout binding; the binding property used throughout the activity comes from
     * BaseBindingActivity, not from this class.
     */
    override fun onInflateViewBinding(): ActivityGoLiveBinding {
        return ActivityGoLiveBinding.inflate(layoutInflater)
    }

    /**
     * Set as the first step after super.onCreate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: GoLiveViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this activity, so its LiveData and
        // fields survive configuration changes.
        viewModel = ViewModelProvider(this).get(GoLiveViewModel::class.java)
        // Both limits must be stored before setupView runs, because the length filters built there
        // read them once at setup time.
        viewModel.maxTitleLength = resources.getInteger(R.integer.max_length_live_title)
        viewModel.maxDescriptionLength = resources.getInteger(R.integer.max_length_live_description)
        viewModel.loadProfile()
        viewModel.loadCreatorBanner()
        // setupObserve runs last, and its getMaxSpeaker and getLiveCategories requests are sent
        // only after every observer is registered.
        setupToolbar()
        setupView()
        setupObserve()
    }

    private fun setupView() {
        binding.apply {
            // Only switches the mode to voice; isVoiceMode's observer then restyles the screen.
            btnAudio.setOnClickListener {
                viewModel.isVoiceMode.postValue(true)
            }

            btnVideo.setOnClickListener {
                    CustomToastBuilder.makeDarkCustomToast(
                        this@x86GoLiveActivity,
                        "This device did not support."
                    )
            }

            ivCover.setOnClickListener {
                ImagePickerUtils.pickFromGallery(this@x86GoLiveActivity)
            }

            btnClose.setOnClickListener {
                onBackPressed()
            }

            // setRawInputType changes only the keyboard type, so the IME shows a Done action
            // without altering how the field displays its text.
            liveName.imeOptions = EditorInfo.IME_ACTION_DONE
            liveName.setRawInputType(InputType.TYPE_CLASS_TEXT)
            // The new LengthFilter goes first and any LengthFilter already on the field is
            // dropped, so exactly one length cap applies; with a limit of 40, a 41st character is
            // rejected.
            liveName.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(viewModel.maxTitleLength)) + liveName.filters.filter {
                    it !is InputFilter.LengthFilter
                }
            liveName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Each finished edit re-runs validation, so isCanStart tracks the current text.
                override fun afterTextChanged(s: Editable?) {
                    validateData()
                }
            })
            edtDescription.imeOptions = EditorInfo.IME_ACTION_DONE
            edtDescription.setRawInputType(InputType.TYPE_CLASS_TEXT)
            // Applies the same one-cap rule to the description, using maxDescriptionLength.
            edtDescription.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(viewModel.maxDescriptionLength)) + edtDescription.filters.filter {
                    it !is InputFilter.LengthFilter
                }
            edtDescription.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    validateData()
                }
            })

            // Tapping the hint text behaves exactly like tapping the add button.
            tvCategoryHint.setOnClickListener {
                btnAddCategory.performClick()
            }
            btnAddCategory.setOnClickListener {
                val categorySelectDialogFragment = CategorySelectDialogFragment()
                categorySelectDialogFragment.show(
                    supportFragmentManager,
                    "CategorySelectDialogFragment"
                )
            }

            // When checked, stores the loaded speaker limit, falling back to 3 if none has arrived
            // yet; when unchecked, stores 0. For example, with maxSpeakers at 5, turning the
            // switch on stores 5.
            swSpeaker.setOnCheckedChangeListener { buttonView, isChecked ->
                viewModel.selectedMaxSpeakers = 
                    if (isChecked) viewModel.maxSpeakers.value ?: 3 else 0
                
            }
        }
    }

    /**
     * Restyles the category area for the current mode and re-enables every chip; both the mode
     * observer and the category observer call it.
     */
    private fun updateEventCategoriesViews() {
        val accentFontColor = ContextCompat.getColor(this, R.color.accent_font)
        // A white translucent frame is used in voice mode, and a dark one otherwise, including
        // while isVoiceMode has no value yet.
        var categoryFrameResId =
            if (viewModel.isVoiceMode.value == true) R.drawable.background_round_white_alpha_x else R.drawable.background_round_dark_alpha_x
        binding.apply {
            categoryFrame.setBackgroundResource(categoryFrameResId)
            tvCategoryHint.setTextColor(accentFontColor)
            btnAddCategory.setImageResource(R.drawable.ic_add_item)
            btnAddCategory.setBackgroundResource(R.drawable.background_ripple)
            btnAddCategory.setOnClickListener {
                val categorySelectDialogFragment = CategorySelectDialogFragment()
                categorySelectDialogFragment.show(
                    supportFragmentManager, "CategorySelectDialogFragment"
                )
            }
            // Runs over whatever chips are present at the time of the call; the category observer
            // calls this after clearing the layout and before adding new chips.
            layoutCategory.children.forEach {
                it.isEnabled = true
            }
        }
    }

    /**
     * Sends the current raw text of both fields; the view model decides validity and publishes the
     * results, including isCanStart.
     */
    private fun validateData() {
        viewModel.validateData(
            binding.liveName.text.toString(),
            binding.edtDescription.text.toString()
        )
    }

    private fun setupObserve() {
        viewModel.apply {
            isVoiceMode.observe(this@x86GoLiveActivity) { isVoiceMode ->
                binding.apply {
                    // Voice mode highlights the audio button, shows the join-call frame, and hides
                    // the filter button and video permission block.
                    if (isVoiceMode) {
                        btnAudio.setBackgroundResource(R.drawable.gradient_second_primary_5_round_medium)
                        btnVideo.setBackgroundResource(R.color.transparent)
                        joinCallFrame.visibility = View.VISIBLE
                        btnFilter.visibility = View.GONE
                        liveHeaderLayout.setBackgroundResource(R.drawable.background_round_white_alpha_small)
                        videoViewPermissionBlock.visibility = View.GONE

                    }
                }
                updateEventCategoriesViews()
            }

            // Voice-only shows a plain title in place of the audio and video mode buttons.
            isVoiceOnly.observe(this@x86GoLiveActivity) { isVoiceOnly ->
                if (isVoiceOnly) {
                    binding.apply {
                        tvTitleGoLive.visibility = View.VISIBLE
                        btnAudio.visibility = View.GONE
                        btnVideo.visibility = View.GONE
                    }
                } else {
                    binding.apply {
                        tvTitleGoLive.visibility = View.GONE
                        btnAudio.visibility = View.VISIBLE
                        btnVideo.visibility = View.VISIBLE
                    }
                }
            }

            userInfo.observe(this@x86GoLiveActivity) { userInfo ->
                setCoverImageUrl(userInfo.profileImageUrl)
            }

            isValidTitle.observe(this@x86GoLiveActivity) {
            }

            isValidDescription.observe(this@x86GoLiveActivity) {
            }

            isCanStart.observe(this@x86GoLiveActivity) { canStart ->
                binding.apply {
                    // A tap swaps the label to the starting text and replaces the listener with an
                    // empty one before calling createLive, so repeated taps cannot send a second
                    // request.
                    if (canStart) {
                        btnStart.setBackgroundResource(R.drawable.button_default_round_gradient_background)
                        btnStart.setOnClickListener {
                            tvStartBtn.text = getString(R.string.starting_live)
                            btnStart.setOnClickListener { }
                            viewModel.createLive(
                                liveName.text.toString(),
                                edtDescription.text.toString(),
                                swSpeaker.isChecked
                            )
                        }
                    } else {
                        // Clearing the listener makes the greyed button inert.
                        btnStart.setBackgroundResource(R.drawable.button_disable_round_background)
                        btnStart.setOnClickListener(null)
                    }
                }
            }

            startingLiveEvent.observe(this@x86GoLiveActivity) {
                // A positive value is treated as the new live's id, passed as a string to open the
                // host's room, and then this screen finishes. Zero or a negative value restores
                // the start label and re-arms the button so the user can try again.
                if (it > BigInteger("0")) {
                    startActivity(Actions.openMyLiveRoomIntent(this@x86GoLiveActivity, it.toString()))
                    finish()
                } else {
                    binding.apply {
                        tvStartBtn.text = getString(R.string.start_live)
                        btnStart.setOnClickListener {
                            tvStartBtn.text = getString(R.string.starting_live)
                            // Inside the retry listener this clears the listener itself, for the
                            // same single-submit reason as the first start tap.
                            btnStart.setOnClickListener(null)
                            viewModel.createLive(
                                liveName.text.toString(),
                                edtDescription.text.toString(),
                                swSpeaker.isChecked
                            )
                        }

                    }
                }
            }

            setCoverImage.observe(this@x86GoLiveActivity) { imageUrl ->
                ImageLoader.setImageRoundCorner(this@x86GoLiveActivity, imageUrl, 8, binding.ivCover)
                // validateData reads the current text of both fields, so the text-based checks are
                // recomputed along with the new cover.
                validateData()
            }

            bannerItem.observe(this@x86GoLiveActivity) { event ->
                event.imageUrl?.let { imageUrl ->
                    ImageLoader.setImage(this@x86GoLiveActivity,imageUrl, binding.ivTopBannerGoLive)
                    binding.ivTopBannerGoLive.setOnClickListener {
                        // A fixed fallback address is used when the banner item has no link of its
                        // own.
                        val gotoUrl = event.linkUrl ?: "https://home.example"
                        MainScope().launch(Dispatchers.IO) {
                            Uri.parse(gotoUrl)?.let {
                                it.openWebActivity(this@x86GoLiveActivity)
                            }

                        }
                    }
                    binding.ivTopBannerGoLive.visibility = View.VISIBLE
                } ?: kotlin.run {
                    binding.ivTopBannerGoLive.visibility = View.GONE
                }
            }

            maxSpeakers.observe(this@x86GoLiveActivity) { maxSpeakers ->
                binding.swSpeaker.isEnabled = maxSpeakers > 0
            }

            selectedCategories.observe(this@x86GoLiveActivity) { categories ->
                binding.apply {
                    // Chips are rebuilt from scratch on every emission, so the layout always
                    // mirrors the current list.
                    layoutCategory.removeAllViews()
                    updateEventCategoriesViews()
                    if (categories.isNullOrEmpty()) {
                        tvCategoryHint.visibility = View.VISIBLE
                    } else {
                        tvCategoryHint.visibility = View.GONE
                        categories.forEach { category ->
                            layoutCategory.addView(
                                EditableCategoryChip(this@x86GoLiveActivity).apply {
                                    setText("${category.emoticon} ${category.name}")
                                    setRemoveAction {
                                        // Posts a copy of the list without any entry sharing this
                                        // chip's id, which fires this observer again and rebuilds
                                        // the chips; postValue delivers that update
                                        // asynchronously.
                                        viewModel.selectedCategories.postValue(
                                            viewModel.selectedCategories.value?.toMutableList()
                                                ?.filter { selectedCategory ->
                                                    selectedCategory.id != category.id
                                                })
                                    }
                                })
                        }
                    }
                }
            }

            // These requests fill maxSpeakers and the category data that the observers above
            // render.
            getMaxSpeaker()
            getLiveCategories()
        }
    }

    private fun setupToolbar() {
        // The toolbar serves only as a custom action bar, with no title and no home or up button.
        setSupportActionBar(binding.toolBarGoLive)
        supportActionBar?.apply {
            setDisplayShowCustomEnabled(true)
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            setHomeButtonEnabled(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A crop error arrives under the crop request code, so it is routed by its result code;
        // every other case is routed by the request code. For example, cropRequestCode paired with
        // cropResultError goes to the error branch, while cropRequestCode paired with RESULT_OK
        // goes to the upload branch.
        when (if (requestCode == ImagePickerUtils.cropRequestCode && resultCode == ImagePickerUtils.cropResultError) resultCode else requestCode) {
            // image picked from the gallery: crop it to a square
            ImagePickerUtils.RESULT_CODE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val fileUri = data.data
                    if (fileUri != null) {
                        // Starts the square crop only for a successful pick that carries a URI;
                        // its result returns to this method under the crop request code.
                        ImagePickerUtils.startSquareCrop(fileUri, this)
                    }
                }
            }
            // cropping failed
            ImagePickerUtils.cropResultError -> {
                // Shows the crop error's message when one can be read from the intent, and
                // otherwise shows only the title.
                val error = if (data != null) ImagePickerUtils.getCropError(data) else null
                AlertPopupDialogFragment.Builder(this).setIcon(R.drawable.ic_error_x)
                    .setTitleId(R.string.error_dialog_msg).setMessage(error?.message)
                    .setNegativeButton(R.string.go_cast_error_dialog_btn, null).show()
            }
            // cropped image ready: upload it as the cover
            ImagePickerUtils.cropRequestCode -> {
                // The uploaded file is named with the current millisecond time plus the text after
                // the last dot in the original name. For example, "a.b.png" becomes
                // "<millis>.png", while a name with no dot, such as "photo", becomes
                // "<millis>.photo".
                val resultUri = if (data != null) ImagePickerUtils.cropOutputData(data) else null
                if (resultUri != null) {
                    val inputStream = contentResolver.openInputStream(resultUri)
                    val fileName = FileUtils.getFileName(this, resultUri)
                    // Nothing is uploaded if the content resolver returns no stream.
                    if (inputStream != null) {
                        viewModel.uploadCoverImage(
                            "${System.currentTimeMillis()}.${fileName.split(".").last()}",
                            inputStream
                        )
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The system home item is treated as a back press; all other items fall through to the
        // default handling.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
