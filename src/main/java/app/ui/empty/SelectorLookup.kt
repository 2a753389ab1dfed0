/*
 * Maps between selector names and codes held in selectorMap, in both directions.
 */
package app.ui.empty

import app.extension.orZero
import lib.app.core.grade.selectorMap

object SelectorLookup {
    fun getSelectorName(code: Int?): String? {
        // Reverse lookup by linear scan; returns the first matching name, or null if none matches.
        for ((k, v) in selectorMap) {
            if (code == v) return k
        }
        return null
    }

    fun findCodeByName(name: String?) = getSelectorValue(name)

    fun getSelectorValue(string: String?): Int {
        return selectorMap[string].orZero()
    }
}
