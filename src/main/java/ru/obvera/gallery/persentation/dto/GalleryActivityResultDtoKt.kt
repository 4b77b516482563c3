@file:JvmName("GalleryActivityResultDtoKt")

package ru.obvera.gallery.persentation.dto

import android.content.Intent

private const val EXTRA_GALLERY_ACTIVITY_RESULT_DTO = "EXTRA_GALLERY_ACTIVITY_RESULT_DTO"

/**
 * Возвращает из интента DTO результата работы галереи.
 */
fun Intent.getGalleryActivityResultDto(): GalleryActivityResultDto? {
    // Returns null when the extra is absent, unlike getConfigurationDto, which throws.
    return getParcelableExtra(EXTRA_GALLERY_ACTIVITY_RESULT_DTO)
}

/**
 * Кладет в интент DTO результата работы галереи.
 */
fun Intent.addGalleryActivityResultDto(activityResultDto: GalleryActivityResultDto): Intent {
    return putExtra(EXTRA_GALLERY_ACTIVITY_RESULT_DTO, activityResultDto)
}
