/*
 * Collects a post's text and an optional photo and hands them to CreatePostViewModel, which holds
 * the profile, upload, validation and posting state. The activity observes myProfile,
 * postingResult, isProcessing, isContentValid and imageUrls and updates its views from them. User
 * input flows back through contentValidation, submitPost, uploadImage and clearImages. A photo
 * comes from the camera after a permission request or from the gallery, and either way passes
 * through the cropper before its stream is uploaded.
 */
package lorleno.fanboard.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.yalantis.ucrop.UCrop
import lorleno.actions.Actions
import lorleno.fanboard.R
import lorleno.fanboard.databinding.ActivityCreatePostBinding
import lorleno.fanboard.viewModel.CreatePostViewModel
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.ui_components.fragment.PopupMenuDialogFragment
import lorleno.ui_components.model.ItemPopupMenu
import lorleno.utils.FileUtils
import lorleno.utils.ImageLoader
import lorleno.utils.ImagePickerUtils

/**
 * Writes a new post on the user's own fan board, with at most one photo. RESULT_OK goes back once
 * the post is made; with the "jumpToPost" extra the new post opens as well.
 */
class CreatePostActivity : BaseBindingActivity<ActivityCreatePostBinding>() {

    override fun onInflateViewBinding(): ActivityCreatePostBinding {
        return ActivityCreatePostBinding.inflate(layoutInflater)
    }

    /**
     * ViewModelProvider(this) returns the same instance across configuration changes, so
     * selectedImageUri survives a rotation while the camera is open.
     */
    val viewModel by lazy { ViewModelProvider(this).get(CreatePostViewModel::class.java) }

    private val permissions: Array<String> = arrayOf(Manifest.permission.CAMERA)
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    private val permissionResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // all() alone is true for an empty map, so the isNotEmpty check keeps a cancelled
            // request from opening the camera. The returned URI is kept for the capture result.
            if (it.isNotEmpty() && it.entries.all { entry -> entry.value }) viewModel.selectedImageUri = ImagePickerUtils.takePicture(this)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle.text = getString(R.string.create_post)

        viewModel.getMyProfile()
        viewModel.myProfile.observe(this) {
            binding.ivAvatar.setImage(this, it.profileImageUrl, it.agency?.badgeUrl)
            binding.tvDisplayname.text = it.displayName
            // A null tagName gives a null text, which leaves the view empty.
            binding.tvTagname.text = it.tagName?.let { tagName -> String.format(getString(R.string.tag_user_bracket_format), tagName) }
        }
        // On failure the screen stays open behind the error popup, so the same text can be
        // submitted again.
        viewModel.postingResult.observe(this) { isSuccess ->
            if (!isSuccess) {
                AlertPopupDialogFragment.Builder(this)
                    .setIcon(R.drawable.ic_error_x)
                    .setTitleId(R.string.error_dialog_title)
                    .setMessageId(R.string.error_dialog_msg)
                    .setNegativeButton(R.string.go_cast_error_dialog_btn, null)
                    .show()
                return@observe
            }
            val postId = viewModel.postId
            // The post opens only if the caller asked for it and the view model has a postId. In
            // either case RESULT_OK is returned.
            if (intent.getBooleanExtra("jumpToPost", false) && postId != null) {
                startActivity(Actions.openFanboardPostIntent(this, postId))
            }
            setResult(Activity.RESULT_OK)
            finish()
        }
        // Submit is enabled only when the content is valid and no request is running. Each
        // observer reads the other LiveData's current value, where an unset isContentValid counts
        // as invalid and an unset isProcessing counts as idle.
        viewModel.isProcessing.observe(this) { binding.tvSubmit.isEnabled = !it && viewModel.isContentValid.value == true }
        viewModel.isContentValid.observe(this) { binding.tvSubmit.isEnabled = it && viewModel.isProcessing.value != true }
        viewModel.imageUrls.observe(this) {
            binding.ivComment.isVisible = !it.isNullOrEmpty()
            binding.btnRemoveImage.isVisible = !it.isNullOrEmpty()
            it.firstOrNull()?.let { imageUrl -> ImageLoader.setImage(this, imageUrl, binding.ivComment) }
            // Recomputes validity with the current text whenever a photo is added or removed.
            viewModel.contentValidation(binding.edtPost.text.toString())
        }

        binding.tvSubmit.setOnClickListener {
            viewModel.submitPost(binding.edtPost.text.toString())
        }
        binding.tvClose.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        binding.edtPost.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Validation runs after every edit and is given the full text, not just the
                // changed range.
                viewModel.contentValidation(s.toString())
            }
        })
        binding.btnAddPhoto.setOnClickListener {
            // The first entry requests the camera permission before taking a picture; the second
            // opens the gallery directly.
            PopupMenuDialogFragment(
                mutableListOf(
                    ItemPopupMenu(getString(R.string.take_pic), { permissionResultLauncher.launch(permissions) }),
                    ItemPopupMenu(getString(R.string.select_pic), { ImagePickerUtils.pickFromGallery(this) }),
                )
            ).show(supportFragmentManager, "PhotoSelectMenuDialogFragment")
        }
        binding.btnRemoveImage.setOnClickListener {
            viewModel.clearImages()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Camera (55) and gallery (90) pictures go through the cropper; only its output is uploaded.
        when (requestCode) {
            // Crops the URI remembered when the camera was launched. A cancelled capture or a
            // missing URI does nothing.
            ImagePickerUtils.REQUEST_IMAGE_CAPTURE -> if (resultCode == Activity.RESULT_OK) viewModel.selectedImageUri?.let { ImagePickerUtils.startCrop(it, this) }
            ImagePickerUtils.RESULT_CODE -> if (resultCode == Activity.RESULT_OK) data?.data?.let { ImagePickerUtils.startCrop(it, this) }
            UCrop.REQUEST_CROP -> {
                // A missing intent or crop output ends the handling silently, as does a stream
                // that cannot be opened.
                val output: Uri = data?.let { ImagePickerUtils.cropOutputData(it) } ?: return
                val imageStream = contentResolver.openInputStream(output) ?: return
                val imageName = FileUtils.getFileName(this, output)
                // The previous image is cleared first, so at most one photo is attached.
                viewModel.clearImages()
                // The name is the current millis plus the last dot-separated part of the file
                // name, e.g. photo.jpg at 123456 ms becomes 123456.jpg. A name without a dot is
                // used whole as the suffix.
                viewModel.uploadImage(
                    System.currentTimeMillis().toString() + "." + imageName.split(".").last(),
                    imageStream,
                )
            }
        }
    }
}
