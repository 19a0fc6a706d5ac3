/*
 * Backs a screen that edits an existing post. It loads the user's profile and the post for postId,
 * exposes the post's text and image URLs as LiveData, and sends the edited text back. Callers must
 * set postId before calling getPost or editPost, because it starts at -1. An image upload first
 * asks for a pre-signed upload URL and then streams the file to it. The isProcessing and
 * isImageUploading flags stop editPost and uploadImage from running again while a request is in
 * flight.
 */
package lorleno.fanboard.viewModel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.InputStream
import lorleno.api_service.model.FanboardData
import lorleno.api_service.model.FanboardItem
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

class EditPostViewModel(
    var userService: IUserApiService = UserApiService(),
    var fanboardService: IFanboardApiService = FanboardApiService(),
    var uploadService: IUploadFileApiService = UploadFileApiService()
) : ViewModel() {

    val isProcessing by lazy { MutableLiveData(false) }
    val myProfile by lazy { MutableLiveData<UserInfo>() }

    /**
     * Fires once per edit attempt: with the server's response data on success, or with an empty
     * string on failure.
     */
    val postingResult by lazy { SingleLiveEvent<String>() }

    /**
     * Fires once after getPost with the post text, or with an empty string when the response has
     * no data.
     */
    val originalContent by lazy { SingleLiveEvent<String>() }
    val isContentValid by lazy { MutableLiveData(false) }

    // Files
    val imageUrls by lazy { MutableLiveData<List<String>>() }

    /**
     * A plain field, not LiveData, set from the request callbacks; it is true from the start of
     * uploadImage until either request ends.
     */
    var isImageUploading = false


    /**
     * Stays -1 until a caller sets it.
     */
    var postId = -1

    var selectedImageUri: Uri? = null


    fun getMyProfile() {
        userService.getMyProfile(object : PillowCallback<List<UserInfo>>() {
            override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                // Only the first profile in the returned list is published.
                myProfile.postValue(response.data.first())
            }

            override fun onFailure(e: PillowException) {

            }
        })
    }


    fun getPost() {
        fanboardService.getUserFanboardById(postId, object : PillowCallback<FanboardItem>() {
            override fun onResponse(response: PillowResponse<FanboardItem>) {
                originalContent.postValue(response.data?.content ?: "")

                // When the data or its images are missing, an empty list is posted, so observers
                // see no images rather than stale ones.
                val imageUrlList = response.data?.data?.images
                imageUrls.postValue(imageUrlList ?: emptyList())
            }

            override fun onFailure(e: PillowException) {

            }
        })
    }

    fun editPost(content: String) {
        // Validation uses the image list's current value, so images count toward a valid post as
        // well as the text.
        if (!ContentValidation.validatePost(content, imageUrls.value)) return
        if (isProcessing.value == true) return
        isProcessing.postValue(true)

        // A post with attached images is sent as an image post
        val postType = if (imageUrls.value?.isNotEmpty() == true) {
            "image"
        } else {
            "general"
        }

        fanboardService.editFanboardPost(
            postId,
            content,
            postType,
            FanboardData(images = imageUrls.value ?: emptyList()),
            object : PillowCallback<String>() {
                override fun onResponse(response: PillowResponse<String>) {
                    // isProcessing is not reset here, so after a successful edit further calls
                    // return early.
                    postingResult.postValue(response.data)
                }

                override fun onFailure(e: PillowException) {
                    // The empty string marks failure, and resetting the flag allows a retry.
                    postingResult.postValue("")
                    isProcessing.postValue(false)
                }

            })
    }

    fun contentValidation(content: String) {
        isContentValid.postValue(ContentValidation.validatePost(content, imageUrls.value))
    }


    fun uploadImage(fileName: String, inputStream: InputStream) {
        // A second upload started while one is running is dropped, not queued.
        if (isImageUploading) return
        isImageUploading = true

        uploadService.preSignUploadFanboardImage(
            fileName,
            object : PillowCallback<S3FunctionResponse>() {
                override fun onResponse(response: PillowResponse<S3FunctionResponse>) {
                    val uploadUrl = response.data.uploadUrl
                    val downloadUrl = response.data.downloadUrl

                    // A blank or null upload URL ends the attempt without sending the stream.
                    if (!uploadUrl.isNullOrBlank()) {
                        uploadService.uploadFileToServer(inputStream, uploadUrl, object : PillowCallback<Boolean>() {
                            override fun onResponse(response: PillowResponse<Boolean>) {
                                isImageUploading = false
                                // Replaces the list instead of appending, so after two uploads
                                // imageUrls holds only the second URL; a null downloadUrl leaves
                                // the list empty.
                                imageUrls.postValue(arrayListOf<String>().apply {
                                    downloadUrl?.let { this.add(it) }
                                })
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
        imageUrls.postValue(emptyList())
    }






}
