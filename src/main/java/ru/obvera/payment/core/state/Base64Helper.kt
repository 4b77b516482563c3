package ru.obvera.payment.core.state

import android.content.Context
import android.util.Base64
import androidx.core.net.toUri
import java.io.File
import javax.inject.Inject

/**
 * Фото фотофиксации приходят строками Base64: помощник пишет каждое в файл кэша приложения и отдаёт
 * адреса файлов (их открывает экран фото и принимает «Поделиться»).
 */
class Base64Helper @Inject constructor(private val context: Context) {

    fun encodeList(values: List<String>): List<String> = values.mapIndexed { index, value ->
        File(context.cacheDir, "photo_$index.jpg").apply { writeBytes(Base64.decode(value, Base64.DEFAULT)) }.toUri().toString()
    }
}
