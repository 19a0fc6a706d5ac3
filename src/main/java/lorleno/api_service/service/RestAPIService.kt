/*
 * Sends a pre-signed URL request through a Retrofit service and reports the outcome to a
 * RestAPICallback.
 */
package lorleno.api_service.service

import lorleno.api_service.S3Function
import lorleno.api_service.model.PreSignBody
import lorleno.auth.model.response.RestAPICallback
import lorleno.auth.model.response.RestResponse
import lorleno.auth.model.response.S3FunctionResponse
import lorleno.http.RetrofitBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object RestAPIService {
  /**
   * Built when the object is first accessed, so every call shares this one service instance.
   */
  private val s3FunctionService =
      RetrofitBuilder.apiGatewayFunction().create(S3Function::class.java)

  fun createPreSignURL(
      token: String,
      jsonBody: PreSignBody,
      callback: RestAPICallback<S3FunctionResponse?>
  ) {
    // Adds the Bearer scheme to the token; enqueue runs the request asynchronously, so
    // createPreSignURL returns before any callback fires.
    s3FunctionService.getPreSignURL("Bearer $token", "application/json", jsonBody).enqueue(object :
            Callback<S3FunctionResponse> {
      override fun onFailure(call: Call<S3FunctionResponse>, t: Throwable) {
        // Network and conversion errors arrive here and are passed on as they are.
        callback.onFailure(t)
      }

      override fun onResponse(
          call: Call<S3FunctionResponse>,
          response: Response<S3FunctionResponse>
      ) {
        // A non-2xx status goes to onError rather than onFailure; Retrofit leaves body() null for
        // such responses, so onError receives a RestResponse wrapping null.
        if (response.isSuccessful) {
          callback.onSuccessful(RestResponse(response.body()))
        } else {
          callback.onError(RestResponse(response.body()))
        }
      }
    })
  }
}
