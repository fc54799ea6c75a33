/*
 * Data binding adapters that let layout XML set a Banner's text and its primary and secondary
 * button listeners; each forwards the bound value, null included, to the matching Banner setter.
 */
package com.dramevik.mobileid.view.banner

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("information")
fun setupInformation(banner: Banner, information: String?) = banner.setInformation(information)

@BindingAdapter("primaryButtonAction")
fun setupPrimaryButtonAction(banner: Banner, listener: View.OnClickListener?) = banner.setPrimaryButtonAction(listener)

@BindingAdapter("secondaryButtonAction")
fun setupSecondaryButtonAction(banner: Banner, listener: View.OnClickListener?) = banner.setSecondaryButtonAction(listener)
