/*
 * Shows a bottom hint dialog whose title and HTML body come from the view model's hint flow. The
 * companion creates instances with the title and description stored in the arguments bundle, and
 * inject wires in the view model through the document component. On start, the dialog's parent
 * view loses its top margin. While the view lifecycle is at least STARTED, each non-null hint pair
 * is rendered: the first value as the title, and the second parsed as legacy HTML, trimmed of edge
 * newlines and with tappable links.
 */
package ru.obvera.document.presentation.view.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.document.databinding.TwoNdflHintBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.viewModel.dialog.TwoNdflHintDialogViewModel
import ru.obvera.uicomponents.extensions.applyLinkMode

/**
 * Диалоговое окно с подсказкой для 2-ндфл.
 */
class TwoNdflHintDialog : BaseBottomDialog<TwoNdflHintDialogViewModel, TwoNdflHintBinding>() {
    override val viewModelType: Class<TwoNdflHintDialogViewModel>
        get() = TwoNdflHintDialogViewModel::class.java

    override val viewBindingType: Class<TwoNdflHintBinding>
        get() = TwoNdflHintBinding::class.java

    /**
     * Each read of this property inflates a fresh binding from layoutInflater.
     */
    override val viewBinding: TwoNdflHintBinding
        get() = TwoNdflHintBinding.inflate(layoutInflater)

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    /**
     * Requires the view to be attached to a parent by this point, since the parent is cast to View
     * without a null check; the top margin is cleared only when the parent's params are margin
     * params.
     */
    override fun onStart() {
        super.onStart()
        (view?.parent as View).layoutParams?.let {
            (it as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
                layoutParams.topMargin = 0
            }
        }
    }

    override fun observeViewModel() {
        // The state flow already skips equal title/text pairs; the null before reInit is not rendered.
        val hintFlow = viewModel.hint.filterNotNull()
        // The owner is captured once so that launch and repeatOnLifecycle are tied to the same
        // view lifecycle.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // returns, so binding is only touched while the view exists.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                hintFlow.collect {
                    binding.dtnhTvTitle.text = it.first
                    // For example, a body of <p>Text</p> in legacy mode yields styled text with
                    // newlines after the paragraph; trim('\n') strips them from both ends while
                    // keeping the spans.
                    binding.dtnhTvText.text = HtmlCompat
                        .fromHtml(it.second, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        .trim('\n')
                    // Without this movement method, link spans from the parsed HTML would not
                    // react to taps; applyLinkMode is applied after it.
                    binding.dtnhTvText.movementMethod = LinkMovementMethod.getInstance()
                    binding.dtnhTvText.applyLinkMode()
                }
            }
        }
    }

    companion object {

        /**
         * These are the bundle keys under which newInstance stores the title and the description.
         */
        private const val HINT_TITLE_KEY = "HINT_TITLE_KEY"
        private const val HIND_DESCRIPTION_KEY = "HIND_DESCRIPTION_KEY"

        /**
         * Метод создания диалогового окна.
         *
         * @param title заголовок диалогового окна.
         * @param description описание диалогового окна.
         */
        fun newInstance(title: String, description: String): TwoNdflHintDialog {
            val dialog = TwoNdflHintDialog()
            // Storing the values in arguments keeps them across the system recreating the
            // fragment, unlike constructor parameters.
            dialog.arguments = Bundle().apply {
                putString(HINT_TITLE_KEY, title)
                putString(HIND_DESCRIPTION_KEY, description)
            }
            return dialog
        }
    }
}
