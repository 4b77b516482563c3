/*
 * Shows a gallery fragment and returns the first picked image to the caller, then closes. onCreate
 * gets or creates the fragment and shows it when the content view first receives window insets.
 * The galleryVisible flag, saved and restored across recreation, keeps it from being shown twice.
 * While the activity is started, a coroutine collects the fragment's image lists. A non-empty
 * list, a back press or the fragment's dismiss callback all end in finishWithResult, which sets a
 * result only when a request code other than -1 was configured.
 */
package ru.obvera.gallery.persentation.gallery

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.gallery.domain.ImageItemDto
import ru.obvera.gallery.persentation.dto.GalleryActivityResultDto
import ru.obvera.gallery.persentation.dto.addGalleryActivityResultDto
import ru.obvera.gallery.persentation.dto.getConfigurationDto
import ru.obvera.uicomponents.extensions.setupWindow

internal class GalleryActivity: AppCompatActivity() {

    /**
     * -1 means no request code was set, and finishWithResult then finishes without setting any
     * result.
     */
    private var requestCode = -1

    private lateinit var galleryFragment: GalleryFragment

    /**
     * Saved under GALLERY_VISIBILITY_KEY so that a recreated activity does not show the restored
     * fragment a second time.
     */
    private var galleryVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initGalleryFragment()
        val view = window.decorView.findViewById<View>(android.R.id.content)
        // wait for the content view to have insets applied
        view.setOnApplyWindowInsetsListener { _, insets ->
            showGalleryOnce()
            // Both branches return insets with the system window part consumed, using the API 30
            // constant where it exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                view.onApplyWindowInsets(WindowInsets.CONSUMED)
            } else {
                insets.consumeSystemWindowInsets()
            }
        }
        setupWindow()
        observeGallery()
    }

    override fun onBackPressed() {
        finishWithResult(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(GALLERY_VISIBILITY_KEY, galleryVisible)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        galleryVisible = savedInstanceState.getBoolean(GALLERY_VISIBILITY_KEY)
    }

    /**
     * Наблюдаем за событиями в галереи.
     */
    private fun observeGallery() {
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts each time it
            // returns to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                galleryFragment.images.collect { images ->
                    if (images.isNotEmpty()) {
                        finishWithResult(images)
                    }
                }
            }
        }
        galleryFragment.setDismissCallback {
            finishWithResult(null)
        }
    }

    /**
     * Получаем фрагмент галереи либо из кэша, либо пересоздаем его заново.
     */
    private fun initGalleryFragment() {
        requestCode = intent.getConfigurationDto().requestCode
        // After recreation the fragment manager has already restored the fragment, so that
        // instance is reused instead of adding a second one.
        galleryFragment = supportFragmentManager.fragments
            .filterIsInstance<GalleryFragment>()
            .firstOrNull() ?: GalleryFragment()
    }

    /**
     * Показываем галеру если она еще не показана.
     */
    private fun showGalleryOnce() {
        if (!galleryVisible) {
            galleryVisible = true
            galleryFragment.show(supportFragmentManager, galleryFragment.tag)
        }
    }

    /**
     * Отправляем результат и завершаем активити.
     */
    private fun finishWithResult(images: List<ImageItemDto>?) {
        if (requestCode != -1) {
            // The request code is passed as the result code, with the first picked image.
            setResult(requestCode, Intent().addGalleryActivityResultDto(GalleryActivityResultDto(images?.firstOrNull())))
        }
        finish()
    }

    private companion object {
        const val GALLERY_VISIBILITY_KEY = "galleryVisible_key"
    }
}
