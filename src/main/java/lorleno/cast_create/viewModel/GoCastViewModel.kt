/*
 * Runs the screen that creates or edits a podcast. It keeps the picked audio and cover files,
 * checks each form field, and posts one Boolean LiveData per field. Creating works as a strict
 * chain of nested callbacks: validate all fields, upload the audio (pre-sign, upload, then check
 * that the public file has content, retrying while it is empty), upload the cover, create the
 * tags, then create the podcast. Along the way it posts progress values 0, 5, 30, 55, 80 and 100.
 * Editing uploads a cover only if a new one was set; otherwise it reuses the cover URL delivered
 * by loadCastInfo. Failed requests in both chains post showErrorDialog, and success posts
 * openCastPage with the resulting id as a string.
 */
package lorleno.cast_create.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.io.IOException
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL

import lorleno.api_service.model.ContentCategoryItem
import lorleno.api_service.model.PodcastItem
import lorleno.api_service.model.TagInsertInput
import lorleno.api_service.model.TagPodcastInsertInput
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.podcast.IPodcastApiService
import lorleno.api_service.service.podcast.PodcastApiService
import lorleno.api_service.service.uploadfile.IUploadFileApiService
import lorleno.api_service.service.uploadfile.UploadFileApiService
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.auth.model.response.S3FunctionResponse
import lorleno.cast_create.model.CastCategoryItem
import lorleno.cast_create.model.PodcastUploadWrapper
import lorleno.cast_create.model.UploadWrapper
import lorleno.ui_components.model.ErrorWrapper
import lorleno.utils.SingleLiveEvent

/**
 * The three services are created by default but are public vars, so another implementation can be
 * assigned after construction. Every network call in this class goes through them.
 */
class GoCastViewModel(
    var userService: IUserApiService = UserApiService(),
    var podcastService: IPodcastApiService = PodcastApiService(),
    var uploadService: IUploadFileApiService = UploadFileApiService()
) : ViewModel() {

    val userInfo = MutableLiveData<UserInfo>()

    /**
     * Caps the re-uploads in uploadAudio when the uploaded audio reads back empty. With 5, the
     * first upload plus up to five re-uploads run (six in all) before the chain fails.
     */
    private val retryLimit = 5
    /**
     * Both wrappers stay null until setAudioWrapper or setCoverWrapper is called. A null audio
     * wrapper fails validateAudio, so createPodcast stops before any upload. A null cover wrapper
     * makes editPodcast keep the existing cover.
     */
    private var audioFileWrapper: PodcastUploadWrapper? = null
    private var coverFileWrapper: UploadWrapper? = null

    /**
     * Each flag is posted only by its matching validate method. A flag keeps its last value until
     * that check runs again.
     */
    val isValidTitle = MutableLiveData<Boolean>()
    val isValidTag = MutableLiveData<Boolean>()
    val isValidDescription = MutableLiveData<Boolean>()
    val isValidCategory = MutableLiveData<Boolean>()
    val isValidateAudio = MutableLiveData<Boolean>()
    val isValidCoverImage = MutableLiveData<Boolean>()
    /**
     * Holds percent steps, not a measured upload progress. Because postValue is used, quick
     * successive posts may reach observers only as the last value.
     */
    val creatingProgress = MutableLiveData<Int>()
    /**
     * Index 0 is always the "--" placeholder with id 0, so list positions match selector
     * positions.
     */
    val categoryList = MutableLiveData<ArrayList<CastCategoryItem>>()
    val podcastItem = MutableLiveData<PodcastItem>()
    val tagsResponseList = MutableLiveData<List<String>>()


    /**
     * Holds a category id, not a selector position. A value of 0 means no valid category and fails
     * validateCategory.
     */
    private var selectedCategory = 0
    /**
     * Both limits start at 0, which makes the ranges 1..0 empty. Every title and description is
     * therefore invalid until these are set.
     */
    var maxTitleLength = 0
    var maxDescriptionLength = 0

    /**
     * Every post in this class sends ErrorWrapper(null, null), so the dialog carries no detail
     * about which step failed.
     */
    val showErrorDialog = SingleLiveEvent<ErrorWrapper>()
    val openCastPage = SingleLiveEvent<String>()

    /**
     * Validates right away, so the audio flag updates as soon as a file is picked, not only when
     * the form is submitted.
     */
    fun setAudioWrapper(audioWrapper: PodcastUploadWrapper) {
        audioFileWrapper = audioWrapper
        validateAudio(audioWrapper)
    }

    fun setCoverWrapper(coverWrapper: UploadWrapper) {
        coverFileWrapper = coverWrapper
        validateCover(coverWrapper)
    }

    /**
     * The && chain short-circuits. For example, if the title fails, the description, tags and
     * category checks do not run, and their flags keep their old values.
     */
    private fun validateData(
        audioWrapper: PodcastUploadWrapper?,
        coverWrapper: UploadWrapper?,
        name: String,
        description: String,
        tags: List<String>
    ): Boolean {
        return validateAudio(audioWrapper) && validateCover(coverWrapper) && validateTitle(name) && validateDescription(
            description
        ) && validateTags(tags) && validateCategory(selectedCategory)
    }

    /**
     * Used for edits, which cannot change the audio or tags. So only the title, description and
     * category are checked.
     */
    private fun validateData(name: String, description: String): Boolean {
        return validateTitle(name) && validateDescription(description) && validateCategory(
            selectedCategory
        )
    }

    private fun validateCover(coverFileWrapper: UploadWrapper?): Boolean {
        // A cover needs an open stream and a non-blank file name. A null wrapper is invalid.
        val isValid = coverFileWrapper?.inputStream != null && coverFileWrapper.fileName.isNotBlank()
        isValidCoverImage.postValue(isValid)
        return isValid
    }

    private fun validateAudio(audioWrapper: PodcastUploadWrapper?): Boolean {
        // Audio must be at least 30 seconds long. For example, durationS 29 is invalid, and 30
        // passes.
        val isValid = audioWrapper?.inputStream != null && audioWrapper.fileName.isNotBlank() && (audioWrapper.durationS >= 30)
        isValidateAudio.postValue(isValid)
        return isValid
    }

    fun validateTags(tags: List<String>): Boolean {
        // Each tag maps to true when it has none of the listed characters, and any false makes the
        // whole list invalid. For example, ["news", "tech-talk"] maps to [true, false], so the
        // list is invalid. An empty list is also invalid. Letters, digits, spaces, underscores and
        // dots are allowed.
        val isValid = !(tags.map { tag ->
            tag.let {
                // The list includes a curly left quote, but not the plain apostrophe, so a tag
                // such as "it's" passes.
                !it.contains("!")
                        && !it.contains("@")
                        && !it.contains("#")
                        && !it.contains("\$")
                        && !it.contains("%")
                        && !it.contains("^")
                        && !it.contains("&")
                        && !it.contains("*")
                        && !it.contains("(")
                        && !it.contains(")")
                        && !it.contains("+")
                        && !it.contains("-")
                        && !it.contains("=")
                        && !it.contains("[")
                        && !it.contains("]")
                        && !it.contains("{")
                        && !it.contains("}")
                        && !it.contains(";")
                        && !it.contains("‘")
                        && !it.contains(":")
                        && !it.contains("\"")
                        && !it.contains("\\")
                        && !it.contains("|")
                        && !it.contains(",")
                        && !it.contains("<")
                        && !it.contains(">")
                        && !it.contains("/")
                        && !it.contains("?")
            }
        }.contains(false) || tags.isEmpty())
        isValidTag.postValue(isValid)
        return isValid
    }

    fun validateTitle(title: String?): Boolean {
        // A null title fails the range test. A whitespace-only title passes the length test but
        // fails the blank test.
        val isValid = title?.length in 1..maxTitleLength && !title.isNullOrBlank()
        isValidTitle.postValue(isValid)
        return isValid
    }

    fun validateDescription(description: String?): Boolean {
        // Only the length is checked. Unlike the title, a description made only of spaces passes.
        val isValid = description?.length in 1..maxDescriptionLength
        isValidDescription.postValue(isValid)
        return isValid
    }

    private fun validateCategory(category: Int?): Boolean {
        // The elvis binds tighter than >, so this reads as (category ?: 0) > 0. A null category
        // counts as 0 and is invalid.
        val isValid = category ?: 0 > 0
        isValidCategory.postValue(isValid)
        return isValid
    }


    /**
     * Rebuilds the whole list on every successful load and replaces any earlier one.
     */
    fun loadPodcastCategoryList() {
        podcastService.getPodcastCategories(object : PillowCallback<List<ContentCategoryItem>>() {
            override fun onResponse(response: PillowResponse<List<ContentCategoryItem>>) {
                val tempList = ArrayList<CastCategoryItem>()
                // The placeholder is added first so that selector position 0 maps to id 0 in
                // setSelectedCategory.
                tempList.add(CastCategoryItem(0, "--"))
                val categories = response.data
                // map is used only for its side effect: each server category is appended in the
                // server's order, after the placeholder.
                categories.map {
                    tempList.add(CastCategoryItem(it.id, it.name))
                }
                categoryList.postValue(tempList)
            }

            override fun onFailure(e: PillowException) {
                showErrorDialog.postValue(ErrorWrapper(null, null))
            }
        })
    }

    /**
     * Asks for a pre-signed pair of upload and download URLs for the file name, streams the image
     * to the upload URL, and then hands the download URL to the callback.
     */
    private fun uploadCoverImage(
        imageWrapper: UploadWrapper,
        callback: PillowCallback<String>
    ) {
        uploadService.preSignUploadCastCover(imageWrapper.fileName, object :
            PillowCallback<S3FunctionResponse>() {
            override fun onResponse(response: PillowResponse<S3FunctionResponse>) {
                val uploadUrl = response.data.uploadUrl
                val downloadUrl = response.data.downloadUrl
                if (!uploadUrl.isNullOrBlank()) {
                    uploadService.uploadFileToServer(
                        imageWrapper.inputStream,
                        uploadUrl,
                        object : PillowCallback<Boolean>() {
                            override fun onResponse(response: PillowResponse<Boolean>) {
                                // A null download URL becomes "", which createPodcast treats as a
                                // failure. Server errors from the upload step are passed through
                                // unchanged.
                                callback.onResponse(PillowResponse(downloadUrl ?: "", response.errors))
                            }

                            // Both failures here post the dialog directly and never call
                            // callback.onFailure, so a caller's onFailure is not reached from this
                            // method.
                            override fun onFailure(e: PillowException) {
                                showErrorDialog.postValue(ErrorWrapper(null, null))
                            }
                        })
                }
            }

            override fun onFailure(e: PillowException) {
                showErrorDialog.postValue(ErrorWrapper(null, null))
            }
        })
    }


    /**
     * Shared by all recursive uploadAudio calls in one createPodcast run. createPodcast resets it
     * to 0 before the first upload.
     */
    private var retryCount = 0

    /**
     * Follows the same pre-sign and upload steps as the cover, and then reads the file back from
     * its download URL. Unlike uploadCoverImage, it reports every failure through the callback.
     */
    private fun uploadAudio(data: PodcastUploadWrapper, callback: PillowCallback<String>) {
        uploadService.preSignUploadPodcastAudio(data.fileName, object :
            PillowCallback<S3FunctionResponse>() {
            override fun onResponse(response: PillowResponse<S3FunctionResponse>) {
                val uploadUrl = response.data.uploadUrl
                val downloadUrl = response.data.downloadUrl

                if (!uploadUrl.isNullOrBlank()) {
                    uploadService.uploadFileToServer(
                        data.inputStream,
                        uploadUrl,
                        object : PillowCallback<Boolean>() {
                            override fun onResponse(response: PillowResponse<Boolean>) {
                                // Check that the uploaded file is reachable and not empty; otherwise upload again
                                try {
                                    // A plain connect is enough to read the Content-Length header.
                                    // A length of 0 or -1 (unknown) both count as empty.
                                    val url = URL(downloadUrl)
                                    val connection = url.openConnection()
                                    connection.connect()
                                    val contentLength = connection.contentLength
                                    (connection as? HttpURLConnection)?.disconnect()
                                    if (contentLength > 0) {
                                        callback.onResponse(PillowResponse(downloadUrl ?: "", response.errors))
                                    } else {
                                        // Post-increment compares the old value. Counts 0 to 4
                                        // trigger five re-uploads of the same wrapper. At count 5
                                        // the check fails and the chain ends with a failure.
                                        if (retryCount++ < retryLimit) {
                                            uploadAudio(data, callback)
                                        } else {
                                            callback.onFailure(
                                                PillowException(
                                                    "contentLength of uploaded audio is zero",
                                                    Throwable("contentLength of uploaded audio is zero")
                                                )
                                            )
                                        }
                                    }
                                } catch (e: IOException) {
                                    // An IOException from opening or connecting ends the attempt
                                    // at once, without using the retry budget.
                                    callback.onFailure(
                                        PillowException(
                                            e.localizedMessage,
                                            e
                                        )
                                    )
                                }
                            }

                            override fun onFailure(e: PillowException) {
                                callback.onFailure(e)

                            }
                        })
                }

            }

            override fun onFailure(e: PillowException) {
                callback.onFailure(e)
            }
        })

    }


    fun setSelectedCategory(position: Int) {
        // The position indexes categoryList, whose index 0 is the "--" placeholder, so spinner
        // positions line up with the list. If the list is not loaded yet, the id falls back to 0
        // and the category stays invalid. A position outside the list (-1 from the selector) also falls back to 0.
        selectedCategory = categoryList.value?.getOrNull(position)?.id ?: 0
        validateCategory(selectedCategory)
    }

    /**
     * Sends one TagInsertInput per tag string. The callback receives the tag ids that the service
     * returns.
     */
    private fun createTags(tags: List<String>, callback: PillowCallback<List<Int>>) {
        val input = tags.map { TagInsertInput(it) }
        podcastService.createTags(input, callback)
    }

    fun createPodcast(
        name: String,
        description: String,
        tags: List<String>
    ) {
        // Resets progress first. If validation fails, progress stays at 0 and only the field flags
        // show what is wrong; no dialog is posted.
        creatingProgress.postValue(0)
        if (validateData(audioFileWrapper, coverFileWrapper, name, description, tags)) {

            creatingProgress.postValue(5)
            val audioWrapper = audioFileWrapper
            if (audioWrapper != null) {
                // Without this reset, a second createPodcast call would start with the retries
                // already used by the first one.
                retryCount = 0
                uploadAudio(audioWrapper, object : PillowCallback<String>() {
                    override fun onResponse(response: PillowResponse<String>) {

                        if (response.data.isNotBlank()) {
                            creatingProgress.postValue(30)
                            // Duration is read from the field again when the audio upload
                            // finishes, so it reflects the wrapper stored at that moment. It is 0
                            // if the field is null.
                            val duration = audioFileWrapper?.durationS ?: 0
                            val audioURL = response.data
                            val coverWrapper = coverFileWrapper
                            if (coverWrapper != null) {
                                uploadCoverImage(coverWrapper, object : PillowCallback<String>() {
                                    override fun onResponse(response: PillowResponse<String>) {
                                        val coverImageURL = response.data
                                        if (coverImageURL.isNotBlank()) {
                                            creatingProgress.postValue(55)
                                            createTags(tags, object : PillowCallback<List<Int>>() {
                                                override fun onResponse(response: PillowResponse<List<Int>>) {
                                                    // This shadows the tags parameter: the strings sent
                                                    // to createTags become the ids used to link tags to
                                                    // the new podcast.
                                                    val tags = response.data.map {
                                                        TagPodcastInsertInput(it)
                                                    }
                                                    creatingProgress.postValue(80)
                                                    // selectedCategory is read here, at the end of the
                                                    // chain. A category changed during the uploads is
                                                    // the one that gets saved.
                                                    podcastService.createPodcast(
                                                        imageUrl = coverImageURL,
                                                        name = name,
                                                        description = description,
                                                        fileUrl = audioURL,
                                                        durationS = duration,
                                                        tags = tags,
                                                        categoryId = selectedCategory,
                                                        callback = object : PillowCallback<BigInteger>() {
                                                            override fun onResponse(response: PillowResponse<BigInteger>) {
                                                                creatingProgress.postValue(100)
                                                                // The new podcast id is sent as its decimal string.
                                                                openCastPage.postValue(response.data.toString())
                                                            }

                                                            override fun onFailure(e: PillowException) {
                                                                showErrorDialog.postValue(ErrorWrapper(null, null))
                                                            }

                                                        })
                                                }

                                                override fun onFailure(e: PillowException) {
                                                    showErrorDialog.postValue(ErrorWrapper(null, null))
                                                }

                                            })
                                        } else showErrorDialog.postValue(ErrorWrapper(null, null))
                                    }

                                    override fun onFailure(e: PillowException) {
                                        showErrorDialog.postValue(ErrorWrapper(null, null))
                                    }

                                })
                            } else showErrorDialog.postValue(ErrorWrapper(null, null))

                        } else showErrorDialog.postValue(ErrorWrapper(null, null))
                    }

                    override fun onFailure(e: PillowException) {
                        showErrorDialog.postValue(ErrorWrapper(null, null))
                    }
                })
            } else showErrorDialog.postValue(ErrorWrapper(null, null))
        }
    }

    /**
     * Validation happens only after any cover upload, inside saveEditedPodcast. A new cover can
     * therefore be uploaded even when the title or description then fails.
     */
    fun editPodcast(
        castId: BigInteger,
        name: String,
        description: String
    ) {
        creatingProgress.postValue(0)
        val coverWrapper = coverFileWrapper
        if (coverWrapper != null) {
            coverFileWrapper.let {
                if (it != null) {
                    uploadCoverImage(it, object : PillowCallback<String>() {

                        override fun onResponse(response: PillowResponse<String>) {
                            // Progress goes to 20 after a cover upload, or to 15 when no new cover
                            // is set. Both are followed by 60 and 100 in saveEditedPodcast.
                            creatingProgress.postValue(20)
                            val coverImageURL = response.data
                            saveEditedPodcast(castId, name, description, coverImageURL)
                        }

                        override fun onFailure(e: PillowException) {
                            showErrorDialog.postValue(ErrorWrapper(null, null))
                        }
                    })
                }
            }
        } else {
            creatingProgress.postValue(15)
            // Uses the cover URL from the podcast that loadCastInfo posted. If that has not
            // arrived yet, an empty URL is sent as the cover.
            val coverImageURL = podcastItem.value?.coverImageURL ?: ""
            saveEditedPodcast(castId, name, description, coverImageURL)

        }

    }

    private fun saveEditedPodcast(
        podcastId: BigInteger,
        name: String,
        description: String,
        coverImageUrl: String
    ) {
        // If validation fails, nothing is sent and progress stays at 15 or 20. The field flags
        // show which input failed.
        if (validateData(
                name,
                description
            )
        ) {
            creatingProgress.postValue(60)
            podcastService.editMyPodcast(
                podcastId = podcastId,
                name = name,
                description = description,
                coverImageURL = coverImageUrl,
                categoryId = selectedCategory,
                callback = object : PillowCallback<BigInteger>() {
                    override fun onResponse(response: PillowResponse<BigInteger>) {
                        creatingProgress.postValue(100)
                        openCastPage.postValue(response.data.toString())
                    }

                    override fun onFailure(e: PillowException) {
                        showErrorDialog.postValue(ErrorWrapper(null, null))
                    }

                })
        }
    }

    /**
     * Runs two independent requests whose results may arrive in either order: one for podcast
     * details and one for its tag strings.
     */
    fun loadCastInfo(castId: BigInteger) {
        podcastService.getMyPodcastInfo(castId, object : PillowCallback<PodcastItem>() {
            override fun onResponse(response: PillowResponse<PodcastItem>) {
                val item = response.data
                podcastItem.postValue(item)
            }

            // Failures of both requests are ignored, so podcastItem and tagsResponseList simply
            // keep their earlier values.
            override fun onFailure(e: PillowException) {}

        })

        podcastService.getPodcastTags(castId, object : PillowCallback<List<String>>() {
            override fun onResponse(response: PillowResponse<List<String>>) {
                val tags = response.data
                tagsResponseList.postValue(tags)
            }

            override fun onFailure(e: PillowException) {}

        })
    }

    /**
     * Lets the screen return the progress to 0, for example after a dialog, without starting a new
     * chain.
     */
    fun resetProgress() {
        creatingProgress.postValue(0)

    }

    fun getUserProfile() {
        userService.getMyProfile(object : PillowCallback<List<UserInfo>>() {
            override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                // Only the first profile in the response is posted. An empty list posts nothing
                // and leaves userInfo unchanged.
                response.data.firstOrNull()?.let {
                    userInfo.postValue(it)
                }
            }

            override fun onFailure(e: PillowException) {
                showErrorDialog.postValue(ErrorWrapper(null, null))
            }

        })
    }

}
