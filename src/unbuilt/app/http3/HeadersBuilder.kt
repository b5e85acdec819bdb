/*
 * Collects header names and values in one flat list and passes them to Headers in build. An even
 * index holds a name and the next index holds its value, and add and removeAll both keep that
 * pairing. The JSONArray constructor instead fills the list with JsonHeader objects rather than
 * name and value strings.
 */
package app.http3

import app.config2.JsonHeader
import org.json.JSONArray
import java.util.Collections

class HeadersBuilder {
    @JvmField
    val namesAndValues: ArrayList<Any?>

    constructor(capacityMode: Int) {
        val arrayList: ArrayList<Any?>
        // Only preallocation differs: mode 2 reserves room for 20 entries (ten pairs) and any
        // other mode reserves 2, and the list grows as needed either way.
        when (capacityMode) {
            2 -> {
                arrayList = ArrayList(20)
            }
            else -> {
                arrayList = ArrayList(2)
            }
        }

        this.namesAndValues = arrayList
    }

    /** Collects one [JsonHeader] per JSON object in [headersArray]; other entries are skipped. */
    constructor(headersArray: JSONArray?) {
        val headers = ArrayList<Any?>()
        if (headersArray != null) {
            var index = 0
            val max = headersArray.length()
            while (index < max) {
                val obj = headersArray.optJSONObject(index)
                if (obj != null) {
                    headers.add(JsonHeader(obj))
                }

                ++index
            }
        }

        this.namesAndValues = headers
    }

    fun add(name: String, value: String) {
        this.namesAndValues.add(name)
        // Only the value is trimmed: add("Host", " a.b ") stores "Host" and "a.b".
        this.namesAndValues.add(value.trim())
    }

    /** Adds every element of an array, collection, iterable or iterator; null and empty arrays add nothing. */
    fun addAll(spreadArgument: Any?) {
        if (spreadArgument != null) {
            var isEmptyArray = false
            if (spreadArgument is Array<*> && spreadArgument.size == 0) {
                isEmptyArray = true
            }

            if (!isEmptyArray) {
                // Collection is checked before Iterable so that collections take the bulk addAll
                // path. Elements are stored as given, neither trimmed nor checked, so callers must
                // supply alternating names and values.
                if (spreadArgument is Collection<*>) {
                    this.namesAndValues.addAll(spreadArgument)
                    return
                }

                if (spreadArgument is Array<*>) {
                    this.namesAndValues.ensureCapacity(this.namesAndValues.size + spreadArgument.size)
                    Collections.addAll(this.namesAndValues, *spreadArgument)
                    return
                }

                if (spreadArgument is Iterable<*>) {
                    for (element in spreadArgument) {
                        this.namesAndValues.add(element)
                    }

                    return
                }

                // Any other type, such as a Map or a String, ends here with
                // UnsupportedOperationException.
                if (spreadArgument !is Iterator<*>) {
                    throw UnsupportedOperationException("Don't know how to spread " + spreadArgument.javaClass)
                }

                val iterator = spreadArgument
                while (iterator.hasNext()) {
                    this.namesAndValues.add(iterator.next())
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): Headers {
        return Headers((this.namesAndValues as List<String>).toTypedArray())
    }

    fun removeAll(name: String) {
        var index = 0
        while (index < this.namesAndValues.size) {
            val current = this.namesAndValues[index] as String
            if (name.equals(current, ignoreCase = true)) {
                // Removes the name and then its value.
                this.namesAndValues.removeAt(index)
                this.namesAndValues.removeAt(index)
                // Together with the += 2 below, this leaves index unchanged, so the pair that
                // shifted into this slot is checked next. For example, removeAll("a") on
                // ["a","1","A","2"] removes both pairs, because the name match ignores case.
                index -= 2
            }
            index += 2
        }
    }
}
