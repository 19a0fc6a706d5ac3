/*
 * Converts a question's choice list to and from a JSON string so Room can keep it in one text
 * column.
 */
package lorleno.roomdb.question

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType

class QuestionConverter {

    @TypeConverter
    fun fromString(value: String): List<ChoiceEntity> {
        // The TypeToken keeps the generic element type, so Gson builds ChoiceEntity objects.
        val listType = object : TypeToken<List<ChoiceEntity>>() {}.type as ParameterizedType
        // A null parse result becomes an empty list.
        return GsonBuilder().create().fromJson<List<ChoiceEntity>>(value, listType) ?: arrayListOf()
    }

    @TypeConverter
    fun fromArrayList(value: List<ChoiceEntity>): String {
        val gson = GsonBuilder().create()
        return gson.toJson(value) ?: ""
    }
}
