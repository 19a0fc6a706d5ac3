/*
 * Declares the remote settings the app reads, plus a fetch method to refresh them.
 */
package lorleno.remoteconfig

interface IRemoteConfig {
    fun fetch()
    val minWithdraw: Double
    val liveCreateNote: String
    val creatorRankInfo: String
    val registerQuestionEnable: Boolean
    val guardianDescription: String
    val livePolicy: LivePolicy
    val liveMaxCallMember: Int
}
