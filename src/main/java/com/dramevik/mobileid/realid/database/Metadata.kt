/*
 * A requery entity for one key-value pair attached many-to-one to a Document. The create method
 * copies a map entry's key and value into a new MetadataEntity, leaving document unset.
 */
package com.dramevik.mobileid.realid.database

import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.ManyToOne
import io.requery.Persistable

@Entity(model = "", name = "")
interface Metadata : Persistable {

    @get:Key
    @get:Generated
    val id: Long

    @get:ManyToOne
    var document: Document

    var key: String

    var value: String

    companion object {
        fun create(entry: Map.Entry<String, String>): Metadata = MetadataEntity().apply {
            key = entry.key
            value = entry.value
        }
    }
}
