package ru.obvera.profile.data.enums

internal enum class ConfidantSearchType {
    SNILS,
    PASPORT,
    PHONE
}
