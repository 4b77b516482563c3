/*
 * Lists mobile operators from the view model in a RecyclerView and passes a tapped operator back
 * to it. The operator flow is collected only while the view is at least STARTED. The adapter is
 * detached before the view goes away, and the toolbar's back arrow calls goBack.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets.mobile

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.payment.binding.MobileVariantsFragmentBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.adapter.MobileVariantsAdapter
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.mobile.MobileVariantsFragmentViewModel

class MobileVariantsFragment : BaseFragmentScreen<MobileVariantsFragmentViewModel, MobileVariantsFragmentBinding>() {

    /**
     * Created on first access, which is in onViewCreated, and kept for the fragment's lifetime;
     * each click hands the chosen item to selectMobileOperator.
     */
    private val adapter by lazy {
        MobileVariantsAdapter { viewModel.selectMobileOperator(it) }
    }

    override val viewModelType = MobileVariantsFragmentViewModel::class.java

    override fun getViewBinding() = MobileVariantsFragmentBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent
            .get(requireContext())
            .inject(this)
    }

    override val viewBindingType = MobileVariantsFragmentBinding::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter
    }

    override fun observeViewModel() {
        super.observeViewModel()

        val flow = viewModel.mobileOperators
        // Uses the view lifecycle rather than the fragment's, so collection ends with each view
        // and starts again with a new one.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect {
                    adapter.setupItems(it)
                }
            }
        }
    }

    override fun setUpViews() {
        super.setUpViews()
        binding.toolbar.setNavigationOnClickListener {
            viewModel.goBack()
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, and the RecyclerView registers an observer on it;
        // detaching lets the old view hierarchy be freed.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
