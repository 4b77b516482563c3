/*
 * Inserts single spaces into a string at the positions listed in spacers.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.substring

internal fun applySpacers(str: String, spacers: List<Int>): String {
    var offset = 0
    var rv = str
    for (spacerValue in spacers) {
        // The offset counts spaces already added, so each spacer value indexes the original
        // string; e.g. "12345678" with [4] gives "1234 5678".
        val leftPosition = spacerValue + offset
        // A position at or past the last character is skipped, so no trailing space is added.
        if (leftPosition > rv.count() - 1) {
            continue
        }
        val beforePart = rv.substring(0, leftPosition)
        val afterPart = rv.substring(leftPosition, rv.count())
        val part = beforePart+ " " +afterPart
        rv = part
        offset += 1
    }
    return rv
}
