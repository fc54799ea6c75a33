/*
 * Wraps the driver license status layout, a FrameLayout holding six TextViews, one per status:
 * active, expired, invalid, revoked, scanned and suspended. inflate builds the layout and passes
 * it to bind. bind looks up the six views in a fixed order and either returns the binding holding
 * all of them or throws a NullPointerException at the first one missing.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.us.ms.R;

import app.reflect.NetUtil;
import app.reflect.SeedRandom;

public final class ViewDriverLicenseStatusBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvStatusActive;

  @NonNull
  public final TextView tvStatusExpired;

  @NonNull
  public final TextView tvStatusInvalid;

  @NonNull
  public final TextView tvStatusRevoked;

  @NonNull
  public final TextView tvStatusScanned;

  @NonNull
  public final TextView tvStatusSuspended;

  public ViewDriverLicenseStatusBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvStatusActive, @NonNull TextView tvStatusExpired,
      @NonNull TextView tvStatusInvalid, @NonNull TextView tvStatusRevoked,
      @NonNull TextView tvStatusScanned, @NonNull TextView tvStatusSuspended) {
    // Only stores the root and the six views. The views are already resolved by bind.
    this.rootView = rootView;
    this.tvStatusActive = tvStatusActive;
    this.tvStatusExpired = tvStatusExpired;
    this.tvStatusInvalid = tvStatusInvalid;
    this.tvStatusRevoked = tvStatusRevoked;
    this.tvStatusScanned = tvStatusScanned;
    this.tvStatusSuspended = tvStatusSuspended;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDriverLicenseStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDriverLicenseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. It is then added to the parent only when attachToParent is true,
    // so bind receives the layout root.
    View root = inflater.inflate(com.dortavan.eid.R.layout.view_driver_license_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDriverLicenseStatusBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. When a lookup fails, it still names the view that was
    // not found.
    int id;
    missingId: {
      // Views are checked in this order, so when several are missing the error reports the
      // earliest in the sequence.
      id = R.id.tv_status_active;
      TextView tvStatusActive = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusActive == null) {
        break missingId;
      }

      id = R.id.tv_status_expired;
      TextView tvStatusExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusExpired == null) {
        break missingId;
      }

      id = R.id.tv_status_invalid;
      TextView tvStatusInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusInvalid == null) {
        break missingId;
      }

      id = R.id.tv_status_revoked;
      TextView tvStatusRevoked = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusRevoked == null) {
        break missingId;
      }

      id = R.id.tv_status_scanned;
      TextView tvStatusScanned = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusScanned == null) {
        break missingId;
      }

      id = R.id.tv_status_suspended;
      TextView tvStatusSuspended = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSuspended == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout.
      return new ViewDriverLicenseStatusBinding((FrameLayout) rootView, tvStatusActive,
          tvStatusExpired, tvStatusInvalid, tvStatusRevoked, tvStatusScanned, tvStatusSuspended);
    }
    // The exception message is SeedRandom.decode of the literal, with a key from NetUtil.seed()
    // XORed with a constant. The missing view's resource name is appended to that result.
    String missingId = rootView.getResources().getResourceName(id);
    // decode the obfuscated message text
    throw new NullPointerException(SeedRandom.decode("",
        (short) (NetUtil.seed() ^ 0xffffeb50)).concat(missingId));
  }
}
