/*
 * Takes a photo with CameraX into the app cache, named by capture mode, and hands its Uri back on
 * the main thread. A later shot with the same mode overwrites the earlier file, and reset removes
 * every file with the photo prefix.
 */
package ru.obvera.profile.presentation.viewModel

import android.content.Context
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import java.io.File
import javax.inject.Inject

/**
 * Снимает одно фото камерой профиля в файл приложения и отдаёт его адрес; каждый снимок
 * заменяет прежний.
 */
class ImageController @Inject constructor(private val context: Context) {

    /** Удаляет снятые фото: экран обрезки уже прочитал снимок в память. */
    fun reset() {
        // Only files whose names start with the photo prefix are deleted. A null listing, for
        // example an unreadable directory, deletes nothing.
        context.cacheDir.listFiles { file -> file.name.startsWith(PHOTO_PREFIX) }?.forEach { it.delete() }
    }

    fun takePicture(imageCapture: ImageCapture, captureMode: Int, onError: (Throwable) -> Unit, onSuccess: (Uri) -> Unit) {
        // The mode is part of the name. Mode 0 writes profile_photo_0.jpg, so shots in different
        // modes do not overwrite each other.
        val file = File(context.cacheDir, "$PHOTO_PREFIX$captureMode.jpg")
        imageCapture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                // When CameraX reports no saved Uri, the target file's own Uri is returned
                // instead.
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) =
                    onSuccess(outputFileResults.savedUri ?: Uri.fromFile(file))

                override fun onError(exception: ImageCaptureException) = onError(exception)
            }
        )
    }

    private companion object {
        const val PHOTO_PREFIX = "profile_photo_"
    }
}
