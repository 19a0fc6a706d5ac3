/*
 * Fetches achievement data over GraphQL with Apollo and hands it to callers as model objects
 * through a PillowCallback. Each public method builds its query first and then branches on
 * AuthService.isLogin(). For a logged-in user it fetches the token asynchronously and gets an
 * authenticated client from GqlClientBuilder; a logged-out call goes through the shared
 * GqlClientBuilder.client. Either way the Apollo result is turned into Achievement,
 * AchievementReward, RewardFrame, Pin and UserAchievement objects, either field by field or, for
 * the two progress queries, by parsing a JSON payload with Gson, and is delivered as a
 * PillowResponse whose second list is empty. Apollo and auth exceptions are recorded to
 * Crashlytics before being forwarded, while missing data, a missing token and progress parse
 * failures reach the callback without being recorded.
 */
package lorleno.api_service.service.achievement

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date
import lorleno.api_service.model.Achievement
import lorleno.api_service.model.AchievementReward
import lorleno.api_service.model.Pin
import lorleno.api_service.model.RewardFrame
import lorleno.api_service.model.UserAchievement
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetAchievementUserSummaryQuery
import lorleno.graphql.GetAchievementsQuery
import lorleno.graphql.GetMyAchievementProgressQuery
import lorleno.graphql.GetUserAchievementsQuery
import lorleno.graphql.GqlClientBuilder

/**
 * Has no fields. All per-request state lives in the anonymous callback objects each method
 * creates, so calls share nothing inside this class beyond what AuthService and GqlClientBuilder
 * hold.
 */
class AchievementApiService : IAchievementApiService {
    /**
     * Returns achievement definitions, optionally filtered. Both type and id are nullable and go
     * into the query builder unchanged, so a null filter becomes a null query variable rather than
     * being dropped here. The result comes back only through callback, never as a return value.
     */
    override fun getAchievements(type: String?, id: Int?, callback: PillowCallback<List<Achievement>>) {
        // The query is built once, before the login check, so the authenticated and anonymous
        // branches send exactly the same variables.
        val query = GetAchievementsQuery.builder()
            .type(type)
            .achievementId(id)
            .build()
        // Login state decides which client runs the query. It is read once, here. If the user logs
        // out while the token request is pending, the authenticated path still continues.
        if (AuthService.isLogin()) {
            // The Apollo request is enqueued only from inside this callback's onResponse, so with
            // a logged-in user nothing reaches the server until a token has been delivered or has
            // failed.
            AuthService.getUserToken(object : AuthCallback<String>() {
                // withCache is fixed to true inside this callback, so the client choice below
                // resolves to GqlClientBuilder.getAuthClient with the token.
                private val withCache = true
                // Here response is the token string. The Apollo callback nested below declares its
                // own parameter named response, which shadows this one inside that scope, so the
                // token cannot be read there under this name.
                override fun onResponse(response: String?) {
                    // A null token is reported as a failure. The code does not fall back to the
                    // anonymous client, even though the user counted as logged in.
                    if (response != null) {
                        // The client is asked for on every call with the token just received. This
                        // class stores no client, so a token that has changed is used on the next
                        // request without any extra step.
                        val client = if (withCache) GqlClientBuilder.getAuthClient(response) else GqlClientBuilder.getAuthClientWithOutCache(response)
                        // enqueue returns at once. The outcome comes back later through onFailure
                        // or onResponse of this anonymous Apollo callback, which then calls into
                        // the caller's PillowCallback.
                        client.query(query).enqueue(object :
                            ApolloCall.Callback<GetAchievementsQuery.Data>() {
                            // Apollo reports transport, HTTP and response-parsing problems here.
                            // The exception is sent to Crashlytics first and then wrapped in a
                            // PillowException that keeps the ApolloException as its cause, so
                            // callers can inspect the original.
                            override fun onFailure(e: ApolloException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                callback.onFailure(PillowException(e.message, e))
                            }

                            // Even a completed request can come back without data, for example
                            // when the server answers with GraphQL errors only; that becomes a
                            // "Null Data" failure. Any errors that arrive alongside non-null data
                            // are not read, so the caller sees such a response as a success.
                            override fun onResponse(response: Response<GetAchievementsQuery.Data>) {
                                val data = response.data
                                if (data != null) {
                                    // Each GraphQL achievement becomes one Achievement, and its
                                    // rewards are mapped in the server's order. Frame and pin are
                                    // optional nested objects; ?.let keeps them null instead of
                                    // building a partly empty RewardFrame or Pin. For example, a
                                    // reward with frame null and pin present maps to frame = null
                                    // and a filled Pin, and frameId and pinId are copied as they
                                    // are either way.
                                    val results = data.achievements().map {
                                        // id and name are passed by position, so this call relies
                                        // on them being the first two parameters of the
                                        // Achievement constructor. Every other argument is named
                                        // and does not depend on order.
                                        Achievement(
                                            it.id(),
                                            it.name(),
                                            imageUrlActive = it.image_url_active(),
                                            imageUrlInactive = it.image_url_inactive(),
                                            description = it.description(),
                                            type = it.type(),
                                            rewards = it.rewards().map { reward ->
                                                AchievementReward(
                                                    id = reward.id(),
                                                    name = reward.name(),
                                                    imageUrl = reward.image_url(),
                                                    description = reward.description(),
                                                    achievementId = reward.achievement_id(),
                                                    frameId = reward.frame_id(),
                                                    pinId = reward.pin_id(),
                                                    coinAmount = reward.coin_amount(),
                                                    frame = reward.frame()?.let { frame ->
                                                        RewardFrame(
                                                            id = frame.id(),
                                                            name = frame.name(),
                                                            displayNameColor = frame.display_name_color(),
                                                            imageUrl = frame.image_url(),
                                                        )
                                                    },
                                                    pin = reward.pin()?.let { pin ->
                                                        Pin(
                                                            id = pin.id(),
                                                            name = pin.name(),
                                                            description = pin.description(),
                                                            imageUrl = pin.image_url(),
                                                        )
                                                    },
                                                )
                                            },
                                        )
                                    }
                                    // The second PillowResponse argument is an empty list wherever
                                    // this class builds a response. An empty achievements array
                                    // from the server gives an empty results list, and that is
                                    // still delivered as a success, not as a failure.
                                    callback.onResponse( PillowResponse(results, listOf()) )
                                } else callback.onFailure(PillowException("Null Data", NullPointerException()))
                            }
                        })
                    } else {
                        // Neither this "Null Token" failure nor the "Null Data" one is sent to
                        // Crashlytics; only exceptions thrown by Apollo or reported by AuthService
                        // are recorded. The NullPointerException is created only to serve as a
                        // cause and is never thrown.
                        callback.onFailure(PillowException("Null Token", NullPointerException()))
                    }
                }

                // The PillowException receives e.cause, not e itself. The caller therefore gets
                // the auth error's message together with its underlying cause as the throwable,
                // and that throwable is null when the AuthException was built without a cause.
                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    callback.onFailure(PillowException(e.message, e.cause))
                }
            })
        } else {
                // Logged-out path: the same query goes to the shared GqlClientBuilder.client with
                // no token step. The result mapping below duplicates the authenticated one field
                // for field, so a change to the model mapping has to be made in both places to
                // keep the two branches in step.
                GqlClientBuilder.client.query(query).enqueue(object :
                    ApolloCall.Callback<GetAchievementsQuery.Data>() {
                    override fun onFailure(e: ApolloException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        callback.onFailure(PillowException(e.message, e))
                    }

                    // From here on the handling matches the authenticated branch exactly, so a
                    // caller cannot tell from the delivered PillowResponse or PillowException
                    // which client served the request.
                    override fun onResponse(response: Response<GetAchievementsQuery.Data>) {
                        val data = response.data
                        if (data != null) {
                            val results = data.achievements().map {
                                Achievement(
                                    it.id(),
                                    it.name(),
                                    imageUrlActive = it.image_url_active(),
                                    imageUrlInactive = it.image_url_inactive(),
                                    description = it.description(),
                                    type = it.type(),
                                    rewards = it.rewards().map { reward ->
                                        AchievementReward(
                                            id = reward.id(),
                                            name = reward.name(),
                                            imageUrl = reward.image_url(),
                                            description = reward.description(),
                                            achievementId = reward.achievement_id(),
                                            frameId = reward.frame_id(),
                                            pinId = reward.pin_id(),
                                            coinAmount = reward.coin_amount(),
                                            frame = reward.frame()?.let { frame ->
                                                RewardFrame(
                                                    id = frame.id(),
                                                    name = frame.name(),
                                                    displayNameColor = frame.display_name_color(),
                                                    imageUrl = frame.image_url(),
                                                )
                                            },
                                            pin = reward.pin()?.let { pin ->
                                                Pin(
                                                    id = pin.id(),
                                                    name = pin.name(),
                                                    description = pin.description(),
                                                    imageUrl = pin.image_url(),
                                                )
                                            },
                                        )
                                    },
                                )
                            }
                            callback.onResponse(PillowResponse(results, listOf()))
                        } else callback.onFailure(PillowException("Null Data", NullPointerException()))
                    }
                } )
        }
    }

    /**
     * Returns summary rows for the user identified by uid. uid is required; limit is nullable and
     * is passed to the query as it is, so a null limit sends a null variable.
     */
    override fun getUserAchievementSummary(uid: String, limit: Int?, callback: PillowCallback<List<UserAchievement>>) {
        // Only uid and limit are set. Nothing in the query depends on login state, so the two
        // branches differ only in which client sends it.
        val query = GetAchievementUserSummaryQuery.builder()
            .uid( uid )
            .limit( limit )
            .build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(object : AuthCallback<String>() {
                private val withCache = true
                override fun onResponse(response: String?) {
                    if (response != null) {
                        val client = if (withCache) GqlClientBuilder.getAuthClient(response) else GqlClientBuilder.getAuthClientWithOutCache(response)
                        client.query(query).enqueue(object :
                            ApolloCall.Callback<GetAchievementUserSummaryQuery.Data>() {
                            override fun onFailure(e: ApolloException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                callback.onFailure(PillowException(e.message, e))
                            }

                            // Summary rows carry no row id, creation date or claim flag. Each one
                            // is mapped to userUid, achievementId, an optional nested Achievement,
                            // and amount, month and year.
                            override fun onResponse(response: Response<GetAchievementUserSummaryQuery.Data>) {
                                val data = response.data
                                if (data != null) {
                                    val results = data.achievement_user_summary().map {
                                        // The nested Achievement takes its id from the row's
                                        // achievement_id rather than from the nested object, and
                                        // no type is passed, so type keeps its constructor
                                        // default. amount goes through toInt and stays null when
                                        // absent. month and year are first turned to text and then
                                        // parsed, so a value whose text is "7" gives 7, while a
                                        // text of "7.0" throws inside toInt and ends up null.
                                        UserAchievement(
                                            userUid = it.user_uid(),
                                            achievementId = it.achievement_id(),
                                            achievement = it.achievement()?.let { achievement ->
                                                Achievement(
                                                    id = it.achievement_id(),
                                                    name = achievement.name(),
                                                    imageUrlActive = achievement.image_url_active(),
                                                    imageUrlInactive = achievement.image_url_inactive(),
                                                    description = achievement.description(),
                                                    rewards = achievement.rewards().map { reward ->
                                                        AchievementReward(
                                                            id = reward.id(),
                                                            name = reward.name(),
                                                            imageUrl = reward.image_url(),
                                                            description = reward.description(),
                                                            achievementId = reward.achievement_id(),
                                                            frameId = reward.frame_id(),
                                                            pinId = reward.pin_id(),
                                                            coinAmount = reward.coin_amount(),
                                                            frame = reward.frame()?.let { frame ->
                                                                RewardFrame(
                                                                    id = frame.id(),
                                                                    name = frame.name(),
                                                                    displayNameColor = frame.display_name_color(),
                                                                    imageUrl = frame.image_url(),
                                                                )
                                                            },
                                                            pin = reward.pin()?.let { pin ->
                                                                Pin(
                                                                    id = pin.id(),
                                                                    name = pin.name(),
                                                                    description = pin.description(),
                                                                    imageUrl = pin.image_url(),
                                                                )
                                                            },
                                                        )
                                                    },
                                                )
                                            },
                                            amount = it.amount()?.toInt(),
                                            // unparsable month/year values become null
                                            month = try { it.month()?.toString()?.toInt() }catch (_: Throwable){ null } ,
                                            year = try { it.year()?.toString()?.toInt() }catch (_: Throwable){ null } ,
                                        )
                                    }
                                    // A row whose nested achievement is null still appears in the
                                    // list, with achievement = null; nothing is filtered out, and
                                    // the order of rows is the server's order.
                                    callback.onResponse( PillowResponse(results, listOf()) )
                                } else callback.onFailure(PillowException("Null Data", NullPointerException()))
                            }
                        })
                    } else {
                        callback.onFailure(PillowException("Null Token", NullPointerException()))
                    }
                }

                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    callback.onFailure(PillowException(e.message, e.cause))
                }
            })
        } else {
            // Logged-out path for the summary. It uses the same mapping, including the
            // taken-from-the-row achievement id and the null fallback for month and year, and runs
            // over the shared client.
            GqlClientBuilder.client.query(query).enqueue(object :
                ApolloCall.Callback<GetAchievementUserSummaryQuery.Data>() {
                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    callback.onFailure(PillowException(e.message, e))
                }

                override fun onResponse(response: Response<GetAchievementUserSummaryQuery.Data>) {
                    val data = response.data
                    if (data != null) {
                        val results = data.achievement_user_summary().map {
                            UserAchievement(
                                userUid = it.user_uid(),
                                achievementId = it.achievement_id(),
                                achievement = it.achievement()?.let { achievement ->
                                    Achievement(
                                        id = it.achievement_id(),
                                        name = achievement.name(),
                                        imageUrlActive = achievement.image_url_active(),
                                        imageUrlInactive = achievement.image_url_inactive(),
                                        description = achievement.description(),
                                        rewards = achievement.rewards().map { reward ->
                                            AchievementReward(
                                                id = reward.id(),
                                                name = reward.name(),
                                                imageUrl = reward.image_url(),
                                                description = reward.description(),
                                                achievementId = reward.achievement_id(),
                                                frameId = reward.frame_id(),
                                                pinId = reward.pin_id(),
                                                coinAmount = reward.coin_amount(),
                                                frame = reward.frame()?.let { frame ->
                                                    RewardFrame(
                                                        id = frame.id(),
                                                        name = frame.name(),
                                                        displayNameColor = frame.display_name_color(),
                                                        imageUrl = frame.image_url(),
                                                    )
                                                },
                                                pin = reward.pin()?.let { pin ->
                                                    Pin(
                                                        id = pin.id(),
                                                        name = pin.name(),
                                                        description = pin.description(),
                                                        imageUrl = pin.image_url(),
                                                    )
                                                },
                                            )
                                        },
                                    )
                                },
                                amount = it.amount()?.toInt(),
                                // unparsable month/year values become null
                                month = try { it.month()?.toString()?.toInt() }catch (_: Throwable){ null } ,
                                year = try { it.year()?.toString()?.toInt() }catch (_: Throwable){ null } ,
                            )
                        }
                        callback.onResponse( PillowResponse(results, listOf()) )
                    } else callback.onFailure(PillowException("Null Data", NullPointerException()))
                }
            })
        }
    }

    /**
     * Returns a user's achievement records between startedAt and endedAt, optionally filtered by
     * whether the reward was claimed. The two dates are required; isClaimed is nullable and is
     * passed through as it is.
     */
    override fun getUserAchievements(uid: String, startedAt: Date, endedAt: Date, isClaimed: Boolean?, callback: PillowCallback<List<UserAchievement>>) {
        // The Date values are handed to the generated GetUserAchievementsQuery builder as objects.
        // Any conversion to a wire format happens there, not in this class.
        val query = GetUserAchievementsQuery.builder()
            .uid( uid )
            .startedAt( startedAt )
            .endedAt( endedAt )
            .isRewardClaimed(isClaimed)
            .build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(object : AuthCallback<String>() {
                private val withCache = true
                override fun onResponse(response: String?) {
                    if (response != null) {
                        val client = if (withCache) GqlClientBuilder.getAuthClient(response) else GqlClientBuilder.getAuthClientWithOutCache(response)
                        client.query(query).enqueue(object :
                            ApolloCall.Callback<GetUserAchievementsQuery.Data>() {
                            override fun onFailure(e: ApolloException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                callback.onFailure(PillowException(e.message, e))
                            }

                            override fun onResponse(response: Response<GetUserAchievementsQuery.Data>) {
                                val data = response.data
                                if (data != null) {
                                    // Unlike the summary rows, these records carry their own id
                                    // and createdAt. The nested Achievement uses its own id() and
                                    // includes type. achievementId, amount, month and year are not
                                    // set on the UserAchievement here.
                                    val results = data.achievement_user().map {
                                        // setFinished is true only when is_reward_claimed is
                                        // exactly true. A false or null value both give false, so
                                        // an unknown claim state reads as not finished.
                                        UserAchievement(
                                            id = it.id(),
                                            userUid = it.user_uid(),
                                            setFinished = it.is_reward_claimed() == true,
                                            createdAt = it.created_at(),
                                            achievement = it.achievement()?.let { achievement ->
                                                Achievement(
                                                    id = achievement.id(),
                                                    name = achievement.name(),
                                                    imageUrlActive = achievement.image_url_active(),
                                                    imageUrlInactive = achievement.image_url_inactive(),
                                                    description = achievement.description(),
                                                    type = achievement.type(),
                                                    rewards = achievement.rewards().map { reward ->
                                                        AchievementReward(
                                                            id = reward.id(),
                                                            name = reward.name(),
                                                            imageUrl = reward.image_url(),
                                                            description = reward.description(),
                                                            achievementId = reward.achievement_id(),
                                                            frameId = reward.frame_id(),
                                                            pinId = reward.pin_id(),
                                                            coinAmount = reward.coin_amount(),
                                                            frame = reward.frame()?.let { frame ->
                                                                RewardFrame(
                                                                    id = frame.id(),
                                                                    name = frame.name(),
                                                                    displayNameColor = frame.display_name_color(),
                                                                    imageUrl = frame.image_url(),
                                                                )
                                                            },
                                                            pin = reward.pin()?.let { pin ->
                                                                Pin(
                                                                    id = pin.id(),
                                                                    name = pin.name(),
                                                                    description = pin.description(),
                                                                    imageUrl = pin.image_url(),
                                                                )
                                                            },
                                                        )
                                                    },
                                                )
                                            },
                                        )
                                    }
                                    // Because achievementId is left unset on these rows, the
                                    // achievement's id can be read only through the nested
                                    // achievement, and that nested object may itself be null.
                                    callback.onResponse( PillowResponse(results, listOf()) )
                                } else callback.onFailure(PillowException("Null Data", NullPointerException()))
                            }
                        })
                    } else {
                        callback.onFailure(PillowException("Null Token", NullPointerException()))
                    }
                }

                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    callback.onFailure(PillowException(e.message, e.cause))
                }
            })
        } else {
            // Logged-out path. The query, mapping and setFinished rule are the same as in the
            // authenticated branch; only the client differs.
            GqlClientBuilder.client.query(query).enqueue(object :
                ApolloCall.Callback<GetUserAchievementsQuery.Data>() {
                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    callback.onFailure(PillowException(e.message, e))
                }

                override fun onResponse(response: Response<GetUserAchievementsQuery.Data>) {
                    val data = response.data
                    if (data != null) {
                        val results = data.achievement_user().map {
                            UserAchievement(
                                id = it.id(),
                                userUid = it.user_uid(),
                                setFinished = it.is_reward_claimed() == true,
                                createdAt = it.created_at(),
                                achievement = it.achievement()?.let { achievement ->
                                    Achievement(
                                        id = achievement.id(),
                                        name = achievement.name(),
                                        imageUrlActive = achievement.image_url_active(),
                                        imageUrlInactive = achievement.image_url_inactive(),
                                        description = achievement.description(),
                                        type = achievement.type(),
                                        rewards = achievement.rewards().map { reward ->
                                            AchievementReward(
                                                id = reward.id(),
                                                name = reward.name(),
                                                imageUrl = reward.image_url(),
                                                description = reward.description(),
                                                achievementId = reward.achievement_id(),
                                                frameId = reward.frame_id(),
                                                pinId = reward.pin_id(),
                                                coinAmount = reward.coin_amount(),
                                                frame = reward.frame()?.let { frame ->
                                                    RewardFrame(
                                                        id = frame.id(),
                                                        name = frame.name(),
                                                        displayNameColor = frame.display_name_color(),
                                                        imageUrl = frame.image_url(),
                                                    )
                                                },
                                                pin = reward.pin()?.let { pin ->
                                                    Pin(
                                                        id = pin.id(),
                                                        name = pin.name(),
                                                        description = pin.description(),
                                                        imageUrl = pin.image_url(),
                                                    )
                                                },
                                            )
                                        },
                                    )
                                },
                            )
                        }
                        callback.onResponse( PillowResponse(results, listOf()) )
                    } else callback.onFailure(PillowException("Null Data", NullPointerException()))
                }
            })
        }
    }

    /**
     * Fetches achievement progress as a JSON payload, parsed with Gson into Achievement objects
     * rather than mapped from generated fields. The query carries no user argument, so on the
     * authenticated path the token is what identifies the user to the server.
     */
    override fun getUserAchievementProgressList(callback: PillowCallback<List<Achievement>>) {
        // No variables are set. getUserAchievementProgress sends the same query with achievementId
        // set and keeps only the first parsed element.
        val query = GetMyAchievementProgressQuery.builder()
            .build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(object : AuthCallback<String>() {
                private val withCache = true
                override fun onResponse(response: String?) {
                    if (response != null) {
                        val client = if (withCache) GqlClientBuilder.getAuthClient(response) else GqlClientBuilder.getAuthClientWithOutCache(response)
                        client.query(query).enqueue(object :
                            ApolloCall.Callback<GetMyAchievementProgressQuery.Data>() {
                            override fun onFailure(e: ApolloException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                callback.onFailure(PillowException(e.message, e))
                            }

                            override fun onResponse(response: Response<GetMyAchievementProgressQuery.Data>) {
                                val data = response.data
                                if (data != null) {
                                    // parsed is assigned only after Gson has returned a non-null
                                    // list, and it stays null on every path that calls onFailure,
                                    // so the final line delivers a response only when parsing
                                    // succeeded.
                                    var parsed: List<Achievement>? = null
                                    try {
                                        // Gson needs an anonymous TypeToken subclass to keep the
                                        // element type List<Achievement> at runtime. With a plain
                                        // List class the element type would be lost to erasure,
                                        // and Gson would produce generic maps instead of
                                        // Achievement objects.
                                        val type = object: TypeToken<List<Achievement>>(){}.type
                                        // Gson fills Achievement fields by reflection from the
                                        // payload's keys, matched to field names or their
                                        // serialized-name annotations. So it is the JSON keys, not
                                        // the GraphQL field mapping used by the other methods,
                                        // that decide which fields get values.
                                        val result = Gson().fromJson<List<Achievement>>(data.my_achievement_progress(), type)
                                        // Gson returns null for a null or empty payload instead of
                                        // throwing, and that case is reported as a failure here.
                                        // An empty JSON array "[]", by contrast, yields an empty
                                        // list and is delivered as a success.
                                        if(result != null) {
                                            // The caller's onResponse runs after the try, so an
                                            // exception it throws is not reported through onFailure.
                                            parsed = result
                                        }else{
                                            // The same text is used both as the PillowException
                                            // message and as the message of its cause, so the
                                            // caller sees it whichever of the two it reads.
                                            callback.onFailure( PillowException("Achievements is null or blank", Throwable("Achievements is null or blank")) )
                                        }
                                    }catch (e: Exception){
                                        // Malformed JSON, or a payload whose shape does not match
                                        // a list, lands here; a top-level object where an array is
                                        // expected is one example. Unlike Apollo and auth errors,
                                        // these parse errors are not sent to Crashlytics.
                                        callback.onFailure( PillowException(e.localizedMessage, e) )
                                    }
                                    parsed?.let { callback.onResponse(PillowResponse(it, listOf())) }
                                } else callback.onFailure(PillowException("Null Data", NullPointerException()))
                            }
                        })
                    } else {
                        callback.onFailure(PillowException("Null Token", NullPointerException()))
                    }
                }

                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    callback.onFailure(PillowException(e.message, e.cause))
                }
            })
        } else {
            // Logged-out path. It runs the same no-variable query over the shared client with the
            // same parse-then-deliver sequence, so changes to the parsing have to be made in both
            // branches.
            GqlClientBuilder.client.query(query).enqueue(object :
                ApolloCall.Callback<GetMyAchievementProgressQuery.Data>() {
                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    callback.onFailure(PillowException(e.message, e))
                }

                override fun onResponse(response: Response<GetMyAchievementProgressQuery.Data>) {
                    val data = response.data
                    if (data != null) {
                        // As in the authenticated branch, parsed is left null by both failure
                        // exits, so the last step of this handler delivers nothing after a failure
                        // has been reported.
                        var parsed: List<Achievement>? = null
                        try {
                            val type = object: TypeToken<List<Achievement>>(){}.type
                            val result = Gson().fromJson<List<Achievement>>(data.my_achievement_progress(), type)
                            if(result != null) {
                                // As in the logged-in branch, the caller's onResponse runs
                                // after the try, so an exception it throws is not reported
                                // through onFailure.
                                parsed = result
                            }else{
                                callback.onFailure( PillowException("Achievements is null or blank", Throwable("Achievements is null or blank")) )
                            }
                        }catch (e: Exception){
                            callback.onFailure( PillowException(e.localizedMessage, e) )
                        }
                        parsed?.let { callback.onResponse(PillowResponse(it, listOf())) }
                    } else callback.onFailure(PillowException("Null Data", NullPointerException()))
                }
            } )
        }
    }

    /**
     * Requests progress for one achievement and delivers a single Achievement: the first element
     * of the parsed list. Any further elements in the payload are ignored without a failure being
     * reported.
     */
    override fun getUserAchievementProgress(achievementId: Int, callback: PillowCallback<Achievement>) {
        // The same query used by getUserAchievementProgressList, with achievementId set. It is
        // still parsed as a list, because the payload has the same shape.
        val query = GetMyAchievementProgressQuery.builder()
            .achievementId(achievementId)
            .build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(object : AuthCallback<String>() {
                private val withCache = true
                override fun onResponse(response: String?) {
                    if (response != null) {
                        val client = if (withCache) GqlClientBuilder.getAuthClient(response) else GqlClientBuilder.getAuthClientWithOutCache(response)
                        client.query(query).enqueue(object :
                            ApolloCall.Callback<GetMyAchievementProgressQuery.Data>() {
                            override fun onFailure(e: ApolloException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                callback.onFailure(PillowException(e.message, e))
                            }

                            override fun onResponse(response: Response<GetMyAchievementProgressQuery.Data>) {
                                val data = response.data
                                if (data != null) {
                                    // parsed is a var captured and assigned inside a lambda.
                                    // Kotlin cannot smart-cast it afterwards, which is why it is
                                    // read back through ?.let once the try block is done.
                                    var parsed: Achievement? = null
                                    try {
                                        val type = object: TypeToken<List<Achievement>>(){}.type
                                        val result = Gson().fromJson<List<Achievement>>(data.my_achievement_progress(), type)
                                        // The assignment inside let makes let return Unit, which
                                        // is non-null, so the elvis branch runs only when result
                                        // is null or the list is empty. Example: the payload "[]"
                                        // gives an empty list, firstOrNull returns null, and the
                                        // caller receives "Achievement is null or blank"; a
                                        // payload with two entries delivers only the first.
                                        result?.firstOrNull()?.let {
                                            parsed = it
                                        } ?: callback.onFailure( PillowException("Achievement is null or blank", Throwable("Achievement is null or blank")) )
                                    }catch (e: Exception){
                                        // The caller's onResponse runs after the try, so an
                                        // exception it throws is not reported through onFailure.
                                        callback.onFailure( PillowException(e.localizedMessage, e) )
                                    }
                                    // The delivered PillowResponse carries a single Achievement
                                    // rather than a list; its second argument is still an empty
                                    // list.
                                    parsed?.let { callback.onResponse(PillowResponse(it, listOf())) }
                                } else callback.onFailure(PillowException("Null Data", NullPointerException()))
                            }
                        })
                    } else {
                        callback.onFailure(PillowException("Null Token", NullPointerException()))
                    }
                }

                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    callback.onFailure(PillowException(e.message, e.cause))
                }
            })
        } else {
            // Logged-out path for a single achievement's progress. It sends the same query with
            // achievementId over the shared client and applies the same first-element rule.
            GqlClientBuilder.client.query(query).enqueue(object :
                ApolloCall.Callback<GetMyAchievementProgressQuery.Data>() {
                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    callback.onFailure(PillowException(e.message, e))
                }

                override fun onResponse(response: Response<GetMyAchievementProgressQuery.Data>) {
                    val data = response.data
                    if (data != null) {
                        var parsed: Achievement? = null
                        try {
                            val type = object: TypeToken<List<Achievement>>(){}.type
                            val result = Gson().fromJson<List<Achievement>>(data.my_achievement_progress(), type)
                            // As above: only a null result or an empty list triggers the failure,
                            // and when the parsed list has more than one element, the extra ones
                            // are silently dropped.
                            result?.firstOrNull()?.let {
                                parsed = it
                            } ?: callback.onFailure( PillowException("Achievement is null or blank", Throwable("Achievement is null or blank")) )
                        }catch (e: Exception){
                            // This parse failure is forwarded with the exception's localized
                            // message and is not sent to Crashlytics; only the onFailure handler
                            // of the Apollo callback records to Crashlytics.
                            callback.onFailure( PillowException(e.localizedMessage, e) )
                        }
                        parsed?.let { callback.onResponse(PillowResponse(it, listOf())) }
                    } else callback.onFailure(PillowException("Null Data", NullPointerException()))
                }
            } )
        }
    }
}
