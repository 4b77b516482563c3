package ru.obvera.profile.presentation.view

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
import androidx.viewbinding.ViewBinding
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import timber.log.Timber

/**
 * Базовый фрагмент, настраивающий базовые функции фотокамеры и использования.
 *
 * @see BaseFragmentScreen
 */
abstract class BaseProfileCameraFragment<VM : BaseViewModelScreen, B : ViewBinding> : BaseFragmentScreen<VM, B>() {

    /**
     * Направление объектива используемой камеры.
     */
    protected var lensFacing = CameraSelector.LENS_FACING_BACK
    /**
     * Однопоточный исполнитель, завершается в [onDestroy].
     */
    protected lateinit var cameraExecutor: ExecutorService
    /**
     * Вывод изображения с камеры в [PreviewView].
     */
    private var preview: Preview? = null
    /**
     * [ImageCapture]
     */
    protected var imageCapture: ImageCapture? = null
        private set
    /**
     * [Camera]
     */
    protected var camera: Camera? = null
        private set

    /**
     * [ProcessCameraProvider]
     */
    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * Внешний обработчик готовности камеры.
     * Срабатывает после привязки камеры к жизненному циклу.
     */
    protected var onCameraReady: (() -> Unit)? = null

    /**
     * Снимок с камеры.
     */
    protected abstract fun capturePhoto()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created together with the view, and shut down in onDestroy.
        if (::cameraExecutor.isInitialized) cameraExecutor.shutdown()
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    /**
     * Настройка и запуск камер.
     *
     * @param previewView представление для отображения изображения с камеры.
     */
    protected fun startPreview(previewView: PreviewView) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // The listener uses the main executor, so the camera is bound on the main thread once the
        // provider future completes.
        cameraProviderFuture.addListener(
            { bindCamera(cameraProviderFuture, previewView) },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    /**
     * Связка камер и жизненого цикла.
     *
     * @param cameraProviderFuture результат инициализации [ProcessCameraProvider].
     * @param previewView представление для отображения изображения с камеры.
     */
    private fun bindCamera(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        previewView: PreviewView
    ) {
        // This get() does not block, because the listener runs only after the future has
        // completed. It rethrows if initialization failed.
        cameraProvider = cameraProviderFuture.get()
        // Preview and capture take the current display rotation, so frames and saved images match
        // the screen orientation.
        val rotation = previewView.display.rotation

        val provider = cameraProvider ?: error("Camera initialization failed.")
        val cameraSelector = CameraSelector
            .Builder()
            .requireLensFacing(lensFacing)
            .build()
        preview = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_16_9)
            .setTargetRotation(rotation)
            .build()
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(AspectRatio.RATIO_16_9)
            .setTargetRotation(rotation)
            .build()

        // Earlier use cases are released first, so only this preview and capture stay bound, for
        // example after lensFacing changes and startPreview is called again.
        provider.unbindAll()
        try {
            // Binding follows the view lifecycle, not the fragment's. onCameraReady fires only
            // when binding succeeds.
            camera = provider.bindToLifecycle(
                viewLifecycleOwner,
                cameraSelector,
                preview,
                imageCapture
            )

            // Дополнительное действие, сигнализирующее о готовности камеры
            onCameraReady?.invoke()
            // выводим изображение с камеры в previewView
            preview?.setSurfaceProvider(previewView.surfaceProvider)
        } catch (e: Exception) {
            // A failed bind is caught here and never reaches the caller.
            Timber.e(e.localizedMessage)
        }
    }

    /**
     * Отвязывание превью от жизненного цикла.
     */
    protected fun unbindPreview() {
        // Only the preview is unbound, and image capture stays bound.
        cameraProvider?.unbind(preview)
    }

    override fun onDestroy() {
        super.onDestroy()

        // shutdown lets queued tasks finish but accepts no new ones.
        cameraExecutor.shutdown()
    }

}
