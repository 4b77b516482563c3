package ru.obvera.profile.util.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File

/**
 * Файлы изображений профиля во временной папке приложения.
 */
object ImageFileUtils {

    /**
     * Сохраняет [bitmap] в JPEG с качеством [quality] в файл "[name].jpg"; картинка меньше
     * [minWidth] x [minHeight] сначала увеличивается до этого размера, [rotation] - поворот в градусах.
     */
    fun saveBitmap(bitmap: Bitmap, context: Context, quality: Int, name: String, minWidth: Int, minHeight: Int, rotation: Int): Uri {
        var image = bitmap
        if (image.width < minWidth || image.height < minHeight) {
            image = Bitmap.createScaledBitmap(image, maxOf(image.width, minWidth), maxOf(image.height, minHeight), true)
        }
        if (rotation != 0) {
            val matrix = android.graphics.Matrix().apply { postRotate(rotation.toFloat()) }
            image = Bitmap.createBitmap(image, 0, 0, image.width, image.height, matrix, true)
        }
        val file = File(context.cacheDir, "$name.jpg")
        file.outputStream().use { image.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return Uri.fromFile(file)
    }
}

/** Картинка по адресу [uri]. */
fun loadBitmap(uri: Uri, context: Context): Bitmap =
    context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
