/*
 * Shows a screen whose view is inflated from the data transfer layout. The last argument is false
 * because the fragment manager adds the returned view to the container itself, and attaching it
 * here as well would add it twice.
 */
package com.dramevik.mobileid.realid.ui.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.dramevik.mobileid.realid.R

import app.reflect.GeneratedMarker

@GeneratedMarker
class SavingDataFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_real_id_data_transfer, container, false)
    }
}
