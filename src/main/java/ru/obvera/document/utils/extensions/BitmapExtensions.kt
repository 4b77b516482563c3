/*
 * Writes a bitmap as JPEG into the app's internal files directory, upscaling undersized images and
 * appending re-encodings until the file reaches a minimum byte size, then returns its file Uri.
 */
package ru.obvera.document.utils.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri

import java.io.File
import java.io.IOException

import kotlin.random.Random

@Throws(IOException::class)
fun Bitmap.saveInCacheDir(
    context: Context,
    quality: Int,
    fileName: String,
    ninWidth: Int,
    minHeight: Int,
    minSize: Int = BitmapConstants.MIN_FILE_SIZE
): Uri {
    var newBitmap = this
    if (width < ninWidth || height < minHeight) {
        // Scales to exactly the minimum size, ignoring aspect ratio.
        newBitmap = this.resize(ninWidth, minHeight)
    }
    val cacheDir = context.filesDir
    val file = File(cacheDir, "$fileName.jpeg")
    val fileOutputStream = file.outputStream()
    // setPixel needs a mutable bitmap.
    val bitmap = newBitmap.copy(Bitmap.Config.ARGB_8888, true)
    // Меняем случайный пиксель и дописываем JPEG, пока файл не достигнет минимального размера
    do {
        // The bound must be positive, so both dimensions must be at least 2.
        val x = Random.nextInt(bitmap.width - 1)
        val y = Random.nextInt(bitmap.height - 1)
        val pixel = bitmap.getPixel(x, y)
        // WHITE is -1, so adding 1 would give 0, which is transparent black.
        val newColor = if (pixel == Color.WHITE) pixel - 1 else pixel + 1
        bitmap.setPixel(x, y, newColor)
        // Each pass appends a complete JPEG to the same stream.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream)
    } while (file.length() < minSize)

    fileOutputStream.close()

    return Uri.fromFile(file)
}

fun Bitmap.resize(newWidth: Int, newHeight: Int): Bitmap =
    Bitmap.createScaledBitmap(this, newWidth, newHeight, false)
