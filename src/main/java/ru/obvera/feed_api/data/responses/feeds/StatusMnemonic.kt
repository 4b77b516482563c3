/*
 * Lists status mnemonics, and HAND_TO_USER is the only value defined.
 */
package ru.obvera.feed_api.data.responses.feeds

enum class StatusMnemonic {
    HAND_TO_USER
}
