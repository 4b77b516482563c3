/*
 * Holds the selected environment and the logging flag.
 */
package com.yandex.pay.core

class YandexPayLibConfig(val environment: YandexPayEnvironment, val logging: Boolean)
