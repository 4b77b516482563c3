/*
 * Shows a post screen with two lists, organizations and addresses, each fed by a flow from
 * StatePostViewModel. After the base view setup, onViewCreated adds spacing decorations, starts
 * collecting organizations and then builds the addresses adapter, in that order. The organizations
 * adapter is rebuilt on every emission, while the addresses adapter is created once and only
 * receives new items. Both adapters are released and nulled in onDestroyView, so a recreated view
 * starts with fresh ones.
 */
package ru.obvera.feed.presentation.view

import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.analytics.FeedReadTracker
import ru.obvera.feed.BR
import ru.obvera.feed.FeedResources
import ru.obvera.feed.databinding.FragmentStatePostBinding
import ru.obvera.feed.di.FeedComponent
import ru.obvera.feed.presentation.adapter.AddressesAdapter
import ru.obvera.feed.presentation.adapter.OrganizationsAdapter
import ru.obvera.feed.presentation.viewModel.StatePostViewModel
import ru.obvera.uicomponents.extensions.bindAdapter
import ru.obvera.uicomponents.recycler.decoration.SpacingItemDecoration

/**
 * UI компонент для отображения поста со списками организаций и адресов
 */
class StatePostFragment :
    BaseFragmentScreen<StatePostViewModel, FragmentStatePostBinding>() {

    override var layoutResID: Int? = FeedResources.Layout.fragment_state_post

    /**
     * Адаптер для списка организаций
     */
    private var organizationsAdapter: OrganizationsAdapter? = null

    /**
     * Адаптер для списка адресов
     */
    private var addressesAdapter: AddressesAdapter? = null

    override val viewModelType: Class<StatePostViewModel>
        get() = StatePostViewModel::class.java

    override var viewModelBRVarId = BR.viewModel

    override fun inject() {
        FeedComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpDecorations()
        observeOrganizations()
        setUpAddresses()
    }

    /**
     * Добавим отступы для элементов списков организаций и адресов
     */
    private fun setUpDecorations() {
        // getDimension returns pixels as a float and toInt truncates it. Organizations get the
        // padding_xlarge start offset and addresses get the padding_quad one.
        binding.fspRvOrganizations.addItemDecoration(
            SpacingItemDecoration(
                start = resources.getDimension(FeedResources.Dimen.padding_xlarge).toInt()
            )
        )
        binding.fspRvAddresses.addItemDecoration(
            SpacingItemDecoration(
                start = resources.getDimension(FeedResources.Dimen.padding_quad).toInt()
            )
        )
    }

    /**
     * Подписываемся на состояние списка организаций и пересоздаём его адаптер
     */
    private fun observeOrganizations() {
        doInScopeCreated {
            viewModel.organizations.collect { visible ->
                clearOrganizationsAdapter()
                organizationsAdapter = OrganizationsAdapter(
                    list = visible,
                    onClick = { organization -> viewModel.onOrganizationClick(organization) },
                    callback = viewModel
                )
                organizationsAdapter?.also {
                    binding.fspRvOrganizations.bindAdapter(it)
                }
                // Проинформируем о событии чтения ленты
                FeedReadTracker.track(viewModel.getFeedId())
            }
        }
    }

    private fun clearOrganizationsAdapter() {
        organizationsAdapter?.release()
        organizationsAdapter = null
    }

    /**
     * Инициализация адаптера для списка адресов
     */
    private fun setUpAddresses() {
        addressesAdapter = AddressesAdapter(
            itemLayout = FeedResources.Layout.item_address,
            viewModelVariableId = BR.address,
            onSelected = { address -> viewModel.editAddress(address) },
            onRemove = { address -> viewModel.onAddressClick(address) }
        ).also {
            binding.fspRvAddresses.bindAdapter(it)
        }
        // Each addresses emission replaces the adapter's items. After onDestroyView the field is
        // null and the safe call skips the update.
        doInScopeCreated { viewModel.addressesState.collect { addressesAdapter?.setItems(it) } }
    }

    /**
     * Очистка адаптера для списока адресов
     */
    private fun clearAddressesAdapter() {
        addressesAdapter?.release()
        addressesAdapter = null
    }

    override fun onDestroyView() {
        // Releasing both adapters here, before super, pairs with their creation in onViewCreated,
        // so each view lifecycle owns its own adapters.
        clearOrganizationsAdapter()
        clearAddressesAdapter()
        super.onDestroyView()
    }

    override val viewBindingType: Class<FragmentStatePostBinding>
        get() = FragmentStatePostBinding::class.java
}
