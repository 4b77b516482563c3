@file:JvmName("ConfigurationDtoKt")

package ru.obvera.gallery.persentation.dto

import android.content.Intent

/**
 * Shared key for both functions below; they must stay in step.
 */
private const val EXTRA_CONFIGURATION_DTO = "EXTRA_CONFIGURATION_DTO"

/**
 * Возвращает из интента конфигурационное DTO
 * @throws Exception Если конфигурационная DTO нет в интенте
 */
fun Intent.getConfigurationDto(): ConfigurationDto {
    // Throws instead of returning null, so a gallery started without addConfigurationDto fails at
    // once.
    return getParcelableExtra(EXTRA_CONFIGURATION_DTO)
        ?: throw Exception("ConfigurationDto not found. Use Intent.addConfigurationDto() to start a GalleryActivity")
}

/**
 * Кладет в интент конфигурационное DTO
 */
fun Intent.addConfigurationDto(configurationDto: ConfigurationDto): Intent {
    return putExtra(EXTRA_CONFIGURATION_DTO, configurationDto)
}
