package ru.obvera.storage.domain

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Запись хранилища: содержимое [content] под ключом [dataKey], сохранённое в момент [date].
 */
@Entity(tableName = "StorageData")
data class StorageEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val date: Long,
    val dataKey: String,
    val content: String,
)
