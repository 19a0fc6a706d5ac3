/*
 * Declares a Retrofit call that POSTs a PreSignBody to v1/files with caller-supplied Authorization
 * and Content-Type headers. The returned Call must be executed or enqueued to get an
 * S3FunctionResponse.
 */
package lorleno.api_service

import lorleno.api_service.model.PreSignBody
import lorleno.auth.model.response.S3FunctionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface S3Function {

    @POST("v1/files")
    fun getPreSignURL(
        @Header("Authorization") token: String,
        @Header("Content-Type") contentType: String,
        @Body props: PreSignBody
    ): Call<S3FunctionResponse>
}
