package ru.obvera.profile_api.domain

/**
 * Модель настройки доков
 */
interface DocumentSettingsItem
