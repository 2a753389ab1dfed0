/*
 * Serializes any value, null included, into JSON text through one shared Gson instance.
 */
package parent.config.util

import com.google.gson.Gson

object JsonConverter {
    private val gson = Gson()
    fun toJson(value: Any?): String = gson.toJson(value)
}
