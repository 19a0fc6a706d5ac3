/*
 * Request body for a custom claim; email, date_of_birth and gender may be null.
 */
package lorleno.auth.model

data class CreateCustomClaimBody(
	val email: String?,
	val display_name: String,
	val date_of_birth: String?,
	val gender: String?,
	val platform: String,
	val campaign_id: String
) {
}
