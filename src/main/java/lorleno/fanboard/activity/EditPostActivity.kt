/*
 * Lets the user edit an existing post. It takes a post id from the launching intent, has
 * EditPostViewModel load the profile and the post, and mirrors the view model's LiveData into the
 * views. Text edits and image changes both rerun contentValidation, whose result gates the submit
 * button. When postingResult holds non-blank content after editPost, the content, image URLs and
 * post id go back to the caller with RESULT_OK. Images come from the camera (after the CAMERA
 * permission) or the gallery, pass through a UCrop crop step in onActivityResult, and are uploaded
 * through the view model in place of any current image.
 */
package lorleno.fanboard.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import com.yalantis.ucrop.UCrop
import lorleno.actions.Actions
import lorleno.fanboard.R
import lorleno.fanboard.databinding.ActivityCreatePostBinding
import lorleno.fanboard.viewModel.EditPostViewModel
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.ui_components.fragment.PopupMenuDialogFragment
import lorleno.ui_components.model.ItemPopupMenu
import lorleno.utils.FileUtils
import lorleno.utils.ImageLoader
import lorleno.utils.ImagePickerUtils

class EditPostActivity : BaseBindingActivity<ActivityCreatePostBinding>() {

    override fun onInflateViewBinding(): ActivityCreatePostBinding {
        return ActivityCreatePostBinding.inflate(layoutInflater)
    }

    val viewModel by lazy { ViewModelProvider(this).get(EditPostViewModel::class.java) }

    private val permissions: Array<String> = arrayOf(Manifest.permission.CAMERA)
    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val permissionResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            when {
                // The camera starts only if the result map is non-empty and every permission in it
                // was granted, so a cancelled request does nothing. The capture URI is kept in the
                // view model so the REQUEST_IMAGE_CAPTURE branch can crop it later.
                it.isNotEmpty() && it.entries.all { entry -> entry.value } -> viewModel.selectedImageUri = ImagePickerUtils.takePicture(this)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is forced on every API level except 26 (O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding.tvTitle.text = getString(R.string.edit_post_title)
        binding.tvSubmit.text = getString(R.string.edit_post_btn)
        binding.tvPostTo.text = getString(R.string.edit_post_title)
        // let is inline, so the return below leaves onCreate itself. A missing or negative id
        // (default -1) cancels the screen. With no extras at all, postId is left unset and loading
        // still goes ahead.
        intent.extras?.let { bundle ->
            val postId = bundle.getInt("postId", -1)
            if (postId < 0) {
                setResult(Activity.RESULT_CANCELED)
                finish()
                return
            }
            viewModel.postId = postId
        }
        // Both loads start only after postId has been assigned above.
        viewModel.getMyProfile()
        viewModel.getPost()
        viewModel.myProfile.observe(this) {
            binding.ivAvatar.setImage(this, it.profileImageUrl, it.agency?.badgeUrl)
            binding.tvDisplayname.text = it.displayName
            // A null tagName leaves the label empty; otherwise the tag name is wrapped with the
            // bracket format string.
            binding.tvTagname.text = it.tagName?.let { tagName -> String.format(getString(R.string.tag_user_bracket_format), tagName) }
        }
        // A non-blank result ends the screen with the edited data. A blank one only marks the
        // result as cancelled and keeps the screen open, so the user can submit again.
        viewModel.postingResult.observe(this) {
            if (it.isNotBlank()) {
                val intent = Intent().apply {
                    putExtra("content", it)
                    // If imageUrls has no value, this extra is null rather than an empty array.
                    putExtra("imageUrls", viewModel.imageUrls.value?.toTypedArray())
                    putExtra("postId", viewModel.postId)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                setResult(Activity.RESULT_CANCELED)
            }
        }
        // setText also fires afterTextChanged below, so loaded content is validated at once.
        viewModel.originalContent.observe(this) {
            binding.edtPost.setText(it)
        }
        // The button state follows whichever of isProcessing or isContentValid emitted most
        // recently.
        viewModel.isProcessing.observe(this) {
            enableBtnSubmit(!it)
        }
        viewModel.isContentValid.observe(this) {
            enableBtnSubmit(it)
        }
        // Only the first URL is previewed. Validation is rerun with the current text whenever the
        // image list changes.
        viewModel.imageUrls.observe(this) {
            if (!it.isNullOrEmpty()) {
                binding.ivComment.isVisible = true
                binding.btnRemoveImage.isVisible = true
                val imageUrl = it.first()
                ImageLoader.setImage(this, imageUrl, binding.ivComment)
            } else {
                binding.ivComment.isVisible = false
                binding.btnRemoveImage.isVisible = false
            }
            viewModel.contentValidation(binding.edtPost.text.toString())
        }

        binding.tvSubmit.setOnClickListener {
            viewModel.editPost(binding.edtPost.text.toString())
        }
        binding.tvClose.setOnClickListener {
            onBackPressed()
        }
        binding.edtPost.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.contentValidation(s.toString())
            }
        })
        binding.btnAddPhoto.setOnClickListener {
            showPhotoSelectPopup()
        }
        binding.btnRemoveImage.setOnClickListener {
            viewModel.clearImages()
        }
        binding.ivComment.setOnClickListener {
            // The preview receives every URL. It does nothing while the list has no value.
            viewModel.imageUrls.value?.toTypedArray()?.let { imageUrls ->
                startActivity(Actions.openFanboardImagePreview(this, imageUrls))
            }
        }
    }

    /**
     * The camera entry goes through the permission launcher; the gallery entry opens the picker
     * directly.
     */
    private fun showPhotoSelectPopup() {
        val selectMenuList: MutableList<ItemPopupMenu> = mutableListOf()
        selectMenuList.add(
            ItemPopupMenu(
                getString(R.string.take_pic),
                { permissionResultLauncher.launch(permissions) },
            ),
        )
        selectMenuList.add(
            ItemPopupMenu(
                getString(R.string.select_pic),
                { ImagePickerUtils.pickFromGallery(this) },
            ),
        )
        val selectMenu = PopupMenuDialogFragment(selectMenuList)
        selectMenu.show(
            supportFragmentManager,
            "PhotoSelectMenuDialogFragment",
        )
    }

    /**
     * The size is set to 13sp only when enabled; the disabled state keeps whatever size its text
     * appearance gives.
     */
    private fun enableBtnSubmit(enable: Boolean) {
        if (enable) {
            TextViewCompat.setTextAppearance(
                binding.tvSubmit,
                R.style.TextViewStyled_Kanit_Medium,
            )
            binding.tvSubmit.setTextColor(ContextCompat.getColor(this, R.color.accent_font))
            binding.tvSubmit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        } else {
            TextViewCompat.setTextAppearance(
                binding.tvSubmit,
                R.style.TextViewStyled_Knit_Light,
            )
            binding.tvSubmit.setTextColor(ContextCompat.getColor(this, R.color.accent_font_more_fade))
        }
        binding.tvSubmit.isEnabled = enable
    }

    /**
     * Both the back key and tvClose lead here. Only the positive button leaves; the negative one
     * just dismisses the dialog.
     */
    override fun onBackPressed() {
        AlertPopupDialogFragment.Builder(this)
            .setMessage(getString(R.string.editpost_cancel_title))
            .setPositiveButton(R.string.confirm) { _, _ ->
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .show()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A crop failure arrives with requestCode REQUEST_CROP. Mapping it to RESULT_ERROR sends
        // it to the error branch instead of the crop-success branch.
        when (if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) UCrop.RESULT_ERROR else requestCode) {
            // Camera capture
            ImagePickerUtils.REQUEST_IMAGE_CAPTURE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The camera result intent is not read; the URI saved when the capture started
                    // is cropped instead.
                    viewModel.selectedImageUri?.let { uri ->
                        ImagePickerUtils.startCrop(uri, this)
                    }
                }
            }

            // Gallery pick
            ImagePickerUtils.RESULT_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.data?.let { uri ->
                        ImagePickerUtils.startCrop(uri, this)
                    }
                }
            }

            UCrop.REQUEST_CROP -> {
                var output: Uri? = null
                if (data != null) {
                    // A cancelled crop with no data, or no output URI, uploads nothing.
                    output = ImagePickerUtils.cropOutputData(data)
                }
                if (output != null) {
                    val imageStream = contentResolver.openInputStream(output)
                    val imageName = FileUtils.getFileName(this, output)
                    if (imageStream != null) {
                        // Clearing first keeps at most the single newly cropped image.
                        viewModel.clearImages()
                        // The file name is the current millis plus the last dot-separated part of
                        // the original name, so "photo.jpg" at 123456 ms becomes "123456.jpg". A
                        // name without a dot yields its whole self as the extension, so "crop"
                        // becomes "123456.crop".
                        viewModel.uploadImage(
                            System.currentTimeMillis().toString() + "." + imageName.split(".").last(),
                            imageStream,
                        )
                    }
                }
            }

            UCrop.RESULT_ERROR -> {
                // A missing intent or cause leaves the dialog message null.
                val cause = data?.let { ImagePickerUtils.getCropError(it) }
                AlertPopupDialogFragment.Builder(this)
                    .setIcon(R.drawable.ic_error_x)
                    .setTitleId(R.string.error_dialog_msg)
                    .setMessage(cause?.message)
                    .setNegativeButton(R.string.go_cast_error_dialog_btn, null)
                    .show()
            }
        }
    }
}
