package ru.obvera.document.presentation.view

import android.os.Bundle
import android.view.View
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import timber.log.Timber

/**
 * Базовый фрагмент с настроенной камерой.
 *
 * @param VM View Model, попадающая во фрагмент
 */
abstract class BaseCameraFragment<VM : BaseViewModelScreen, B : ViewDataBinding> :
    BaseFragmentScreen<VM, B>() {

    /**
     * ImageCapture нужен для получения изображения с камеры
     */
    protected var imageCapture: ImageCapture? = null
        private set

    /**
     * Модуль для обработки привязки камеры к жизненному циклу
     */
    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * Превью изображения с камеры.
     */
    private var preview: Preview? = null

    /**
     * Класс, отвечающий за управление камеры.
     */
    protected var camera: Camera? = null
        private set

    /**
     * Колбек готовности камеры к использованию.
     */
    protected var onCameraReady: (() -> Unit)? = null

    /**
     * Нужно чтобы определить с какой камерой работаем: перед (FRONT) или зад (BACK).
     */
    protected var lensFacing: Int = CameraSelector.LENS_FACING_BACK

    /**
     * Нужно, чтобы запустить камеру определенные операции.
     */
    protected lateinit var cameraExecutor: ExecutorService

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A single thread runs submitted camera tasks one at a time, in the order they were
        // submitted.
        if (::cameraExecutor.isInitialized) cameraExecutor.shutdown()
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    /**
     * Снимок с камеры.
     */
    protected abstract fun takePhoto()

    /**
     * Получение камеры и ее привязка к детализации и жизненному циклу.
     *
     * [PreviewView] отдельное view для отображения изображения с камеры.
     */
    protected fun startPreview(previewView: PreviewView) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor because the preview view and the lifecycle
        // binding are both touched here.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()

            // Both use cases get the same display rotation, so captured images are oriented like
            // the preview.
            val rotation = previewView.display.rotation
            val cameraProvider = cameraProvider ?: throw IllegalStateException(
                "Camera initialization failed."
            )
            val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
            imageCapture = ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetAspectRatio(AspectRatio.RATIO_16_9)
                .setTargetRotation(rotation)
                .build()
            preview = Preview.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_16_9)
                .setTargetRotation(rotation)
                .build()

            // Earlier use cases are released first, so calling this again, for example after
            // changing lensFacing, does not leave the old camera bound.
            cameraProvider.unbindAll()

            try {
                // Binding to the view lifecycle, not the fragment's, releases the camera when the
                // view is destroyed.
                camera = cameraProvider.bindToLifecycle(
                    viewLifecycleOwner,
                    cameraSelector,
                    preview,
                    imageCapture
                )
                // camera is already set when the callback fires, but the preview surface is
                // attached only after it.
                onCameraReady?.invoke()
                preview?.setSurfaceProvider(previewView.surfaceProvider)

            } catch (e: Exception) {
                Timber.e(e.localizedMessage)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Удаляет привязанность получения изображения с камеры к жизненному циклу.
     *
     * @see androidx.camera.lifecycle.ProcessCameraProvider.unbind
     */
    protected fun unbindImageCapture() {
        cameraProvider?.unbind(imageCapture)
    }

    override fun onDestroy() {
        super.onDestroy()

        // shutdown lets queued tasks finish but rejects new ones.
        cameraExecutor.shutdown()
    }
}
