/*
 * Encodes a string with ZXing's QRCodeWriter and copies the resulting bit matrix into an ARGB
 * bitmap one pixel at a time. generate returns null instead of throwing when the content is empty,
 * a size is not positive, or the encoder rejects the content.
 */
package ru.obvera.core.utils.qr

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Рисует QR-код строки (ZXing): чёрные модули на белом фоне.
 */
object QrCodeGenerator {

    const val DEFAULT_SIZE = 512

    /** Битмап кода; null — строка пуста или не кодируется. */
    fun generate(content: String?, width: Int = DEFAULT_SIZE, height: Int = DEFAULT_SIZE): Bitmap? {
        if (content.isNullOrEmpty() || width <= 0 || height <= 0) return null
        val matrix = try {
            QRCodeWriter().encode(
                content, BarcodeFormat.QR_CODE, width, height,
                mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
            )
        } catch (e: WriterException) {
            return null
        }
        // The matrix arrives at the requested size, so each cell becomes one pixel in row-major
        // order. For example, at width 512, index 1030 is column 6, row 2.
        val pixels = IntArray(width * height) { index ->
            if (matrix[index % width, index / width]) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
