/*
 * Lists the two avatar shapes, square or circle.
 */
package ru.obvera.profile_api.data.models

enum class AvatarType {
    SQUARE,
    CIRCLE
}
