/*
 * Alias for the core DownloadHandler under the name CallbackToggle.
 */
package ru.obvera.payment.common

typealias CallbackToggle = ru.obvera.payment.core.DownloadHandler
