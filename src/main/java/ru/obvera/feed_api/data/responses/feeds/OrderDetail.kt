/*
 * Wraps one nullable order as the detail section of an order response.
 */
package ru.obvera.feed_api.data.responses.feeds

data class OrderDetail(val order: Order?)
