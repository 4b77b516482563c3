/*
 * Fetches contacts through the view model's interactor and returns the network result without
 * handling it.
 */
package ru.obvera.profile.presentation.viewModel

import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.profile_api.data.models.Contacts

/** Загрузка списка контактов с сервера. */
internal suspend fun EmailViewModel.loadContacts(): NetworkResult<Contacts> {
    return interactorOf().getContacts()
}
