package ru.obvera.document.utils.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

/**
 * Метод для получения bitmap по Uri,
 * в версиях ниже API 28 используется deprecated method
 *
 * @param context контекст приложения
 * @return Bitmap изображение
 */
@Suppress("DEPRECATION")
fun Uri.getBitmap(context: Context): Bitmap {
    // ImageDecoder exists from API 28; older versions fall back to
    // MediaStore.Images.Media.getBitmap.
    return if (Build.VERSION.SDK_INT >= 28) {
        val source = ImageDecoder.createSource(context.contentResolver, this)
        ImageDecoder.decodeBitmap(source)
    } else {
        MediaStore.Images.Media.getBitmap(context.contentResolver, this)
    }
}
