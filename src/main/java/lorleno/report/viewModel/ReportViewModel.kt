/*
 * Backs a report screen. initData records what is being reported and loadData then fills the
 * header (image, title, subtitle) and the list of report reasons; doReport sends the chosen
 * reason. Every result arrives in a service callback and is handed to the UI through postValue, so
 * each LiveData works from any thread. initData has to run before loadData, and loadData should
 * finish before doReport, because the live-room and podcast lookups overwrite uid with the owner's
 * uid.
 */
package lorleno.report.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.math.BigInteger
import lorleno.api_service.model.LiveRoomInfo
import lorleno.api_service.model.PodcastItem
import lorleno.api_service.model.ReportCategoryItem
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.live.ILiveApiService
import lorleno.api_service.service.live.LiveApiService
import lorleno.api_service.service.podcast.IPodcastApiService
import lorleno.api_service.service.podcast.PodcastApiService
import lorleno.api_service.service.report.IReportApiService
import lorleno.api_service.service.report.ReportApiService
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.report.model.ReportRecyclerViewItem
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.SingleLiveEvent

/**
 * Each service can be passed in; when it is not, the default concrete service is built.
 */
class ReportViewModel(
    private var userService: IUserApiService = UserApiService(),
    private var podcastService: IPodcastApiService = PodcastApiService(),
    private var reportService: IReportApiService = ReportApiService(),
    private var liveService: ILiveApiService = LiveApiService()
) : ViewModel() {

    val imageUrl : MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val title : MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val subTitle : MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Replaced as a whole on each category response, and never appended to.
     */
    val reportList : MutableLiveData<ArrayList<BaseRecyclerViewItem>> by lazy { MutableLiveData<ArrayList<BaseRecyclerViewItem>>() }
    val isUserReport : MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val reportSuccessEvent: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }

    private var liveId: BigInteger? = null
    private var podcastId: BigInteger? = null
    /**
     * Public and mutable. initData sets it, and a completed live or podcast lookup overwrites it
     * with the owner's uid, or with null if the owner is missing.
     */
    var uid: String? = null

    /**
     * The header comes from the profile when uid is non-blank, or else from the live room, or else
     * from the podcast. The categories are live ones whenever liveId is set and podcast ones
     * otherwise, even for a user report. For example, initData(null, "42", "") gives
     * getPodcastInfo(42) and podcast categories.
     */
    fun loadData(){
        if(uid.isNullOrBlank()){
            if(liveId != null){
                // When both ids are set, the live room wins and podcastId only reaches doReport.
                getLiveInfo(liveId!!)
            }else if(podcastId != null){
                getPodcastInfo(podcastId!!)
            }
        }else{
            getUserInfo(uid!!)
        }

        if(liveId != null){
            getLiveReportCategories()
        }else{
            getPodcastReportCategories()
        }
    }

    private fun getUserInfo(uid: String){
        userService.getUserProfile(uid,
            object : PillowCallback<List<UserInfo>>() {
                override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                    // An empty list posts nothing. With several users, each one posts in turn and
                    // observers usually see only the last.
                    response.data.forEach {
                        imageUrl.postValue(it.profileImageUrl)
                        title.postValue(it.displayName)
                        subTitle.postValue(it.tagName)
                    }
                }
                override fun onFailure(e: PillowException) {}
            }
        )
    }

    private fun getLiveInfo(liveId: BigInteger){
        liveService.getLiveInfo(liveId, object : PillowCallback<LiveRoomInfo>() {
            override fun onResponse(response: PillowResponse<LiveRoomInfo>) {
                val info = response.data
                imageUrl.postValue(info.coverImageUrl)
                title.postValue(info.title)
                subTitle.postValue(info.user?.displayName ?: "")
                // This runs on the callback thread, so a doReport call made before it arrives
                // still sends the earlier uid.
                uid = info.user?.uid
            }
            override fun onFailure(e: PillowException) {
            }
        })
    }

    private fun getPodcastInfo(podcastId: BigInteger){
        podcastService.getPodcastInfo(podcastId, object : PillowCallback<PodcastItem>() {
            override fun onResponse(response: PillowResponse<PodcastItem>) {
                val info = response.data
                imageUrl.postValue(info.coverImageURL)
                title.postValue(info.name)
                subTitle.postValue(info.user?.displayName ?: "")
                uid = info.user?.uid
            }

            override fun onFailure(e: PillowException) {
            }
        })
    }

    private fun getLiveReportCategories(){
        reportService.getLiveReportCategories(
            object : PillowCallback<List<ReportCategoryItem>>() {
                override fun onResponse(response: PillowResponse<List<ReportCategoryItem>>) {
                    // The order of the response is kept; each category becomes one
                    // ReportRecyclerViewItem.
                    val list = ArrayList<BaseRecyclerViewItem>()
                    list.addAll(response.data.map { report ->
                        ReportRecyclerViewItem(
                            report.id,
                            report.name,
                            report.desc,
                            report.type
                        )
                    })
                    reportList.postValue(list)
                }
                override fun onFailure(e: PillowException) {
                }
            }
        )
    }

    private fun getPodcastReportCategories(){
        reportService.getPodcastReportCategories(
            object : PillowCallback<List<ReportCategoryItem>>() {
                override fun onResponse(response: PillowResponse<List<ReportCategoryItem>>) {
                    // Built the same way as the live list, and it feeds the same reportList.
                    val list = ArrayList<BaseRecyclerViewItem>()
                    list.addAll(response.data.map { report ->
                        ReportRecyclerViewItem(
                            report.id,
                            report.name,
                            report.desc,
                            report.type
                        )
                    })
                    reportList.postValue(list)
                }
                override fun onFailure(e: PillowException) {
                }
            }
        )
    }

    /**
     * Both ids are sent as they are, even if null, and a null uid is sent as an empty string.
     */
    fun doReport(reasonId: Int) {
        reportService.doReport(
            liveId = liveId,
            podCastId = podcastId,
            reason = reasonId,
            uid = uid ?: "",
            object : PillowCallback<Int>() {
                override fun onResponse(response: PillowResponse<Int>) {
                    // Only a positive count means success, so 0 or a negative value posts false.
                    reportSuccessEvent.postValue(response.data > 0)
                }

                override fun onFailure(e: PillowException) {
                    // Any failure posts false too, so the screen always gets one event per call.
                    reportSuccessEvent.postValue(false)
                }
            }
        )
    }

    fun initData(strLiveId: String?, strPodcastId: String?, strUid: String?){
        // An id that does not parse leaves the previous value in place
        if(strLiveId != null){
            // Ids of any size are taken; only text that is not a number leaves the earlier
            // liveId in place.
            strLiveId.toBigIntegerOrNull()?.let { this.liveId = it }
        }
        // Follows the same rule as liveId: text that is not a number keeps the earlier podcastId.
        if(strPodcastId != null){
            strPodcastId.toBigIntegerOrNull()?.let { this.podcastId = it }
        }

        // uid is replaced on every call, even with null or blank text, unlike the ids.
        this.uid = strUid
        // A blank string such as "  " counts as not a user report.
        isUserReport.postValue(strUid.isNullOrBlank().not())
    }
}
