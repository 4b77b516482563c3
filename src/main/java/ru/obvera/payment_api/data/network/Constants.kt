/*
 * Declares a singleton object that has no members.
 */
package ru.obvera.payment_api.data.network

object Constants
