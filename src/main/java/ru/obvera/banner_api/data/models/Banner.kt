/*
 * Banner content where every field is nullable, typed through the BannerApi marker interface.
 */
package ru.obvera.banner_api.data.models

data class Banner(
    val param: List<BannerParam>?,
    val closable: Boolean?,
    val subtitle: String?,
    val icon: String?,
    val mnemonic: String?,
    val title: String?
): BannerApi
