package ru.obvera.pension.storage

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import ru.obvera.pension_api.data.responses.PensionJobGeneralResponse

/**
 * Выписка о стаже, общая для экранов пенсии.
 */
@Singleton
class PensionStorage @Inject constructor() {

    val jobResponse = MutableStateFlow<PensionJobGeneralResponse?>(null)

    /** Индивидуальный пенсионный коэффициент выписки. */
    val numberFlow: Flow<Double?> = jobResponse.map { it?.ipk }

    fun jobGeneralResponseFlow(): StateFlow<PensionJobGeneralResponse?> = jobResponse

    /** Последний год с записями ИПК. */
    fun yearFlow(): Flow<Int?> = jobResponse.map { response -> response?.ipkSince2015?.mapNotNull { it.year }?.maxOrNull() }
}
