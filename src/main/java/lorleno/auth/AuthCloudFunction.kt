/*
 * Retrofit interface that posts to createUserCustomClaim with an Authorization header. One
 * overload sends no request body, and the other sends a CreateCustomClaimBody.
 */
package lorleno.auth

import lorleno.auth.model.CreateCustomClaimBody
import lorleno.auth.model.response.CloudFunctionResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthCloudFunction {
    @POST("createUserCustomClaim")
    fun createUserCustomClaim(
        @Header("Authorization") authorization: String?
    ): Call<CloudFunctionResponse>

    @POST("createUserCustomClaim")
    fun createUserCustomClaim(
        @Header("Authorization") authorization: String?,
        @Body body: CreateCustomClaimBody?
    ): Call<CloudFunctionResponse>
}
