/*
 * Queries the device's shared image collection through the ContentResolver and turns each row into
 * an ImageItemDto that holds a content URI, newest modification first. Nothing runs until the
 * returned flow is collected. The flow then emits one complete list after the cursor is read
 * through.
 */
package ru.obvera.gallery.domain

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Помогает забрать фотографии
 */
internal class ImageGalleryHelper(
    private val contentResolver: ContentResolver
) : IImageGalleryHelper {

    override fun getImagesFromGallery(mimeTypes: List<String>): Flow<List<ImageItemDto>> = flow {
        val items = mutableListOf<ImageItemDto>()

        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_MODIFIED
        )

        // An empty mimeTypes list leaves selection null, so no MIME filter applies. Otherwise each
        // type gets one placeholder, e.g. two types give "MIME_TYPE IN (?,?)".
        val selection = if (mimeTypes.isEmpty()) {
            null
        } else {
            mimeTypes.joinToString(
                prefix = "${MediaStore.Images.Media.MIME_TYPE} IN (",
                postfix = ")"
            ) { "?" }
        }

        // The argument count always matches the placeholder count. For an empty list this is an
        // empty array next to a null selection.
        val selectionArgs = mimeTypes.toTypedArray()

        // The query may return null, which is checked inside use; use closes the cursor even if
        // reading throws.
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
        ).use { cursor ->
            if (cursor != null) {
                val idColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    // The row id is appended to the collection URI, e.g. id 42 becomes the
                    // collection path ending in /42.
                    val imageUri =
                        Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toString())
                    items.add(ImageItemDto(imageUri))
                }
            }
        }

        emit(items)
    }
}
