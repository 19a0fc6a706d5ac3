/*
 * Wraps one shared ExoPlayer that streams podcast audio from a URL, tracks the current cast by id,
 * and publishes that cast's details, an owner flag and an up-next queue through LiveData.
 * getInstance(context) builds the player and two Room databases once, and later calls return the
 * same object. Setting castId and calling loadCastInfo fills podcastItem from a memory cache or
 * the podcast service. prepareExoPlayerFromURL starts playback plus a timed job that records a
 * recent play and reports a listen. When a track ends, or a source error occurs, the player
 * listener moves castId to the next up-next entry.
 */
package lorleno.cast_player

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import androidx.work.WorkManager

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util

import java.math.BigInteger
import java.util.ArrayList
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import lorleno.api_service.model.PodcastItem
import lorleno.api_service.model.UpNextPodcastItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.podcast.IPodcastApiService
import lorleno.api_service.service.podcast.PodcastApiService
import lorleno.auth.AuthService
import lorleno.auth.IAuthService
import lorleno.roomdb.listen_podcast.ListenToPodcastDatabase
import lorleno.roomdb.listen_podcast.ListenToPodcastEntity
import lorleno.roomdb.podcast_recent_play.RecentPodcastDatabase
import lorleno.roomdb.podcast_recent_play.RecentPodcastEntity

import timber.log.Timber

/**
 * The constructor is private, so instances come only from the companion's getInstance.
 */
class ExoPlayerInstance private constructor() {

    private lateinit var recentDB: RecentPodcastDatabase
    private var listenToPodcastJob: Job? = null
    private lateinit var logDB: ListenToPodcastDatabase

    private val podcastService: IPodcastApiService = PodcastApiService()
    private val authService: IAuthService = AuthService

    private lateinit var dataSourceFactory: DefaultHttpDataSourceFactory
    private lateinit var exoPlayer: SimpleExoPlayer

    /**
     * A value of -1 marks "no cast"; closePlayer puts it back to this value.
     */
    var castId: BigInteger = BigInteger("-1")

    val isOwner: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val podcastItem: MutableLiveData<PodcastItem> by lazy { MutableLiveData<PodcastItem>() }
    /**
     * Keyed by the id of each fetched PodcastItem. Entries are only added, so the map grows with
     * every distinct cast loaded.
     */
    private val cachePodcastItems: MutableMap<BigInteger, PodcastItem> = mutableMapOf()
    /**
     * Starts as an empty list, so the previous and next lookups read an empty queue rather than
     * null before any up-next response arrives.
     */
    val upNextPodcastItems: MutableLiveData<List<UpNextPodcastItem>> by lazy { MutableLiveData<List<UpNextPodcastItem>>(listOf()) }

    /**
     * Mirrors the last requested playWhenReady value, not ExoPlayer's actual playback state.
     */
    var isPlaying: Boolean = false

    fun initExoPlayer(context: Context) {
        val trackSelector = DefaultTrackSelector(context)
        val loadControl = DefaultLoadControl()
        dataSourceFactory = DefaultHttpDataSourceFactory(
            Util.getUserAgent(
                context,
                "lorleno"
            )
        )

        exoPlayer = SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector)
            .setLoadControl(loadControl).build()
        // playNextCast only changes castId and requests that cast's info; it does not prepare a
        // new media source. stop() then halts the player that just ended.
        exoPlayer.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    playNextCast()
                    exoPlayer.stop()
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                when (error.type) {
                    // Only TYPE_SOURCE errors move to the next cast; other error types get no
                    // handling in this listener.
                    ExoPlaybackException.TYPE_SOURCE -> playNextCast()
                }
            }
        })
    }

    private var currentPlay: Uri? = null
    /**
     * Compares against currentPlay but does not set it, so each call with a new URI cancels
     * "liveTask" work and starts PlayerService again until prepareExoPlayerFromURL records that
     * URI.
     */
    fun prepareExoplayerWorker(context: Context, uri: Uri) {
        if (uri != currentPlay) {
            WorkManager.getInstance(context).cancelAllWorkByTag("liveTask")
            context.startService(Intent(context, PlayerService::class.java))
        }
    }

    fun prepareExoPlayerFromURL(uri: Uri) {
        // Calling again with the URI that is already playing does nothing, so playback is not
        // restarted.
        if (uri != currentPlay) {
            currentPlay = uri

            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri)

            exoPlayer.prepare(mediaSource)
            exoPlayer.playWhenReady = true
            isPlaying = true

            // Cancels the pending timer of the previous URI, so switching within 30 seconds skips
            // that URI's remaining steps.
            if (listenToPodcastJob != null) {
                listenToPodcastJob!!.cancel()
            }

            // Runs on the IO dispatcher because the Room DAO calls block. The recent-play write
            // happens at 10 s and the listen report at 30 s. Both read castId and podcastItem when
            // they run, not when the job is launched.
            listenToPodcastJob = MainScope().launch(Dispatchers.IO) {
                delay(1000 * 10) //listen 10 secs
                saveToRecentPlay()
                delay(1000 * 20) //listen 20 secs
                listenToPodcast()
            }
        }
    }

    fun closePlayer() {
        castId = BigInteger("-1")
    }

    /**
     * Advances castId first, then pauses, so the next cast's info loads without playback
     * continuing.
     */
    fun castDeleted() {
        playNextCast()
        playPause(false)
    }

    fun playPause(play: Boolean) {
        exoPlayer.playWhenReady = play
        isPlaying = play
    }

    fun repeat(enable: Boolean) {
        exoPlayer.repeatMode = when (enable) {
            true -> Player.REPEAT_MODE_ALL
            else -> Player.REPEAT_MODE_OFF
        }
    }

    fun isEnableRepeatMode(): Boolean {
        return exoPlayer.repeatMode == Player.REPEAT_MODE_ALL
    }

    /**
     * The offset is relative to the current position, so a negative ms rewinds: at 60000 ms,
     * seek(-15000) goes to 45000.
     */
    fun seek(ms: Long) {
        exoPlayer.seekTo(exoPlayer.currentPosition + ms)
    }

    fun seekTo(positionMs: Long) {
        exoPlayer.seekTo(positionMs)
    }

    fun next() {
        exoPlayer.next()
    }

    fun loadUpNext(
        cast: PodcastItem,
        forUid: String? = null,
        playlistId: Int? = null,
        playlistType: String? = null
    ) {
        // With a playlistId, both values stay null and only the playlist arguments filter the
        // query. With forUid, that uid is sent alone. Otherwise the cast's first category id (0 if
        // none) and its owner's uid are sent.
        val categoryId: Int?
        val firstCategory: String?
        if (playlistId == null) {
            if (forUid != null) {
                firstCategory = forUid
                categoryId = null
            } else {
                categoryId = cast.categories?.getOrNull(0)?.id ?: 0
                firstCategory = cast.user?.uid
            }
        } else {
            categoryId = null
            firstCategory = null
        }

        podcastService.getUpcomingPodcasts(
            null,
            categoryId,
            firstCategory,
            playlistId,
            playlistType,
            object : PillowCallback<List<UpNextPodcastItem>>() {
                override fun onResponse(response: PillowResponse<List<UpNextPodcastItem>>) {
                    // Replaces the whole queue with a fresh copy of the response list; postValue
                    // lets this run off the main thread.
                    upNextPodcastItems.postValue(ArrayList<UpNextPodcastItem>().also {
                        it.addAll(
                            response.data
                        )
                    })
                }

                override fun onFailure(e: PillowException) {
                    Timber.e(e.cause)
                }
            })
    }

    fun loadCastInfo(
        loadUpNext: Boolean = false,
        forUid: String? = null,
        playlistId: Int? = null,
        playlistType: String? = null
    ) {
        // The cache is checked first, so a cast already fetched posts its data again with no
        // network call.
        val podcastInfo = cachePodcastItems[castId]

        if (podcastInfo != null) {
            isOwner.postValue(podcastInfo.user?.uid == this.authService.getMyUID())
            podcastItem.postValue(podcastInfo)

            if (loadUpNext) {
                loadUpNext(podcastInfo, forUid, playlistId, playlistType)
            }

            return
        }

        this.podcastService.getPodcastInfo(this.castId, object : PillowCallback<PodcastItem>() {
            override fun onResponse(response: PillowResponse<PodcastItem>) {
                isOwner.postValue(response.data.user?.uid == authService.getMyUID())
                podcastItem.postValue(response.data)
                // Stored under the response's id, or zero when that id is null. If the id differs
                // from castId, later lookups by castId miss the cache.
                cachePodcastItems[response.data.id ?: BigInteger.ZERO] = response.data

                if (loadUpNext) {
                    loadUpNext(response.data, forUid, playlistId, playlistType)
                }
            }

            override fun onFailure(e: PillowException) {
                Timber.e(e.cause)
            }
        })
    }

    fun playPreviousCast() {
        val previousCastId = getPreviousCastId()
        if (previousCastId != null) {
            castId = previousCastId
            loadCastInfo()
        }
    }

    fun playNextCast() {
        val nextCastId = getNextCastId()
        if (nextCastId != null) {
            castId = nextCastId
            loadCastInfo()
        }
    }

    /**
     * Finds the current item in the queue and steps back one place. Index 0, or an item not in the
     * queue, wraps to the last entry: with 3 items and the current one at 0, it returns the id at
     * index 2. An empty queue returns the current id, so playPreviousCast reloads the same cast.
     */
    private fun getPreviousCastId(): BigInteger? {
        val upNextPodcasts = upNextPodcastItems.value ?: emptyList()
        var previousId = -1
        for ((index, item) in upNextPodcasts.withIndex()) {
            if (podcastItem.value?.id == item.id) {
                previousId = index
                break
            }
        }

        if (previousId > 0) {
            previousId -= 1
        } else {
            previousId = upNextPodcasts.lastIndex
        }

        return if (upNextPodcasts.isNotEmpty()) upNextPodcasts[previousId].id else podcastItem.value?.id
    }

    /**
     * Index -1 (current item not in the queue) becomes 0, and the last index wraps to 0. With 3
     * items: current at 1 gives index 2, and current at 2 gives index 0. An empty queue returns
     * the current cast's id.
     */
    private fun getNextCastId(): BigInteger? {
        val upNextPodcasts = upNextPodcastItems.value ?: emptyList()

        var nextCastId = -1
        for ((index, item) in upNextPodcasts.withIndex()) {
            if (podcastItem.value?.id == item.id) {
                nextCastId = index
                break
            }
        }

        // wraps around to the first item after the last one
        nextCastId = if (nextCastId < upNextPodcasts.lastIndex) nextCastId + 1 else 0
        return if (upNextPodcasts.isNotEmpty()) upNextPodcasts[nextCastId].id else podcastItem.value?.id
    }

    /**
     * Both getters read the player directly, so they reflect its state at the moment of the call.
     */
    val duration: Long
        get() = exoPlayer.duration

    val currentPosition: Long
        get() = exoPlayer.currentPosition

    private fun listenToPodcast() {
        // Adds 12 hours (43,200,000 ms) to the last logged listen of this cast. A report is sent
        // only once that moment has passed, for example a listen logged at 0 allows a new report
        // only after 43,200,000 ms.
        val latestLoggedTime =
            logDB.listenToPodcastDao().getLatestListenedTime(castId.toString()) + 12 * 60 * 60 * 1000L
        val currentTime = Calendar.getInstance().timeInMillis

        if (latestLoggedTime < currentTime) {
            podcastService.listenToPodcast(castId, object : PillowCallback<Boolean>() {
                override fun onResponse(response: PillowResponse<Boolean>) {
                    // Logs locally only when the server returns true. Failures are ignored and
                    // nothing is stored, so the next qualifying play tries again.
                    if (response.data) {
                        logDB.listenToPodcastDao().insertAll(
                            ListenToPodcastEntity(
                                podcastId = castId.toString(),
                                timeInMs = Calendar.getInstance().timeInMillis
                            )
                        )
                    }
                }

                override fun onFailure(e: PillowException) {
                }
            })
        }
    }

    private fun saveToRecentPlay() {
        // Skipped when podcastItem has no value. Missing name, image or display name are stored as
        // empty strings, and last_play is the current time.
        podcastItem.value?.let {
            recentDB.recentPodcastDao().insertAll(
                RecentPodcastEntity(
                    podcastId = "${it.id}",
                    podcastName = it.name ?: "",
                    podcastImageUrl = it.coverImageURL ?: "",
                    displayName = it.user?.displayName ?: "",
                    last_play = Calendar.getInstance().timeInMillis
                )
            )
        }
    }

    fun addListener(eventListener: Player.EventListener) {
        exoPlayer.addListener(eventListener)
    }

    fun removeListener(eventListener: Player.EventListener) {
        exoPlayer.removeListener(eventListener)
    }

    /**
     * Calls the DAO on the caller's thread.
     */
    fun getRecentPlay(): List<RecentPodcastEntity> {
        return recentDB.recentPodcastDao().getRecent()
    }

    companion object {
        @Volatile
        private var sharedInstance: ExoPlayerInstance? = null

        /**
         * Builds the "podcast_log" and "recent_podcast" databases and the player before publishing
         * the instance. On later calls the context argument is not used.
         */
        fun getInstance(context: Context): ExoPlayerInstance {
            var instance = sharedInstance
            if (instance == null) {
                instance = ExoPlayerInstance()
                instance.logDB = Room.databaseBuilder(
                    context,
                    ListenToPodcastDatabase::class.java,
                    "podcast_log"
                ).build()
                instance.recentDB = Room.databaseBuilder(
                    context,
                    RecentPodcastDatabase::class.java,
                    "recent_podcast"
                ).build()
                instance.initExoPlayer(context)
                sharedInstance = instance
            }

            return instance
        }

        /**
         * Returns null until getInstance(context) has run at least once.
         */
        fun getInstance(): ExoPlayerInstance? {
            return sharedInstance
        }
    }
}
