/*
 * Wraps each leaderboard GraphQL query in one interface method that returns nothing and reports
 * through a PillowCallback. Every method except getTopFans builds its query first and then checks
 * AuthService.isLogin(). When logged in, it hands AuthService.getUserToken a per-call auth
 * callback holding true, the query and the caller's callback twice. Otherwise it enqueues the same
 * query on GqlClientBuilder.getClient() with a result callback that also gets the caller's
 * callback twice. getTopFans defers query building to a token callback and has a public overload
 * that runs TopFansQuery on any supplied ApolloClient, and the class keeps no fields, so calls
 * share no state here.
 */
package lorleno.api_service.service.leader_board

import com.apollographql.apollo.ApolloClient

import lorleno.api_service.model.FollowedCreatorWrapper
import lorleno.api_service.model.TopFans
import lorleno.api_service.model.TopLeaderWrapper
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.auth.AuthService
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.LiveFollowedQuery
import lorleno.graphql.TopCeatorDailyQuery
import lorleno.graphql.TopCeatorMonthlyQuery
import lorleno.graphql.TopCeatorWeeklyQuery
import lorleno.graphql.TopFansDailyQuery
import lorleno.graphql.TopFansMonthlyQuery
import lorleno.graphql.TopFansQuery
import lorleno.graphql.TopFansWeeklyQuery
import lorleno.graphql.TopLeaderBarQuery
import lorleno.graphql.TopSpendingDailyQuery
import lorleno.graphql.TopSpendingMonthlyQuery
import lorleno.graphql.TopSpendingProfileBiweeklyQuery
import lorleno.graphql.TopSpendingProfileDailyQuery
import lorleno.graphql.TopSpendingProfileMonthlyQuery
import lorleno.graphql.TopSpendingProfileWeeklyQuery
import lorleno.graphql.TopSpendingWeeklyQuery

// Each query runs with the user's token when logged in, otherwise on the anonymous client.
class LeaderBoardApiService : ILeaderBoardApiService {
    /**
     * Global daily spending board; the query carries no variables, so every call sends an
     * identical request and only the branch taken differs.
     */
    override fun getTopSpendingDaily(callback: PillowCallback<TopLeaderWrapper>) {
        val query = TopSpendingDailyQuery.builder()
            .build()
        // Login state is read once per call, so this call follows the branch chosen here even if
        // the state changes before the token arrives.
        if (AuthService.isLogin()) {
            // The caller's callback fills both of the last two constructor parameters, so that one
            // object receives whatever the auth callback forwards through either of them.
            AuthService.getUserToken(
                TopSpendingDailyAuthCallback(
                    true,
                    query,
                    callback,
                    callback
                )
            )
        } else {
            // enqueue returns at once and the result reaches the caller later through
            // TopSpendingDailyCallback, so code after getTopSpendingDaily returns must not expect
            // data yet.
            GqlClientBuilder.getClient().query(query).enqueue(TopSpendingDailyCallback(callback, callback))
        }
    }

    /**
     * Same flow as the daily board, with the weekly query and its own pair of callback classes.
     */
    override fun getTopSpendingWeekly(callback: PillowCallback<TopLeaderWrapper>) {
        val query = TopSpendingWeeklyQuery.builder()
            .build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(
                TopSpendingWeeklyAuthCallback(
                    true,
                    query,
                    callback,
                    callback
                )
            )
        } else {
            // TopSpendingWeeklyApolloCallback serves this global board; it is a different class
            // from TopSpendingWeeklyQueryCallback, which the profile weekly board uses, so the two
            // must not be swapped.
            GqlClientBuilder.getClient().query(query).enqueue(TopSpendingWeeklyApolloCallback(callback, callback))
        }
    }

    /**
     * Same flow again for the monthly global spending board, which also delivers a
     * TopLeaderWrapper.
     */
    override fun getTopSpendingMonthly(callback: PillowCallback<TopLeaderWrapper>) {
        val query = TopSpendingMonthlyQuery.builder()
            .build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(
                TopSpendingMonthlyAuthCallback(
                    true,
                    query,
                    callback,
                    callback
                )
            )
        } else {
            GqlClientBuilder.getClient().query(query).enqueue(TopSpendingMonthlyApolloCallback(callback, callback))
        }
    }

    /**
     * Profile boards take the uid of one profile and deliver a plain List<UserInfo> rather than a
     * TopLeaderWrapper.
     */
    override fun getProfileTopSpendingDaily(
        uid: String,
        callback: PillowCallback<List<UserInfo>>
    ) {
        // uid is copied into the query without any check, so an empty string is sent as given.
        val query = TopSpendingProfileDailyQuery.builder()
            .uid(uid)
            .build()
        // The daily profile board pairs DailyProfileAuthCallback with DailyProfileApolloCallback;
        // both must accept a PillowCallback of List<UserInfo>.
        if (AuthService.isLogin()) {
            AuthService.getUserToken(
                DailyProfileAuthCallback(
                    true,
                    query,
                    callback,
                    callback
                )
            )
        } else {
            GqlClientBuilder.getClient().query(query).enqueue(
                DailyProfileApolloCallback(
                    callback,
                    callback
                )
            )
        }
    }

    /**
     * Weekly profile board: the uid flows into the query the same way as in the daily profile
     * board.
     */
    override fun getProfileTopSpendingWeekly(
        uid: String,
        callback: PillowCallback<List<UserInfo>>
    ) {
        val query = TopSpendingProfileWeeklyQuery.builder()
            .uid(uid)
            .build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(
                ProfileTopSpendingWeeklyAuthCallback(
                    true,
                    query,
                    callback,
                    callback
                )
            )
        } else {
            // TopSpendingWeeklyQueryCallback receives List<UserInfo> here, which sets it apart
            // from the global weekly board's callback.
            GqlClientBuilder.getClient().query(query)
                .enqueue(TopSpendingWeeklyQueryCallback(callback, callback))
        }
    }

    /**
     * In this class the biweekly period exists only for profile boards, and its callbacks carry
     * the generic names TopSpendingAuthCallback and TopSpendingQueryCallback.
     */
    override fun getProfileTopSpendingBiweekly(
        uid: String,
        callback: PillowCallback<List<UserInfo>>
    ) {
        val query = TopSpendingProfileBiweeklyQuery.builder()
            .uid(uid)
            .build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(
                TopSpendingAuthCallback(
                    true,
                    query,
                    callback,
                    callback
                )
            )
        } else {
            GqlClientBuilder.getClient().query(query)
                .enqueue(TopSpendingQueryCallback(callback, callback))
        }
    }

    /**
     * Monthly profile board, using the same uid handling and callback pairing as the other profile
     * boards.
     */
    override fun getProfileTopSpendingMonthly(
        uid: String,
        callback: PillowCallback<List<UserInfo>>
    ) {
        val query = TopSpendingProfileMonthlyQuery.builder()
            .uid(uid)
            .build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(
                MonthlyProfileAuthCallback(
                    true,
                    query,
                    callback,
                    callback
                )
            )
        } else {
            GqlClientBuilder.getClient().query(query)
                .enqueue(MonthlyProfileApolloCallback(callback, callback))
        }
    }


    /**
     * Unlike the other methods, this one builds no query up front. The token callback receives
     * this service together with the raw uid, offset and limit, so the query is assembled later
     * from those values.
     */
    override fun getTopFans(uid: String, offset: Int, limit: Int, callback: PillowCallback<TopFans>) {
        if (AuthService.isLogin()) {
            AuthService.getUserToken(
                TopFansTokenCallback(
                    callback,
                    this,
                    uid,
                    offset,
                    limit
                )
            )
        } else {
            // Passing the default client into the public overload means the anonymous branch and
            // any caller that supplies its own client share one query-building path.
            getTopFans(GqlClientBuilder.getClient(), uid, offset, limit, callback)
        }
    }

    /**
     * The ApolloClient passed in decides how the request is sent; this method does not consult
     * AuthService at all.
     */
    fun getTopFans(
        apolloClient: ApolloClient,
        uid: String,
        offset: Int,
        limit: Int,
        callback: PillowCallback<TopFans>
    ) {
        // offset and limit are forwarded unchanged with no range check, so zero or negative values
        // reach the server as given. TopFansQueryCallback takes the caller's callback only once,
        // unlike the other result callbacks here.
        apolloClient.query(
            TopFansQuery.builder()
                .user_uid(uid)
                .offset(offset)
                .limit(limit)
                .build()
        ).enqueue(TopFansQueryCallback(callback))
    }

    /**
     * Parameter order here is offset, limit, uid, whereas getTopFans takes uid, offset, limit.
     * Because offset and limit are both Int, swapping them at a call site still compiles but
     * changes the request.
     */
    override fun getTopFansDaily(
        offset: Int,
        limit: Int,
        uid: String,
        callback: PillowCallback<List<UserInfo>>
    ) {
        // The uid goes into user_uid, the same variable name TopFansQuery uses.
        val query = TopFansDailyQuery.builder()
            .user_uid(uid)
            .offset(offset)
            .limit(limit)
            .build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(
                TopFansDailyQueryCallback(
                    true,
                    query,
                    callback,
                    callback
                )
            )
        } else {
            GqlClientBuilder.getClient().query(query).enqueue(TopFansDailyDataCallback(callback, callback))
        }
    }

    /**
     * Weekly fans board, with the same parameter order and query variables as the daily one.
     */
    override fun getTopFansWeekly(
        offset: Int,
        limit: Int,
        uid: String,
        callback: PillowCallback<List<UserInfo>>
    ) {
        val query = TopFansWeeklyQuery.builder()
            .user_uid(uid)
            .offset(offset)
            .limit(limit)
            .build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(
                TopFansWeeklyQueryCallback(
                    true,
                    query,
                    callback,
                    callback
                )
            )
        } else {
            GqlClientBuilder.getClient().query(query).enqueue(TopFansWeeklyResponseCallback(callback, callback))
        }
    }

    /**
     * Monthly fans board; only the query class and its callback pair differ from the weekly
     * version.
     */
    override fun getTopFansMonthly(
        offset: Int,
        limit: Int,
        uid: String,
        callback: PillowCallback<List<UserInfo>>
    ) {
        val query = TopFansMonthlyQuery.builder()
            .user_uid(uid)
            .offset(offset)
            .limit(limit)
            .build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(
                TopFansMonthlyQueryCallback(
                    true,
                    query,
                    callback,
                    callback
                )
            )
        } else {
            GqlClientBuilder.getClient().query(query).enqueue(TopFansMonthlyDataCallback(callback, callback))
        }
    }


    /**
     * The top leader bar delivers the same TopLeaderWrapper type as the spending and creator
     * boards, so these boards share one callback type.
     */
    override fun getTopLeaderBar(
        callback: PillowCallback<TopLeaderWrapper>
    ) {
        val query = TopLeaderBarQuery.builder()
            .build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(
                TopLeaderBarQueryCallback(
                    true,
                    query,
                    callback,
                    callback
                )
            )
        } else {
            GqlClientBuilder.getClient().query(query).enqueue(TopLeaderBarCallback(callback, callback))
        }
    }


    /**
     * Creator boards follow the same flow as the global spending boards and also take no query
     * variables.
     */
    override fun getCreatorLeaderBoardDaily(callback: PillowCallback<TopLeaderWrapper>) {
        // The query class name is used exactly as generated: TopCeatorDailyQuery.
        val query = TopCeatorDailyQuery.builder()
            .build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(
                DailyLeaderBoardAuthCallback(
                    true,
                    query,
                    callback,
                    callback
                )
            )
        } else {
            GqlClientBuilder.getClient().query(query).enqueue(
                DailyLeaderBoardQueryCallback(
                    callback,
                    callback
                )
            )
        }
    }

    /**
     * Weekly creator board, paired with WeeklyCreatorLeaderBoardAuthCallback and
     * WeeklyCreatorLeaderBoardCallback.
     */
    override fun getCreatorLeaderBoardWeekly(callback: PillowCallback<TopLeaderWrapper>) {
        val query = TopCeatorWeeklyQuery.builder()
            .build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(
                WeeklyCreatorLeaderBoardAuthCallback(
                    true,
                    query,
                    callback,
                    callback
                )
            )
        } else {
            GqlClientBuilder.getClient().query(query).enqueue(
                WeeklyCreatorLeaderBoardCallback(
                    callback,
                    callback
                )
            )
        }
    }

    /**
     * Monthly creator board, following the same flow as the daily and weekly creator boards.
     */
    override fun getCreatorLeaderBoardMonthly(callback: PillowCallback<TopLeaderWrapper>) {
        val query = TopCeatorMonthlyQuery.builder()
            .build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(
                MonthlyLeaderBoardAuthCallback(
                    true,
                    query,
                    callback,
                    callback
                )
            )
        } else {
            GqlClientBuilder.getClient().query(query).enqueue(
                MonthlyCreatorLeaderBoardCallback(
                    callback,
                    callback
                )
            )
        }
    }


    /**
     * The live-followed list builds its query in one expression and reports a
     * FollowedCreatorWrapper instead of a leaderboard type.
     */
    override fun getLiveFollowed(callback: PillowCallback<FollowedCreatorWrapper>) {
        val query = LiveFollowedQuery.builder().build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(
                LiveFollowedAuthCallback(
                    true,
                    query,
                    callback,
                    callback
                )
            )
        } else {
            // As with every other anonymous branch, the request is only enqueued here, and
            // LiveFollowedQueryCallback delivers the result later.
            GqlClientBuilder.getClient().query(query).enqueue(
                LiveFollowedQueryCallback(
                    callback,
                    callback
                )
            )
        }

    }


}
