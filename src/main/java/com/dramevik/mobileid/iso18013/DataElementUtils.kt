/*
 * Turns a data element field name into a display label. Two string-array resources act as parallel
 * lists, so a field name's position in the name array picks the label at the same position in the
 * label array. A missing Context or an unmatched name falls back to the name after the string
 * replacement, with its first letter capitalized.
 */
package com.dramevik.mobileid.iso18013

import android.content.Context

class DataElementUtils {

    companion object {

        private fun getLabel(fieldName: String) :String {
            val fieldLabelPrefix = ""
            val fieldLabelPostfix = ""
            return fieldName.replace(fieldLabelPrefix,fieldLabelPostfix, false).capitalize()
        }

        fun getLabel(context: Context?, fieldName: String): String {
            if (context == null) {
                return getLabel(fieldName)
            }
            val fieldLabelMap = context.resources.getStringArray(R.array.data_elements_field_name)
            val iso18013Label = context.resources.getStringArray(R.array.data_elements_field_label)
            return getLabel(fieldLabelMap, iso18013Label, fieldName)
        }

        fun getLabel(fieldLabelMap: Array<String>, iso18013Label: Array<String>, field: String) : String {
            val index = fieldLabelMap.indexOf(field)
            // indexOf gives -1 for an unknown name. The size check covers a label array shorter
            // than the name array, so no out-of-range read occurs.
            if (index >= 0 && iso18013Label.size > index) {
                return iso18013Label[index]
            }
            return getLabel(field)
        }
    }
}
