package ru.obvera.gallery.domain

import kotlinx.coroutines.flow.Flow

/**
 * Интерфейс для работы с галереей
 */
interface IImageGalleryHelper {

    /**
     * Возвращает список элементов галереи, подходящих под mimeTypes
     */
    fun getImagesFromGallery(mimeTypes: List<String> = emptyList()): Flow<List<ImageItemDto>>
}
