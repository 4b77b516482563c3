package ru.obvera.core.utils.files

import android.content.Context
import java.io.File

/**
 * Временные файлы в кеше приложения (например, снимок камеры).
 */
object TempFileFactory {
    fun create(context: Context, prefix: String = "photo_", suffix: String = ".jpg"): File =
        File.createTempFile(prefix, suffix, context.cacheDir)
}
