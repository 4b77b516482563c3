/*
 * Finds the driving licence in loaded person data and turns the base class's data flow into three
 * screen states: a card item, a driving-experience line and a name-with-patronymic line. Each
 * state is collected only while subscribed and starts as null or an empty string. Once a licence
 * is ready, the base handling runs first and then the licence is passed to the document contract.
 * Any network error closes the screen.
 */
package ru.obvera.document.presentation.viewModel.transport

import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.document.R
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.domain.DocumentContract
import ru.obvera.document.presentation.model.DocumentCardItem
import ru.obvera.document.presentation.viewModel.BaseDocumentViewModel
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonData
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.DriverLicense
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.gosuslugi_core.R as CoreR
import java.util.Calendar

class DriverLicenseViewModel(
        documentCoordinator: DocumentCoordinator,
        documentInteractor: DocumentInteractor,
        private val appContext: Context,
        private val documentContract: DocumentContract
) : BaseDocumentViewModel<DriverLicense>(documentCoordinator, documentInteractor) {

    private fun obtainResources() = appContext.resources

    /**
     * Emits null while there is no document; otherwise builds a card whose subtitle is the series
     * and number put into one formatted string.
     */
    val documentInfo = data.map { document ->
        document?.let {
            DocumentCardItem(
                    appContext,
                    document,
                    appContext.getString(
                            R.string.documents_series_number_f,
                            document.series, document.number
                    )
            )
        }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), null)

    // Driving experience in years: counted from the experience start year if known, otherwise from the issue date
    val experienceText = data.map { document ->
        val experience = document?.experience?.toIntOrNull()
                ?.let { Calendar.getInstance().get(Calendar.YEAR) - it }
                ?: run {
                    // Used when experience is absent or not a whole number, so the year count then
                    // comes from the issue date through DateFormatter.
                    DateFormatter.diffYears(DateFormatter.toDate(document?.issueDate), 1)
                }

        // For example, an experience of "2023" in 2024 gives 1 and takes the plural branch; a
        // start year equal to the current year gives 0 and shows the fixed text instead.
        return@map if (experience < 1) {
            obtainResources().getString(CoreR.string.def_year_f)
        } else {
            // The year shown is the raw experience string when present, otherwise the issue date's
            // year, so a non-numeric experience is still displayed while the count came from the
            // issue date.
            val date = document?.experience ?: Calendar
                    .getInstance().apply {
                        timeInMillis = DateFormatter.toDate(document?.issueDate).time
                    }.get(Calendar.YEAR)

            // The year count is both the plural selector and the first format argument.
            obtainResources().getQuantityString(R.plurals.driver_years_f, experience, experience, date)
        }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), "")

    /**
     * A missing patronymic is replaced by an empty string before formatting.
     */
    val patronymicText = data.map { document ->
        obtainResources().getString(
                R.string.documents_name_patronymic_f,
                document?.name, document?.patronymic ?: ""
        )
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), "")

    override fun buildData(
            data: PersonData,
            argumentsBundle: Bundle
    ): DriverLicense? = findDriverLicense(data, argumentsBundle)

    override fun onDataReady(document: DriverLicense) {
        super.onDataReady(document)
        // The contract receives the licence only after the base class has handled it.
        sendToContract(document)
    }

    override fun showError(error: NetworkError) {
        close()
    }

    private fun sendToContract(document: DriverLicense) {
        // The licence is copied into a generic Document typed as a driving licence, with issueBy
        // carried over as issuedBy.
        documentContract.initData(
                DocumentType.RF_DRIVING_LICENSE,
                document,
                Document(
                        categories = document.categories,
                        expiryDate = document.expiryDate,
                        id = document.id,
                        issueDate = document.issueDate,
                        issuedBy = document.issueBy,
                        number = document.number,
                        series = document.series,
                        type = DocumentType.RF_DRIVING_LICENSE,
                        vrfStu = document.vrfStu,
                        experience = document.experience
                )
        )
    }

    /**
     * Takes the first driving-licence entry; a null list or no match gives null. The cast requires
     * personData to be a PersonalResponse and throws otherwise.
     */
    fun findDriverLicense(personData: PersonData, args: Bundle): DriverLicense? {
        return personData.documentList
            ?.find { it.type == DocumentType.RF_DRIVING_LICENSE }
            ?.let { DocumentMapper.toDriverLicense(it, personData as PersonalResponse) }
    }
}
