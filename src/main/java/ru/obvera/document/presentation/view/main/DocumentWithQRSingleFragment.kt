/*
 * Shows one document card with a QR code. The card content fades in after a short delay, and the
 * toolbar menu only responds once that fade has finished. Title, subtitle, icon and background
 * come from the view model's single-document flow. A separate bitmap flow decides whether the QR
 * image or the error block is shown, and it hides the shimmer either way. On entry, the
 * shared-element callback registered in onCreate maps the single incoming transition name onto the
 * card container, so the card can animate in from the previous screen.
 */
package ru.obvera.document.presentation.view.main

import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.ViewCompat
import kotlinx.coroutines.flow.filterNotNull
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.DocumentWithQrSingleBinding
import ru.obvera.document.utils.PreviewDrawableFactory
import ru.obvera.document.presentation.viewModel.main.DocumentWithQRSingleViewModel
import ru.obvera.document_api.presentation.data.DocumentViewResources
import ru.obvera.uicomponents.extensions.setVisible
import ru.obvera.uicomponents.textutils.ImageLoader
import ru.obvera.uicomponents.transition.ElementsCallbackAdapter

class DocumentWithQRSingleFragment :
    BaseFragmentScreen<DocumentWithQRSingleViewModel, DocumentWithQrSingleBinding>() {

    override val viewBindingType = DocumentWithQrSingleBinding::class.java

    override fun getViewBinding(): DocumentWithQrSingleBinding = DocumentWithQrSingleBinding.inflate(layoutInflater)

    override val viewModelType = DocumentWithQRSingleViewModel::class.java

    /**
     * Stays false until the entrance fade ends, so menu taps made before then are ignored.
     */
    private var isMenuEnabled = false
    /**
     * Lives on the fragment instance rather than the view, so a view recreated after the fade has
     * finished skips the animation instead of fading in again.
     */
    private var isAnimationShown = false

    override fun inject() {
        DocumentComponent.create(requireContext())
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so it is in place before the enter transition runs; the callback only
        // touches the binding when it is invoked.
        setEnterSharedElementCallback(sharedElementCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            toolbar.inflateMenu(
                DocumentResources.menu.menu_document
            )

            toolbar.setOnMenuItemClickListener { item ->
                if (!isMenuEnabled) {
                    // Returning false reports the tap as unhandled.
                    return@setOnMenuItemClickListener false
                }

                // Every enabled menu item leads to the same back action; the clicked item is not
                // inspected.
                viewModel.onBack()
                return@setOnMenuItemClickListener true
            }
            // With no outline provider, the app bar casts no elevation shadow.
            appBar.outlineProvider = null

            detailsButton.setOnClickListener {
                viewModel.onDetailsClicked()
            }

            // A fixed name, so a view with the same transition name on another screen can pair
            // with this app bar.
            ViewCompat.setTransitionName(binding.appBar, "expanded_document_app_bar")

            if (!isAnimationShown) {
                startEntranceAnimation()
            }
        }
    }

    private fun startEntranceAnimation() {
        // The content starts fully transparent. With a 250 ms start delay and a 200 ms linear
        // fade, it is fully visible about 450 ms after this call.
        binding.contentContainer.alpha = 0f
        binding.contentContainer.animate()
            .setDuration(200)
            .setInterpolator(LinearInterpolator())
            .alpha(1f)
            .withEndAction {
                // меню можно нажимать только после анимации
                isMenuEnabled = true
                isAnimationShown = true
            }
            .setStartDelay(250)
            .start()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            // Null values are dropped, so the screen keeps its previous content until a document
            // arrives.
            viewModel.singleFlow.filterNotNull().collect { deeplink ->
                // обновляем отображение документа когда на вход приходят данные
                with(binding) {
                    fedTvTitle.text = deeplink.title
                    fedTvAttribute.text = deeplink.subTitle
                    // When the subtitle is null, the attribute view is hidden rather than left
                    // showing empty.
                    fedTvAttribute.setVisible(deeplink.subTitle != null)
                    applyResources(deeplink.viewResources)
                }
            }
        }

        doInScopeRepeated {
            viewModel.bitmapFlow.collect { bitmap ->
                with(binding) {
                    // Both branches hide the shimmer, so any emitted value, including null, ends
                    // the loading state.
                    if (bitmap != null) {
                        fedIvQrCode.setImageBitmap(bitmap)
                        fedIvQrCode.visibility = View.VISIBLE
                        fedSflShimmer.visibility = View.GONE
                        fedIQrCodeError.root.visibility = View.GONE
                    } else {
                        fedIQrCodeError.root.visibility = View.VISIBLE
                        fedIvQrCode.visibility = View.GONE
                        fedSflShimmer.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun applyResources(
        resources: DocumentViewResources,
    ) = with(binding) {
        backgroundView.background = PreviewDrawableFactory.create(resources)

        // Clipping to the outline makes the loaded icon follow the shape of the view's outline.
        fedIvIcon.clipToOutline = true
        ImageLoader.loadImageFromUrl(
            fedIvIcon, resources.iconUrl
        )
    }

    private val sharedElementCallback = ElementsCallbackAdapter { names, sharedElements ->
        val transitionName = names?.singleOrNull() ?: return@ElementsCallbackAdapter
        val sharedView = binding.fedMcvCardContainer

        ViewCompat.setTransitionName(sharedView, transitionName)
        // Registering the card container under the requested name makes it the shared element for
        // that transition.
        sharedElements?.put(transitionName, sharedView)
    }

    companion object
}
