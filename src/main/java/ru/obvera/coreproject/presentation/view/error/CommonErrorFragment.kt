/*
 * Shows a full-screen error page whose content comes entirely from the CommonErrorConfig values
 * emitted by the view model's errorConfig flow. Each emission goes to ConfigCollector, which
 * writes titles, toolbars, buttons, the top margin and the description onto the binding, handing
 * the description to bindDescription. Back presses and toolbar navigation call actionOne of
 * whatever config the flow holds at that moment. The close and repeat buttons instead call actions
 * of the config they were bound with. When the config asks for it, the description becomes
 * clickable text wired to DescriptionLinkListener.
 */
package ru.obvera.coreproject.presentation.view.error

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.presentation.uiConfigs.CommonErrorConfig
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.coreproject.databinding.FragmentCommonErrorBinding
import ru.obvera.coreproject.di.ComponentProvider
import ru.obvera.coreproject.presentation.viewModel.error.CommonErrorViewModel
import ru.obvera.uicomponents.extensions.setVisible
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.textutils.setClickableText
import ru.rostel.R

class CommonErrorFragment : BaseFragmentScreen<CommonErrorViewModel, FragmentCommonErrorBinding>() {

    override val viewBindingType: Class<FragmentCommonErrorBinding>
        get() = FragmentCommonErrorBinding::class.java
    override val viewModelType: Class<CommonErrorViewModel>
        get() = CommonErrorViewModel::class.java
    override fun getViewBinding(): FragmentCommonErrorBinding = FragmentCommonErrorBinding.inflate(layoutInflater)

    override fun inject() {
        ComponentProvider.getComponent(requireContext())
            .inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            viewModel.errorConfig.collect(ConfigCollector(this@CommonErrorFragment))
        }
    }

    private fun bindDescription(config: CommonErrorConfig?) {
        val descriptionResource = config?.descriptionResource
        // Text is taken first from the resource, then from descriptionText, then from the default
        // error body, so a null config shows the default body as plain text.
        val descriptionText = if (descriptionResource != null) {
            getString(descriptionResource)
        } else {
            null
        } ?: (config?.descriptionText ?: getString(R.string.default_load_error_body))

        if (config?.isShownClickableText == true) {
            val listener = createLinkListener(
                firstAction = config.actionThree,
                secondAction = config.actionFour
            )
            binding.fceTvDescription.setClickableText(descriptionText, listener)
        } else {
            binding.run {
                fceTvDescription.text = descriptionText
            }

        }
    }

    private fun createLinkListener(
        firstAction: () -> Unit,
        secondAction: (() -> Unit)?
    ): DialogActionListener {
        return DescriptionLinkListener(
            onFirst = firstAction,
            onSecond = secondAction
        )
    }

    /**
     * Always returns true, so back is consumed even when no config has been emitted and nothing is
     * invoked.
     */
    override fun onBackPressed(): Boolean {
        viewModel.errorConfig.value?.actionOne?.invoke()
        return true
    }

    private class ConfigCollector(private val fragment: CommonErrorFragment) : FlowCollector<CommonErrorConfig?> {

        /**
         * The binding is read through the fragment on every access rather than stored, so each
         * emission writes to the fragment's current binding.
         */
        private val binding: FragmentCommonErrorBinding
            get() = fragment.binding

        override suspend fun emit(value: CommonErrorConfig?) {
            applyConfig(value)
        }

        private fun applyConfig(config: CommonErrorConfig?) {
            binding.run {
                config?.titleResource?.let {
                    binding.fceTvTitle.text = fragment.getString(it)
                }
                // This runs after titleResource, so a non-blank titleText wins when both are set,
                // while a blank one leaves the resource title in place.
                config?.titleText?.let {
                    if (it.isNotBlank()) {
                        binding.fceTvTitle.text = it
                    }
                }
                // The web-view toolbar's visibility and back listener change only for a non-null
                // config, so a null emission leaves the previous state.
                config?.run {
                    fceWebViewToolbar.root.isVisible = isWebViewToolbar
                    fceWebViewToolbar.btnBack.setOnClickListener { onBackClicked(fragment, it) }
                }
                config?.titleToolbarText?.let {
                    if (config.isWebViewToolbar) {
                        fceWebViewToolbar.tvTitle.text = it
                    } else {
                        fceToolbar.apply {
                            setVisible(true)
                            setNavigationOnClickListener { onNavigationClicked(fragment, it) }
                            title = it
                        }
                    }
                }
                // This runs after titleToolbarText, so when both are present the resource title
                // and its listener replace the text ones.
                config?.titleToolbarResource?.let {
                    if (config.isWebViewToolbar) {
                        fceWebViewToolbar.tvTitle.text = fragment.getString(it)
                    } else {
                        fceToolbar.apply {
                            setVisible(true)
                            setNavigationOnClickListener { onAltNavigationClicked(fragment, it) }
                            title = fragment.getString(it)
                        }
                    }
                }
                // A null flag keeps whatever visibility the close button already had.
                config?.isShownCloseBtn?.let {
                    binding.fceBtnClose.setVisible(it)
                }
                fragment.bindDescription(config)
                config?.marginTop
                    ?.also {
                        // Negative values are ignored. A value of 24, for example, sets a 24 px
                        // top margin and also zeroes the container's left, right and bottom
                        // margins.
                        if (it >= 0) {
                            fceContainer.run {
                                val mp = (layoutParams as ViewGroup.MarginLayoutParams)
                                mp.setMargins(0, it, 0, 0)
                                layoutParams = mp
                            }
                        }
                    }
                config?.isShownRepeatBtn?.also {
                    binding.fceBtnRepeat.visibility = if (it) View.VISIBLE else View.GONE
                }
                // These listeners capture the config from this emission, unlike back and
                // navigation, which look up the flow's current value at click time.
                binding.fceBtnClose.setOnClickListener { onCloseButtonClicked(config, it) }
                binding.fceBtnRepeat.setOnClickListener { onRepeatClicked(config, it) }
            }
        }

        private fun onBackClicked(errorFragment: CommonErrorFragment, view: View) {
            errorFragment.viewModel.errorConfig.value?.actionOne?.invoke()
        }

        private fun onNavigationClicked(errorFragment: CommonErrorFragment, view: View) {
            errorFragment.viewModel.errorConfig.value?.actionOne?.invoke()
        }

        private fun onAltNavigationClicked(errorFragment: CommonErrorFragment, view: View) {
            errorFragment.viewModel.errorConfig.value?.actionOne?.invoke()
        }

        private fun onCloseButtonClicked(config: CommonErrorConfig?, view: View) {
            config?.actionOne?.invoke()

        }

        private fun onRepeatClicked(config: CommonErrorConfig?, view: View) {
            // Repeat runs actionOne first and then actionTwo, if present.
            config?.actionOne?.invoke()
            config?.actionTwo?.invoke()
        }
    }

    private class DescriptionLinkListener(
        private val onFirst: () -> Unit,
        private val onSecond: (() -> Unit)?
    ) : DialogActionListener {
        /**
         * Index and text are ignored, so every link in the description does the same thing: it
         * runs the optional second action and then the first.
         */
        override fun onDialogAction(index: Int, textValue: String) {
            onSecond?.invoke()
            onFirst.invoke()
        }

    }

}
