/*
 * Provides an ArrayAdapter whose getFilter hands out a NoFilter that ignores the typed constraint.
 * performFiltering reports the list given to the constructor and its size. publishResults only
 * tells the adapter to redraw.
 */
package com.dramevik.mobileid.adapters

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

// Adapter whose filter always returns the full list of objects
class NoFilterArrayAdapter<T>(context: Context, resource: Int, objects: List<T>) :
    ArrayAdapter<T>(context, resource, objects) {

    private val objects: List<T>

    init {
        this.objects = objects
    }

    override fun getFilter(): Filter = NoFilter()

    inner class NoFilter : Filter() {

        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
            results.values = objects
            results.count = objects.size
            return results
        }

        // The results argument is never applied, so the adapter keeps showing the items it was
        // built with.
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            this@NoFilterArrayAdapter.notifyDataSetChanged()
        }
    }
}
