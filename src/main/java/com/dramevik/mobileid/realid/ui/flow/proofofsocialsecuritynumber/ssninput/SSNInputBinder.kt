/*
 * Two-way data binding for SSNInputView's ssnText attribute. The setter writes only non-null
 * values that differ from the view's, the getter reads ssn, and ssnTextAttrChanged forwards every
 * part edit to the binding listener.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ssninput

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

@BindingAdapter("ssnText")
fun setSSN(view: SSNInputView, value: String?) {
    if (value != null && value != view.ssn) view.ssn = value
}

@InverseBindingAdapter(attribute = "ssnText")
fun getSSN(view: SSNInputView): String = view.ssn

@BindingAdapter("ssnTextAttrChanged")
fun setListeners(view: SSNInputView, listener: InverseBindingListener?) {
    view.setOnSSNChangeListener(listener?.let { { it.onChange() } })
}
