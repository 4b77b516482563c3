/*
 * Declares a Boolean check on a navigation URL and optional previous URL.
 */
package ru.obvera.epgunetwork.webForm

interface WebParseUrl {
    fun parseUrl(urlNavigation:String, previousUrl:String? = null):Boolean
}
