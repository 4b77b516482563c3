/*
 * Lists the three display states an InterdepartmentalRequestsItem can carry in its itemState
 * field.
 */
package ru.obvera.profile.data.security

enum class InterdepartmentalRequestsItemState {
    SINGLE,
    COLLAPSE,
    EXPAND,
}
