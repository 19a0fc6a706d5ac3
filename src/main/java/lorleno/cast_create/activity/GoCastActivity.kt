/*
 * Screen for creating a new cast or editing an existing one; the mode comes from intent extras
 * read in onCreate before the toolbar, view and observers are set up. Input from text watchers,
 * the category selector and picker results is pushed into GoCastViewModel. The view model's
 * LiveData then drives field validation styling, upload progress, error dialogs and navigation to
 * the finished cast. Tapping upload or edit disables the form, and any failed validation or error
 * dialog re-enables it. In edit mode the existing cast is loaded by id, while the audio picker and
 * tag field stay locked.
 */
package lorleno.cast_create.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import java.math.BigInteger
import lorleno.actions.Actions
import lorleno.cast_create.R
import lorleno.cast_create.databinding.ActivityGoCastBinding
import lorleno.cast_create.model.PodcastUploadWrapper
import lorleno.cast_create.model.UploadWrapper
import lorleno.cast_create.viewModel.GoCastViewModel
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.utils.AudioStoragePickerUtils
import lorleno.utils.FileUtils
import lorleno.utils.ImageLoader
import lorleno.utils.ImagePickerUtils

class GoCastActivity : BaseBindingActivity<ActivityGoCastBinding>() {

  lateinit var viewModel: GoCastViewModel

  /**
   * First menu item, captured in onPrepareOptionsMenu; while still null, enableFields skips it
   * through the safe call.
   */
  private var optionMenuItem: MenuItem? = null
  /**
   * Both values come from the "editMode" and "castId" extras; a null id becomes BigInteger("-1")
   * when loading or editing.
   */
  private var isEditMode: Boolean = false
  private var editCastId: String? = null

  override fun onInflateViewBinding(): ActivityGoCastBinding {
    return ActivityGoCastBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Scoped to this activity through ViewModelProvider, so the instance outlives configuration
    // changes.
    viewModel = ViewModelProvider(this).get(GoCastViewModel::class.java)
    // Must run before setupToolbar and setupObserve, because the toolbar title, the menu resource
    // and the initial load all branch on isEditMode.
    intent.extras?.run {
      isEditMode = getBoolean("editMode", false)
      editCastId = getString("castId", null)
    }
    // The limits are set before setupView, which formats them into the field hint messages.
    viewModel.maxTitleLength = resources.getInteger(R.integer.max_length_cast_title)
    viewModel.maxDescriptionLength = resources.getInteger(R.integer.max_length_cast_description)
    setupToolbar()
    setupView()
    setupObserve()
  }

  private fun setupView() {
    binding.btnSelectAudio.setOnClickListener { AudioStoragePickerUtils.pickFromStorage(this) }
    binding.ivCover.setOnClickListener { ImagePickerUtils.pickFromGallery(this) }
    binding.edtCastName.message = String.format(getString(R.string.cast_title_msg), viewModel.maxTitleLength)
    binding.edtDescription.message = String.format(getString(R.string.cast_description_msg), viewModel.maxDescriptionLength)
    // Validation runs only in afterTextChanged; the other two callbacks are empty because
    // TextWatcher requires them.
    binding.edtCastName.addTextWatcher(object : TextWatcher {
      override fun afterTextChanged(p0: Editable?) {
        viewModel.validateTitle(binding.edtCastName.text)
      }

      override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

      }

      override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

      }
    })
    binding.edtDescription.addTextWatcher(object : TextWatcher {
      override fun afterTextChanged(p0: Editable?) {
        viewModel.validateDescription(binding.edtDescription.text)
      }

      override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

      }

      override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

      }
    })
    binding.edtTag.addTextWatcher(object : TextWatcher {
      override fun afterTextChanged(p0: Editable?) {
        // Tags are validated from the tag field's parsed tags list, not from its raw text.
        viewModel.validateTags(binding.edtTag.tags)
      }

      override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

      }

      override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

      }
    })
    binding.selectorCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
        viewModel.setSelectedCategory(position)
      }

      override fun onNothingSelected(p0: AdapterView<*>?) {

      }
    }
    // The form starts editable, but enableFields still keeps the audio button and tag field locked
    // in edit mode.
    enableFields(true)
  }

  private fun setupObserve() {
    viewModel.userInfo.observe(this, Observer {
      binding.run {
        ivCreatorAvatar.setImage(
          this@GoCastActivity,
          it.profileImageUrl,
          it.agency?.badgeUrl
        )
        tvDisplayName.text = it.displayName
        tvTagName.text = String.format(getString(R.string.tag_user_format), it.tagName)
      }
    })

    // validation status: 0 = neutral, 2 = error
    viewModel.isValidTitle.observe(this, Observer {
      // A false value re-enables the form because submitting disabled it, so a rejected field
      // becomes editable again; a true value leaves the enabled state unchanged.
      if (it) {
        binding.edtCastName.validationStatus = 0
      } else {
        binding.edtCastName.validationStatus = 2
        enableFields(true)
      }
    })

    viewModel.isValidDescription.observe(this, Observer {
      if (it) {
        binding.edtDescription.validationStatus = 0
      } else {
        binding.edtDescription.validationStatus = 2
        enableFields(true)
      }
    })

    viewModel.isValidCategory.observe(this, Observer {
      if (it) {
        binding.selectorCategory.validationStatus = 0
      } else {
        binding.selectorCategory.validationStatus = 2
        enableFields(true)
      }
    })

    viewModel.isValidCoverImage.observe(this, Observer {
      if (it) {
        // Cover and audio have no validationStatus, so their state is shown by swapping the
        // background drawable instead.
        binding.layoutUploading.setBackgroundResource(R.drawable.background_edittext)
      } else {
        binding.layoutUploading.setBackgroundResource(R.drawable.background_edittext_incorrect)
        enableFields(true)
      }
    })

    viewModel.isValidateAudio.observe(this, Observer {
      if (it) {
        binding.btnSelectAudio.setBackgroundResource(R.drawable.background_edittext)
      } else {
        binding.btnSelectAudio.setBackgroundResource(R.drawable.background_edittext_incorrect)
        enableFields(true)
      }
    })

    viewModel.isValidTag.observe(this, Observer {
      if (it) {
        binding.edtTag.validationStatus = 0
      } else {
        binding.edtTag.validationStatus = 2
        enableFields(true)
      }
    })

    viewModel.categoryList.observe(this, Observer { list ->
      binding.selectorCategory.let {
        it.clear()
        it.addAll(list.map { it.name.orEmpty() })
        // A cast loaded for editing before this list arrived gets its category selected here.
        viewModel.podcastItem.value?.categories?.firstOrNull()?.name?.let { name ->
          it.selectedPosition = list.map { it.name }.indexOf(name)
        }
      }
    })

    viewModel.creatingProgress.observe(this, Observer {
      // Any positive value shows the bar and label, for example 45 sets the bar to 45 and formats
      // 45 into the status text; zero or below hides both.
      if (it > 0) {
        binding.progressCreate.visibility = View.VISIBLE
        binding.tvCreateStatus.visibility = View.VISIBLE
        binding.progressCreate.progress = it
        binding.tvCreateStatus.text = String.format(getString(R.string.cast_uploading), it)
      } else {
        binding.progressCreate.visibility = View.GONE
        binding.tvCreateStatus.visibility = View.GONE
      }
    })

    viewModel.showErrorDialog.observe(this, Observer {
      // Progress is reset before the dialog appears; a null title or message falls back to the
      // generic error strings.
      viewModel.resetProgress()
      AlertPopupDialogFragment
          .Builder(this)
          .setIcon(R.drawable.ic_error_x)
          .setTitle(it.title ?: getString(R.string.error_dialog_title))
          .setMessage(it.message ?: getString(R.string.error_dialog_msg))
          .setNegativeButton(R.string.go_cast_error_dialog_btn, null)
          .show()
      enableFields(true)
    })

    viewModel.openCastPage.observe(this, Observer {
      // Finishing after the cast page opens means back navigation does not return to this form.
      startActivity(Actions.openCastIntent(this, it, true))
      finish()
    })

    viewModel.podcastItem.observe(this, Observer {
      binding.run {
        // The label is the last path segment of the URL, so ".../audio/ep1.mp3" shows "ep1.mp3"; a
        // null URL gives a null label.
        tvSelectAudio.text = it.voiceFileUrl?.split("/")?.last()
        ImageLoader.setImage(this@GoCastActivity, it.coverImageURL ?: "", ivCover)
        hideUploadPlaceholder()
        edtCastName.text = (
          it.name
        )
            edtDescription.text = it.description
        // Selects the index of the cast's first category name in the loaded list. If the list has
        // not arrived it uses -1, and a cast without categories searches for "--", which indexOf
        // returns as -1 unless present.
        selectorCategory.selectedPosition = (
                viewModel.categoryList.value?.run {
                  val listString = this.map { it.name }
                  val categoryString = it.categories?.first()?.name ?: "--"
                  listString.indexOf(categoryString)
                } ?: -1
        )
      }
    })

    viewModel.tagsResponseList.observe(this, Observer {
      // Takes the value's string form, strips square brackets and appends a comma, so "[rock,
      // jazz]" becomes "rock, jazz,".
      binding.edtTag.text = (
          "$it,".replace("[", "").replace("]", "")
      )
    })

    // The cast load is requested alongside the category list, and either may finish first; this is
    // why both the podcastItem observer and the categoryList observer try to select the category.
    if (isEditMode) {
      viewModel.loadCastInfo(BigInteger(editCastId ?: "-1"))
    }
    viewModel.getUserProfile()
    viewModel.loadPodcastCategoryList()
  }

  private fun setupToolbar() {
    setSupportActionBar(binding.toolBarGoLive)
    supportActionBar?.also { actionBar ->
      ActionbarCenterTitleBinding.inflate(layoutInflater, binding.toolBarGoLive, false).also {
        actionBar.setCustomView(
            it.root,
            ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
        )
        // The centered custom title replaces the default title, which is hidden just below.
        it.tvCenterActionbarTitle.text = if (isEditMode) {
          getString(R.string.go_cast_edit_title)
        } else {
          getString(R.string.go_cast_title)
        }
      }
      actionBar.setDisplayShowCustomEnabled(true)
      actionBar.setDisplayShowTitleEnabled(false)
      actionBar.setDisplayHomeAsUpEnabled(true)
      actionBar.setHomeButtonEnabled(true)
      // The up button shows a close icon; pressing it routes to onBackPressed in
      // onOptionsItemSelected.
      actionBar.setHomeAsUpIndicator(
          ResourcesCompat.getDrawable(resources, R.drawable.ic_close, null)
      )
    }
  }

  /**
   * In edit mode the audio button and tag field stay disabled and the audio label stays faded
   * whatever enable is; the other fields switch between the normal and faded color.
   */
  private fun enableFields(enable: Boolean) {
    binding.run {
      val fieldsEnableColor = ContextCompat.getColor(this@GoCastActivity, if (enable) R.color.accent_font else R.color.accent_font_more_fade)
      optionMenuItem?.isEnabled = enable
      btnSelectAudio.isEnabled = if (isEditMode) false else enable
      ivCover.isEnabled = enable
      edtCastName.isEnable = enable
      edtDescription.isEnabled = enable
      edtTag.isEnabled = if (isEditMode) false else enable
      selectorCategory.isEnable = enable
      tvSelectAudio.setTextColor(if (isEditMode) ContextCompat.getColor(this@GoCastActivity, R.color.accent_font_more_fade) else fieldsEnableColor)
      edtCastName.textColor = fieldsEnableColor
      edtDescription.textColor = fieldsEnableColor
    }
  }

  /**
   * The upload menu supplies item_upload and the edit menu supplies item_edit, which
   * onOptionsItemSelected dispatches on.
   */
  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    if (isEditMode) {
      menuInflater.inflate(R.menu.menu_edit_cast, menu)
    } else {
      menuInflater.inflate(R.menu.menu_upload, menu)
    }
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        onBackPressed()
        return true
      }
      R.id.item_upload -> {
        // The form is disabled before submitting so it cannot change mid-request; the validation
        // and error observers re-enable it.
        enableFields(false)
        binding.scrollGoCast.smoothScrollTo(0, 0)
        // Null field texts are passed as empty strings, so the view model always receives non-null
        // title and description.
        viewModel.createPodcast(
                binding.edtCastName.text ?: "",
                binding.edtDescription.text ?: "",
                binding.edtTag.tags
        )
      }
      R.id.item_edit -> {
        enableFields(false)
        binding.scrollGoCast.smoothScrollTo(0, 0)
        // Editing sends only the title and description together with the cast id; tags and audio
        // are not resent, matching their locked fields.
        viewModel.editPodcast(
                BigInteger(editCastId ?: "-1"),
                binding.edtCastName.text ?: "",
                binding.edtDescription.text ?: ""
        )
      }
    }
    // Upload and edit also fall through to the superclass result instead of returning true.
    return super.onOptionsItemSelected(item)
  }

  override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
    // Index 0 is taken as the action item, the one enableFields toggles.
    optionMenuItem = menu?.getItem(0)
    return super.onPrepareOptionsMenu(menu)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    super.onActivityResult(requestCode, resultCode, intent)
    // Every branch is wrapped so that any throwable, such as a failed stream open or name lookup,
    // becomes an error dialog rather than a crash.
    try {
      when (requestCode) {
        // image picked from gallery
        ImagePickerUtils.RESULT_CODE -> {
          if (resultCode == Activity.RESULT_OK) {
            intent?.data?.also {
              // A picked image is not used directly; it goes to a square crop, whose result
              // returns under cropRequestCode.
              ImagePickerUtils.startSquareCrop(it, this)
            }
          }
        }
        // crop failed
        ImagePickerUtils.cropResultError -> {
          val error = intent?.let { ImagePickerUtils.getCropError(it) }
          AlertPopupDialogFragment
              .Builder(this)
              .setIcon(R.drawable.ic_error_x)
              .setTitleId(R.string.error_dialog_msg)
              .setMessage(error?.message)
              .setNegativeButton(R.string.go_cast_error_dialog_btn, null)
              .show()
        }
        // cropped cover image
        ImagePickerUtils.cropRequestCode -> {
          // The cropped image is shown immediately and uploaded under a name made from the current
          // millis plus the original extension, so "photo.jpeg" becomes "<millis>.jpeg".
          intent?.let { ImagePickerUtils.cropOutputData(it) }?.also {
            binding.ivCover.setImageURI(it)
            hideUploadPlaceholder()
            contentResolver.openInputStream(it)?.also { stream ->
              viewModel.setCoverWrapper(UploadWrapper(
                  stream,
                  "${System.currentTimeMillis()}.${FileUtils.getFileName(this, it).split(".").last()}"
              ))
            }
          }
        }
        // audio picked from storage
        AudioStoragePickerUtils.RESULT_CODE -> {
          if (resultCode == Activity.RESULT_OK) {
            intent?.data?.also { uri ->
              val fileNameList = FileUtils.getFileName(this, uri).split(".")
              // The name is cut at the first dot and the type is taken after the last, so
              // "my.song.mp3" gives the label "my.mp3".
              val fileName: String = fileNameList.first()
              var fileType: String = fileNameList.last()
              // An extension other than the four accepted audio types is replaced by the URI's
              // MIME type lookup; for example a "wav" file takes whatever getMimeType returns.
              fileType = if (fileType.isNeedToReplaceFileType()) {
                FileUtils.getMimeType(applicationContext, uri)
              } else {
                fileType
              }
              binding.tvSelectAudio.text = "$fileName.$fileType"
              contentResolver.openInputStream(uri)?.also {
                // The upload name reuses the millis-plus-type pattern and also carries the file
                // duration read from the same URI.
                viewModel.setAudioWrapper(PodcastUploadWrapper(
                    it,
                    "${System.currentTimeMillis()}.${fileType}",
                    FileUtils.getFileDuration(this@GoCastActivity,uri)
                ))
              }
            }
          }
        }
      }
    } catch (e: Throwable) {
      AlertPopupDialogFragment
          .Builder(this)
          .setIcon(R.drawable.ic_error_x)
          .setTitleId(R.string.error_dialog_msg)
          .setMessage(e.message)
          .setNegativeButton(R.string.go_cast_error_dialog_btn, null)
          .show()
    }
  }

  /**
   * True for a null or blank string or any extension other than mp3, aac, webm or m4a, compared
   * case-insensitively; && binds tighter than ||, so the blank check short-circuits the rest.
   */
  private fun String?.isNeedToReplaceFileType(): Boolean =
      this.isNullOrBlank() || !this.equals("mp3", true) && !this.equals("aac", true)
          && !this.equals("webm", true) && !this.equals("m4a", true)

  /**
   * Hides the empty-cover placeholder views once a cover is cropped or loaded from an existing
   * cast.
   */
  private fun hideUploadPlaceholder() {
    binding.run {
      tvUploading.visibility = View.GONE
      tvUploadHint.visibility = View.GONE
      tvUploadImage.visibility = View.GONE
      layoutUploading.visibility = View.GONE
    }
  }
}
