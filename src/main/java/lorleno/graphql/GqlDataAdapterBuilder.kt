/*
 * Supplies Apollo custom type adapters that convert GraphQL custom scalar values to and from
 * Kotlin String, Date and BigInteger. Most scalar kinds share one of two string adapters: one
 * turns the raw value into text as is, and the other round-trips JSON text through Gson. The date
 * and timestamp adapters format and parse with fixed US-locale patterns, and the timestamp decoder
 * retries without fractional seconds. Callers reach the adapters only through the getters, which
 * hand out the same shared instance on every call.
 */
package lorleno.graphql

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.google.gson.Gson
import java.math.BigInteger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object GqlDataAdapterBuilder {

    /**
     * Decoding uses string interpolation, so any raw value becomes its toString text, and a null
     * raw value becomes the text "null".
     */
    private val customTypeToStringAdapter: CustomTypeAdapter<String> = object : CustomTypeAdapter<String> {
        @Throws(RuntimeException::class)
        override fun encode(value: String): CustomTypeValue<*> {
            return CustomTypeValue.GraphQLString(value)
        }

        @Throws(RuntimeException::class)
        override fun decode(value: CustomTypeValue<*>): String {
            return try {
                "${value.value}"
            } catch (e: ParseException) {
                throw RuntimeException(e)
            }
        }
    }

    private val customJsonTypeToStringAdapter: CustomTypeAdapter<String> = object : CustomTypeAdapter<String> {
        @Throws(RuntimeException::class)
        override fun encode(value: String): CustomTypeValue<*> {
            // Gson parses the text into a Map, so only JSON object text is accepted; numbers come
            // back as Double under Gson's default mapping, so {"a":1} holds 1.0.
            return CustomTypeValue.GraphQLJsonObject(Gson().fromJson<Map<String, Any>>(value, Map::class.java))
        }

        @Throws(RuntimeException::class)
        override fun decode(value: CustomTypeValue<*>): String {
            return try {
                // Whatever raw value the response holds is serialized back to JSON text, so
                // callers always receive a string.
                Gson().toJson(value.value)
            } catch (e: ParseException) {
                throw RuntimeException(e)
            }
        }
    }

    /**
     * These fields point at one shared instance, so changing customTypeToStringAdapter changes
     * report, comment, gender, user board and publish status handling together.
     */
    private val reportTypeCustomTypeAdapter: CustomTypeAdapter<String> = customTypeToStringAdapter
    private val commentTypeCustomTypeAdapter: CustomTypeAdapter<String> = customTypeToStringAdapter

    private val jsonbCustomTypeAdapter: CustomTypeAdapter<String> = customJsonTypeToStringAdapter
    private val jsonCustomTypeAdapter: CustomTypeAdapter<String> = customJsonTypeToStringAdapter

    /**
     * A new SimpleDateFormat is built on each call because the class keeps mutable parse state and
     * must not be shared across threads; only year, month and day survive, in the default time
     * zone.
     */
    private val dateCustomTypeAdapter: CustomTypeAdapter<Date> = object : CustomTypeAdapter<Date> {
        @Throws(RuntimeException::class)
        override fun encode(value: Date): CustomTypeValue<*> {
            return CustomTypeValue.GraphQLString(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(value))
        }

        @Throws(RuntimeException::class)
        override fun decode(value: CustomTypeValue<*>): Date {
            return try {
                // parse throws on text it cannot read rather than returning null, and every
                // failure reaches the caller wrapped in RuntimeException.
                SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("${value.value}")!!
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }

    private val timestampCustomTypeAdapter: CustomTypeAdapter<Date> = object : CustomTypeAdapter<Date> {
        @Throws(RuntimeException::class)
        override fun encode(value: Date): CustomTypeValue<*> {
            // Z writes the zone offset in numeric form such as +0900, and the decoder expects the
            // same form.
            return CustomTypeValue.GraphQLString(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", Locale.US).format(value))
        }

        @Throws(RuntimeException::class)
        override fun decode(value: CustomTypeValue<*>): Date {
            return try {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", Locale.US).parse("${value.value}")!!
            } catch (e1: Exception) {
                // The first pattern's exception is discarded; only the fallback's failure
                // propagates, so text matching neither pattern fails with the second parser's
                // error.
                try {
                    // fall back to a timestamp without fractional seconds
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse("${value.value}")!!
                } catch (e2: Exception) {
                    throw  RuntimeException(e2)
                }
            }
        }
    }

    private val bigIntCustomTypeAdapter: CustomTypeAdapter<BigInteger> = object : CustomTypeAdapter<BigInteger> {
        @Throws(RuntimeException::class)
        override fun encode(value: BigInteger): CustomTypeValue<*> {
            // The value travels as decimal text, so numbers beyond the Long range keep every
            // digit.
            return CustomTypeValue.GraphQLString("$value")
        }

        @Throws(RuntimeException::class)
        override fun decode(value: CustomTypeValue<*>): BigInteger {
            return try {
                // Parsing the decimal text rebuilds the exact value, for example
                // 12345678901234567890, which does not fit in a Long.
                BigInteger("${value.value}")
            } catch (e: ParseException) {
                throw RuntimeException(e)
            }
        }
    }

    private val genderCustomTypeAdapter: CustomTypeAdapter<String> = customTypeToStringAdapter

    private val userBoardTypeCustomTypeAdapter: CustomTypeAdapter<String> = customTypeToStringAdapter

    private val publishStatusTypeCustomTypeAdapter: CustomTypeAdapter<String> = customTypeToStringAdapter

    /**
     * Each getter returns the prebuilt instance, so repeated calls allocate nothing new.
     */
    fun getReportTypeCustomTypeAdapter(): CustomTypeAdapter<String> {
        return reportTypeCustomTypeAdapter
    }

    fun getCommentTypeCustomTypeAdapter(): CustomTypeAdapter<String> {
        return commentTypeCustomTypeAdapter
    }

    fun getJsonbCustomTypeAdapter(): CustomTypeAdapter<String> {
        return jsonbCustomTypeAdapter
    }

    fun getJsonCustomTypeAdapter(): CustomTypeAdapter<String> {
        return jsonCustomTypeAdapter
    }

    fun getDateCustomTypeAdapter(): CustomTypeAdapter<Date> {
        return dateCustomTypeAdapter
    }

    fun getTimestampCustomTypeAdapter(): CustomTypeAdapter<Date> {
        return timestampCustomTypeAdapter
    }

    fun getBigIntCustomTypeAdapter(): CustomTypeAdapter<BigInteger> {
        return bigIntCustomTypeAdapter
    }

    fun getGenderCustomTypeAdapter(): CustomTypeAdapter<String> {
        return genderCustomTypeAdapter
    }

    fun getUserBoardTypeCustomTypeAdapter(): CustomTypeAdapter<String> {
        return userBoardTypeCustomTypeAdapter
    }

    fun getPublishStatusTypeCustomTypeAdapter(): CustomTypeAdapter<String> {
        return publishStatusTypeCustomTypeAdapter
    }

}
