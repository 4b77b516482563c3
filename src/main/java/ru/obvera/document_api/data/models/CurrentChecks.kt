/*
 * Collects verification statuses for a person's fields, plus an AccountLevel, as one immutable
 * value with every field nullable.
 */
package ru.obvera.document_api.data.models

import ru.obvera.prefs.model.UserGender.AccountLevel

/**
 * Most statuses share ReqsfullStatus, but gender and the identity document use their own status
 * types, so code reading them must handle those types separately.
 */
data class CurrentChecks(val birthdayVrfStatus: ReqsfullStatus?, val genderVrfStatus: ReqsfullStatusGender?,
                         val citizenshipVrfStatus: ReqsfullStatus?, val birthplaceVrfStatus: ReqsfullStatus?,
                         val idDocVrfStatus: ReqsfullStatusPassport?, val emailVrfStatus: ReqsfullStatus?,
                         val innVrfStatus: ReqsfullStatus?, val firstNameVrfStatus: ReqsfullStatus?,
                         val lastNameVrfStatus: ReqsfullStatus?, val middleNameVrfStatus: ReqsfullStatus?,
                         val snilsVrfStatus: ReqsfullStatus?, val personType: AccountLevel?,
                         val fullNameVrfStatus: ReqsfullStatus?)
