/*
 * Binds the RelativeLayout root of R.layout.navigation_layout together with 29 child views found
 * by id, so callers reach each child through a typed final field. Both inflate overloads inflate
 * the layout without attaching it, add the root to the given parent only when asked, and hand it
 * to bind. bind looks the children up in a fixed order, stops at the first id that finds nothing
 * and names that id in a NullPointerException. Only when all 29 are found does it call the private
 * constructor, so every instance it returns has every field non-null.
 */
package com.brinoto.nextgen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoto.nextgen.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavigationLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself, reachable only through getRoot. bind casts the view it is given to
   * RelativeLayout, so a layout whose root is another type fails there even when every child is
   * present.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view bind found under the R.id entry of the same name in
   * camel case, so R.id.change_languge feeds changeLanguge and R.id.ido_option feeds idoOption.
   * The fields are assigned once in the constructor and are never null.
   */
  @NonNull
  public final ImageView arrowDropDownContactUs;

  @NonNull
  public final LinearLayout categoriesMenuLay;

  @NonNull
  public final LinearLayout changeLanguge;

  @NonNull
  public final LinearLayout compoundCalculatorMenuLay;

  @NonNull
  public final LinearLayout contactUsDetailLayout;

  @NonNull
  public final LinearLayout contactUsNavLay;

  @NonNull
  public final TextView darkTextNav;

  @NonNull
  public final LinearLayout develocityScreenLinearBtn;

  @NonNull
  public final ImageView downArrowBtn;

  @NonNull
  public final LinearLayout howToUseMenuLay;

  @NonNull
  public final LinearLayout idoOption;

  @NonNull
  public final LinearLayout insightsMenuLay;

  @NonNull
  public final ImageView lightDarkImNav;

  @NonNull
  public final LinearLayout lightDarkLayoutNav;

  @NonNull
  public final TextView lightTextNav;

  @NonNull
  public final LinearLayout marketDetailsLay;

  @NonNull
  public final LinearLayout marketMenuLay;

  @NonNull
  public final LinearLayout notificationLay;

  /**
   * The one child typed as RelativeLayout. The typed lookup in bind casts the view under
   * R.id.premiumLay, so it must be a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout premiumLay;

  @NonNull
  public final LinearLayout premiumLayMenu;

  @NonNull
  public final TextView premiumText;

  /**
   * Typed as CircleImageView from the de.hdodenhof circleimageview library, so the view under
   * R.id.profileImg must be that class or a subclass of it.
   */
  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final LinearLayout profileMenuLay;

  @NonNull
  public final LinearLayout resulsMenuLay;

  @NonNull
  public final LinearLayout settingsNavLay;

  @NonNull
  public final LinearLayout telegramSidemenuLayout;

  @NonNull
  public final LinearLayout twitterSidemenuLayout;

  @NonNull
  public final ImageView upArrowBtn;

  @NonNull
  public final TextView userNameText;

  private NavigationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowDropDownContactUs, @NonNull LinearLayout categoriesMenuLay,
      @NonNull LinearLayout changeLanguge, @NonNull LinearLayout compoundCalculatorMenuLay,
      @NonNull LinearLayout contactUsDetailLayout, @NonNull LinearLayout contactUsNavLay,
      @NonNull TextView darkTextNav, @NonNull LinearLayout develocityScreenLinearBtn,
      @NonNull ImageView downArrowBtn, @NonNull LinearLayout howToUseMenuLay,
      @NonNull LinearLayout idoOption, @NonNull LinearLayout insightsMenuLay,
      @NonNull ImageView lightDarkImNav, @NonNull LinearLayout lightDarkLayoutNav,
      @NonNull TextView lightTextNav, @NonNull LinearLayout marketDetailsLay,
      @NonNull LinearLayout marketMenuLay, @NonNull LinearLayout notificationLay,
      @NonNull RelativeLayout premiumLay, @NonNull LinearLayout premiumLayMenu,
      @NonNull TextView premiumText, @NonNull CircleImageView profileImg,
      @NonNull LinearLayout profileMenuLay, @NonNull LinearLayout resulsMenuLay,
      @NonNull LinearLayout settingsNavLay, @NonNull LinearLayout telegramSidemenuLayout,
      @NonNull LinearLayout twitterSidemenuLayout, @NonNull ImageView upArrowBtn,
      @NonNull TextView userNameText) {
    // Each argument is stored by reference in the field of the same name, with no further checks.
    this.rootView = rootView;
    this.arrowDropDownContactUs = arrowDropDownContactUs;
    this.categoriesMenuLay = categoriesMenuLay;
    this.changeLanguge = changeLanguge;
    this.compoundCalculatorMenuLay = compoundCalculatorMenuLay;
    this.contactUsDetailLayout = contactUsDetailLayout;
    this.contactUsNavLay = contactUsNavLay;
    this.darkTextNav = darkTextNav;
    this.develocityScreenLinearBtn = develocityScreenLinearBtn;
    this.downArrowBtn = downArrowBtn;
    this.howToUseMenuLay = howToUseMenuLay;
    this.idoOption = idoOption;
    this.insightsMenuLay = insightsMenuLay;
    this.lightDarkImNav = lightDarkImNav;
    this.lightDarkLayoutNav = lightDarkLayoutNav;
    this.lightTextNav = lightTextNav;
    this.marketDetailsLay = marketDetailsLay;
    this.marketMenuLay = marketMenuLay;
    this.notificationLay = notificationLay;
    this.premiumLay = premiumLay;
    this.premiumLayMenu = premiumLayMenu;
    this.premiumText = premiumText;
    this.profileImg = profileImg;
    this.profileMenuLay = profileMenuLay;
    this.resulsMenuLay = resulsMenuLay;
    this.settingsNavLay = settingsNavLay;
    this.telegramSidemenuLayout = telegramSidemenuLayout;
    this.twitterSidemenuLayout = twitterSidemenuLayout;
    this.upArrowBtn = upArrowBtn;
    this.userNameText = userNameText;
  }

  /**
   * Returns the same object that was passed to bind, typed as RelativeLayout because the
   * ViewBinding return type is narrowed here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_*
    // attributes from the XML are not applied; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs. A non-null parent still supplies the layout params that the root's layout_*
    // attributes are resolved against.
    View root = inflater.inflate(R.layout.navigation_layout, parent, false);
    if (attachToParent) {
      // Attaching here instead of through the inflater keeps root as the value handed to bind. A
      // true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the 29 ids, not only one produced by inflate.
   * findViewById checks the view itself and its descendants at any depth, and each result is cast
   * to the declared local type, so a view of the wrong class under a matching id throws
   * ClassCastException.
   */
  @NonNull
  public static NavigationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Each step writes id before it searches, so a null result breaks out with exactly the id
      // that was just tried.
      id = R.id.arrowDropDownContactUs;
      ImageView arrowDropDownContactUs = rootView.findViewById(id);
      if (arrowDropDownContactUs == null) {
        break missingId;
      }

      id = R.id.categoriesMenuLay;
      LinearLayout categoriesMenuLay = rootView.findViewById(id);
      if (categoriesMenuLay == null) {
        break missingId;
      }

      // The resource is named change_languge with an underscore; only the Java names drop it.
      id = R.id.change_languge;
      LinearLayout changeLanguge = rootView.findViewById(id);
      if (changeLanguge == null) {
        break missingId;
      }

      id = R.id.compoundCalculatorMenuLay;
      LinearLayout compoundCalculatorMenuLay = rootView.findViewById(id);
      if (compoundCalculatorMenuLay == null) {
        break missingId;
      }

      id = R.id.contactUsDetailLayout;
      LinearLayout contactUsDetailLayout = rootView.findViewById(id);
      if (contactUsDetailLayout == null) {
        break missingId;
      }

      id = R.id.contactUsNavLay;
      LinearLayout contactUsNavLay = rootView.findViewById(id);
      if (contactUsNavLay == null) {
        break missingId;
      }

      id = R.id.darkTextNav;
      TextView darkTextNav = rootView.findViewById(id);
      if (darkTextNav == null) {
        break missingId;
      }

      id = R.id.develocityScreenLinearBtn;
      LinearLayout develocityScreenLinearBtn = rootView.findViewById(id);
      if (develocityScreenLinearBtn == null) {
        break missingId;
      }

      id = R.id.downArrowBtn;
      ImageView downArrowBtn = rootView.findViewById(id);
      if (downArrowBtn == null) {
        break missingId;
      }

      id = R.id.howToUseMenuLay;
      LinearLayout howToUseMenuLay = rootView.findViewById(id);
      if (howToUseMenuLay == null) {
        break missingId;
      }

      // Same pattern: R.id.ido_option becomes the local and field idoOption.
      id = R.id.ido_option;
      LinearLayout idoOption = rootView.findViewById(id);
      if (idoOption == null) {
        break missingId;
      }

      id = R.id.insightsMenuLay;
      LinearLayout insightsMenuLay = rootView.findViewById(id);
      if (insightsMenuLay == null) {
        break missingId;
      }

      id = R.id.lightDarkImNav;
      ImageView lightDarkImNav = rootView.findViewById(id);
      if (lightDarkImNav == null) {
        break missingId;
      }

      id = R.id.lightDarkLayoutNav;
      LinearLayout lightDarkLayoutNav = rootView.findViewById(id);
      if (lightDarkLayoutNav == null) {
        break missingId;
      }

      id = R.id.lightTextNav;
      TextView lightTextNav = rootView.findViewById(id);
      if (lightTextNav == null) {
        break missingId;
      }

      id = R.id.marketDetailsLay;
      LinearLayout marketDetailsLay = rootView.findViewById(id);
      if (marketDetailsLay == null) {
        break missingId;
      }

      id = R.id.marketMenuLay;
      LinearLayout marketMenuLay = rootView.findViewById(id);
      if (marketMenuLay == null) {
        break missingId;
      }

      id = R.id.notificationLay;
      LinearLayout notificationLay = rootView.findViewById(id);
      if (notificationLay == null) {
        break missingId;
      }

      // Unlike the LinearLayout lookups around it, this one expects a RelativeLayout.
      id = R.id.premiumLay;
      RelativeLayout premiumLay = rootView.findViewById(id);
      if (premiumLay == null) {
        break missingId;
      }

      id = R.id.premiumLayMenu;
      LinearLayout premiumLayMenu = rootView.findViewById(id);
      if (premiumLayMenu == null) {
        break missingId;
      }

      id = R.id.premiumText;
      TextView premiumText = rootView.findViewById(id);
      if (premiumText == null) {
        break missingId;
      }

      // Expects the library's CircleImageView rather than a plain ImageView.
      id = R.id.profileImg;
      CircleImageView profileImg = rootView.findViewById(id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.profileMenuLay;
      LinearLayout profileMenuLay = rootView.findViewById(id);
      if (profileMenuLay == null) {
        break missingId;
      }

      id = R.id.resulsMenuLay;
      LinearLayout resulsMenuLay = rootView.findViewById(id);
      if (resulsMenuLay == null) {
        break missingId;
      }

      id = R.id.settingsNavLay;
      LinearLayout settingsNavLay = rootView.findViewById(id);
      if (settingsNavLay == null) {
        break missingId;
      }

      id = R.id.telegramSidemenuLayout;
      LinearLayout telegramSidemenuLayout = rootView.findViewById(id);
      if (telegramSidemenuLayout == null) {
        break missingId;
      }

      id = R.id.twitterSidemenuLayout;
      LinearLayout twitterSidemenuLayout = rootView.findViewById(id);
      if (twitterSidemenuLayout == null) {
        break missingId;
      }

      id = R.id.upArrowBtn;
      ImageView upArrowBtn = rootView.findViewById(id);
      if (upArrowBtn == null) {
        break missingId;
      }

      // Last of the 29 lookups. Getting past this check means no break fired and every local above
      // holds a non-null view.
      id = R.id.userNameText;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // Reached only when all 29 views are found. The root is cast after the children, so a wrong
      // root type shows up as ClassCastException rather than as the missing-view message.
      return new NavigationLayoutBinding((RelativeLayout) rootView, arrowDropDownContactUs,
          categoriesMenuLay, changeLanguge, compoundCalculatorMenuLay, contactUsDetailLayout,
          contactUsNavLay, darkTextNav, develocityScreenLinearBtn, downArrowBtn, howToUseMenuLay,
          idoOption, insightsMenuLay, lightDarkImNav, lightDarkLayoutNav, lightTextNav,
          marketDetailsLay, marketMenuLay, notificationLay, premiumLay, premiumLayMenu, premiumText,
          profileImg, profileMenuLay, resulsMenuLay, settingsNavLay, telegramSidemenuLayout,
          twitterSidemenuLayout, upArrowBtn, userNameText);
    }
    // Runs only after a break. getResourceName gives the full package:type/entry name. If
    // R.id.premiumText were absent, the 20 lookups before it would succeed, id would still hold
    // R.id.premiumText, and the message would name the entry premiumText under type id. Any later
    // missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
