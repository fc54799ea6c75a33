/*
 * Abstract binding for the scan fragment layout. It keeps final references to five child views and
 * the current ScannerViewModel, and leaves setViewModel to the subclass. The inflate and bind
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() down to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with the fragment_scan
 * layout id, so every creation path goes through the same layout.
 */
package com.dramevik.qrscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.qrscanner.indicator.QRCodeScanIndicatorView;
import com.dramevik.mobileid.qrscanner.viewmodel.ScannerViewModel;
import com.dramevik.qrscanner.R;
import com.journeyapps.barcodescanner.BarcodeView;

public abstract class FragmentScanBinding extends ViewDataBinding {
  public final BarcodeView barcodeView;

  public final Guideline guidelineTooltip;

  public final ImageView placeholderImageView;

  public final QRCodeScanIndicatorView scanIndicatorView;

  public final TextView tooltipTextView;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. FragmentScanBindingImpl
   * copies it once at the start of each executeBindings pass.
   */
  @Bindable({})
  public ScannerViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class tracks; the subclass passes 4.
   */
  public FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarcodeView barcodeView, Guideline guidelineTooltip, ImageView placeholderImageView,
      QRCodeScanIndicatorView scanIndicatorView, TextView tooltipTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.guidelineTooltip = guidelineTooltip;
    this.placeholderImageView = placeholderImageView;
    this.scanIndicatorView = scanIndicatorView;
    this.tooltipTextView = tooltipTextView;
  }

  public abstract void setViewModel(ScannerViewModel viewModel);

  public ScannerViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentScanBinding inflate(LayoutInflater inflater) {
    // This path inflates with no parent, so the root is neither attached nor sized against a
    // container (root null, attachToRoot false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentScanBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, null, false, component);
  }

  public static FragmentScanBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanBinding bind(View view, Object component) {
    // The cast holds only if the mapper builds a FragmentScanBinding for this layout.
    // DataBinderMapperImpl does so when the view's tag matches and throws otherwise.
    return (FragmentScanBinding)bind(component, view, R.layout.fragment_scan);
  }
}
