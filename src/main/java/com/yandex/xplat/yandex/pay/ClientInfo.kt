/*
 * Pairs a client platform with a version string and has no other behavior.
 */
package com.yandex.xplat.yandex.pay

open class ClientInfo(val platform: ClientPlatform, val version: String) {

}
