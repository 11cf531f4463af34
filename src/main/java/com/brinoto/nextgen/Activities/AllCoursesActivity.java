/*
 * Fetches the whole course list in one request and shows it in a vertical list, narrowed by a
 * case-insensitive title match as the user types. popularCourseModelList is the list given to the
 * adapter and holds what is shown. tempPopularCourseModelList keeps every fetched course, so
 * filterName can rebuild the shown list from it on each change. The search box's touch,
 * editor-action and close-button handlers only toggle the close button, hide the keyboard or clear
 * the text.
 */
package com.brinoto.nextgen.Activities;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.Adapters.PopularCourseAdapter;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Models.AllCoursesModel;
import com.brinoto.nextgen.Models.CourseDataDetailModel;
import com.brinoto.nextgen.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.List;

public class AllCoursesActivity extends AppCompatActivity {
    /**
     * Passed to the adapter in initViews; getAcademyData and filterName change its contents in
     * place and then notify the adapter.
     */
    List<CourseDataDetailModel> popularCourseModelList = new ArrayList<>();
    /**
     * Never filtered, so it is the source every filter pass copies from.
     */
    List<CourseDataDetailModel> tempPopularCourseModelList = new ArrayList<>();

    PopularCourseAdapter mAdapter;
    RecyclerView recyclerView;
    ImageView closeBtnSearch;
    EditText searchEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_courses);
        initViews();
    }

    public void initViews() {
        searchEdit = findViewById(R.id.searchEdit);
        closeBtnSearch = findViewById(R.id.closeBtnSearch);

        recyclerView = findViewById(R.id.courseRecyclerView);
        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The adapter is attached before getAcademyData starts, so the callback's
        // notifyDataSetChanged has an adapter to refresh.
        mAdapter = new PopularCourseAdapter(popularCourseModelList, AllCoursesActivity.this);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(AllCoursesActivity.this, RecyclerView.VERTICAL, false));
        getAcademyData(AllCoursesActivity.this);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                filterName(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        searchEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false lets the EditText handle the touch as usual after the close
                // button is shown.
                if (closeBtnSearch.getVisibility() == View.GONE) {
                    closeBtnSearch.setVisibility(View.VISIBLE);
                }

                return false;
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the search action is consumed; it hides the keyboard because filtering has
                // already run on each keystroke.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchEdit.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                    handled = true;

                }
                return handled;
            }
        });


        closeBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged, and filterName("") restores the full
                // list; no new request is made.
                searchEdit.setText("");
                closeBtnSearch.setVisibility(View.GONE);

                searchEdit.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);


            }
        });


    }


    /**
     * Makes one request with no paging. On an error or an empty response it returns early and
     * leaves the shown list empty.
     */
    public void getAcademyData(Context c) {
        popularCourseModelList.clear();

        Ion.with(c).load(Constants.baseURLForAPI + "/api/course?lang=" + Constants.selectedLanguageForAPI).asJsonObject().setCallback(new FutureCallback<JsonObject>() {
            @Override
            public void onCompleted(Exception e, JsonObject result) {
                if (e != null || result == null) {
                    return;
                }
                AllCoursesModel allCoursesModel = new Gson().fromJson(result, AllCoursesModel.class);
                // The same items go into both lists, so the full set is shown until the user types
                // a filter.
                popularCourseModelList.addAll(allCoursesModel.getData().getData());
                tempPopularCourseModelList.addAll(allCoursesModel.getData().getData());

                filterList();

            }
        });


    }

    /**
     * Only refreshes the adapter, because the lists are already filled.
     */
    public void filterList() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the shown list from the full copy. Both the title and the query are lowercased, so
     * "jav" matches "Java Basics"; an empty query brings back every course.
     */
    private void filterName(String title) {
        popularCourseModelList.clear();

        if (title.isEmpty()) {
            popularCourseModelList.addAll(tempPopularCourseModelList);
        } else {
            for (CourseDataDetailModel dataDetailModel : tempPopularCourseModelList) {
                if (dataDetailModel.getTitle().toLowerCase().contains(title.toLowerCase())) {
                    popularCourseModelList.add(dataDetailModel);
                }
            }
        }

        mAdapter.notifyDataSetChanged();
    }
}
