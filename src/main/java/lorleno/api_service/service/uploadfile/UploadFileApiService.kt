/*
 * Turns a file name into a presigned upload target and then sends the file's bytes there. preSign
 * first fetches the user token from AuthService, then asks RestAPIService for the URLs, and hands
 * the body or an error to the caller's PillowCallback. uploadFileToServer reads the stream into
 * memory and PUTs it with OkHttp without blocking the caller. Every branch shown here ends in a
 * single call to the caller's callback.
 */
package lorleno.api_service.service.uploadfile

import java.io.IOException
import java.io.InputStream
import lorleno.api_service.model.PreSignBody
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.RestAPIService
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.auth.model.response.RestAPICallback
import lorleno.auth.model.response.RestResponse
import lorleno.auth.model.response.S3FunctionResponse
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Uploads go in two steps: preSign* asks the API gateway for a presigned pair of URLs for the file
 * (under a folder per kind), then uploadFileToServer PUTs the bytes to uploadUrl; the file is then
 * served at downloadUrl.
 */
class UploadFileApiService() : IUploadFileApiService {

    /**
     * A single client serves every upload made through this instance, so its connection pool and
     * dispatcher are shared.
     */
    private val client = OkHttpClient()

    override fun uploadFileToServer(inputStream: InputStream, uploadUrl: String, callback: PillowCallback<Boolean?>) {
        // The whole stream is read into memory before the request is built, and use closes it even
        // when reading fails; on a read error, nothing is sent.
        val body = try {
            inputStream.use { it.readBytes() }.toRequestBody()
        } catch (e: IOException) {
            callback.onFailure(PillowException(e.message, e))
            return
        }
        // enqueue runs the PUT on OkHttp's dispatcher threads, so callback is invoked off the
        // caller's thread.
        client.newCall(Request.Builder().url(uploadUrl).put(body).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onFailure(PillowException(e.message, e))
            }

            override fun onResponse(call: Call, response: Response) {
                // isSuccessful comes from the status code, which is still readable after close; a
                // 403 is reported as PillowResponse(false) through onResponse, not onFailure.
                response.close()
                callback.onResponse(PillowResponse(response.isSuccessful, emptyList()))
            }
        })
    }

    /**
     * Each preSign* variant only adds a folder prefix, so "a.jpg" becomes "fanboard/a.jpg";
     * fileName itself is passed through unchanged.
     */
    override fun preSignUploadFanboardImage(fileName: String, callback: PillowCallback<S3FunctionResponse?>) =
        preSign("fanboard/$fileName", callback)

    override fun preSignUploadProfileImage(fileName: String, callback: PillowCallback<S3FunctionResponse?>) =
        preSign("profile/$fileName", callback)

    override fun preSignUploadLiveCover(fileName: String, callback: PillowCallback<S3FunctionResponse?>) =
        preSign("live/$fileName", callback)

    override fun preSignUploadCastCover(fileName: String, callback: PillowCallback<S3FunctionResponse?>) =
        preSign("cast/$fileName", callback)

    override fun preSignUploadPodcastAudio(fileName: String, callback: PillowCallback<S3FunctionResponse?>) =
        preSign("podcast/$fileName", callback)

    private fun preSign(filename: String, callback: PillowCallback<S3FunctionResponse?>) {
        AuthService.getUserToken(object : AuthCallback<String>() {
            override fun onResponse(response: String?) {
                // Only a null token stops the request here, and the same text is used as both
                // message and cause.
                if (response == null) {
                    callback.onFailure(PillowException("User token is null or blank", Throwable("User token is null or blank")))
                    return
                }
                RestAPIService.createPreSignURL(response, PreSignBody(filename), object : RestAPICallback<S3FunctionResponse?> {
                    override fun onSuccessful(response: RestResponse<S3FunctionResponse?>) {
                        // A null body is still passed on as a success.
                        callback.onResponse(PillowResponse(response.body, emptyList()))
                    }

                    override fun onError(response: RestResponse<S3FunctionResponse?>) {
                        // The error text falls back from errorMessage to message, and then to a
                        // fixed string.
                        val message = response.body?.errorMessage ?: response.body?.message ?: "Pre-sign failed"
                        callback.onFailure(PillowException(message, Throwable(message)))
                    }

                    override fun onFailure(t: Throwable) {
                        callback.onFailure(PillowException(t.message, t))
                    }
                })
            }

            override fun onFailure(e: AuthException) {
                callback.onFailure(PillowException(e.message, e))
            }
        })
    }
}
