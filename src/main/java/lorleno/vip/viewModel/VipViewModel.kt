/*
 * Backs a VIP screen: it fetches a user's VIP detail, flattens it into recycler items (page
 * header, then a detail, warning or disable item, then header, body rows and footer for each
 * package), and lets the viewer buy a package by sending its gift. Set uid first, because its
 * setter decides isItMy, which picks the layout branch. buyPackage reads coinAmount, caster and
 * liveId, so getCoinAmount and loadVipDetail must have delivered values before a purchase can go
 * through. Every result leaves through LiveData via postValue, so the callbacks need not run on
 * the main thread.
 */
package lorleno.vip.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.math.BigInteger
import lorleno.api_service.model.Caster
import lorleno.api_service.model.MyVip
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.VipDetail
import lorleno.api_service.model.VipPackagesItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.gift.GiftApiService
import lorleno.api_service.service.gift.IGiftApiService
import lorleno.api_service.service.transaction.ITransactionApiService
import lorleno.api_service.service.transaction.TransactionApiService
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.api_service.service.vip.IVipApiService
import lorleno.api_service.service.vip.VipApiService
import lorleno.auth.AuthService
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.SingleLiveEvent
import lorleno.vip.model.DetailItem
import lorleno.vip.model.DisableItem
import lorleno.vip.model.ListBodyItem
import lorleno.vip.model.ListEmptyBodyItem
import lorleno.vip.model.ListFooterItem
import lorleno.vip.model.ListHeaderItem
import lorleno.vip.model.PageHeaderItem
import lorleno.vip.model.WarningItem
import lorleno.websocket.WsClientManager

/**
 * The services are constructor parameters with defaults, so other implementations can be passed in
 * instead.
 */
class VipViewModel(
    var vipApiService: IVipApiService = VipApiService(),
    var transactionApiService: ITransactionApiService = TransactionApiService(),
    var giftApiService: IGiftApiService = GiftApiService(),
    var userApiService: IUserApiService = UserApiService()
) : ViewModel() {

    var caster: Caster? = null
    var isItMy: Boolean? = null
    var liveId: String? = null
    var myVip: MyVip? = null
    /**
     * Assigning uid also sets isItMy to whether it equals AuthService.myUID, i.e. whether the
     * viewer is looking at their own page.
     */
    var uid: String? = null
        set(value) {
            field = value
            isItMy = value == AuthService.myUID
        }
    var vipRegisterLink: String? = null
    var vipInfoLinkUser: String? = null
    var vipInfoLinkCaster: String? = null

    /**
     * The LiveData holders are created lazily, on first access from either the screen or a
     * callback.
     */
    val recyclerList by lazy { MutableLiveData<List<BaseRecyclerViewItem>>() }
    val myUserInfo by lazy { MutableLiveData<UserInfo>() }
    val coinAmount by lazy { MutableLiveData<Int>() }
    val notEnoughCoin by lazy { MutableLiveData<Boolean>() }
    val buyVipSuccess by lazy { MutableLiveData<VipPackagesItem>() }
    val buyVipErrorMessage by lazy { SingleLiveEvent<String>() }
    val loadVipDetailErrorMessage by lazy { SingleLiveEvent<String>() }

    /**
     * pageHeaderItem and detailItem are single instances mutated in place on every load, so posted
     * lists share them across reloads.
     */
    val pageHeaderItem = PageHeaderItem()
    val detailItem = DetailItem("", arrayListOf())

    val vipPackages = mutableListOf<VipPackagesItem>()

    /**
     * Does nothing while uid is null, so no request is made and no error is posted.
     */
    fun loadVipDetail() {
        uid?.let {
            vipApiService.getVipDetail(it, object : PillowCallback<VipDetail>() {
                override fun onResponse(response: PillowResponse<VipDetail>) {
                    val pageItems = mutableListOf<BaseRecyclerViewItem>()

                    caster = response.data.caster
                    pageHeaderItem.caster = caster
                    myVip = response.data.myVip
                    pageHeaderItem.myVip = myVip
                    vipRegisterLink = response.data.casterRegistrationLinkUrl
                    vipInfoLinkUser = response.data.vipDetailUrlForUser
                    vipInfoLinkCaster = response.data.vipDetailUrlForCaster

                    pageItems.add(pageHeaderItem)

                    // uid is non-null here and its setter always assigns isItMy, so only true or
                    // false reaches this branch.
                    when (isItMy) {
                        true -> {
                            // On one's own page an agency caster or an existing VIP user leads
                            // straight to the package list, with no detail item; otherwise only
                            // the header and DisableItem are posted.
                            if (caster?.agencyId != null || response.data.hasVipUser == true) {
                                //detail
                            } else {//other case (null - 'no vip page' for my page)
                                pageItems.add(DisableItem())
                                recyclerList.postValue(pageItems)
                                return
                            }
                        }
                        else -> {
                            // On someone else's page an agency caster gets detailItem and a VIP
                            // user without an agency gets WarningItem. Both fall through to the
                            // package list, and only the case with neither stops early.
                            if (caster?.agencyId != null) {
                                //detail
                                pageItems.add(detailItem)
                            } else if (response.data.hasVipUser == true) {
                                //warning
                                pageItems.add(WarningItem())
                            } else {//other case (null - 'no vip page' for someone page)
                                pageItems.add(DisableItem())
                                recyclerList.postValue(pageItems)
                                return
                            }
                        }
                    }

                    //vip packages
                    detailItem.fandomName = response.data.myFandomName ?: ""
                    // Clearing before refilling keeps repeated loads from duplicating packages;
                    // vipPackages and detailItem.details end up holding the same entries.
                    vipPackages.clear()
                    detailItem.details.clear()
                    // Null entries in the package list are skipped entirely.
                    response.data.vipPackages?.forEach {
                        it?.let { vipPackage ->
                            //data
                            vipPackages.add(vipPackage)
                            detailItem.details.add(vipPackage)
                            //item for UI design
                            pageItems.add(
                                ListHeaderItem(
                                    vipPackage.imageUrl,
                                    vipPackage.description
                                )
                            )

                            //body
                            if (vipPackage.vipUser.isNullOrEmpty())
                                // A package with two VIP users yields header, two body rows and
                                // footer (4 items); one with a null or empty user list yields
                                // header, empty body and footer.
                                pageItems.add(ListEmptyBodyItem())
                            else
                                vipPackage.vipUser?.forEach { vipUser ->
                                    pageItems.add(
                                        ListBodyItem(vipPackage.name, vipPackage.imageUrl, vipUser)
                                    )
                                }
                            //end
                            pageItems.add(ListFooterItem())
                        }
                    }

                    recyclerList.postValue(pageItems)
                }

                override fun onFailure(e: PillowException) {
                    loadVipDetailErrorMessage.postValue("Something went wrong. Try again later")
                }
            })
        }
    }

    /**
     * Failures are ignored, so coinAmount keeps its last value, or stays unset, which buyPackage
     * treats as 0 coins.
     */
    fun getCoinAmount() {
        transactionApiService.getCoinAmount(object : PillowCallback<Int>() {
            override fun onResponse(response: PillowResponse<Int>) {
                coinAmount.postValue(response.data)
            }

            override fun onFailure(e: PillowException) {
            }
        })
    }

    fun getMyUserInfo() {
        // Skips the request once a profile has been stored; an empty response list posts null,
        // leaving later calls free to fetch again.
        if (myUserInfo.value == null) {
            userApiService.getMyProfile(object : PillowCallback<List<UserInfo>>() {
                override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                    myUserInfo.postValue(response.data.firstOrNull())
                }

                override fun onFailure(e: PillowException) {
                }
            })
        }
    }

    fun buyPackage(packageItem: VipPackagesItem?) {
        //coin amount check
        val coinCheckers = (coinAmount.value ?: 0) >= (packageItem?.price?.toInt() ?: -1)
        if (coinCheckers) {
            // The receiver is the caster from the last loadVipDetail response; without one the
            // purchase returns silently, as do a missing package id or gift id.
            val uid = caster?.uid
            //check uid
            if (uid == null)
                return

            //check id
            val packageItemID = packageItem?.id
            if (packageItemID == null) {
                return
            } else {
                val giftIdd = packageItem.giftId
                if (giftIdd == null) {
                    return
                } else {
                    // One callback serves both send paths: with no errors it posts the bought
                    // package and announces the gift on the websocket; otherwise it posts each
                    // error message in turn.
                    val call = object : PillowCallback<Boolean>() {
                        override fun onResponse(response: PillowResponse<Boolean>) {
                            //show error
                            if (response.errors.isEmpty()) {
                                buyVipSuccess.postValue(packageItem)

                                sendGiftMessageToLiveRoom(giftIdd, uid)
                            } else
                                response.errors.forEach {
                                    buyVipErrorMessage.postValue(it.message)
                                }
                        }

                        override fun onFailure(e: PillowException) {
                            buyVipErrorMessage.postValue("Something went wrong. Try again later")
                        }
                    }

                    // With a liveId the gift goes to the live room, which needs liveId to be a
                    // decimal integer string or the BigInteger constructor throws; without one it
                    // is sent straight to the user. Either way the quantity is 1.
                    liveId?.let {
                        giftApiService.sendGiftToLive(
                            BigInteger(it),
                            giftIdd,
                            1,
                            uid,
                            null,
                            call
                        )
                    } ?: run {
                        giftApiService.sendGiftToUser(
                            giftIdd,
                            1,
                            uid,
                            call
                        )
                    }
                }
            }
        } else {
            notEnoughCoin.postValue(true)
        }
    }

    /**
     * The websocket announcement goes out only inside a live room; outside one this call does
     * nothing. Its quantity of 1 matches the single gift sent by buyPackage.
     */
    fun sendGiftMessageToLiveRoom(giftId: Int, receiverUID: String) {
        liveId?.let {
            WsClientManager.sendGift(giftId, 1, receiverUID, false)
        }
    }
}
