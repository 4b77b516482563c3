/*
 * Checks a digit string with the Luhn checksum and returns false as soon as any character fails to
 * parse as an integer.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.stringToInt32
import com.yandex.xplat.common.substr

internal fun checkLuhn(digits: String): Boolean {
    var sum = 0
    for(i in 0 until digits.length step 1) {
        var addition = stringToInt32(digits.substr(i, 1)) ?: return false
        // Counting from the right, every second digit is doubled; e.g. 7 becomes 14, and
        // subtracting 9 gives 5.
        if ((digits.length - i) % 2 == 0) {
            addition *= 2
            if (addition > 9) {
                addition -= 9
            }
        }
        sum += addition
    }
    
    // An empty string sums to zero and so passes.
    return sum % 10 == 0;
}
