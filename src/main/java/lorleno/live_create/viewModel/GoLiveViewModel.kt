/*
 * Backs the screen for setting up a live broadcast: it loads the profile, creator banner, policy
 * text and categories, uploads a cover image, checks the form and then starts either a voice live
 * or a video live. Each service answers through a callback that posts into LiveData or a
 * SingleLiveEvent, which the UI observes. `coverImageURL` is shared by the upload, `validateData`
 * and `createLive`. `maxTitleLength` must be set before `validateData` runs, because its default
 * of 0 rejects every title.
 */
package lorleno.live_create.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.InputStream
import java.math.BigInteger
import java.util.Locale
import lorleno.api_service.model.ContentCategoryItem
import lorleno.api_service.model.CreatorBannerItem
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.live.ILiveApiService
import lorleno.api_service.service.live.LiveApiService
import lorleno.api_service.service.uploadfile.IUploadFileApiService
import lorleno.api_service.service.uploadfile.UploadFileApiService
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.auth.model.response.S3FunctionResponse
import lorleno.live_create.model.CategoryRecyclerItem
import lorleno.remoteconfig.RemoteConfig
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.SingleLiveEvent

/**
 * The services are public vars with default instances, so they can be swapped after construction.
 */
class GoLiveViewModel(
    var userService: IUserApiService = UserApiService(),
    var uploadService: IUploadFileApiService = UploadFileApiService(),
    var liveService: ILiveApiService = LiveApiService(),
) : ViewModel() {

    val userInfo: MutableLiveData<UserInfo> by lazy { MutableLiveData<UserInfo>() }
    /**
     * Set from the profile in `loadProfile`. `isVoiceMode` below is separate, and it alone decides
     * which create call `createLive` makes.
     */
    val isVoiceOnly: MutableLiveData<Boolean> by lazy { MutableLiveData(true) }
    val isVoiceMode: MutableLiveData<Boolean> by lazy { MutableLiveData(true) }
    val isCanStart: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val isValidTitle: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val isValidDescription: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val bannerItem: MutableLiveData<CreatorBannerItem> by lazy { MutableLiveData<CreatorBannerItem>() }
    /**
     * Each event carries the new live's id on success and zero on failure, so observers must treat
     * 0 as an error.
     */
    val startingLiveEvent: SingleLiveEvent<BigInteger> by lazy { SingleLiveEvent<BigInteger>() }
    val startingLiveVdoEvent: SingleLiveEvent<BigInteger> by lazy { SingleLiveEvent<BigInteger>() }
    val setCoverImage: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
    val livePolicy: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Sent to the service only when `createLive` is called with `isAllowSpeaker` true; otherwise 0
     * is sent.
     */
    var selectedMaxSpeakers = 0
    var maxTitleLength = 0
    var maxDescriptionLength = 0
    val maxCategory = 2
    val maxSpeakers: MutableLiveData<Int> by lazy { MutableLiveData() }
    /**
     * Posts the remote-config limit as it is, with no local bound.
     */
    fun getMaxSpeaker() {
        maxSpeakers.postValue(RemoteConfig.liveMaxCallMember)
    }

    val liveCategoriesList: MutableLiveData<List<BaseRecyclerViewItem>> by lazy {
        MutableLiveData()
    }
    val selectedCategories: MutableLiveData<List<ContentCategoryItem>> by lazy {
        MutableLiveData()
    }

    /**
     * All three checks run before they are combined, so the title and description LiveData are
     * updated even when an earlier check fails.
     */
    fun validateData(title: String?, description: String?) {
        val isValidTitle = validateTitle(title)
        val isValidDescription = validateDescription(description)
        val isValidImageUrl = validateImageUrl(coverImageURL)
        isCanStart.postValue(isValidTitle && isValidDescription && isValidImageUrl)
    }

    /**
     * Valid only if the length is between 1 and `maxTitleLength` and the title is not blank. With
     * a max of 50, "   " has length 3 but still fails because it is blank. With the default max of
     * 0, the range 1..0 is empty and every title fails.
     */
    private fun validateTitle(title: String?): Boolean {
        val titleLength = title?.length ?: 0
        val isValid = (titleLength in 1..maxTitleLength && !title.isNullOrBlank())
        isValidTitle.postValue(isValid)
        return isValid
    }

    /**
     * A null or empty description counts as length 0 and passes. With a max of 200, a length of
     * 201 fails.
     */
    private fun validateDescription(description: String?): Boolean {
        val descriptionLength = description?.length ?: 0
        val isValid = (descriptionLength in 0..maxDescriptionLength)
        isValidDescription.postValue(isValid)
        return isValid
    }

    private fun validateImageUrl(coverImageURL: String?): Boolean {

        return !coverImageURL.isNullOrBlank()
    }

    fun loadProfile() {
        userService.getMyProfile(object : PillowCallback<List<UserInfo>>() {
            override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                // Only the first profile is used; an empty list leaves `userInfo` and
                // `isVoiceOnly` unchanged.
                response.data.firstOrNull()?.let {
                    userInfo.postValue(it)

                    // The user is voice-only unless `videoActive` is exactly true, so a null
                    // `agencyUser` or a null flag also means voice-only.
                    isVoiceOnly.postValue(it.agencyUser?.videoActive != true)
                }
            }

            override fun onFailure(e: PillowException) {
            }
        })
    }

    /**
     * Starts empty, so `validateData` reports that the live cannot start until a cover is set.
     */
    private var coverImageURL = ""

    /**
     * Works in two steps: it gets a presigned upload URL for `fileName`, streams `inputStream` to
     * that URL, and then stores the presign response's download URL. A null or blank upload URL,
     * or a failure at either step, leaves the cover unchanged.
     */
    fun uploadCoverImage(fileName: String, inputStream: InputStream) {
        uploadService.preSignUploadLiveCover(
            fileName,
            object : PillowCallback<S3FunctionResponse>() {
                override fun onResponse(response: PillowResponse<S3FunctionResponse>) {
                    response.data.uploadUrl?.let {
                        if (it.isNotBlank()) {
                            uploadService.uploadFileToServer(inputStream, it, object : PillowCallback<Boolean>() {
                                override fun onResponse(data: PillowResponse<Boolean>) {
                                    // The Boolean in the upload response is not checked, so any
                                    // response counts as success and stores the download URL.
                                    setCoverImageUrl(response.data.downloadUrl)
                                }

                                override fun onFailure(e: PillowException) {

                                }

                            })
                        }
                    }
                }

                override fun onFailure(e: PillowException) {

                }
            },
        )
    }


    /**
     * A null URL is stored as "", which makes the cover check in `validateData` fail.
     */
    fun setCoverImageUrl(url: String?) {
        coverImageURL = url ?: ""
        setCoverImage.postValue(coverImageURL)
    }

    fun createLive(title: String, description: String, isAllowSpeaker: Boolean = false) {
        if (isVoiceMode.value == true) {
            // If speakers are not allowed, 0 is sent whatever `selectedMaxSpeakers` holds.
            val maxSpeaker = if (isAllowSpeaker) selectedMaxSpeakers else 0
            // Categories with a null id are dropped, and no selection sends an empty list.
            liveService.createLive(
                title,
                description,
                coverImageURL,
                maxSpeaker,
                selectedCategories.value?.mapNotNull { it.id } ?: emptyList(),
                object : PillowCallback<BigInteger>() {
                    override fun onResponse(response: PillowResponse<BigInteger>) {
                        startingLiveEvent.postValue(response.data)
                    }

                    override fun onFailure(e: PillowException) {
                        startingLiveEvent.postValue(0.toBigInteger())
                    }
                },
            )
        } else {
            // The video path sends no speaker count and reports through `startingLiveVdoEvent`
            // instead of `startingLiveEvent`.
            liveService.createVdoLive(title, description, coverImageURL, selectedCategories.value?.mapNotNull { it.id } ?: emptyList(), object : PillowCallback<BigInteger>() {
                override fun onResponse(response: PillowResponse<BigInteger>) {
                    startingLiveVdoEvent.postValue(response.data)
                }

                override fun onFailure(e: PillowException) {
                    startingLiveVdoEvent.postValue(0.toBigInteger())
                }
            })
        }
    }

    fun loadCreatorBanner() {
        liveService.getCreatorBanner(object : PillowCallback<CreatorBannerItem>() {
            override fun onResponse(response: PillowResponse<CreatorBannerItem>) {
                bannerItem.postValue(response.data)
            }

            override fun onFailure(e: PillowException) {

            }
        })
    }

    fun getLivePolicy(local: Locale) {
        val policies = RemoteConfig.livePolicy
        // Only Thai gets the Thai text; English and every other language get the English text.
        when (local.language) {
            "en" -> {
                livePolicy.postValue(policies.en)
            }
            "th" -> {
                livePolicy.postValue(policies.th)
            }
            else -> {
                livePolicy.postValue(policies.en)
            }
        }
    }

    fun getLiveCategories() {
        val categories = liveCategoriesList.value

        // Fetches only when no list is held yet, so a list that has already loaded is kept across
        // calls.
        if (categories.isNullOrEmpty()) {
            liveService.getLiveCategories(object : PillowCallback<List<ContentCategoryItem>>() {
                override fun onResponse(response: PillowResponse<List<ContentCategoryItem>>) {
                    // Every category arrives unselected; what the user picks is tracked separately
                    // in `selectedCategories`.
                    val items = response.data.map { CategoryRecyclerItem(it, false) }
                    liveCategoriesList.postValue(items)
                }

                override fun onFailure(e: PillowException) {

                }
            })
        }
    }
}
