/*
 * Describes a file by size, type, owning object fields and an optional Uri, and derives a name
 * that carries an extension.
 */
package ru.obvera.feed.domain

import android.net.Uri
import ru.obvera.core.extensions.splitExtension
import ru.obvera.uicomponents.data.FileType

data class SignFile(
    val name: String,
    val fileSize: Long,
    val typeFile: FileType,
    val objectId: String,
    val objectType: String,
    val mnemonic: String,
    val uri: Uri? = null
){
    fun getNameWithExtension() : String{
        if (name.splitExtension().isBlank()){
            // Names whose extension part is blank keep the bare name for error or unknown types;
            // other types append their first listed extension.
            if(typeFile == FileType.ERROR || typeFile == FileType.UNKNOWN){
                return name
            }
            return "$name.${typeFile.typeFile.first()}"
        }
        return name
    }
}
