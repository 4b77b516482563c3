/*
 * Shows the files of an order in a list built entirely from data binding. The layout comes from
 * layoutResID, and the view model is bound to the layout's viewModel variable. onViewCreated then
 * gives the RecyclerView a generic binding adapter, so no adapter class is written for these rows.
 */
package ru.obvera.feed.presentation.view

import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.feed.BR
import ru.obvera.feed.R
import ru.obvera.feed.databinding.FragmentOrderFilesSendingBinding
import ru.obvera.feed.di.FeedComponent
import ru.obvera.feed.presentation.viewModel.OrderFilesSendingViewModel
import ru.obvera.feed_api.data.responses.feeds.OrderResponseFile
import ru.obvera.uicomponents.adapter.BindingRecyclerAdapter
import ru.obvera.uicomponents.extensions.setUp

class OrderFilesSendingFragment :
        BaseFragmentScreen<OrderFilesSendingViewModel, FragmentOrderFilesSendingBinding>() {

    override val viewModelType: Class<OrderFilesSendingViewModel> = OrderFilesSendingViewModel::class.java

    override var layoutResID: Int? = R.layout.fragment_order_files_sending

    override var viewModelBRVarId: Int = BR.viewModel

    override fun inject() {

        FeedComponent.create(requireContext())
                .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Each OrderResponseFile is inflated with item_file_sending and bound to that row's
        // orderFile variable; the adapter starts with no items.
        binding.fofsRvFiles.setUp(BindingRecyclerAdapter<OrderResponseFile>(R.layout.item_file_sending, BR.orderFile))
    }

    override val viewBindingType: Class<FragmentOrderFilesSendingBinding>
        get() = FragmentOrderFilesSendingBinding::class.java
}
