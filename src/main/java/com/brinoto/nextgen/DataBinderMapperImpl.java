/*
 * Routes layout resource ids and view tags to generated binding classes, here only for
 * video_player_exo_controllers_kotlin. getDataBinder maps a layout id to a local constant, checks
 * the root view's tag, then builds the binding; getLayoutId and convertBrIdToString run the
 * reverse lookups from tag string and BR id.
 */
package com.brinoto.nextgen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinoto.nextgen.databinding.VideoPlayerExoControllersKotlinBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as an unknown layout.
   */
  private static final int LAYOUT_VIDEOPLAYEREXOCONTROLLERSKOTLIN = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinoto.nextgen.R.layout.video_player_exo_controllers_kotlin, LAYOUT_VIDEOPLAYEREXOCONTROLLERSKOTLIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.video_player_exo_controllers_kotlin maps to 1; any other id maps to 0,
    // skips the block and yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIDEOPLAYEREXOCONTROLLERSKOTLIN: {
          // Only the exact tag string for variant 0 builds the binding; any other tag throws, so a
          // mismatched view never gets this binding class.
          if ("layout/video_player_exo_controllers_kotlin_0".equals(tag)) {
            return new VideoPlayerExoControllersKotlinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_player_exo_controllers_kotlin is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] would be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids not in the table, e.g. 1 gives playerControllerViewModel
    // and 2 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "playerControllerViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/video_player_exo_controllers_kotlin_0", com.brinoto.nextgen.R.layout.video_player_exo_controllers_kotlin);
    }
  }
}
