/*
 * Declares the asynchronous store operations: listing store items and purchasing an item, with
 * each result delivered through a PillowCallback.
 */
package lorleno.api_service.service.store

import lorleno.api_service.model.PurchaseStoreItem
import lorleno.api_service.model.StoreItem
import lorleno.api_service.model.response.PillowCallback

interface IStoreApiService {
    fun getStoreItems(callback: PillowCallback<List<StoreItem>>)
    fun purchaseStoreItem(id: Int, amount: Int, callback: PillowCallback<PurchaseStoreItem?>)
}
