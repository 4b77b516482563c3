/*
 * Shows the details of one interdepartmental request and swaps between a content panel and an
 * error panel. The view model's details flow is collected with nulls skipped, so each non-null
 * value fills every text field and hides the error view and the shimmer root. The hasError flow
 * only ever switches the error view on, and only a later showDetails call hides it again. Retrying
 * from the error view passes the fragment's own arguments back into reInit.
 */
package ru.obvera.profile.presentation.view.security

import android.view.View
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.filterNotNull
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.R
import ru.obvera.profile.databinding.InterdepartmentalRequestsDetailBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.data.security.InterdepartmentalRequestsDetails
import ru.obvera.profile.presentation.viewModel.security.InterdepartmentalRequestsDetailViewModel
import ru.obvera.uicomponents.extensions.setupErrorView

/**
 * Экран детальной информации о межведомственном запросе
 */
class InterdepartmentalRequestsDetailFragment : BaseFragmentScreen<
        InterdepartmentalRequestsDetailViewModel,
        InterdepartmentalRequestsDetailBinding>() {

    override val viewModelType = InterdepartmentalRequestsDetailViewModel::class.java

    /**
     * Paired with getViewWithShimmer below, which returns the shimmer layout root that showDetails
     * hides once data arrives.
     */
    override val isShimmerExist = true

    override fun getViewWithShimmer(): View = binding.firdSflShimmer.root

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun getViewBinding() =
        InterdepartmentalRequestsDetailBinding.inflate(layoutInflater)

    override fun setUpViews() {
        super.setUpViews()
        binding.toolbar.setNavigationOnClickListener(::onBackClicked)
        binding.firdVError.setupErrorView(getString(
            R.string.security_detail_interdepartmental_requests_error_title
        )) {
            // When the fragment has no arguments, the retry tap does nothing, so the error view
            // stays on screen.
            arguments?.let {
                viewModel.reInit(it)
            }
        }
    }

    /**
     * Метод закрытия фрагмента
     *
     * @param view - вью с которой произошло событие
     */
    private fun onBackClicked(view: View) {
        viewModel.goBack()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        with(binding) {
            doInScopeRepeated {
                // The null filter means the initial empty value of details never reaches
                // showDetails, so the panel stays hidden until real data is emitted.
                viewModel.details.filterNotNull().collect {
                    showDetails(it)
                }
            }

            doInScopeRepeated {
                viewModel.hasError.collect {
                    // A false value is ignored rather than hiding the error view, so the error
                    // stays visible until showDetails runs after a successful reload.
                    if (it) showError()
                }
            }
        }
    }

    /**
     * Метод отображения деталей запроса
     *
     * @param details - детали межведомственного запроса
     */
    private fun showDetails(details: InterdepartmentalRequestsDetails) {
        with(binding) {
            firdNsvContainer.isVisible = true
            title.text = details.title
            purpose.text = details.purpose
            organization.text = details.organization
            informationProvides.text = details.informationProvides
            requestDate.text = details.requestDate

            // The title and the value share one condition, so an empty answerDate such as "" hides
            // both and leaves no dangling label.
            firdTvAnswerDateTitle.isVisible = details.answerDate.isNotEmpty()
            firdTvAnswerDateValue.isVisible = details.answerDate.isNotEmpty()

            firdTvAnswerDateValue.text = details.answerDate

            firdTvHintValue.isVisible = details.hint.isNotEmpty()
            firdTvHintValue.text = details.hint

            // Hides any error left from an earlier failed load, for example after a retry that
            // succeeds.
            firdVError.root.isVisible = false
            firdSflShimmer.root.isVisible = false
        }
    }

    /**
     * Метод показа стейта с ошибкой
     */
    private fun showError() {
        with(binding) {
            firdVError.root.isVisible = true
            // Hides the content container so stale details are not shown next to the error.
            firdNsvContainer.isVisible = false
        }
    }

    override val viewBindingType: Class<InterdepartmentalRequestsDetailBinding> =
        InterdepartmentalRequestsDetailBinding::class.java
}
