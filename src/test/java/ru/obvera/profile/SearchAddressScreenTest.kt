/*
 * Tests the address search screen against the stub directory. Text typed into queryField fills
 * suggestionsList, and picking a row writes that address back into the field. The address is then
 * completed with house, block and flat. Saving hands the parsed parts, the full text and the
 * address type to the coordinator's saveAddress. Unknown text shows notFoundText, and a region
 * that differs from its city still keeps the completed address listed.
 */
package ru.obvera.profile

import android.widget.TextView
import androidx.core.view.isVisible
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.profile.domain.AddressInputData
import ru.obvera.profile.presentation.view.SearchAddressFragment

@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileTestApp::class)
class SearchAddressScreenTest : ProfileScreenTestBase() {

    @Test
    fun `the search finds the street, the chosen address completed with house, block and flat is handed on to be saved with its type`() {
        // The address type passed in comes back unchanged as the third argument of saveAddress.
        val screen = show(SearchAddressFragment(), SearchAddressFragment.ADDRESS_TYPE_KEY to 1)
        with(screen.binding) {
            queryField.setText("Тверская")
            waitUntil { suggestionsList.childCount == 1 }
            suggestionsList.getChildAt(0).performClick()
            // Picking the row replaces the typed query with the suggestion's full text.
            waitUntil { queryField.text.toString() == "г. Москва, Москва, ул. Тверская" }
            queryField.append(", д. 5, корп. 2, кв. 3")
            // Save is pressed only after the appended text has been parsed down to the flat.
            waitUntil { screen.viewModel.getNormalizedAddress()?.flatName != null }
            saveButton.performClick()
        }
        waitUntil { "saveAddress" in calls }
        val (address, title, type) = calls.getValue("saveAddress")
        // ", д. 5, корп. 2, кв. 3" is split into house 5, block 2 and apartment 3, and Moscow
        // gives the same region and city.
        assertEquals(AddressInputData(region = "Москва", city = "Москва", street = "Тверская", house = "5", block = "2", apartment = "3"), address)
        // The title is the field's whole text, the picked address plus the appended part.
        assertEquals("г. Москва, Москва, ул. Тверская, д. 5, корп. 2, кв. 3", title)
        assertEquals(1, type)
    }

    @Test
    fun `a street alone lists its address, an address the directory doesn't know shows it is not found`() {
        with(show(SearchAddressFragment()).binding) {
            queryField.setText("Невский")
            waitUntil { suggestionsList.childCount == 1 }
            // Each suggestion row is itself a TextView, so its text is read without a lookup by
            // id.
            assertEquals("г. Санкт-Петербург, Санкт-Петербург, Невский пр-кт", (suggestionsList.getChildAt(0) as TextView).text.toString())
            queryField.setText("Вересковая")
            waitUntil { notFoundText.isVisible }
            assertEquals("Адрес не найден", notFoundText.text.toString())
        }
    }

    @Test
    fun `a picked street of a city whose region is not its name keeps its address listed once completed with house and flat`() {
        with(show(SearchAddressFragment()).binding) {
            queryField.setText("Баумана")
            waitUntil { suggestionsList.childCount == 1 }
            suggestionsList.getChildAt(0).performClick()
            // Kazan's region is "Республика Татарстан", not the city's name, unlike the Moscow
            // case above.
            waitUntil { queryField.text.toString() == "Республика Татарстан, Казань, ул. Баумана" }
            queryField.append(", д. 14, кв. 203")
            // While no row exists the safe call yields the text "null", so the wait simply goes
            // on.
            waitUntil { (suggestionsList.getChildAt(0) as TextView?)?.text.toString() == "Республика Татарстан, Казань, ул. Баумана, д. 14, кв. 203" }
        }
    }
}
