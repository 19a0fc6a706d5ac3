/*
 * Checks the API service layer against the test backend. Each test resets and seeds tables, signs
 * in through Harness where a token is needed, makes one service call, and asserts on the decoded
 * response or on the rows left behind. The private await turns the callback style of the services
 * into a plain return value: it waits until either callback has stored a Result. The last test
 * works on the FirebaseAuth current user directly. It plants a cached token by reflection, so that
 * AuthService.getUserToken must decide whether to refresh it.
 */
package lorleno.api_service

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale
import lorleno.api_service.model.ConfigItem
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.config.ConfigsApiService
import lorleno.api_service.service.gift.GiftApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of the service layer the jobs rest on: the bearer token, the custom scalars, GraphQL errors. */
@RunWith(RobolectricTestRunner::class)
class ServiceLayerTest {

    /** Runs [call] and waits for its callback; returns the response, or throws the failure. */
    private fun <T> await(call: (PillowCallback<T>) -> Unit): PillowResponse<T> {
        // Null means no callback has fired yet; the wait below ends only once onResponse or
        // onFailure has assigned it.
        var result: Result<PillowResponse<T>>? = null
        call(object : PillowCallback<T>() {
            override fun onResponse(response: PillowResponse<T>) { result = Result.success(response) }
            override fun onFailure(e: PillowException) { result = Result.failure(e) }
        })
        Harness.waitFor { result != null }
        // getOrThrow rethrows the PillowException stored by onFailure, so a failing call fails the
        // test with that exception instead of returning.
        return result!!.getOrThrow()
    }

    @Test
    fun signedInQueryAnswersForTheTokensUserWithDateScalarsDecoded() {
        // Reset comes before seed so that rows from an earlier test cannot answer this query.
        backend.reset()
        val uid = Harness.signIn("core-profile@example.com")
        // A second user is seeded so that single() below fails if the query returns every user
        // rather than only the one the token names.
        backend.seed("""{"users": [{"uid": "$uid", "display_name": "Core Ann", "tag_name": "coreann", "date_of_birth": "1990-03-05"},
                                   {"uid": "other", "display_name": "Other", "tag_name": "other"}]}""")

        val me: UserInfo = await<List<UserInfo>> { UserApiService().getMyProfile(it) }.data.single()

        assertEquals(uid, me.uid)
        assertEquals("Core Ann", me.displayName)
        // dateOfBirth is decoded into a Date; formatting it back with a fixed pattern and
        // Locale.US compares it as text in the seeded form.
        assertEquals("1990-03-05", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(me.dateOfBirth!!))
    }

    @Test
    fun jsonScalarArrivesAsTextTheServiceParses() {
        backend.reset()
        // The config is stored under key 9.9.9, the same version passed to getAppConfigs below.
        backend.seed("""{"configs": [{"key": "9.9.9", "data": {"qr_payment_enabled": true, "inapp_payment_enabled": false}}]}""")

        val config: ConfigItem = await<ConfigItem> { ConfigsApiService().getAppConfigs("9.9.9", it) }.data

        // One flag is true and the other false, so a parse that gives every flag the same default
        // fails one of the two asserts.
        assertEquals(true, config.qrPaymentEnabled)
        assertEquals(false, config.inAppPaymentEnabled)
    }

    @Test
    fun userSentAsJsonKeepsItsManagedAgenciesAndAgencyUser() {
        // As the live-room socket sends a member: the users row with its agency fields.
        val user = Gson().fromJson("""{"uid": "m1", "managed_agencies": [{"agency_id": 7}], "agency_user": {"fandom_name": "Moonies", "video_active": true}}""", UserInfo::class.java)

        // If the field is missing, the safe calls yield null, so the assert fails on inequality
        // instead of throwing.
        assertEquals(7, user.managedAgency?.single()?.agencyId)
        assertEquals("Moonies", user.agencyUser?.fandomName)
    }

    @Test
    fun graphqlErrorReachesTheCallerAndNothingIsSent() {
        backend.reset()
        val uid = Harness.signIn("core-gift@example.com")
        // The sender holds 50 of currency 1 and the gift costs 10; the receiver uid nobody has no
        // users row.
        backend.seed("""{"users": [{"uid": "$uid", "display_name": "Giver", "tag_name": "giver"}],
                         "currency_user": [{"user_uid": "$uid", "currency_id": 1, "amount": 50}],
                         "gifts": [{"id": 5, "name": "Rose", "price": 10}]}""")

        val response = await<Boolean?> { GiftApiService().sendGiftToUser(5, 1, "nobody", it) }

        // await returned normally, so the GraphQL error came back inside the response with data
        // false, not through onFailure.
        assertFalse(response.data!!)
        assertTrue(response.errors.any { "receiver" in it.message.orEmpty() })
        // The balance is still 50, so the refused send charged nothing. The cast goes through
        // Number so the check holds whether the row holds an Int or a Long.
        assertEquals(50L, (backend.rows("currency_user").single()["amount"] as Number).toLong())
    }

    @Test
    fun idTokenExpiringWithin55MinutesIsRefreshedBeforeUse() {
        val uid = Harness.signIn("core-token@example.com")
        val user = FirebaseAuth.getInstance().currentUser!!
        // The sign-in stand-in hands out its cached token while it has more than 5 minutes left.
        val cached = FirebaseUser::class.java.getDeclaredField("token").apply { isAccessible = true }
        // Seconds, the unit the expiration timestamp is compared in below.
        val now = System.currentTimeMillis() / 1000
        // Plants a cached token that expires 30 minutes from now. That is more than 5 minutes
        // left, so it would be handed out as is, but it is inside 55 minutes, so getUserToken must
        // replace it.
        cached.set(user, GetTokenResult::class.java.getDeclaredConstructor(String::class.java, Long::class.javaPrimitiveType)
            .apply { isAccessible = true }.newInstance("old-token", now + 30 * 60))

        // A failure stores a non-null marker so the wait still ends and the equality below fails,
        // instead of the test hanging.
        var token: String? = null
        AuthService.getUserToken(object : AuthCallback<String>() {
            override fun onResponse(response: String?) { token = response }
            override fun onFailure(e: AuthException) { token = "failed" }
        })
        Harness.waitFor { token != null }

        // A fresh token of the form uid:<uid> replaced old-token.
        assertEquals("uid:$uid", token)
        // The newly cached token expires more than 3300 seconds from now, so the cache itself was
        // replaced, not just the returned value.
        assertTrue((cached.get(user) as GetTokenResult).expirationTimestamp > now + 55 * 60)
    }
}
