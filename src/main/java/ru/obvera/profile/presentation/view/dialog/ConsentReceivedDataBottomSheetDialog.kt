/*
 * Bottom-sheet dialog that shows an organisation name and a list of received data supplied by
 * ConsentReceivedDataViewModel. The adapter lives only between onViewCreated and onDestroyView.
 * observeViewModel collects the view model's two flows into the text view and the adapter,
 * replacing nulls with an empty string or an empty list.
 */
package ru.obvera.profile.presentation.view.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.profile.databinding.ConsentReceivedDataBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.adapter.access.ConsentReceivedAdapter
import ru.obvera.profile.presentation.viewModel.access.ConsentReceivedDataViewModel

class ConsentReceivedDataBottomSheetDialog :
    BaseBottomDialog<ConsentReceivedDataViewModel, ConsentReceivedDataBinding>() {

    override val viewModelType: Class<ConsentReceivedDataViewModel> = ConsentReceivedDataViewModel::class.java

    /**
     * Nullable so it can be released in onDestroyView. Items emitted while it is null are dropped
     * by the safe call.
     */
    private var adapter: ConsentReceivedAdapter? = null

    override val viewBindingType: Class<ConsentReceivedDataBinding>
        get() = ConsentReceivedDataBinding::class.java

    /**
     * Each read of this property inflates a new binding from layoutInflater, not a cached one.
     */
    override val viewBinding: ConsentReceivedDataBinding
        get() = inflateBinding()

    fun inflateBinding(): ConsentReceivedDataBinding {
        return ConsentReceivedDataBinding.inflate(layoutInflater)
    }

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = ConsentReceivedAdapter()

        binding.receivedDataRecyclerView.adapter = adapter
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Each flow is collected only while the view lifecycle is at least STARTED
        val orgName = viewModel.orgName
        val orgNameOwner = viewLifecycleOwner
        orgNameOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarts from the flow's current
            // emission when it starts again. The block ends when the view lifecycle is destroyed.
            orgNameOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                orgName.collect { name ->
                    binding.orgNameTextView.text = name ?: ""
                }
            }
        }

        val receivedDataFlow = viewModel.receivedData
        val receivedDataOwner = viewLifecycleOwner
        receivedDataOwner.lifecycleScope.launch {
            receivedDataOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                receivedDataFlow.collect { receivedData ->
                    adapter?.setupItems(receivedData ?: emptyList())
                }
            }
        }
    }

    override fun onDestroyView() {
        // Releasing the adapter here keeps it from outliving the destroyed view hierarchy it was
        // attached to.
        adapter = null

        super.onDestroyView()
    }

    companion object {
        val TAG: String = ConsentReceivedDataBottomSheetDialog::class.java.name
    }
}
