/*
 * Response carrying an optional list of banners and an optional banner group.
 */
package ru.obvera.banner_api.data.responses

import ru.obvera.banner_api.data.models.Banner
import ru.obvera.banner_api.data.models.GroupBanners
import ru.obvera.epgunetwork.response.ApiResponse

data class BannerListResponse(
    val banners: List<Banner>?,
    val group: GroupBanners?
) : ApiResponse()
