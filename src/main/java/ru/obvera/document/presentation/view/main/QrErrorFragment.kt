/*
 * Shows a QR error screen whose toolbar title starts from the "qr_title_key" argument. The title
 * is handed to the view model, then read back from its title flow while the view is at least
 * started. The toolbar's navigation button asks the view model to retry rather than going back.
 */
package ru.obvera.document.presentation.view.main

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.QrErrorBinding
import ru.obvera.document.presentation.viewModel.main.QrErrorViewModel

class QrErrorFragment : BaseFragmentScreen<QrErrorViewModel, QrErrorBinding>() {

    override val viewBindingType = QrErrorBinding::class.java

    override fun getViewBinding(): QrErrorBinding = QrErrorBinding.inflate(layoutInflater)

    override val viewModelType = QrErrorViewModel::class.java

    override fun inject() {
        DocumentComponent.create(requireContext())
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this argument, the view model is given no title, and the toolbar shows only
        // whatever the flow emits.
        arguments?.getString("qr_title_key")?.let { title ->
            viewModel.setQrTitle(title)
        }

        binding.toolbar.setNavigationOnClickListener {
            viewModel.retry()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Captured once so the launch and the repeat use the same view lifecycle. Collection
        // pauses below STARTED and ends when the view's scope is cancelled.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.qrTitleFlow.collect { title ->
                    binding.toolbar.title = title
                }
            }
        }
    }
}
