/*
 * Defines the FAQ data operations the app calls, each a suspend function returning a
 * NetworkResult; FaqRepositoryImpl carries them out through FaqApiService.
 */
package ru.obvera.faq_api.data

import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult

interface FaqRepository {

    suspend fun getFaqBlocks(): NetworkResult<List<FaqSection>>

    suspend fun getCanonicalCategoryInfo(canonicalCategory: String): NetworkResult<CategoryCanonicalInfo>

    suspend fun getFaqCategories(category: String): NetworkResult<FaqCategory>

    suspend fun getPopular(): NetworkResult<FaqSection>

    suspend fun getAbout(): NetworkResult<FaqCategory>

    suspend fun getGeneral(): NetworkResult<FaqCategory>

    suspend fun getQuestion(codeId: String, categoryCode: String): NetworkResult<FaqItem>

    /**
     * Callers pass no platform; FaqRepositoryImpl adds its own constant before sending the
     * request.
     */
    suspend fun sendEvaluation(faqCode: String, evaluation: Int, url: String): NetworkResult<ApiResponse>

    suspend fun search(query: String): NetworkResult<List<FaqSearchItem>>
}
