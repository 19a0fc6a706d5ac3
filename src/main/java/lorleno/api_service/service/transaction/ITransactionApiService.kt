/*
 * Declares an asynchronous contract for coin balances, purchase packages, deposits, cash-out data
 * and histories; every method returns nothing and hands its result to a PillowCallback, while new
 * deposits are delivered through a PillowSubscriptionCallback paired with
 * unsubscriptionNewDeposit.
 */
package lorleno.api_service.service.transaction

import java.util.Date
import lorleno.api_service.model.BuyCoinHistory
import lorleno.api_service.model.CashOutBonusSummary
import lorleno.api_service.model.CashOutStatusItem
import lorleno.api_service.model.CashoutHistory
import lorleno.api_service.model.CoinsPackageItem
import lorleno.api_service.model.CurrencyItem
import lorleno.api_service.model.TransactionInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowSubscriptionCallback

interface ITransactionApiService {
    fun subscriptionNewDeposit(baseUrl: String?, createAt: Date, callback: PillowSubscriptionCallback<TransactionInfo>)

    /**
     * Takes no handle, so an implementation must keep whatever subscriptionNewDeposit opened
     * itself in order to end it.
     */
    fun unsubscriptionNewDeposit()

    fun getCoinAmount(callback: PillowCallback<Int>)

    fun getQRCoinsPackageList(callback: PillowCallback<List<CoinsPackageItem>>)

    fun getTmnCoinPackageList(callback: PillowCallback<List<CoinsPackageItem>>)

    fun getCreditCardPackageList(callback: PillowCallback<List<CoinsPackageItem>>)

    fun getMaxExtraAmountPackages(callback: PillowCallback<List<CoinsPackageItem>>)

    fun getStoreCoinsPackageList(callback: PillowCallback<List<CoinsPackageItem>>)

    /**
     * The package is named only by its Int id and payment details travel as a raw JSON string.
     */
    fun depositCoins(
        currencyPackageId: Int,
        paymentDetailJson: String,
        callback: PillowCallback<Boolean>
    )

    fun getCashOutBonus(callback: PillowCallback<CashOutBonusSummary>)

    fun getCashOutStatus(callback: PillowCallback<CashOutStatusItem>)

    /**
     * The only method here that takes an explicit uid.
     */
    fun getCurrencyAmount(uid: String, callback: PillowCallback<List<CurrencyItem>>)

    /**
     * limit and offset are plain Ints, the same pair getChashoutHistory takes.
     */
    fun getBuyHistory(
        limit: Int,
        offset: Int,
        callback: PillowCallback<List<BuyCoinHistory>>
    )

    fun getChashoutHistory(
        limit: Int,
        offset: Int,
        callback: PillowCallback<List<CashoutHistory>>
    )

}
