/*
 * Holds one nullable verification status per profile field, plus a nullable AccountLevel, as an
 * immutable value whose equality compares every property.
 */
package ru.obvera.profile_api.data.models

import ru.obvera.prefs.model.UserGender.AccountLevel

/**
 * Gender and the identity document use their own types, ReqsfullStatusGender and
 * ReqsfullStatusPassport, while the other checks share ReqsfullStatus.
 */
internal data class CurrentChecks(
    val birthdayVrfStatus: ReqsfullStatus?,
    val genderVrfStatus: ReqsfullStatusGender?,
    val citizenshipVrfStatus: ReqsfullStatus?,
    val birthplaceVrfStatus: ReqsfullStatus?,
    val idDocVrfStatus: ReqsfullStatusPassport?,
    val emailVrfStatus: ReqsfullStatus?,
    val innVrfStatus: ReqsfullStatus?,
    val firstNameVrfStatus: ReqsfullStatus?,
    val lastNameVrfStatus: ReqsfullStatus?,
    val middleNameVrfStatus: ReqsfullStatus?,
    val snilsVrfStatus: ReqsfullStatus?,
    val personType: AccountLevel?
)
