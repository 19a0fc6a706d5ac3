/*
 * Fetches the current user's level, the list of level tags, the ways to level up and the level
 * rewards from a GraphQL backend, and hands each result to a PillowCallback as a PillowResponse.
 * Each method builds its query first and then reads AuthService.isLogin() once to choose a path.
 * On the logged-in path the token arrives asynchronously, so the network request is only sent from
 * inside the AuthCallback. Results never come back as return values; they arrive through the
 * callbacks. Auth and Apollo transport errors are recorded in Crashlytics before being passed on,
 * while missing data and unparseable JSON become failures without being recorded.
 */
package lorleno.api_service.service.level

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import lorleno.api_service.model.Level
import lorleno.api_service.model.LevelReward
import lorleno.api_service.model.LevelRewardData
import lorleno.api_service.model.LevelTag
import lorleno.api_service.model.LevelUpMethod
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.LevelRewardsQuery
import lorleno.graphql.LevelTagsQuery
import lorleno.graphql.LevelUpMethodsQuery
import lorleno.graphql.MyLevelQuery

/**
 * Each method runs one parameterless GraphQL query and maps the result into the lorleno models.
 * When the user is logged in, it first fetches a token and uses an authenticated client. Otherwise
 * it sends the same query through the plain client. Both branches map the data identically, so a
 * mapping change must be made in both places.
 */
class LevelApiService : ILevelApiService {

    /**
     * The level comes back from the server as a JSON value in my_level, which Gson turns into a
     * Level. The caller cannot tell a field that is absent from one that failed to parse, because
     * both end in the same "User does not have level" failure.
     */
    override fun getMyLevel(callback: PillowCallback<Level>) {
        // The query takes no parameters and is built before the branch, so both paths send the
        // same query object.
        val query = MyLevelQuery.builder().build()
        // Login state is checked only here, when the method is called; a login or logout while the
        // request is in flight does not change which client is used.
        if(AuthService.isLogin()){
            // The token lookup is asynchronous, so everything that depends on the token must stay
            // inside this callback.
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onResponse(token: String?) {
                    // A null token ends the request with a "Null Token" failure, and the return
                    // keeps the query from being sent. The code does not fall back to the plain
                    // client.
                    if (token == null) {
                        callback.onFailure(PillowException("Null Token", NullPointerException()))
                        return
                    }
                    // After the null check the token is smart-cast to non-null; the let only
                    // scopes the block, and the lambda never uses its own parameter.
                    token.let {
                        // A client is built from the current token on every call, so a refreshed
                        // token is picked up the next time a method is called.
                        val gqlClient = GqlClientBuilder.getAuthClient(token)
                        // enqueue returns at once; the Apollo callback below runs later with
                        // either a response or an ApolloException.
                        gqlClient.query(query).enqueue(object : ApolloCall.Callback<MyLevelQuery.Data>(){
                            override fun onResponse(response: Response<MyLevelQuery.Data>) {
                                // data is null when the server sends no result body, for example a
                                // response that carries only GraphQL errors. That case becomes
                                // "Null Data". The errors of a response that does have data are
                                // not passed on, since the second PillowResponse argument is
                                // always an empty list here.
                                response.data?.let { data ->
                                    var levelData: Level? = null
                                    try {
                                        // Any exception thrown while parsing is swallowed and
                                        // leaves levelData null, so a malformed payload is
                                        // reported the same way as a missing level.
                                        levelData = Gson().fromJson(data.my_level(), Level::class.java)
                                    } catch (e: Exception) {}
                                    // The elvis sends the "no level" failure only when levelData
                                    // is still null after parsing.
                                    levelData?.let {
                                        callback.onResponse(PillowResponse(it, emptyList()))
                                    } ?: callback.onFailure(PillowException("User does not have level", Throwable("User does not have level")))
                                } ?: callback.onFailure(PillowException("Null Data", NullPointerException()))
                            }

                            // Network, HTTP and response-parsing problems reported by Apollo end
                            // up here. The ApolloException itself becomes the cause, so the full
                            // chain reaches the caller.
                            override fun onFailure(e: ApolloException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                val error = PillowException(message = e.message, cause = e)
                                callback.onFailure(error)
                            }
                        })
                    }
                }

                // Unlike the Apollo path, the cause passed on is e.cause and not the
                // AuthException, so the wrapper drops out of the chain. If the AuthException has
                // no cause, the PillowException has none either.
                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    val error = PillowException(message = e.message, cause = e.cause)
                    callback.onFailure(error)
                }
            })
        } else {
            // With no user logged in, no token is requested; the shared plain client sends the
            // query directly.
            val gqlClient = GqlClientBuilder.getClient()
            gqlClient.query(query).enqueue(object : ApolloCall.Callback<MyLevelQuery.Data>(){
                override fun onResponse(response: Response<MyLevelQuery.Data>) {
                    response.data?.let { data ->
                        var levelData: Level? = null
                        try {
                            levelData = Gson().fromJson(data.my_level(), Level::class.java)
                        } catch (e: Exception) {}
                        levelData?.let {
                            callback.onResponse(PillowResponse(it, emptyList()))
                        } ?: callback.onFailure(PillowException("User does not have level", Throwable("User does not have level")))
                    } ?: callback.onFailure(PillowException("Null Data", NullPointerException()))
                }

                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    val error = PillowException(message = e.message, cause = e)
                    callback.onFailure(error)
                }
            })
        }
    }

    /**
     * Each element of level_tags is copied field by field into a LevelTag, and the server's order
     * is kept. An empty server list is delivered as a success with an empty list, not as a
     * failure.
     */
    override fun getLevelTags(callback: PillowCallback<List<LevelTag>>) {
        val query = LevelTagsQuery.builder().build()
        if(AuthService.isLogin()){
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onResponse(token: String?) {
                    if (token == null) {
                        callback.onFailure(PillowException("Null Token", NullPointerException()))
                        return
                    }
                    token.let {
                        val gqlClient = GqlClientBuilder.getAuthClient(token)
                        gqlClient.query(query).enqueue(object : ApolloCall.Callback<LevelTagsQuery.Data>(){
                            override fun onResponse(response: Response<LevelTagsQuery.Data>) {
                                response.data?.let { data -> 
                                    val tags = data.level_tags().map {
                                        // Nested frame data is reduced to a ProfileFrame holding
                                        // only the image URL. A null frame leaves LevelTag.frame
                                        // null rather than failing the whole list.
                                        LevelTag(
                                            id = it.id(),
                                            sampleText = it.sample_text(),
                                            title = it.title(),
                                            description = it.description(),
                                            backgroundColor1 = it.background_color_1(),
                                            backgroundColor2 = it.background_color_2(),
                                            borderColor = it.border_color(),
                                            iconUrl = it.icon_url(),
                                            textColor = it.text_color(),
                                            frame = it.frame()?.let {
                                                ProfileFrame(
                                                    imageUrl = it.image_url()
                                                )
                                            }
                                        )
                                    }
                                    // The list is delivered only after every element is mapped, so
                                    // the caller never sees a partial list.
                                    callback.onResponse(PillowResponse(tags, emptyList()))
                                } ?: callback.onFailure(PillowException("Null Data", NullPointerException()))
                            }

                            // Same error handling as the other Apollo callbacks: the failure is
                            // logged to Crashlytics and then wrapped with the original exception
                            // as its cause.
                            override fun onFailure(e: ApolloException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                val error = PillowException(message = e.message, cause = e)
                                callback.onFailure(error)
                            }
                        })
                    }
                }

                // A failed token fetch means no query is sent; the caller gets only the auth
                // failure.
                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    val error = PillowException(message = e.message, cause = e.cause)
                    callback.onFailure(error)
                }
            })
        } else {
            // The anonymous path uses the same mapping, so any field added to LevelTag needs to be
            // set here as well.
            val gqlClient = GqlClientBuilder.getClient()
            gqlClient.query(query).enqueue(object : ApolloCall.Callback<LevelTagsQuery.Data>(){
                override fun onResponse(response: Response<LevelTagsQuery.Data>) {
                    response.data?.let { data ->
                        val tags = data.level_tags().map {
                            LevelTag(
                                id = it.id(),
                                sampleText = it.sample_text(),
                                title = it.title(),
                                description = it.description(),
                                backgroundColor1 = it.background_color_1(),
                                backgroundColor2 = it.background_color_2(),
                                borderColor = it.border_color(),
                                iconUrl = it.icon_url(),
                                textColor = it.text_color(),
                                frame = it.frame()?.let {
                                    ProfileFrame(
                                        imageUrl = it.image_url()
                                    )
                                }
                            )
                        }
                        // With no user logged in, success still comes with an empty list as the
                        // second PillowResponse argument.
                        callback.onResponse(PillowResponse(tags, emptyList()))
                    } ?: callback.onFailure(PillowException("Null Data", NullPointerException()))
                }

                // Transport failures on the anonymous path are recorded the same way as on the
                // logged-in path.
                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    val error = PillowException(message = e.message, cause = e)
                    callback.onFailure(error)
                }
            })
        }
    }

    /**
     * Each level-up method is copied straight from the query row. There is no JSON parsing here,
     * so the only failures are transport, auth and null data.
     */
    override fun getLevelUpMethods(callback: PillowCallback<List<LevelUpMethod>>) {
        val query = LevelUpMethodsQuery.builder().build()
        if(AuthService.isLogin()){
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onResponse(token: String?) {
                    if (token == null) {
                        callback.onFailure(PillowException("Null Token", NullPointerException()))
                        return
                    }
                    token.let {
                        val gqlClient = GqlClientBuilder.getAuthClient(token)
                        gqlClient.query(query).enqueue(object : ApolloCall.Callback<LevelUpMethodsQuery.Data>(){
                            override fun onResponse(response: Response<LevelUpMethodsQuery.Data>) {
                                response.data?.let { data -> 
                                    val methods = data.level_up_methods().map {
                                        // Five fields are copied one to one. The value of type is
                                        // passed through unchanged and not checked here.
                                        LevelUpMethod(
                                            id = it.id(),
                                            name = it.name(),
                                            description = it.description(),
                                            type = it.type(),
                                            imageUrl = it.image_url()
                                        )
                                    }
                                    // An empty level_up_methods list is delivered as a success
                                    // with an empty list.
                                    callback.onResponse(PillowResponse(methods, emptyList()))
                                } ?: callback.onFailure(PillowException("Null Data", NullPointerException()))
                            }

                            // The ApolloException is kept as the cause so the caller can inspect
                            // the original error.
                            override fun onFailure(e: ApolloException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                val error = PillowException(message = e.message, cause = e)
                                callback.onFailure(error)
                            }
                        })
                    }
                }

                // As in the other methods, only the inner cause of the AuthException is forwarded.
                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    val error = PillowException(message = e.message, cause = e.cause)
                    callback.onFailure(error)
                }
            })
        } else {
            // The anonymous path sends the same query without a token; the mapping below must
            // match the one above.
            val gqlClient = GqlClientBuilder.getClient()
            gqlClient.query(query).enqueue(object : ApolloCall.Callback<LevelUpMethodsQuery.Data>(){
                override fun onResponse(response: Response<LevelUpMethodsQuery.Data>) {
                    response.data?.let { data ->
                        val methods = data.level_up_methods().map {
                            LevelUpMethod(
                                id = it.id(),
                                name = it.name(),
                                description = it.description(),
                                type = it.type(),
                                imageUrl = it.image_url()
                            )
                        }
                        // The success path here behaves the same as on the logged-in path.
                        callback.onResponse(PillowResponse(methods, emptyList()))
                    } ?: callback.onFailure(PillowException("Null Data", NullPointerException()))
                }

                // Failures are recorded before the caller is told about them.
                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    val error = PillowException(message = e.message, cause = e)
                    callback.onFailure(error)
                }
            })
        }
    }

    /**
     * Rewards combine plain fields, a JSON payload parsed per reward, and a partly filled Level
     * tree. Level and LevelTag are built from named arguments that set only tag and frame, so
     * every other parameter of those constructors takes its default value.
     */
    override fun getLevelRewards(callback: PillowCallback<List<LevelReward>>) {
        // The rewards query has no parameters, so the reward list depends only on the server and
        // on whether a token is sent.
        val query = LevelRewardsQuery.builder().build()
        if(AuthService.isLogin()){
            AuthService.getUserToken(object : AuthCallback<String>() {
                override fun onResponse(token: String?) {
                    if (token == null) {
                        callback.onFailure(PillowException("Null Token", NullPointerException()))
                        return
                    }
                    token.let {
                        val gqlClient = GqlClientBuilder.getAuthClient(token)
                        gqlClient.query(query).enqueue(object : ApolloCall.Callback<LevelRewardsQuery.Data>(){
                            override fun onResponse(response: Response<LevelRewardsQuery.Data>) {
                                response.data?.let { data -> 
                                    val rewards = data.level_rewards().map {
                                        // Parse errors are caught for each reward, so a bad
                                        // payload does not fail the whole list. For example, with
                                        // three rewards where only the second has malformed data,
                                        // all three are returned and only the second has a null
                                        // data field.
                                        LevelReward(
                                            title = it.title(),
                                            requiredLevel = it.required_level(),
                                            data = try { Gson().fromJson(it.data(), LevelRewardData::class.java) } catch(e:Exception){ null },
                                            level = it.level()?.let { lvl -> 
                                                Level(
                                                    tag = lvl.tag()?.let { tag -> 
                                                        LevelTag(
                                                            frame = tag.frame()?.let { frm -> ProfileFrame(imageUrl = frm.image_url()) }
                                                        )
                                                    }
                                                )
                                            }
                                        )
                                    }
                                    // The rewards are delivered in the order the server returned
                                    // them, including any whose data could not be parsed.
                                    callback.onResponse(PillowResponse(rewards, emptyList()))
                                } ?: callback.onFailure(PillowException("Null Data", NullPointerException()))
                            }

                            // Only a failure of the whole request reaches this point; problems
                            // parsing a single reward are handled inside the map above.
                            override fun onFailure(e: ApolloException) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                                val error = PillowException(message = e.message, cause = e)
                                callback.onFailure(error)
                            }
                        })
                    }
                }

                // If the token fetch fails, the rewards query is never sent.
                override fun onFailure(e: AuthException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    val error = PillowException(message = e.message, cause = e.cause)
                    callback.onFailure(error)
                }
            })
        } else {
            // On the anonymous path the rewards mapping is repeated unchanged, down to the parse
            // handling for each reward.
            val gqlClient = GqlClientBuilder.getClient()
            gqlClient.query(query).enqueue(object : ApolloCall.Callback<LevelRewardsQuery.Data>(){
                override fun onResponse(response: Response<LevelRewardsQuery.Data>) {
                    response.data?.let { data ->
                        val rewards = data.level_rewards().map {
                            // A null level leaves LevelReward.level null. A level with a null tag
                            // still gives a Level, just with no tag, so callers have to check each
                            // step of the chain.
                            LevelReward(
                                title = it.title(),
                                requiredLevel = it.required_level(),
                                data = try { Gson().fromJson(it.data(), LevelRewardData::class.java) } catch (e: Exception) { null },
                                level = it.level()?.let { lvl -> 
                                    Level(
                                        tag = lvl.tag()?.let { tag -> 
                                            LevelTag(
                                                frame = tag.frame()?.let { frm -> ProfileFrame(imageUrl = frm.image_url()) }
                                            )
                                        }
                                    )
                                }
                            )
                        }
                        // Rewards whose payload was not parsed are still included in the list,
                        // with null data.
                        callback.onResponse(PillowResponse(rewards, emptyList()))
                    } ?: callback.onFailure(PillowException("Null Data", NullPointerException()))
                }

                // Transport failures are recorded in Crashlytics and then sent to the caller, with
                // the ApolloException kept as the cause.
                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    val error = PillowException(message = e.message, cause = e)
                    callback.onFailure(error)
                }
            })
        }
    }
}
