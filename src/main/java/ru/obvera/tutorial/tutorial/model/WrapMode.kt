/*
 * Wrap options for views and view groups, where both default to NONE.
 */
package ru.obvera.tutorial.tutorial.model

enum class WrapMode {
    NONE,
    FULL,
    CONTENT
}
