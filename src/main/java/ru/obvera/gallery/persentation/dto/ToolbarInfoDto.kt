package ru.obvera.gallery.persentation.dto

/**
 * DTO заголовка
 * @param title заголовок
 * @param subtitle саб-заголовок
 */
data class ToolbarInfoDto(
    val title: String,
    val subtitle: String
)
