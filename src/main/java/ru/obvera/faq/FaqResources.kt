/*
 * Re-exports three values under grouped nested names, each read when its nested object is first
 * used.
 */
package ru.obvera.faq

/**
 * Ресурсы справки, которыми пользуются экраны.
 */
object FaqResources {
    object dimen {
        val padding6 = R.dimen.padding6
    }

    object plurals {
        val answers_plural = R.plurals.answers_plural
    }

    object FaqStringResources {
        val common_description_error_with_link = R.string.common_description_error_with_link
    }
}
