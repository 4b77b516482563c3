/*
 * Fixed set of mnemonic constants, with no Gson name mappings attached.
 */
package ru.obvera.stories_api.data.models

enum class Mnemonic{
    WELCOME,MAIN,
    INFORMER,
    INFORMER_1
}
