/*
 * Records where an FAQ screen was reached from, with an Int code for each origin; from maps null
 * or any unknown code to FROM_GENERAL.
 */
package ru.obvera.faq.model

enum class FaqFromType(val value: Int) {
    FROM_GENERAL(0),
    FROM_ABOUT(1),
    FROM_POPULAR(2);

    companion object {
        fun from(value: Int?): FaqFromType {
            return when (value) {
                0 -> FROM_GENERAL
                1 -> FROM_ABOUT
                2 -> FROM_POPULAR
                else -> FROM_GENERAL
            }
        }
    }
}
