/*
 * Holds the canonical URL read from a category response; it may be null and starts as an empty
 * string.
 */
package ru.obvera.faq_api.data

class CategoryCanonicalInfo {

    var canonicalUrl: String? = ""

}
