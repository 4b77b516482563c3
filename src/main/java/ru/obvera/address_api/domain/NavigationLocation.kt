/*
 * A fixed set of five navigation targets, compared by constant.
 */
package ru.obvera.address_api.domain

enum class NavigationLocation {
    TWO_SCREEN_BACK, PAYMENT, NEW_PAYMENT, STATE_POST, PERSONAL

}
