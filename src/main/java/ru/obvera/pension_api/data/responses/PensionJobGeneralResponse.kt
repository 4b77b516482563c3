/*
 * Response model holding a formation date, total service length split into years, months and days,
 * ipk values since 2015 and for the current year, pfrInfo and npfInfo blocks, and XML and PDF
 * download links; every field is nullable.
 */
package ru.obvera.pension_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.pension_api.data.models.DownloadFileInfo
import ru.obvera.pension_api.data.models.IpkCurrentYear
import ru.obvera.pension_api.data.models.IpkSince2015
import ru.obvera.pension_api.data.models.NpfInfo
import ru.obvera.pension_api.data.models.PfrInfo

data class PensionJobGeneralResponse(
    val formationDate: String?,
    val servLenYearsAll: Int?,
    val servLenMonthsAll: Int?,
    val servLenDaysAll: Int?,
    val ipkSince2015: List<IpkSince2015>?,
    val ipkCurrentYear: IpkCurrentYear?,
    val pfrInfo: PfrInfo?,
    val npfInfo: NpfInfo?,
    val ipk: Double?,
    val xmlLink: DownloadFileInfo?,
    val pdfLink: DownloadFileInfo?,
) : ApiResponse()
