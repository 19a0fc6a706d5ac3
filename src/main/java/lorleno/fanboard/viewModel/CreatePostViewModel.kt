/*
 * Backs a post-creation screen by loading the caller's profile, uploading an image through a
 * presigned URL, checking the draft and submitting the post. Each service call reports back
 * through a callback that posts to one of the LiveData fields below, so a view observes those
 * fields rather than reading return values. submitPost does nothing until getMyProfile has
 * delivered a profile with a uid. It reads imageUrls, which only uploadImage and clearImages
 * change. The isImageUploading and isProcessing flags make repeated calls return early while
 * earlier work is still in flight.
 */
package lorleno.fanboard.viewModel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.InputStream
import lorleno.api_service.model.FanboardData
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.fanboard.FanboardApiService
import lorleno.api_service.service.fanboard.IFanboardApiService
import lorleno.api_service.service.uploadfile.IUploadFileApiService
import lorleno.api_service.service.uploadfile.UploadFileApiService
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.auth.model.response.S3FunctionResponse
import lorleno.fanboard.utils.ContentValidation
import lorleno.utils.SingleLiveEvent

class CreatePostViewModel(
    var userService:IUserApiService = UserApiService(),
    var fanboardService: IFanboardApiService = FanboardApiService(),
    var uploadService: IUploadFileApiService = UploadFileApiService()
) : ViewModel() {

    /**
     * Plain field, not LiveData, so nothing observes it; every exit path of uploadImage's
     * callbacks sets it back to false.
     */
    var isImageUploading = false
    var selectedImageUri: Uri? = null
    /** The id of the post made by submitPost, once it succeeded. */
    var postId: Int? = null

    //region Subscriber
    val myProfile by lazy { MutableLiveData<UserInfo>() }

    /**
     * Outcome of submitPost: true when the service returned a post id, false on failure.
     */
    val postingResult by lazy { SingleLiveEvent<Boolean>() }

    /**
     * Only submitPost's failure path resets this, so after a successful post it stays true and
     * later submits return early.
     */
    val isProcessing by lazy { MutableLiveData(false) }

    val isContentValid by lazy { MutableLiveData(false) }

    /**
     * Download URLs from the last successful upload; null or empty makes submitPost send a general
     * post.
     */
    val imageUrls by lazy { MutableLiveData<List<String>>() }
    //endregion

    fun getMyProfile() {
        userService.getMyProfile(object : PillowCallback<List<UserInfo>>() {
            override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                // Only the first profile of the list is used; an empty list leaves myProfile
                // unchanged.
                response.data.firstOrNull()?.let { me ->
                    myProfile.postValue(me)
                }
            }

            override fun onFailure(e: PillowException) {

            }
        })
    }

    fun submitPost(content: String) {
        // Both checks read current values, so a submit before the profile arrives is dropped
        // rather than queued.
        if (isProcessing.value == true) return
        if (myProfile.value?.uid == null) return
        isProcessing.postValue(true)

        // A list with one URL gives "image"; null or an empty list gives "general", and the
        // request then carries an empty image list.
        myProfile.value?.uid?.let { uid ->
            val postType = if (imageUrls.value.isNullOrEmpty()) "general" else "image"
            fanboardService.createFanBoardPost(
                postType,
                uid,
                content,
                FanboardData(
                    images = imageUrls.value ?: emptyList()
                ),
                object : PillowCallback<Int>() {
                    override fun onResponse(response: PillowResponse<Int>) {
                        // postId is set before the result is posted, so an observer reacting to
                        // true can read it.
                        postId = response.data
                        postingResult.postValue(true)
                    }

                    override fun onFailure(e: PillowException) {
                        postingResult.postValue(false)
                        isProcessing.postValue(false)
                    }
                }
            )
        }

    }

    /**
     * Validity depends on the text and the current image URLs, so it is rechecked whenever either
     * changes.
     */
    fun contentValidation(content: String) {
        isContentValid.postValue(
            ContentValidation.validatePost(content, imageUrls.value)
        )
    }

    fun uploadImage(fileName: String, inputStream: InputStream) {
        if (isImageUploading) return
        isImageUploading = true

        // The first request returns an upload URL and a download URL for fileName; the stream goes
        // to the upload URL, and the download URL is what gets published.
        uploadService.preSignUploadFanboardImage(fileName, object: PillowCallback<S3FunctionResponse>() {
            override fun onResponse(response: PillowResponse<S3FunctionResponse>) {
                val uploadUrl = response.data.uploadUrl
                val downloadUrl = response.data.downloadUrl

                // A null or blank upload URL ends the attempt without publishing any URL.
                if (!uploadUrl.isNullOrBlank()) {
                    uploadService.uploadFileToServer(inputStream, uploadUrl, object: PillowCallback<Boolean>() {
                        override fun onResponse(response: PillowResponse<Boolean>) {
                            isImageUploading = false
                            // The list is replaced rather than appended to, so it holds one URL,
                            // or none if downloadUrl was null.
                            imageUrls.postValue(
                                arrayListOf<String>().apply {
                                    downloadUrl?.let { download ->
                                        add(download)
                                    }
                                }
                            )
                        }

                        override fun onFailure(e: PillowException) {
                            isImageUploading = false
                        }
                    })
                } else {
                    isImageUploading = false
                }

            }

            override fun onFailure(e: PillowException) {
                isImageUploading = false
            }
        })
    }

    fun clearImages() {
        // An empty list makes the next submitPost send a general post.
        imageUrls.postValue(emptyList())
    }
}
