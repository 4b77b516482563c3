/*
 * Holds one code and value pair as two nullable strings.
 */
package ru.obvera.feed_api.data.responses.feeds

data class Param(val paramCode: String?, val paramValue: String?)
