package ru.obvera.document.utils.extensions

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import ru.obvera.core.utils.text.localizedText
import ru.obvera.core.utils.text.toLocalizedText
import ru.obvera.document.DocumentResources
import ru.obvera.document.data.income.DetailIncomeItem
import ru.obvera.document.data.income.IncomeAndTaxesFile
import ru.obvera.document.data.income.PopularQuestion
import ru.obvera.document.data.income.TwoNdfl
import ru.obvera.document.data.income.TwoNdflDetailsItem
import ru.obvera.document.data.income.TwoNdflState
import ru.obvera.document_api.data.models.Data
import ru.obvera.document_api.data.models.DownloadArchiveFileRequest
import ru.obvera.document_api.data.models.FileForArchive
import ru.obvera.document_api.data.models.IncInfo
import ru.obvera.document_api.data.models.IncomeReferenceNorequestTrueResponse
import ru.obvera.document_api.data.models.Link
import ru.obvera.faq_api.data.FaqItem
import ru.obvera.uicomponents.data.FileType

private const val TWO_NDFL_YEAR_ERROR = "ndflNotFound"
private const val SYMBOL_QUESTION = "?"

/** Сумма или 0, если её нет. */
private fun Double?.getAmountFloatOrZero(): Double = this ?: 0.0

/**
 * Функция получения списка сведений по запросам о справках
 * 2 НДФЛ
 *
 * @return список сведений по запросам о справках 2 НДФЛ
 */
fun List<IncomeReferenceNorequestTrueResponse>?.toTwoNdfl(): List<TwoNdfl> = this
    ?.mapNotNull { it.toTwoNdfl() }
    ?.sortedByDescending { it.year }
    ?: listOf()

/**
 * Функция получения сведений по запросу о справке
 * 2 НДФЛ
 *
 * @return сведения по запросу о справке 2 НДФЛ
 */
private fun IncomeReferenceNorequestTrueResponse.toTwoNdfl(): TwoNdfl? {
    // A missing or non-numeric year returns null, so mapNotNull drops the entry before sorting
    // newest year first.
    return TwoNdfl(
        id = id,
        year = year?.toIntOrNull() ?: return null,
        state = getTwoNdflDataState(),
        income = data?.sumOf { item ->
            item.incInfo?.sumOf { info -> info.income?.toDoubleOrNull().getAmountFloatOrZero() }.getAmountFloatOrZero()
        }.getAmountFloatOrZero(),
        tax = data?.sumOf { item ->
            item.incInfo?.sumOf { info -> info.tax?.toDoubleOrNull().getAmountFloatOrZero() }.getAmountFloatOrZero()
        }.getAmountFloatOrZero(),
        date = formationDateISO8601?.let { runCatching { OffsetDateTime.parse(it).format(DateTimeFormatter.ofPattern("dd.MM.yy")) }.getOrNull() },
        details = data?.map(Data::toTwoNdflDetails).orEmpty()
    )
}

/**
 * Функция получения результат в виде состояния для справки 2 НДФЛ
 *
 * @return состояние для справки 2 НДФЛ
 */
private fun IncomeReferenceNorequestTrueResponse.getTwoNdflDataState(): TwoNdflState = when {
    // The error check comes first, so a matching error gives ERROR even when data is present. The
    // match is exact and case-sensitive.
    error == TWO_NDFL_YEAR_ERROR -> TwoNdflState.ERROR
    data.isNullOrEmpty() -> TwoNdflState.EMPTY_DATA
    else -> TwoNdflState.HAS_DATA
}

/**
 * Функция для получения деталей по 2 НДФЛ по организации
 *
 * @return детали по организации с доходами по 2 НДФЛ
 */
private fun Data.toTwoNdflDetails(): TwoNdflDetailsItem.DetailItem {
    return TwoNdflDetailsItem.DetailItem(
        title = orgInfo?.fullName.orEmpty(),
        incomes = incInfo?.map(IncInfo::toIncome).orEmpty(),
        pdfFile = files
            ?.firstOrNull { it.fileLink?.mnemonic?.contains(FileType.PDF.typeFile.first()) == true }
            ?.fileLink
            ?.toFile(),
        allFiles = files?.map { item ->
            buildList {
                // A signature is added only after its main file, so it never appears alone and
                // always follows that file.
                item.fileLink?.toFile()?.let { mainFile ->
                    add(mainFile)
                    item.signLink?.toFile()?.let { add(it) }
                }
            }
        }?.flatten().orEmpty()
    )
}

/**
 * Функция получения сведений по доходам из 2 НДФЛ
 *
 * @return доходы из 2 НДФЛ
 */
fun IncInfo.toIncome(): DetailIncomeItem {
    return DetailIncomeItem(
        income = income?.toDoubleOrNull().getAmountFloatOrZero(),
        tax = tax?.toDoubleOrNull().getAmountFloatOrZero(),
        rate = rate?.toIntOrNull() ?: 0,
    )
}

/**
 * Функция для получения файла для справки 2 НДФЛ
 *
 * @return файл
 */
fun Link.toFile(): IncomeAndTaxesFile? {
    // If objectId, objectTypeId or mnemonic is missing, the link yields no file.
    return IncomeAndTaxesFile(
        objectId = objectId ?: return null,
        objectType = objectTypeId ?: return null,
        mnemonic = mnemonic ?: return null
    )
}

/**
 * Функция мапинга ответа FAQ в сущность для отображения
 *
 * @return вопрос для FAQ
 */
fun FaqItem.toPopularQuestion(): PopularQuestion {
    val question = question.orEmpty()
    // A blank question, or one already ending in "?", is shown as is. Any other question goes
    // through the formatted string resource.
    val formattedQuestion = if (question.isBlank() || question.endsWith(SYMBOL_QUESTION)) {
        question.toLocalizedText()
    } else {
        DocumentResources.StringResources.income_and_taxes_popular_question_f.localizedText(question)
    }
    return PopularQuestion(
        question = formattedQuestion,
        answer = answer.orEmpty()
    )
}

/**
 * Метод преобразования файлов в запрос на скачивание
 *
 * @param this список файлов для скачивания
 * @return запрос на скачивание файлов
 */
fun List<IncomeAndTaxesFile>.toDownloadFileRequest(): DownloadArchiveFileRequest {
    return DownloadArchiveFileRequest(
        fileKeys = map {
            FileForArchive(
                objectId = it.objectId,
                objectType = it.objectType,
                mnemonic = it.mnemonic,
            )
        }
    )
}
