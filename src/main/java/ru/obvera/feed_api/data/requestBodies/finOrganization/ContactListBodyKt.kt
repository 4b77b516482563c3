/*
 * String constants for contact list filters, plus the default page size.
 */
@file:JvmName("ContactListBodyKt")

package ru.obvera.feed_api.data.requestBodies.finOrganization

private const val CONDITION = "EQUALS"

/**
 * These public names fit Simple's condition and attributeName fields.
 */
const val CONTAINS = "CONTAINS"

const val OGRN_OGRNIP = "OGRN_OGRNIP"

const val ORG_CONTACT_NAME = "ORG_CONTACT_NAME"

private const val CONTACT_TYPE = "CONTACT_TYPE"

/**
 * ContactListBody uses this as its default pageSize.
 */
const val PAGE_SIZE = 20

private const val ONE_LEVEL = "ONELEVEL"
