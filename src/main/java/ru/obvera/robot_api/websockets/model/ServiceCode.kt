/*
 * Gives each service an integer code; without SerializedName, Gson uses constant names instead.
 */
package ru.obvera.robot_api.websockets.model

enum class ServiceCode(val value: Int) {
    SIDX(1),
    LIDX(2),
    QUIZ(3),
    SEARCH(4),
    ROBOT(5)
}
