/*
 * Describes a gift tag read from JSON, whose identity rests on tagId alone.
 */
package lorleno.api_service.model

import com.google.gson.annotations.SerializedName

data class GiftTag(
        @SerializedName("tag_id") val tagId:Int? = null,
        @SerializedName("name") val name:String? = null,
        @SerializedName("order") val order:Int? = null
){
    /**
     * Tags with matching tagIds are equal even if name or order differ, and two null ids also
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if(other !is GiftTag) false
        else tagId == other.tagId
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which keeps this consistent with equals.
        return tagId?:0
    }
}
