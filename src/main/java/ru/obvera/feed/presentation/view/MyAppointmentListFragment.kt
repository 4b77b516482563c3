/*
 * Shows the user's appointments as a paged list, with a clickable message in place of the list
 * when it is empty. setUpViews creates the paging scroll listener, wires toolbar back navigation
 * and the empty text, and attaches the adapter. onResume attaches the item click handler and
 * scroll listener, and onPause removes them, so both are active only while the fragment is
 * resumed. observeViewModel copies every emission of feeds into the adapter and switches between
 * the list and the empty text.
 */
package ru.obvera.feed.presentation.view

import android.view.View
import ru.obvera.core.presentation.pagination.PaginationScrollListener
import ru.obvera.core.presentation.paging.Paginated
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.feed.R
import ru.obvera.feed.databinding.MyAppointmentListBinding
import ru.obvera.feed.di.FeedComponent
import ru.obvera.feed.domain.feedList.Feed
import ru.obvera.feed.presentation.adapter.AppointmentsAdapter
import ru.obvera.feed.presentation.viewModel.MyAppointmentListViewModel
import ru.obvera.uicomponents.extensions.setLightStatusBar
import ru.obvera.uicomponents.extensions.setUp
import ru.obvera.uicomponents.textutils.setClickableText
import ru.obvera.uicomponents.extensions.htmlText

class MyAppointmentListFragment : BaseFragmentScreen<MyAppointmentListViewModel, MyAppointmentListBinding>() {

    /** Инициализация слушателя для подгрузки */
    private var paginationListener: PaginationScrollListener? = null

    override val viewModelType: Class<MyAppointmentListViewModel> = MyAppointmentListViewModel::class.java

    /** Инициализация адаптера */
    private val appointmentsAdapter by lazy { AppointmentsAdapter() }

    /** Дополнительные настройки */
    override fun setUpViews() {

        super.setUpViews()

        // The view model must implement Paginated, or this cast throws; the listener is created
        // here, so onResume and onPause check it for null.
        paginationListener = PaginationScrollListener(viewModel as Paginated)

        setUpToolbarAndEmptyView()

        setUpRecyclerView()
    }

    /** Настройка тулбара и текста при отсутствии заявок */
    private fun setUpToolbarAndEmptyView() {

        binding.fmalToolbar.setNavigationOnClickListener {
            // Back navigation goes through the activity's dispatcher, so any registered back
            // callbacks run before the default back action.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        with(binding.folTvErrorEmpty) {

            this.htmlText(getString(R.string.order_empty_equeue))
            // The same text given to htmlText is made clickable, with the view model handling
            // the clicks.
            this.setClickableText(getString(R.string.order_empty_equeue), viewModel)
        }
    }

    /** Настройка списка */
    private fun setUpRecyclerView() {

        binding.fmalRvAppointmentList.setUp(appointmentsAdapter)
    }

    /** Подключить лисенер для нажатия */
    private fun attachItemClickListener() {

        // The callback gets an adapter position, and the item there is cast to Feed; a non-Feed
        // item would throw. Both the item and its position are passed to the view model.
        appointmentsAdapter.setOnItemClickListener {

            viewModel.onFeedClick(
                appointmentsAdapter.items[it] as Feed, it
            )
        }
    }

    /** Отключить лисенер для нажатия */
    private fun detachItemClickListener() {

        // Clearing the handler means taps made while the fragment is paused reach no handler.
        appointmentsAdapter.setOnItemClickListener(null)
    }

    /** Дополнительные обертки */
    override fun onResume() {

        super.onResume()

        attachItemClickListener()

        if (paginationListener != null) {

            // The listener is added on every resume and removed on every pause, which keeps it
            // from being registered twice on the same list.
            binding.fmalRvAppointmentList.addOnScrollListener(paginationListener!!)
        }
    }

    /** Дополнительные обертки */
    override fun onPause() {

        super.onPause()

        detachItemClickListener()

        if (paginationListener != null) {

            binding.fmalRvAppointmentList.removeOnScrollListener(paginationListener!!)
        }
    }

    /** Дополнительная обертка */
    override fun observeViewModel() {

        super.observeViewModel()

        doInScopeRepeated {

            // Each emission replaces the adapter contents, and the two views always get opposite
            // visibility: an empty list hides the RecyclerView and shows the empty text, while one
            // or more items do the reverse.
            viewModel.feeds.collect {

                appointmentsAdapter.setupItems(it)

                binding.fmalRvAppointmentList.visibility = if (it.isNotEmpty()) {

                    View.VISIBLE

                } else {

                    View.GONE
                }

                binding.folTvErrorEmpty.visibility = if (it.isEmpty()) {

                    View.VISIBLE

                } else {

                    View.GONE
                }
            }
        }
    }

    /** Дополнительная обертка */
    override fun styleStatusBar() {

        setLightStatusBar()
    }

    /** Реализация биндинга через вью байндинг */
    override fun getViewBinding(): MyAppointmentListBinding = MyAppointmentListBinding.inflate(layoutInflater)

    override val viewBindingType: Class<MyAppointmentListBinding>
        get() = MyAppointmentListBinding::class.java

    /** Реализация компонента */
    override fun inject() {

        // Builds a feed component from the context and injects this fragment's dependencies.
        FeedComponent.create(requireContext())
                .inject(this)
    }
}
