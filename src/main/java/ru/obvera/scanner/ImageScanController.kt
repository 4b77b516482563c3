/*
 * Captures a photo into a fixed cache file, uploads it as a multipart JPEG to the recognition
 * service and hands the network result to the caller. startScan and release share scanJob and the
 * same file path, so release cancels the upload started by the latest saved picture and removes
 * its image. Each scan writes to the same file name.
 */
package ru.obvera.scanner

import android.content.Context
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.scanner.data.ScanApiService
import ru.obvera.scanner_api.data.model.ScanDocumentType
import ru.obvera.scanner_api.data.model.ScanResponse
import ru.obvera.scanner_api.data.model.ScanType
import java.io.File
import javax.inject.Inject

/**
 * Снимает кадр камерой и отправляет его в сервис распознавания документов.
 */
class ImageScanController @Inject constructor(
    private val context: Context,
    retrofit: Retrofit
) {

    private val scanApiService = retrofit.create(ScanApiService::class.java)
    /**
     * A getter, so each use builds a new File object for the same cache path; startScan and
     * release therefore point at one file.
     */
    private val imageFile get() = File(context.cacheDir, SCAN_FILE)
    /**
     * Holds only the upload started by the most recent saved picture; release cancels it.
     */
    private var scanJob: Job? = null

    /**
     * Снимок кадра целиком ([scanType] задаёт только рамку на экране) уходит на распознавание с
     * ожидаемыми [documentTypes]; ответ сервиса приходит в [onOpenResult], ошибка камеры — в
     * [onError].
     */
    fun startScan(
        imageCapture: ImageCapture,
        documentTypes: List<ScanDocumentType>,
        scanType: ScanType,
        onError: (Throwable) -> Unit,
        onOpenResult: (NetworkResult<ScanResponse>) -> Unit,
        scope: CoroutineScope
    ) {
        val file = imageFile
        imageCapture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // The upload runs in the caller's scope, so cancelling that scope stops it
                    // too. The callback itself runs on the main executor passed to takePicture.
                    scanJob = scope.launch {
                        val image = MultipartBody.Part.createFormData(
                            IMAGE_PART, file.name, file.asRequestBody(IMAGE_TYPE.toMediaType())
                        )
                        // The types list becomes repeated query values, so two types give
                        // types=A&types=B.
                        onOpenResult(scanApiService.scan(image, documentTypes.map { it.serializedName() }))
                    }
                }

                // Only camera failures reach onError; the upload's result goes to onOpenResult
                // instead.
                override fun onError(exception: ImageCaptureException) = onError(exception)
            }
        )
    }

    /** Отменяет незавершённое распознавание и удаляет снимок. */
    fun release() {
        scanJob?.cancel()
        scanJob = null
        // File.delete returns false for a missing file without throwing, so a second release does
        // nothing more.
        imageFile.delete()
    }

    private fun ScanDocumentType.serializedName(): String =
        ScanDocumentType::class.java.getField(name).getAnnotation(SerializedName::class.java)?.value ?: name

    private companion object {
        const val SCAN_FILE = "scan.jpg"
        const val IMAGE_PART = "image"
        const val IMAGE_TYPE = "image/jpeg"
    }
}
