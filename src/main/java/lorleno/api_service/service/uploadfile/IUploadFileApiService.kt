/*
 * Declares upload operations. Five pre-sign calls each take a file name for one target (fanboard
 * image, profile image, live cover, cast cover, podcast audio) and answer with an
 * S3FunctionResponse. A separate call sends a stream to a given URL.
 */
package lorleno.api_service.service.uploadfile

import java.io.InputStream

import lorleno.api_service.model.response.PillowCallback
import lorleno.auth.model.response.S3FunctionResponse

interface IUploadFileApiService {
    /**
     * Every callback here carries a nullable result type, so a success may arrive with a null
     * value.
     */
    fun uploadFileToServer(inputStream: InputStream, uploadUrl: String, callback: PillowCallback<Boolean?>)
    fun preSignUploadFanboardImage(fileName: String, callback: PillowCallback<S3FunctionResponse?>)
    fun preSignUploadProfileImage(fileName: String, callback: PillowCallback<S3FunctionResponse?>)
    fun preSignUploadLiveCover(fileName: String, callback: PillowCallback<S3FunctionResponse?>)
    fun preSignUploadCastCover(fileName: String, callback: PillowCallback<S3FunctionResponse?>)
    fun preSignUploadPodcastAudio(fileName: String, callback: PillowCallback<S3FunctionResponse?>)
}
