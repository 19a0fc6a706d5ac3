/*
 * Uploads a recorded audio file and reports where it can be downloaded, and can then save a URL as
 * the user's voice profile. uploadAudio asks the upload service for a presigned upload URL and a
 * matching download URL, uploads the input stream, and then opens the download URL to check that
 * it reports content. Each failure path posts an empty string to isUploadSuccess, while success
 * posts the download URL. retryCount is shared across the nested retry calls of one upload.
 * setProfileVoice reports through isVoiceSet whether the server returned a non-blank value.
 */
package lorleno.profile.viewModel

import androidx.lifecycle.ViewModel
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.uploadfile.IUploadFileApiService
import lorleno.api_service.service.uploadfile.UploadFileApiService
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.auth.AuthService
import lorleno.auth.model.response.S3FunctionResponse
import lorleno.profile.UploadWrapper
import lorleno.utils.SingleLiveEvent

class ProfileAudioRecordViewModel(
    var userService: IUserApiService = UserApiService(),
    var authService: AuthService = AuthService,
    var uploadService: IUploadFileApiService = UploadFileApiService()
) : ViewModel() {

    /**
     * An empty string means failure; any other value is the checked download URL.
     */
    val isUploadSuccess: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
    val isVoiceSet: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    /**
     * Only reset when uploadAudio runs with isRetry false; the retry call below passes true so the
     * count carries over.
     */
    private var retryCount = 0
    private val retryLimit = 5

    /**
     * Each retry repeats the whole chain, asking for a new presigned URL for the same file name
     * and sending data.inputStream again.
     */
    fun uploadAudio(data: UploadWrapper, isRetry: Boolean = false) {
        if (!isRetry) retryCount = 0
        uploadService.preSignUploadPodcastAudio(data.fileName, object : PillowCallback<S3FunctionResponse>() {
            override fun onResponse(response: PillowResponse<S3FunctionResponse>) {
                val uploadUrl = response.data.uploadUrl
                val downloadUrl = response.data.downloadUrl
                // Posts a blank result, as the other failures do, so the screen does not wait
                // forever.
                if (uploadUrl.isNullOrBlank()) {
                    isUploadSuccess.postValue("")
                    return
                }
                uploadService.uploadFileToServer(data.inputStream, uploadUrl, object : PillowCallback<Boolean>() {
                    override fun onResponse(response: PillowResponse<Boolean>) {
                        try {
                            // contentLength is -1 when the server gives no length, so an unknown
                            // length is treated like an empty file and leads to a retry. A
                            // malformed download URL throws MalformedURLException, which the
                            // IOException catch below handles.
                            val url = URL(downloadUrl)
                            val connection = url.openConnection()
                            connection.connect()
                            val contentLength = connection.contentLength
                            (connection as? HttpURLConnection)?.disconnect()
                            when {
                                contentLength > 0 -> isUploadSuccess.postValue(downloadUrl)
                                else -> {
                                    // Uploaded file not reachable yet: upload again until the limit is hit
                                    if (retryCount++ < retryLimit)
                                        // retryCount is reset by each new upload and spans its
                                        // retries; with a limit of 5 the checks at 0 to 4
                                        // pass, allowing five repeats of the whole presign and
                                        // upload.
                                        uploadAudio(data, true)
                                    else
                                        isUploadSuccess.postValue("")
                                }
                            }
                        } catch (e: IOException) {
                            isUploadSuccess.postValue("")
                        }
                    }

                    override fun onFailure(e: PillowException) {
                        isUploadSuccess.postValue("")
                    }

                })

            }

            override fun onFailure(e: PillowException) {
                isUploadSuccess.postValue("")
            }

        })
    }

    fun setProfileVoice(url: String) {
        userService.setVoiceProfile(url, object : PillowCallback<String>() {
            override fun onResponse(response: PillowResponse<String>) {
                // A blank response body counts as failure.
                isVoiceSet.postValue(!response.data.isBlank())
            }

            override fun onFailure(e: PillowException) {
                isVoiceSet.postValue(false)
            }

        })
    }
}
