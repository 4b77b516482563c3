/*
 * Declares the Retrofit endpoints of the FAQ content service, each a suspend call that returns a
 * NetworkResult wrapping the decoded body. Urls holds the relative paths. Placeholders in braces
 * are filled from @Path arguments, and @Query arguments are appended to the URL. Every call is a
 * GET, including the evaluation vote.
 */
package ru.obvera.faq_api.data

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult

interface FaqApiService {

    object Urls {
        const val FAQ_URL = "/api/cms/v2/faq/blocks"
        const val FAQ_CATEGORIES = "/api/cms/v2/faq/categories/{category}"
        const val FAQ_POPULAR = "/api/cms/v2/faq/categories/popular"
        const val FAQ_ABOUT = "/api/cms/v2/faq/categories/about_gosuslugi"
        const val FAQ_GENERAL = "/api/cms/v2/faq/categories/general"
        const val FAQ_ITEM = "/api/cms/v2/faq/{codeId}"
        const val FAQ_EVALUATION = "/api/cms/v1/vote/faq/{code}"
        /**
         * This path already carries fixed query parameters, so Retrofit appends the q argument of
         * search after them with an ampersand.
         */
        const val FAQ_SEARCH = "/api/ng/v1/search?t=faq&s=100&serviceRecipient=P"
    }

    @GET(Urls.FAQ_URL)
    suspend fun getFaqData(): NetworkResult<List<FaqSection>>

    @GET(Urls.FAQ_CATEGORIES)
    suspend fun getFaqCategories(@Path("category") category: String): NetworkResult<FaqCategory>

    /**
     * Requests the same category path as getFaqCategories but decodes the body into
     * CategoryCanonicalInfo, so only the canonicalUrl field is read.
     */
    @GET(Urls.FAQ_CATEGORIES)
    suspend fun getCanonicalCategoryInfo(@Path("category") category: String): NetworkResult<CategoryCanonicalInfo>

    @GET(Urls.FAQ_POPULAR)
    suspend fun getPopular(): NetworkResult<FaqSection>

    @GET(Urls.FAQ_ABOUT)
    suspend fun getAbout(): NetworkResult<FaqCategory>

    @GET(Urls.FAQ_GENERAL)
    suspend fun getGeneral(): NetworkResult<FaqCategory>

    @GET(Urls.FAQ_ITEM)
    suspend fun getQuestion(@Path("codeId") codeId: String, @Query("categoryCode") categoryCode: String): NetworkResult<FaqItem>

    /**
     * The vote is sent entirely as query parameters on a GET, with the FAQ code placed in the
     * path.
     */
    @GET(Urls.FAQ_EVALUATION)
    suspend fun sendEvaluation(@Path("code") code: String, @Query("platform") platform: String, @Query("value") value: Int, @Query("url") url: String): NetworkResult<ApiResponse>

    @GET(Urls.FAQ_SEARCH)
    suspend fun search(@Query("q") query: String): NetworkResult<List<FaqSearchItem>>

}
