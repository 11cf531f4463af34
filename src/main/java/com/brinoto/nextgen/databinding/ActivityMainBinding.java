/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to nineteen typed fields. These
 * are five bottom tabs, each made of a RelativeLayout, an ImageView and a TextView, plus the
 * bottom bar, a NavigationView, a ViewPager and the drawer itself. inflate creates the view tree
 * and passes it to bind, which finds each id in alphabetical field order and builds the binding
 * only if every one is present. Unlike the rest, drawerLayout is not looked up by id: it is the
 * root itself, cast directly, so it and getRoot refer to the same object.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brinoto.nextgen.R;
import com.google.android.material.navigation.NavigationView;

/**
 * A view binding for the activity_main layout,
 * holding references to all UI components such as bottom navigation bar,
 * drawer layout, navigation view, view pager, and navigation items.
 * Implements ViewBinding for type-safe view access.
 * 
 * Holds references to the following views:
 * - DrawerLayout (drawerLayout)
 * - Bottom navigation bar and its items (bottomNavigation)
 * - Individual navigation items (profileLayBottom, socialLayBottom, signalsLayBottom,
 *   libraryLayBottom, insightsLayoutBottom)
 * - ViewPager (viewPager)
 * - NavigationView (navView)
 * - Each navigation item's icon and text views
 * 
 * @see ViewBinding
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the same instance as the public drawerLayout field, since both come from casting
   * bind's argument.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Looked up under the layout id bottom_navigation, so that underscore form is what the XML must
   * declare.
   */
  @NonNull
  public final RelativeLayout bottomNavigation;

  /**
   * Not found by id: bind assigns the cast root here, so the drawer is reachable through either
   * this field or getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView insightsIconBottom;

  /**
   * The insights container is named insightsLayoutBottom while the other four tabs use the
   * LayBottom suffix; each name follows its layout id as written.
   */
  @NonNull
  public final RelativeLayout insightsLayoutBottom;

  @NonNull
  public final TextView insightsTextBottom;

  @NonNull
  public final ImageView libraryIconBottom;

  @NonNull
  public final RelativeLayout libraryLayBottom;

  @NonNull
  public final TextView libraryTextBottom;

  /**
   * Found under the id nav_view, and the binding sets no menu or item listener on it.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageView profileIconBottom;

  @NonNull
  public final RelativeLayout profileLayBottom;

  @NonNull
  public final TextView profileTextBottom;

  @NonNull
  public final ImageView signalsIconBottom;

  @NonNull
  public final RelativeLayout signalsLayBottom;

  @NonNull
  public final TextView signalsTextBottom;

  @NonNull
  public final ImageView socialIconBottom;

  @NonNull
  public final RelativeLayout socialLayBottom;

  @NonNull
  public final TextView socialTextBottom;

  /**
   * Stored without an adapter, so the pager shows no pages until the caller sets one.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this. With five ImageViews, five TextViews and six RelativeLayouts among the
   * parameters, a swapped argument of the same type compiles and silently binds the wrong view.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout bottomNavigation, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView insightsIconBottom, @NonNull RelativeLayout insightsLayoutBottom,
      @NonNull TextView insightsTextBottom, @NonNull ImageView libraryIconBottom,
      @NonNull RelativeLayout libraryLayBottom, @NonNull TextView libraryTextBottom,
      @NonNull NavigationView navView, @NonNull ImageView profileIconBottom,
      @NonNull RelativeLayout profileLayBottom, @NonNull TextView profileTextBottom,
      @NonNull ImageView signalsIconBottom, @NonNull RelativeLayout signalsLayBottom,
      @NonNull TextView signalsTextBottom, @NonNull ImageView socialIconBottom,
      @NonNull RelativeLayout socialLayBottom, @NonNull TextView socialTextBottom,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.drawerLayout = drawerLayout;
    this.insightsIconBottom = insightsIconBottom;
    this.insightsLayoutBottom = insightsLayoutBottom;
    this.insightsTextBottom = insightsTextBottom;
    this.libraryIconBottom = libraryIconBottom;
    this.libraryLayBottom = libraryLayBottom;
    this.libraryTextBottom = libraryTextBottom;
    this.navView = navView;
    this.profileIconBottom = profileIconBottom;
    this.profileLayBottom = profileLayBottom;
    this.profileTextBottom = profileTextBottom;
    this.signalsIconBottom = signalsIconBottom;
    this.signalsLayBottom = signalsLayBottom;
    this.signalsTextBottom = signalsTextBottom;
    this.socialIconBottom = socialIconBottom;
    this.socialLayBottom = socialLayBottom;
    this.socialTextBottom = socialTextBottom;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the DrawerLayout root itself, which bind needs
    // for its casts; attaching to parent is done separately.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the DrawerLayout root of this layout, because bind casts it twice while
   * building the binding.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in the local declared before this block, so a break leaves
    // the failing id available to the code after it.
    missingId: {
      id = R.id.bottom_navigation;
      RelativeLayout bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // This cast runs after only bottom_navigation has been found, so a root that is not a
      // DrawerLayout throws ClassCastException here before the remaining ids are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.insightsIconBottom;
      ImageView insightsIconBottom = rootView.findViewById(id);
      if (insightsIconBottom == null) {
        break missingId;
      }

      id = R.id.insightsLayoutBottom;
      RelativeLayout insightsLayoutBottom = rootView.findViewById(id);
      if (insightsLayoutBottom == null) {
        break missingId;
      }

      id = R.id.insightsTextBottom;
      TextView insightsTextBottom = rootView.findViewById(id);
      if (insightsTextBottom == null) {
        break missingId;
      }

      id = R.id.libraryIconBottom;
      ImageView libraryIconBottom = rootView.findViewById(id);
      if (libraryIconBottom == null) {
        break missingId;
      }

      id = R.id.libraryLayBottom;
      RelativeLayout libraryLayBottom = rootView.findViewById(id);
      if (libraryLayBottom == null) {
        break missingId;
      }

      id = R.id.libraryTextBottom;
      TextView libraryTextBottom = rootView.findViewById(id);
      if (libraryTextBottom == null) {
        break missingId;
      }

      // nav_view is checked between the library and profile groups because lookups follow
      // field-name order, not screen area.
      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.profileIconBottom;
      ImageView profileIconBottom = rootView.findViewById(id);
      if (profileIconBottom == null) {
        break missingId;
      }

      id = R.id.profileLayBottom;
      RelativeLayout profileLayBottom = rootView.findViewById(id);
      if (profileLayBottom == null) {
        break missingId;
      }

      id = R.id.profileTextBottom;
      TextView profileTextBottom = rootView.findViewById(id);
      if (profileTextBottom == null) {
        break missingId;
      }

      id = R.id.signalsIconBottom;
      ImageView signalsIconBottom = rootView.findViewById(id);
      if (signalsIconBottom == null) {
        break missingId;
      }

      id = R.id.signalsLayBottom;
      RelativeLayout signalsLayBottom = rootView.findViewById(id);
      if (signalsLayBottom == null) {
        break missingId;
      }

      id = R.id.signalsTextBottom;
      TextView signalsTextBottom = rootView.findViewById(id);
      if (signalsTextBottom == null) {
        break missingId;
      }

      id = R.id.socialIconBottom;
      ImageView socialIconBottom = rootView.findViewById(id);
      if (socialIconBottom == null) {
        break missingId;
      }

      id = R.id.socialLayBottom;
      RelativeLayout socialLayBottom = rootView.findViewById(id);
      if (socialLayBottom == null) {
        break missingId;
      }

      id = R.id.socialTextBottom;
      TextView socialTextBottom = rootView.findViewById(id);
      if (socialTextBottom == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, and both casts yield the
      // object that was passed in.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomNavigation, drawerLayout,
          insightsIconBottom, insightsLayoutBottom, insightsTextBottom, libraryIconBottom,
          libraryLayBottom, libraryTextBottom, navView, profileIconBottom, profileLayBottom,
          profileTextBottom, signalsIconBottom, signalsLayBottom, signalsTextBottom,
          socialIconBottom, socialLayBottom, socialTextBottom, viewPager);
    }
    // Only the first missing id reaches the message, e.g. "com.brinoto.nextgen:id/nav_view".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so code holding a binding can rely on every field
    // being present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
