package com.yandex.pay.core.data

/**
 * Token that should be used as argument to create Client instance.
 */
@JvmInline
public value class ServiceToken(public val value: String)
