/*
 * Kinds of socket; SocketOwner.currentType starts as IO.
 */
package ru.obvera.robot_api.websockets

enum class SocketType {
    WEB_SOCKET,
    IO
}
