/*
 * Lists three picker kinds for time: offset, from and to.
 */
package ru.obvera.feed.domain

enum class TypePicker{
    TIME_OFFSET, TIME_FROM, TIME_TO
}
