/*
 * Runs the library screen: a two-way segmented selector swaps academy and video child fragments
 * into one container, and a language button opens a radio dialog. Choosing the language that is
 * not current stores it in LocalStorage under "islanguage", changes the default Locale and the
 * resources configuration, sets Constants.selectedLanguageForAPI, then starts MainActivity in a
 * cleared task with the "isFromLib" extra and finishes the current activity. The academy child and
 * the progress bar are static, so they are shared by every instance and replaced each time a view
 * is created.
 */
package com.brinoto.nextgen.Fragments;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.LocalStorage;
import com.brinoto.nextgen.Helpers.NewProgressBar;
import com.brinoto.nextgen.MainActivity;
import com.brinoto.nextgen.R;

import java.util.Locale;

public class LibraryFragment extends Fragment {

    /**
     * Records the last tab chosen through the selector, 0 for academy and 1 for videos; it starts
     * at 0, matching the tab shown first.
     */
    int selectedPosFrag = 0;
    public static AcademyFragment academyFragment;
    VideosFragment videosFragment;
    SegmentedButtonGroup categoryBtnsGroup;
    ImageView changeLanguage;
    LocalStorage localStorage;
    static NewProgressBar progressBar;

    private void changeLanguageDialog() {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // The dialog takes six sevenths of the screen width with integer division, e.g. 1080 px
        // gives 6480 / 7 = 925 px, and wraps its content in height.
        dialog.getWindow().setLayout(6 * width / 7, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable((new ColorDrawable(Color.TRANSPARENT)));

        dialog.setContentView(R.layout.change_language_dialog_layout);
        dialog.setTitle("");

        RadioButton englishRBtn = dialog.findViewById(R.id.englishRBtn);
        RadioButton arabicRBtn = dialog.findViewById(R.id.arabicRBtn);
        RadioGroup radioGrp = dialog.findViewById(R.id.changeLanguageRadioGrp);

        // equals is called on this value in several places, so a null result would throw here.
        String currentlySelectedLanguage = localStorage.getString("islanguage");

        // An empty or "english" value checks English and "arabic" checks Arabic; any other value
        // leaves both buttons as the layout defines them.
        if (currentlySelectedLanguage.equals("")) {
            englishRBtn.setChecked(true);
            arabicRBtn.setChecked(false);

        } else if (currentlySelectedLanguage.equals("english")) {
            englishRBtn.setChecked(true);
            arabicRBtn.setChecked(false);
        } else if (currentlySelectedLanguage.equals("arabic")) {
            englishRBtn.setChecked(false);
            arabicRBtn.setChecked(true);
        }

        // Listeners are attached only after the initial checks, so setting the starting state
        // above does not trigger a language switch. Picking the language that was current when the
        // dialog opened just closes the dialog.
        arabicRBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    if (currentlySelectedLanguage.equals("arabic")) {
                        try {
                            dialog.dismiss();
                        } catch (Exception ignored) {

                        }
                        return;
                    }

                    localStorage.putString("islanguage", "arabic");

                    Locale locale = new Locale("ar");
                    Locale.setDefault(locale);
                    Configuration config = new Configuration();
                    config.setLayoutDirection(Locale.ENGLISH);
                    config.locale = locale;
                    // The configuration change goes into this fragment's resources before the
                    // restart, and the stored "islanguage" value lets the language be known again
                    // later.
                    getResources().updateConfiguration(config, null);

                    Intent refresh = new Intent(getContext(), MainActivity.class);
                    // NEW_TASK with CLEAR_TASK removes the existing activities, so the new
                    // MainActivity is built from scratch under the new locale.
                    refresh.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    refresh.putExtra("isFromLib", true);
                    startActivity(refresh);

                    Constants.selectedLanguageForAPI = "ar";

                    getActivity().finish();

                    try {
                        dialog.dismiss();
                    } catch (Exception ignored) {

                    }


                }
            }
        });

        // Mirrors the Arabic listener with "english", "en" and Locale "en".
        englishRBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    if (currentlySelectedLanguage.equals("english")) {
                        try {
                            dialog.dismiss();
                        } catch (Exception ignored) {

                        }
                        return;
                    }

                    localStorage.putString("islanguage", "english");

                    Locale myLocale = new Locale("en");
                    Locale.setDefault(myLocale);
                    // Unlike the Arabic branch, no layout direction is set on this
                    // configuration.
                    Configuration config = new Configuration();
                    config.locale = myLocale;
                    getResources().updateConfiguration(config, null);

                    Intent refresh = new Intent(getContext(), MainActivity.class);
                    refresh.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    refresh.putExtra("isFromLib", true);
                    startActivity(refresh);

                    Constants.selectedLanguageForAPI = "en";

                    getActivity().finish();

                    try {
                        dialog.dismiss();
                    } catch (Exception ignored) {

                    }
                }

            }
        });


        dialog.show();

    }

    public static LibraryFragment newInstance() {
        LibraryFragment fragment = new LibraryFragment();
        return fragment;
    }

    public void initViews(View view) {

        progressBar = new NewProgressBar(getContext());

        localStorage = new LocalStorage(getContext());
        changeLanguage = view.findViewById(R.id.change_languge);

        categoryBtnsGroup = view.findViewById(R.id.categoryBtnsGroup);

        changeLanguage.setOnClickListener(view1 -> {
            changeLanguageDialog();
        });

        // Position 0 shows the academy child and 1 the videos child; other positions change
        // neither the container nor selectedPosFrag.
        categoryBtnsGroup.setOnPositionChangedListener(position -> {
            switch (position) {
                case 0:

                    selectedPosFrag = 0;


                    getChildFragmentManager().beginTransaction().replace(R.id.fragment_container_libraryFragment, academyFragment).commit();

                    break;

                case 1:

                    selectedPosFrag = 1;

                    getChildFragmentManager().beginTransaction().replace(R.id.fragment_container_libraryFragment, videosFragment).commit();
                    break;

            }


        });

        // Academy is shown first, and setPosition(0, false) moves the selector without animation
        // so it matches.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container_libraryFragment, academyFragment).commit();
        categoryBtnsGroup.setPosition(0, false);


        //menu click
        view.findViewById(R.id.menuBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MainActivity.getMainActivity().toggleDrawer();
            }
        });


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_library, container, false);
        // Both children must exist before initViews, which commits academyFragment at once and
        // hands either child to the selector listener.
        academyFragment = AcademyFragment.newInstance();
        videosFragment = VideosFragment.newInstance();

        initViews(view);


        return view;

    }
}
