/*
 * Holds one live-stream entry that Gson fills from the JSON keys named in the annotations, with
 * every field nullable and defaulting to null. The categories arrive as raw maps, and the
 * categories property turns them into LiveCategory objects on each read unless a ready-made list
 * was supplied.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName
import java.math.BigInteger
import java.util.Date

/**
 * The _categories and tagLive fields have no SerializedName, so Gson matches them by their field
 * names. A non-null _categories wins over _categoriesData.
 */
data class LiveItem(
    @SerializedName("id") val id: BigInteger? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("cover_image_url") val coverImageUrl: String? = null,
    @SerializedName("created_at") val createdAt: Date? = null,
    @SerializedName("ended_at") val endedAt: Date? = null,
    @SerializedName("categories") val _categoriesData: List<Map<String, Any?>?>? = null,
    val _categories: List<LiveCategory>? = null,
    @SerializedName("user") val user: UserInfo? = null,
    @SerializedName("total_likes") val totalLike: Int? = null,
    @SerializedName("total_gifts") val totalGift: Int? = null,
    @SerializedName("current_listeners") val currentListeners: Int? = null,
    val tagLive: List<HashTag>? = null,
    @SerializedName("top_spending_users") val topSpenders: List<UserInfo>? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("feed_theme") val feedTheme: FeedTheme? = null,
    @SerializedName("play_url") val playUrl: String? = null,
    @SerializedName("push_url") val pushUrl: String? = null,
    @SerializedName("source") val source: String? = null,
    @SerializedName("is_new_caster") val isNewCaster: Boolean? = null
) {
    // Uses the categories given directly, otherwise builds them from the nested "category" objects of the raw entries
    val categories: List<LiveCategory>?
        get() = _categories ?: _categoriesData?.map { entry ->
            val cat = entry?.get("category") as? Map<*, *>
            // A null entry, a missing "category" key or a non-map value all end up here as null.
            // Each raw entry therefore still yields one item, so [{"category":{...}}, null] gives
            // two categories.
            if (cat != null) {
                // Gson reads untyped numbers as Double, so an id of 7.0 becomes 7. An id of any
                // other type becomes null.
                LiveCategory(
                    id = (cat.get("id") as? Double)?.toInt(),
                    name = cat.get("name") as? String,
                    imageUrl = cat.get("image_url") as? String
                )
            } else {
                // Keeps a placeholder so the positions match the raw list.
                LiveCategory()
            }
        }
}
