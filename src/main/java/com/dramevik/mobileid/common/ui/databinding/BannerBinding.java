/*
 * Gives typed access to a banner card's text view and two buttons. Both inflate overloads inflate
 * the layout detached, attach it themselves when asked, and end in bind, which resolves each child
 * by id and fails on the first one absent.
 */
package com.dramevik.mobileid.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dramevik.mobileid.common.ui.R;

import app.reflect.AppUtils;
import app.reflect.RandomSeeds;

public final class BannerBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView information;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  public BannerBinding(@NonNull MaterialCardView rootView, @NonNull TextView information,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.information = information;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false and the view is added by hand, so parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming the missing view, for
    // example R.id.primaryButton when information was found but that button was not.
    missingId: {
      id = R.id.information;
      TextView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a MaterialCardView raises
      // ClassCastException.
      return new BannerBinding((MaterialCardView) rootView, information, primaryButton,
          secondaryButton);
    }
    // The exception message appends the missing view's full resource name to a decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(AppUtils.decode("",
        (short) (RandomSeeds.nextSeed() ^ 0xffffed06)).concat(missingId));
  }
}
