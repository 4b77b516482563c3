/*
 * Lists element kinds, each carrying a string value equal to its own name.
 */
package ru.obvera.services_api.data.responses

enum class ElementType(val value: String) {
    PASSPORT("PASSPORT"),
    SERVICE("SERVICE"),
    LS("LS"),
    LINK("LINK"),
    GROUP("GROUP")
}
