/*
 * Shows a list of payment options inside a card. The card is hidden while the view model's result
 * is loading, idle or empty. The view model's result flow drives the screen. A success hands its
 * data to a lazily built adapter and shows the card. A tapped option goes back to
 * viewModel.payWithVariant. setUpViews sets the toolbar title, the recycler with its spacing, and
 * back navigation. onDestroyView detaches the adapter before the base class cleanup runs.
 */
package ru.obvera.payment.presentation.view.pay

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.payment.R
import ru.obvera.payment.binding.FragmentPayEmoneyListBinding
import ru.obvera.payment.data.payOptions.PayOptionData
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.adapter.PayOptionsAdapter
import ru.obvera.payment.presentation.viewmodel.pay.PayEMoneyListViewModel
import ru.obvera.uicomponents.recycler.decoration.SpacingItemDecoration
import ru.obvera.uicomponents.extensions.setupAdapter

class PayEMoneyListFragment() : BaseFragmentScreen<PayEMoneyListViewModel, FragmentPayEmoneyListBinding>() {

    override val viewBindingType = FragmentPayEmoneyListBinding::class.java
    override val viewModelType = PayEMoneyListViewModel::class.java

    override fun getViewBinding() = FragmentPayEmoneyListBinding.inflate(layoutInflater)
    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    /**
     * Built once per fragment instance and reused if the view is recreated. The click callback
     * uses only the chosen variant and ignores its second argument.
     */
    private val adapter by lazy { PayOptionsAdapter { variant, _ -> viewModel.payWithVariant(variant) } }

    override fun observeViewModel() {
        val result = viewModel.result
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops when the view lifecycle drops below STARTED and restarts on return,
            // so the latest result is applied again after the screen comes back.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                result.collect {
                    when (it) {
                        Resource.Loading, Resource.Idle, Resource.Empty -> hideCard()
                        is Resource.Error -> showError(it.throwable)
                        is Resource.Success -> showPayOptions(it.data.toMutableList())
                    }
                }
            }
        }
    }

    private fun showPayOptions(payOptions: List<PayOptionData>) {
        adapter.submitList(payOptions)
        binding.fpelMcvEmoneyList.visibility = View.VISIBLE
    }

    private fun hideCard() {
        binding.fpelMcvEmoneyList.visibility = View.GONE
    }

    private fun showError(throwable: Throwable?) {

    }

    override fun setUpViews() {
        super.setUpViews()

        binding.fpelToolbar.title = getString(R.string.emoney_fragment_title)

        setupRecycler()
        setupToolbar()
    }

    private fun setupToolbar() {
        binding.fpelToolbar.setNavigationOnClickListener { viewModel.goBack() }
    }

    private fun setupRecycler() {
        binding.fpelRvEmoneyList.apply {
            setupAdapter(this@PayEMoneyListFragment.adapter)

            // padding_big is read as a float pixel size and truncated to whole pixels by toInt.
            addItemDecoration(SpacingItemDecoration(resources.getDimension(R.dimen.padding_big).toInt()))
        }
    }

    override fun onDestroyView() {
        // The lazy adapter outlives the view, so detaching it here stops it from keeping a
        // reference to the destroyed RecyclerView.
        binding.fpelRvEmoneyList.adapter = null
        super.onDestroyView()
    }


}
