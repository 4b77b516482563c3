/*
 * Declares a single shared integer constant: the push token version, 3.
 */
package ru.obvera.authorization_api.consts

const val PUSH_TOKEN_VERSION = 3
