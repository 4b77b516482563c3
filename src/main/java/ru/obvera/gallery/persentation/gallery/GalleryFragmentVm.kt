/*
 * Keeps the gallery's images in a state flow and replaces the whole list whenever the selection
 * changes. Each item carries its place in the selection order, and getSelectedImages sorts by that
 * place.
 */
package ru.obvera.gallery.persentation.gallery

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.obvera.gallery.domain.IImageGalleryHelper
import ru.obvera.gallery.domain.ImageGalleryHelper
import ru.obvera.gallery.domain.ImageItemDto
import ru.obvera.gallery.persentation.dto.ImageGalleryItem

/**
 * Изображения галереи и выбор пользователя; selectionIndex хранит порядок выбора.
 */
class GalleryFragmentVm(application: Application) : AndroidViewModel(application) {

    private val galleryHelper: IImageGalleryHelper = ImageGalleryHelper(application.contentResolver)
    private val items = MutableStateFlow<List<ImageGalleryItem>>(emptyList())
    val imagesFlow: Flow<List<ImageGalleryItem>> = items

    fun processImages(mimeTypes: List<String>) {
        // Each emission from the helper replaces the whole list, wrapping every image with the
        // one-argument ImageGalleryItem constructor.
        galleryHelper.getImagesFromGallery(mimeTypes)
            .onEach { images -> items.value = images.map { ImageGalleryItem(it) } }
            .launchIn(viewModelScope)
    }

    /** Выбранные изображения в порядке выбора. */
    fun getSelectedImages(): List<ImageItemDto> =
        items.value.filter { it.isSelected }.sortedBy { it.selectionIndex }.map { it.image }

    /** Выбирает изображение или снимает выбор; индексы остальных сдвигаются. */
    fun updateSelectedState(item: ImageGalleryItem) {
        // Tapping toggles membership, matched by equals. With the selection [A, B], tapping A
        // leaves [B], so B's index becomes 0 and A gets -1 from indexOf. Tapping C instead gives
        // [A, B, C], and C gets index 2.
        val selected = getSelectedImages().toMutableList()
        if (!selected.remove(item.image)) selected += item.image
        items.value = items.value.map { ImageGalleryItem(it.image, selected.indexOf(it.image)) }
    }
}
