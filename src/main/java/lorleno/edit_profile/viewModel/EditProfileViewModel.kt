/*
 * Backs a profile-editing screen: it loads the current profile into LiveData fields, keeps a list
 * of image slots (slot 0 is the main picture, then userImagesMax extra slots), uploads new
 * pictures and saves the edited profile. The single isLoading flag is shared by getUserProfile,
 * uploadImage and saveProfile, so while one request is running the others return at once.
 * setLoading mirrors the flag to isProgressLoading. The screen must fill genderStringResources and
 * the validation limits before saveProfile runs.
 */
package lorleno.edit_profile.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.InputStream
import java.util.Date
import java.util.regex.Pattern
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lorleno.api_service.model.UserImage
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.uploadfile.IUploadFileApiService
import lorleno.api_service.service.uploadfile.UploadFileApiService
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.auth.model.response.S3FunctionResponse
import lorleno.edit_profile.model.ProfileImageItem
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.ErrorWrapper
import lorleno.utils.LocalizeStringMapper
import lorleno.utils.SingleLiveEvent

/**
 * Both services can be passed in and otherwise default to their concrete implementations.
 */
class EditProfileViewModel(
    private var userService: IUserApiService = UserApiService(),
    private var uploadService: IUploadFileApiService = UploadFileApiService()
) : ViewModel() {
    /**
     * Set to true before each request and back to false in every callback branch, so a request
     * that never calls back leaves the three guarded methods blocked.
     */
    private var isLoading = false
    val displayName: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val tagName: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val genderResourceId: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val dateOfBirth: MutableLiveData<Date> by lazy { MutableLiveData<Date>() }
    val description: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * saveProfile reads indexes 1, 2 and 3, so this list must hold at least four entries before a
     * save, even one that then fails validation.
     */
    var genderStringResources: List<Int> = emptyList()

    val isSuccess: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }

    // validation
    var maxNameLength: Int = 0
    /**
     * Becomes the upper bound of the tag regex quantifier {5,max}, so it must be at least 5 for
     * the pattern to compile and accept any tag.
     */
    var maxTagNameLength: Int = 0
    /**
     * Both description limits stay 0 unless set, and then any non-empty description fails
     * validation.
     */
    var minDescriptionLength: Int = 0
    var maxDescriptionLength: Int = 0

    val displayNameError: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val tagNameError: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val descriptionError: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Fired when a save finds no main image in slot 0.
     */
    val userProfileImageError: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }

    val setUserImageViewEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
    val setCoverImageViewEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
    val isProgressLoading: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }

    val showErrorDialog: SingleLiveEvent<ErrorWrapper> by lazy { SingleLiveEvent<ErrorWrapper>() }

    /**
     * Holds 1 + userImagesMax ProfileImageItem slots; empty slots carry a null URL.
     */
    val imageItems: MutableLiveData<List<BaseRecyclerViewItem>> by lazy { MutableLiveData<List<BaseRecyclerViewItem>>() }

    /**
     * With 5, the list has six slots: one main and five extras with orders 0 to 4.
     */
    var userImagesMax = 5

    // progress loading
    private fun setLoading(isLoading: Boolean) {
        // postValue is used because service callbacks may arrive off the main thread.
        this.isLoading = isLoading
        isProgressLoading.postValue(this.isLoading)
    }

    fun getUserProfile() {
        if (isLoading) {
            return
        }
        setLoading(true)
        userService.getMyProfile(object : PillowCallback<List<UserInfo>>() {
            override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                // Only the first UserInfo is used; an empty list posts nothing but still clears
                // loading.
                response.data.firstOrNull()?.run {
                    this@EditProfileViewModel.displayName.postValue(this.displayName)
                    this@EditProfileViewModel.tagName.postValue(this.tagName)
                    this@EditProfileViewModel.description.postValue(this.description)
                    genderResourceId.postValue(LocalizeStringMapper.genderInput(this.gender))
                    // A missing image URL is posted as an empty string, not null.
                    setUserImageViewEvent.postValue(this.profileImageUrl ?: "")
                    setCoverImageViewEvent.postValue(this.coverImageUrl ?: "")
                    this@EditProfileViewModel.dateOfBirth.postValue(this.dateOfBirth)
                    val result = mutableListOf<BaseRecyclerViewItem>()
                    result.add(
                        ProfileImageItem(0, this.profileImageUrl).apply {
                            isMainDisPlay = this@run.profileImageUrl != null
                        }
                    )
                    val currentItems = this.images ?: emptyList()
                    // Pads to exactly userImagesMax extra slots: with two stored images, slots 1–2
                    // get their URLs and slots 3–5 get null; images past userImagesMax are
                    // dropped.
                    repeat(userImagesMax) { id ->
                        val item = if (currentItems.size > id) currentItems[id] else null
                        result.add(
                            ProfileImageItem(id + 1, item?.imageUrl).apply {
                                isMainDisPlay = false
                            }
                        )
                    }
                    imageItems.postValue(result)
                }
                setLoading(false)
            }

            override fun onFailure(e: PillowException) {
                showErrorDialog.postValue(ErrorWrapper(null, null))
                setLoading(false)
            }
        })
    }

    /**
     * Asks for a pre-signed upload URL, streams the file to it, and only after that upload
     * succeeds passes the download URL to callback.
     */
    fun uploadImage(
        fileName: String,
        inputStream: InputStream,
        callback: (token: String) -> Unit
    ) {
        if (isLoading) {
            return
        }
        setLoading(true)
        uploadService.preSignUploadProfileImage(
            fileName,
            object : PillowCallback<S3FunctionResponse>() {
                override fun onResponse(response: PillowResponse<S3FunctionResponse>) {
                    val uploadUrl: String? = response.data.uploadUrl
                    val downloadUrl: String? = response.data.downloadUrl
                    // A blank upload URL ends the flow with no error dialog and no callback.
                    if (uploadUrl.isNullOrBlank()) setLoading(false)
                    uploadUrl?.takeIf { it.isNotBlank() }?.run {
                        uploadService.uploadFileToServer(
                            inputStream,
                            this,
                            object : PillowCallback<Boolean>() {
                                override fun onResponse(response: PillowResponse<Boolean>) {
                                    setLoading(false)
                                    // If the server gave no download URL, the callback is silently
                                    // skipped.
                                    downloadUrl?.run(callback)
                                }

                                override fun onFailure(e: PillowException) {
                                    showErrorDialog.postValue(ErrorWrapper(null, null))
                                    setLoading(false)
                                }
                            }
                        )
                    }
                }

                override fun onFailure(e: PillowException) {
                    showErrorDialog.postValue(ErrorWrapper(null, null))
                    setLoading(false)
                }
            }
        )
    }

    fun addUserProfileImage(url: String) {
        // Keeping only items with a non-blank URL compacts the filled images to the front and
        // drops empty slots.
        val items = imageItems.value?.filter { (it as? ProfileImageItem)?.imageUrl.isNullOrBlank().not() } ?: emptyList()
        val result = mutableListOf<BaseRecyclerViewItem>()
        var isSet = true
        // Example: slots [A, null, B, null, null, null] compact to [A, B], so the rebuilt list is
        // [A, B, url, null, null, null]; if all six are full, url is not placed.
        for (i: Int in 0 until userImagesMax + 1) {
            var imageItem = items.getOrNull(i) as? ProfileImageItem
            // Slot 0 is flagged as main display here even when it has no URL.
            val isMainDisplay = i == 0
            var imageUrl: String? = imageItem?.imageUrl
            if (imageUrl == null && isSet) {
                imageUrl = url
                isSet = false
            }
            imageItem = ProfileImageItem(i, imageUrl).apply {
                isMainDisPlay = isMainDisplay
            }
            result.add(imageItem)
        }
        // The new list is posted after a 100 ms delay inside viewModelScope, so it is dropped if
        // the ViewModel is cleared first.
        viewModelScope.launch {
            delay(100)
            imageItems.postValue(result)
        }
    }

    fun deleteUserProfileImageUrl(viewItem: ProfileImageItem) {
        // Every item equal to viewItem is removed; the empty slots are kept, so later items move
        // up one index.
        val listItems = imageItems.value?.filter { it != viewItem } ?: emptyList()
        val result = mutableListOf<BaseRecyclerViewItem>()
        // Example: [A, B, null, C, null, null] minus B gives [A, null, C, null, null], and slot 5
        // is refilled as null. Deleting the main image promotes the next slot to slot 0.
        for (i: Int in 0 until userImagesMax + 1) {
            val imageItem = listItems.getOrNull(i) as? ProfileImageItem
            val imageUrl: String? = imageItem?.imageUrl
            val isMainDisplay = i == 0 && imageUrl != null
            result.add(ProfileImageItem(i, imageUrl).apply {
                isMainDisPlay = isMainDisplay
            })
        }
        viewModelScope.launch {
            delay(100)
            imageItems.postValue(result)
        }
    }

    fun saveProfile() {
        // Newlines are stripped and the ends trimmed for name and tag; the description is sent
        // unchanged.
        val displayNameText = displayName.value?.replace("\n", "")?.trim() ?: ""
        val tagNameText = tagName.value?.replace("\n", "")?.trim() ?: ""
        val descriptionText = description.value ?: ""
        val gender = LocalizeStringMapper.genderOutput(
            genderResourceId.value,
            genderStringResources[1],
            genderStringResources[2],
            genderStringResources[3]
        )
        val birthDate = dateOfBirth.value

        // Checks run in order and stop at the first failure; each passing check clears its own
        // error flag, so later flags keep their old values.
        if (!isValidDisplayName(displayNameText)) {
            displayNameError.postValue(true)
            return
        }
        displayNameError.postValue(false)

        if (!isValidTagName(tagNameText)) {
            tagNameError.postValue(true)
            return
        }
        tagNameError.postValue(false)

        if (!isValidDescription(descriptionText)) {
            descriptionError.postValue(true)
            return
        }
        descriptionError.postValue(false)

        val listImagesUpload = mutableListOf<UserImage>()
        val listImagesDelete = mutableListOf<Int>()
        var mainProfileImage = ""

        // After compaction the first filled item becomes the main image and the rest get orders 0,
        // 1, …; [A, null, B, C] yields main A, B at order 0 and C at order 1.
        imageItems.value
            ?.filter { (it as? ProfileImageItem)?.imageUrl.isNullOrBlank().not() }
            ?.forEachIndexed { index, item ->
                val imageItem = item as? ProfileImageItem
                if (index == 0) {
                    mainProfileImage = imageItem?.imageUrl ?: ""
                } else {
                    listImagesUpload.add(
                        UserImage(
                            imageItem?.imageUrl,
                            index - 1
                        )
                    )
                }
            }
        // Every order from 0 to userImagesMax − 1 without an image is sent for deletion; with two
        // extras that is [2, 3, 4].
        repeat(userImagesMax) { number ->
            val uploadedImage = listImagesUpload.find { it.order == number }
            if (uploadedImage == null) {
                listImagesDelete.add(number)
            }
        }
        // This and the validation above run before the isLoading check, so their error events fire
        // even while another request is running.
        if (mainProfileImage.isBlank()) {
            userProfileImageError.postValue(true)
            return
        }

        if (isLoading) {
            return
        }

        setLoading(true)
        userService.editUserProfile(
            displayName = displayNameText,
            gender = gender,
            dateOfBirth = birthDate,
            description = descriptionText,
            userImageUrl = mainProfileImage,
            userImages = listImagesUpload,
            deleteImageOrders = listImagesDelete,
            callback = object : PillowCallback<List<UserInfo>>() {
                override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                    // Only a non-empty result posts success; an empty list just clears loading
                    // with no event.
                    if (response.data?.isNotEmpty() == true) {
                        isSuccess.postValue(true)
                    }
                    setLoading(false)
                }

                override fun onFailure(e: PillowException) {
                    showErrorDialog.postValue(ErrorWrapper(null, null))
                    setLoading(false)
                }
            }
        )
    }

    private fun isValidDisplayName(displayName: String): Boolean {
        val name = displayName.length
        // The length counts the already trimmed text and must lie between 5 and maxNameLength
        // inclusive.
        return name in 5..maxNameLength
                && !displayName.isBlank()
    }

    private fun isValidTagName(tagName: String): Boolean {
        // Accepts ASCII letters and digits only, from 5 to maxTagNameLength characters; the
        // pattern is compiled anew on each call.
        val pattern: Pattern = Pattern.compile("^[a-zA-Z0-9]{5,$maxTagNameLength}$")
        return pattern.matcher(tagName).matches()
    }

    private fun isValidDescription(description: String): Boolean {
        val bio = description.length
        // Leading and trailing spaces count toward the length, because the description is never
        // trimmed.
        return bio in minDescriptionLength..maxDescriptionLength
                && !description.isBlank()
    }
}
