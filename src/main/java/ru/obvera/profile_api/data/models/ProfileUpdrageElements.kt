/*
 * Wraps a mutable list of Document objects under one elements field.
 */
package ru.obvera.profile_api.data.models

data class ProfileUpdrageElements(
       val  elements: MutableList<Document>
)
