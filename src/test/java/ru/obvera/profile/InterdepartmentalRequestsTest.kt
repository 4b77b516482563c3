/*
 * Tests the interdepartmental requests view models without a screen. The list model loads the
 * consent and two groups, one by service and one by consent. Opening the first item hands its
 * parameters to the coordinator, and the detail model loads that request from them. A missing
 * document id is then checked to show an error, and a withdrawn consent to leave the list empty.
 */
package ru.obvera.profile

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.profile.data.security.InterdepartmentalRequestsItemState
import ru.obvera.profile.data.security.ParamForInterdepartmentalRequestFragment
import ru.obvera.profile.presentation.viewModel.security.InterdepartmentalRequestsDetailViewModel
import ru.obvera.profile.presentation.viewModel.security.InterdepartmentalRequestsViewModel
import ru.obvera.profile_api.data.models.InterdepartmentalRequestsGroupType
import stubs.server.InterdepartmentalArea

@RunWith(RobolectricTestRunner::class)
class InterdepartmentalRequestsTest : ProfileTestBase() {

    @Test
    fun `the requests agencies made are listed by service, and one opens with why it was made`() {
        val viewModel = InterdepartmentalRequestsViewModel(repository, coordinator, profilePrefs, app.resources, analytics)
        viewModel.reInit(Bundle())
        waitUntil { viewModel.items.value != null }
        assertEquals(true, viewModel.hasConsent.value)
        // The first two items are the group by service and the group by consent.
        val (byService, byConsent) = viewModel.items.value!!
        assertEquals("Выдача и замена паспорта гражданина РФ", byService.mainTitle)
        assertEquals(InterdepartmentalRequestsItemState.COLLAPSE, byService.itemState)
        // Dates have the dd.MM.yyyy form, newest first.
        assertEquals(listOf("05.03.2024", "01.02.2024"), byService.requests.map { it.date })
        assertEquals(app.getString(R.string.interdepartmental_requests_group_type_cons), byConsent.requestsTypeTitle)

        viewModel.openItem(0)
        // The coordinator recorded one call, and its argument carries the group's parameters.
        val params = calls.getValue("openInterdepartmentalRequest").single() as ParamForInterdepartmentalRequestFragment
        assertEquals(InterdepartmentalRequestsGroupType.FRGU, params.typeGroup)
        val detail = InterdepartmentalRequestsDetailViewModel(repository, coordinator, profilePrefs) { app.resources }
        detail.reInit(Bundle().apply { putParcelable("interdepartmental_request_id_key", params) })
        waitUntil { detail.details.value != null }
        with(detail.details.value!!) {
            assertEquals("Сведения о регистрации", title)
            assertEquals("ГУ МВД", organization)
            // The hint names the service and the application number.
            assertEquals("Запрос направлен для оказания услуги «Выдача и замена паспорта гражданина РФ» по заявлению № 123456", hint)
        }
        assertFalse(detail.hasError.value)

        // A request that isn't there shows the error; without the consent no request is listed.
        detail.reInit(Bundle().apply { putParcelable("interdepartmental_request_id_key", params.copy(lastDocId = "nope")) })
        waitUntil { detail.hasError.value }
        // The list model built after this line sees the consent as withdrawn.
        server.area<InterdepartmentalArea>().withdrawn += user.id
        val noConsent = InterdepartmentalRequestsViewModel(repository, coordinator, profilePrefs, app.resources, analytics)
        noConsent.reInit(Bundle())
        waitUntil { noConsent.hasConsent.value != null }
        assertFalse(noConsent.hasConsent.value!!)
        // Without the consent, no items are loaded.
        assertNull(noConsent.items.value)
    }
}
