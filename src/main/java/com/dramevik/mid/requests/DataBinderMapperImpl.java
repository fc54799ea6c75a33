/*
 * Maps the layouts of the requests module to their binding classes. A layout resource id is first
 * turned into a small index through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root
 * view's tag against that layout's expected tag and builds the matching binding. Ids not in the
 * table give null, which leaves them to other mappers such as those from collectDependencies.
 * getLayoutId does the reverse lookup from tag to resource id, and convertBrIdToString names
 * binding variable ids.
 */
package com.dramevik.mid.requests;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dramevik.mid.requests.databinding.FragmentRequestActiveBindingImpl;
import com.dramevik.mid.requests.databinding.FragmentRequestDetailsBindingImpl;
import com.dramevik.mid.requests.databinding.FragmentRequestHistoryBindingImpl;
import com.dramevik.mid.requests.databinding.RequestActiveItemLockedBindingImpl;
import com.dramevik.mid.requests.databinding.RequestActiveItemUnlockedBindingImpl;
import com.dramevik.mid.requests.databinding.RequestItemBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  public static final int LAYOUT_FRAGMENTREQUESTACTIVE = 1;
  public static final int LAYOUT_FRAGMENTREQUESTDETAILS = 2;
  public static final int LAYOUT_FRAGMENTREQUESTHISTORY = 3;
  public static final int LAYOUT_REQUESTACTIVEITEMLOCKED = 4;
  public static final int LAYOUT_REQUESTACTIVEITEMUNLOCKED = 5;
  public static final int LAYOUT_REQUESTITEM = 6;

  /**
   * Keyed by R.layout resource id and valued with the LAYOUT_ constants above; its capacity of 6
   * matches the six entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mid.requests.R.layout.fragment_request_active, LAYOUT_FRAGMENTREQUESTACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mid.requests.R.layout.fragment_request_details, LAYOUT_FRAGMENTREQUESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mid.requests.R.layout.fragment_request_history, LAYOUT_FRAGMENTREQUESTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mid.requests.R.layout.request_active_item_locked, LAYOUT_REQUESTACTIVEITEMLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mid.requests.R.layout.request_active_item_unlocked, LAYOUT_REQUESTACTIVEITEMUNLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramevik.mid.requests.R.layout.request_item, LAYOUT_REQUESTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.request_item gives 6 here, while a layout id from another module gives
    // 0 and the method ends at null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout file, and which variant (the _0 suffix), the view was
      // inflated from; a view without a tag cannot be matched and throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag of its own layout; a view whose tag names another
      // layout throws IllegalArgumentException instead of getting a wrong binding.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTREQUESTACTIVE: {
          if ("layout/fragment_request_active_0".equals(tag)) {
            return new FragmentRequestActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_active is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTDETAILS: {
          if ("layout/fragment_request_details_0".equals(tag)) {
            return new FragmentRequestDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTHISTORY: {
          if ("layout/fragment_request_history_0".equals(tag)) {
            return new FragmentRequestHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_history is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTACTIVEITEMLOCKED: {
          if ("layout/request_active_item_locked_0".equals(tag)) {
            return new RequestActiveItemLockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_active_item_locked is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTACTIVEITEMUNLOCKED: {
          if ("layout/request_active_item_unlocked_0".equals(tag)) {
            return new RequestActiveItemUnlockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_active_item_unlocked is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTITEM: {
          if ("layout/request_item_0".equals(tag)) {
            return new RequestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known index
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout id whose first view carries a tag ends at
      // null after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Tag to resource id, the inverse of the pairs getDataBinder checks; for example,
    // "layout/request_item_0" yields R.layout.request_item, and anything else yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not put below, that is outside 0 to 13.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of the modules this one depends on; there are three entries, which matches the
    // capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.DataBinderMapperImpl());
    result.add(new com.dramevik.mobileid.common.ui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Binding variable index to name: 0 is "_all", and the rest are numbered in alphabetical order
     * of their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "consentViewModel");
      sKeys.put(2, "email");
      sKeys.put(3, "expirationViewModel");
      sKeys.put(4, "fragmentManager");
      sKeys.put(5, "genderSpinnerAdapter");
      sKeys.put(6, "handlers");
      sKeys.put(7, "responseViewModel");
      sKeys.put(8, "statesSpinnerAdapter");
      sKeys.put(9, "subtitle");
      sKeys.put(10, "text");
      sKeys.put(11, "title");
      sKeys.put(12, "useViewPager");
      sKeys.put(13, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the same six tags that getDataBinder compares against, so getLayoutId and
     * getDataBinder agree on every layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_request_active_0", com.dramevik.mid.requests.R.layout.fragment_request_active);
      sKeys.put("layout/fragment_request_details_0", com.dramevik.mid.requests.R.layout.fragment_request_details);
      sKeys.put("layout/fragment_request_history_0", com.dramevik.mid.requests.R.layout.fragment_request_history);
      sKeys.put("layout/request_active_item_locked_0", com.dramevik.mid.requests.R.layout.request_active_item_locked);
      sKeys.put("layout/request_active_item_unlocked_0", com.dramevik.mid.requests.R.layout.request_active_item_unlocked);
      sKeys.put("layout/request_item_0", com.dramevik.mid.requests.R.layout.request_item);
    }
  }
}
