/*
 * Gives the download handler a second name in this package.
 */
package ru.obvera.payment.logic

typealias DownloadNotifier = ru.obvera.payment.core.DownloadHandler
