/*
 * Takes a category title and a Passport from navigation arguments and exposes them as state flows,
 * together with the passport's visible services. openService passes the stored passport and the
 * chosen service to the coordinator, so it relies on reInit having supplied a passport.
 */
package ru.obvera.services.presentation.viewModel

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.services.coordinator.ServicesCoordinator
import ru.obvera.services.domain.Passport
import ru.obvera.services_api.data.models.service.Service

class ObjectiveListViewModel(
    private val servicesCoordinator: ServicesCoordinator
) : BaseViewModelScreen() {
    val categoryTitleFlow = MutableStateFlow<String?>(null)
    val passportFlow = MutableStateFlow<Passport?>(null)
    val servicesFlow = MutableStateFlow<List<Service>>(mutableListOf())

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Each argument is applied only when present, so a missing key leaves the current flow
        // value unchanged.
        args.getString("category_title")?.let {
            categoryTitleFlow.value = it
        }

        args.getParcelable<Passport>("passport")?.let {
            passportFlow.value = it
            // Keeps only services whose hideService is exactly false, so a null hideService is
            // treated as hidden; a null service list gives an empty list.
            servicesFlow.value =
                it.service?.filter { service -> service.hideService == false }?.toMutableList() ?: mutableListOf()
        }
    }

    /**
     * Открытие выбранной услуги
     */
    fun openService(service: Service) {
        // Does nothing while no passport has been received.
        passportFlow.value?.let { passport ->
            servicesCoordinator.openService(passport, service)
        }
    }

    fun onBackClicked() {
        servicesCoordinator.close()
    }
}
