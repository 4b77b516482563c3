/*
 * Makes the core DownloadHandler usable from this package by name.
 */
package ru.obvera.payment.common

typealias DownloadHandler = ru.obvera.payment.core.DownloadHandler
