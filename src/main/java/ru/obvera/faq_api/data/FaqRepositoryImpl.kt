/*
 * Implements FaqRepository by forwarding each call directly to FaqApiService, with no caching or
 * mapping, so results and failures come back exactly as the service returns them. Only
 * sendEvaluation adds data, the fixed PLATFORM value. The companion also publishes ids and codes
 * of particular FAQ entries for other code to use.
 */
package ru.obvera.faq_api.data

import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.epgunetwork.reporter.api.DeviceInfo

class FaqRepositoryImpl(private val faqApiService: FaqApiService, private val deviceInfo: DeviceInfo) : FaqRepository {

    // Cookie value built from the first version numbers of the app
    private val mobVersionCookie = deviceInfo.appVersion
        .split('.')
        .take(VERSION_NUMBERS_COUNT)
        .joinToString(separator = ".", prefix = "mobVersion=android_")

    override suspend fun getFaqBlocks(): NetworkResult<List<FaqSection>> {
        return faqApiService.getFaqData()
    }

    override suspend fun getFaqCategories(category: String): NetworkResult<FaqCategory> {
        return faqApiService.getFaqCategories(category)
    }

    override suspend fun getCanonicalCategoryInfo(canonicalCategory: String): NetworkResult<CategoryCanonicalInfo> {
        return faqApiService.getCanonicalCategoryInfo(canonicalCategory)
    }

    override suspend fun getPopular(): NetworkResult<FaqSection> {
        return faqApiService.getPopular()
    }

    override suspend fun getAbout(): NetworkResult<FaqCategory> {
        return faqApiService.getAbout()
    }

    override suspend fun getGeneral(): NetworkResult<FaqCategory> {
        return faqApiService.getGeneral()
    }

    override suspend fun getQuestion(codeId: String, categoryCode: String): NetworkResult<FaqItem> {
        return faqApiService.getQuestion(codeId, categoryCode)
    }

    override suspend fun sendEvaluation(faqCode: String, evaluation: Int, url: String): NetworkResult<ApiResponse> {
        // The evaluation value and url pass through unchanged, and the platform is always the
        // PLATFORM constant.
        return faqApiService.sendEvaluation(faqCode, PLATFORM, evaluation, url)
    }

    override suspend fun search(query: String): NetworkResult<List<FaqSearchItem>> {
        return faqApiService.search(query)
    }

    companion object {
        private const val VERSION_NUMBERS_COUNT = 3

        const val HOW_TO_GET_SIGNATURE_FAQ_ID = 100774
        const val ABOUT_SIGNATURE_FAQ_ID = 100775
        const val ABOUT_GUPOST_FAQ_ID = 2521
        const val HOW_TO_GET_SIGNATURE_FAQ_CODE = "lk_certs_new"
        const val ABOUT_SIGNATURE_FAQ_CODE = "lk_certs"
        const val ABOUT_GUPOST_FAQ_CODE = "lk"
        /**
         * Sent as the platform query parameter with every evaluation.
         */
        const val PLATFORM = "mp_gu_android"
    }
}
