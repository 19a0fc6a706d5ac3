package lorleno.auth

import java.text.SimpleDateFormat
import java.util.Locale

import lorleno.auth.model.CreateCustomClaimBody
import lorleno.auth.model.response.CloudFunctionResponse
import lorleno.auth.model.response.RestAPICallback
import lorleno.auth.model.response.RestResponse
import lorleno.http.RetrofitBuilder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reads the payload of a non-2xx response from its error body, or null when it cannot be read.
 */
private fun readErrorBody(response: Response<CloudFunctionResponse?>): CloudFunctionResponse? =
    response.errorBody()?.use { body ->
        try {
            RetrofitBuilder.cloudFunction()
                .responseBodyConverter<CloudFunctionResponse>(CloudFunctionResponse::class.java, emptyArray<Annotation>())
                .convert(body)
        } catch (e: Exception) {
            null
        }
    }

/**
 * Calls the cloud function REST API.
 */
object AuthRestAPIService {
    /**
     * Built once, on first use of this object, and shared by every call.
     */
    private val cloudFunctionService: AuthCloudFunction =
        RetrofitBuilder.cloudFunction().create(AuthCloudFunction::class.java)

    /**
     * Create User Custom Claim API
     *
     * @param token Access Token
     * @param callback RestAPICallback
     */
    fun createUserCustomClaim(token: String, callback: RestAPICallback<CloudFunctionResponse?>) {
        // The token is sent as a Bearer authorization header.
        cloudFunctionService.createUserCustomClaim("Bearer $token")
            .enqueue(object : Callback<CloudFunctionResponse> {
                override fun onFailure(call: Call<CloudFunctionResponse?>, t: Throwable) {
                    callback.onFailure(t)
                }

                override fun onResponse(
                    call: Call<CloudFunctionResponse?>,
                    response: Response<CloudFunctionResponse?>
                ) {
                    // Only a 2xx status reaches onSuccessful; other statuses go to onError, and
                    // transport errors go to onFailure.
                    if (response.isSuccessful) {
                        callback.onSuccessful(RestResponse<CloudFunctionResponse?>(response.body()))
                    } else {
                        callback.onError(RestResponse<CloudFunctionResponse?>(readErrorBody(response)))
                    }
                }
            })
    }

    /**
     * Create User Custom Claim API
     *
     * @param token Access Token
     * @param email user's email
     * @param displayName user's display name
     * @param dateOfBirth user's date of birth, as dd-MM-yyyy
     * @param gender user's gender
     * @param campaignId the campaignId the user coming
     * @param callback RestAPICallback
     */
    fun createUserCustomClaim(
        token: String, email: String?, displayName: String,
        dateOfBirth: String?, gender: String?, campaignId: String,
        callback: RestAPICallback<CloudFunctionResponse?>
    ) {
        // The birth date is read as dd-MM-yyyy and rewritten as yyyy-MM-dd, e.g. "31-12-1990"
        // becomes "1990-12-31". Locale.US keeps the digits ASCII.
        val inputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // parse throws ParseException on unreadable input before any request is sent. Being
        // lenient, it rolls "32-01-1990" over to "1990-02-01". A null date is sent as null, and
        // the platform is always "android".
        cloudFunctionService.createUserCustomClaim(
            "Bearer $token", CreateCustomClaimBody(
                email, displayName,
                dateOfBirth?.let { inputFormat.parse(it) }?.let { outputFormat.format(it) }, gender, "android",  campaignId
            )
        ).enqueue(object : Callback<CloudFunctionResponse> {
            override fun onFailure(call: Call<CloudFunctionResponse?>, t: Throwable) {
                callback.onFailure(t)
            }

            override fun onResponse(
                call: Call<CloudFunctionResponse?>,
                response: Response<CloudFunctionResponse?>
            ) {
                if (response.isSuccessful) {
                    callback.onSuccessful(RestResponse<CloudFunctionResponse?>(response.body()))
                } else {
                    callback.onError(RestResponse<CloudFunctionResponse?>(readErrorBody(response)))
                }
            }
        })
    }
}
