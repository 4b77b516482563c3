/*
 * Bundles OrgInfo with lists of IncInfo and File entries into one immutable value; any part may be
 * null.
 */
package ru.obvera.document_api.data.models

data class Data(val orgInfo: OrgInfo?, val incInfo: List<IncInfo>?, val files: List<File>?)
