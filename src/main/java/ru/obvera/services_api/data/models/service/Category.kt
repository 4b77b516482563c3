package ru.obvera.services_api.data.models.service

/**
 * Модель для получения списка доступных услуг
 */
data class Category(val name: String?, val passports: List<Passport>?)
