package ru.obvera.document_api.data.storage

import android.content.Context
import com.google.gson.Gson
import javax.inject.Inject
import ru.obvera.document_api.data.responses.DocumentsWithQRsResponse

/**
 * Keeps the last list of documents with QR codes on the device, so they can be shown offline.
 */
class DocumentsStorageManager @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences("documents_storage", Context.MODE_PRIVATE)

    var documentsWithQrs: DocumentsWithQRsResponse?
        get() = prefs.getString(KEY_QRS, null)?.let { Gson().fromJson(it, DocumentsWithQRsResponse::class.java) }
        set(value) = prefs.edit().putString(KEY_QRS, value?.let { Gson().toJson(it) }).apply()

    private companion object {
        const val KEY_QRS = "documents_with_qrs"
    }
}
