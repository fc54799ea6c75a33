/*
 * A requery entity for one stored file path, linked many-to-one to its Document. The create method
 * builds a new FileEntity holding only the path, leaving id and document unset.
 */
package com.dramevik.mobileid.realid.database

import io.requery.Entity
import io.requery.Generated
import io.requery.Key
import io.requery.ManyToOne
import io.requery.Persistable

@Entity(model = "", name = "")
interface File : Persistable {

    @get:Key
    @get:Generated
    val id: Long

    @get:ManyToOne
    var document: Document

    var path: String

    companion object {
        fun create(path: String): File = FileEntity().apply { this.path = path }
    }
}
