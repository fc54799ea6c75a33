/*
 * Holds typed references to the root LinearLayout, progress bar and text view of the
 * loader_container layout. Both inflate overloads inflate the layout unattached, add it to the
 * parent themselves only when asked, then pass the root to bind. bind looks up each child by id
 * and builds the binding. If a lookup fails, bind stops at the first missing child and throws
 * NullPointerException naming that id.
 */
package com.dramevik.mobileid.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.common.ui.R;

import app.reflect.AppUtils;
import app.reflect.RandomBits;

public final class LoaderContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar loaderProgressBar;

  @NonNull
  public final TextView loaderText;

  public LoaderContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loaderProgressBar, @NonNull TextView loaderText) {
    this.rootView = rootView;
    this.loaderProgressBar = loaderProgressBar;
    this.loaderText = loaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated view gets no parent layout params and is never
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false, so inflate returns the layout's own root rather than the
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.loader_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the id that failed,
    // so the code after the block can report which child was missing.
    missingId: {
      id = R.id.loaderProgressBar;
      ProgressBar loaderProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loaderProgressBar == null) {
        break missingId;
      }

      id = R.id.loaderText;
      TextView loaderText = ViewBindings.findChildViewById(rootView, id);
      if (loaderText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LoaderContainerBinding((LinearLayout) rootView, loaderProgressBar, loaderText);
    }
    // Converts the failing id to its resource name, which is appended to the helper-built message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    int seed;
    int seed1;
    throw new NullPointerException(AppUtils.decodeString("",
        (short) (((seed = RandomBits.getInitialSeedIndex()) | 0xffff8dc1) & (~seed | ~-29247)),
        (short) (~-8520 & (seed1 = RandomBits.getInitialSeedIndex()) | ~seed1 & ~0x2147)).concat(missingId));
  }
}
