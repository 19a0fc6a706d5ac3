/*
 * A question row keyed by id, holding its text and its list of choices; the list column is read
 * and written as JSON.
 */
package lorleno.roomdb.question

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType

@Entity(tableName = "question")
data class QuestionEntity(
    @PrimaryKey val id:Int,
    val question:String,
    val choices: List<ChoiceEntity>){

    /**
     * These member converters repeat QuestionConverter's logic; the database registers
     * QuestionConverter, not this class.
     */
    @TypeConverter
    fun fromString(value: String): List<ChoiceEntity> {
        val listType = object : TypeToken<List<ChoiceEntity>>() {}.type as ParameterizedType
        return GsonBuilder().create().fromJson<List<ChoiceEntity>>(value, listType) ?: arrayListOf()
    }

    @TypeConverter
    fun fromArrayList(value: List<ChoiceEntity>): String {
        val gson = GsonBuilder().create()
        return gson.toJson(value) ?: ""
    }
}
