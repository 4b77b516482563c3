/*
 * Banner permission states, which BannerPrefs persists by constant name.
 */
package ru.obvera.prefs.banner.model

enum class BannerStatus { ALLOW, DENY }
