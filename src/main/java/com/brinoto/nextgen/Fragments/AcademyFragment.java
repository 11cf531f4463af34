/*
 * Shows a horizontal list of featured courses and a paged vertical list of articles, each loaded
 * from the API with Ion and parsed with Gson. onCreateView wires the views, starts the course
 * request, attaches a PaginationListener to the outer NestedScrollView and asks for article page
 * 1. The course callback fills both course lists, and filterList then keeps only featured entries.
 * Each article callback replaces the static list with one page, and storesFiltration appends that
 * page to the adapter. The callbacks call dismiss on LibraryFragment.progressBar, so that static
 * field must be non-null by the time responses arrive.
 */
package com.brinoto.nextgen.Fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.Activities.AllArticlesActivity;
import com.brinoto.nextgen.Activities.AllCoursesActivity;
import com.brinoto.nextgen.Adapters.ArticleAdapter;
import com.brinoto.nextgen.Adapters.CourseAdapter;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.NewProgressBar;
import com.brinoto.nextgen.Helpers.PaginationListener;
import com.brinoto.nextgen.Models.AllArticlesModel;
import com.brinoto.nextgen.Models.AllCoursesModel;
import com.brinoto.nextgen.Models.ArticleDataDetailModel;
import com.brinoto.nextgen.Models.CourseDataDetailModel;
import com.brinoto.nextgen.R;
import com.google.gson.Gson;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.List;

public class AcademyFragment extends Fragment {

    View rootView;
    RecyclerView coursesRecyclerView, articlesRecyclerView;
    /**
     * tempPopularCourseModelList keeps the whole response. popularCourseModelList is the same
     * object handed to CourseAdapter, so it is refilled in place and never reassigned.
     */
    List<CourseDataDetailModel> popularCourseModelList = new ArrayList<>(), tempPopularCourseModelList = new ArrayList<>();
    CourseAdapter mAdapter;
    /**
     * Static and shared by all instances, it holds only the latest page because each article
     * callback clears it first.
     */
    static List<ArticleDataDetailModel> articleDataDetailModelList = new ArrayList<>();
    ArticleAdapter articleAdapter;
    NestedScrollView parentNestedScrollView;
    /**
     * Page counter and flags that the PaginationListener reads through isLastPage() and
     * isLoading() before it asks for more.
     */
    int currentPage = 1;
    boolean isLastPage = false;
    boolean isLoading = false;
    int itemCount = 0;
    ImageView noDataImg;

    public static NewProgressBar progressBar;
    public static boolean dataIsLoading = false;

    public static AcademyFragment newInstance() {
        AcademyFragment fragment = new AcademyFragment();
        return fragment;
    }

    /**
     * Keeps courses whose getIsFeatured() is 1. For example, flags 1, 0, 1 leave two cards, while
     * no match shows noDataImg instead of an empty row.
     */
    public void filterList() {
        popularCourseModelList.clear();
        for (CourseDataDetailModel courseModel : tempPopularCourseModelList) {
            if (courseModel.getIsFeatured() == 1) popularCourseModelList.add(courseModel);
        }
        if (popularCourseModelList.size() == 0) noDataImg.setVisibility(View.VISIBLE);
        else noDataImg.setVisibility(View.GONE);
        progressBar.dismiss();
        LibraryFragment.progressBar.dismiss();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The lists are cleared both before the request and inside the callback, so overlapping calls
     * do not stack duplicate courses.
     */
    public void getAcademyData(Context context) {
        popularCourseModelList.clear();
        tempPopularCourseModelList.clear();
        Ion.with(context).load(Constants.baseURLForAPI + "/api/course?lang=" + Constants.selectedLanguageForAPI).asJsonObject().setCallback((e, result) -> {
            popularCourseModelList.clear();
            tempPopularCourseModelList.clear();
            Gson gson = new Gson();
            try {
                AllCoursesModel allCoursesModel = gson.fromJson(result, AllCoursesModel.class);
                // A null inner list returns before filterList, so the progress bars stay shown and
                // the lists stay empty.
                if (allCoursesModel.getData().getData() == null) return;
                popularCourseModelList.addAll(allCoursesModel.getData().getData());
                tempPopularCourseModelList.addAll(allCoursesModel.getData().getData());
                filterList();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }

    public void getArticles(Context context) {
        // currentPage is read when the URL is built, so loadMoreItems must increment it before
        // calling this.
        Ion.with(context).load(Constants.baseURLForAPI + "/api/article?lang=" + Constants.selectedLanguageForAPI + "&page=" + currentPage).asJsonObject().setCallback((e, result) -> {
            articleDataDetailModelList.clear();
            Gson gson = new Gson();
            AllArticlesModel allArticlesModel = gson.fromJson(result, AllArticlesModel.class);
            // These checks stand in for a try block. A missing payload returns without clearing
            // isLoading or dismissing the progress bar.
            if (allArticlesModel == null || allArticlesModel.getData() == null || allArticlesModel.getData().getData() == null) return;
            // An empty page marks the end, and the listener then stops asking for pages. The empty
            // page still flows through storesFiltration, which appends nothing.
            if (allArticlesModel.getData().getData().isEmpty()) isLastPage = true;
            articleDataDetailModelList.addAll(allArticlesModel.getData().getData());
            storesFiltration();
            try {
                progressBar.dismiss();
            } catch (Exception ignored) {
            }
            dataIsLoading = false;
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_academy, container, false);
        coursesRecyclerView = rootView.findViewById(R.id.coursesRecyclerView);
        articlesRecyclerView = rootView.findViewById(R.id.articlesRecyclerView);
        parentNestedScrollView = rootView.findViewById(R.id.parentNestedScrollView);
        noDataImg = rootView.findViewById(R.id.noDataImg);
        // Each new view replaces the static bar that other code dismisses.
        progressBar = new NewProgressBar(getContext());
        rootView.findViewById(R.id.articlesSeeAllBtn).setOnClickListener(v -> startActivity(new Intent(getContext(), AllArticlesActivity.class)));
        rootView.findViewById(R.id.courseSeeAllBtn).setOnClickListener(v -> startActivity(new Intent(getContext(), AllCoursesActivity.class)));
        mAdapter = new CourseAdapter(popularCourseModelList, getContext());
        coursesRecyclerView.setAdapter(mAdapter);
        coursesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Nested scrolling is off, so the outer NestedScrollView does the scrolling and its scroll
        // events drive pagination.
        articlesRecyclerView.setNestedScrollingEnabled(false);
        // The article adapter keeps its own list and receives each page through addItems.
        articleAdapter = new ArticleAdapter(new ArrayList<>(), getContext(), false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        articlesRecyclerView.setLayoutManager(linearLayoutManager);
        articlesRecyclerView.setAdapter(articleAdapter);
        rootView.findViewById(R.id.startHereBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the page down by a fixed 1200 pixels.
                parentNestedScrollView.scrollBy(0, 1200);
            }
        });
        dataIsLoading = true;
        getAcademyData(getContext());
        parentNestedScrollView.setOnScrollChangeListener(new PaginationListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Sets isLoading to block repeat triggers until storesFiltration clears it. After
                // page 1, the next trigger asks for page 2.
                isLoading = true;
                currentPage += 1;
                getArticles(getContext());
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        // Resets paging and both article lists before the first request, so a re-created view
        // starts again from page 1.
        itemCount = 0;
        currentPage = 1;
        isLastPage = false;
        articleAdapter.clear();
        articleDataDetailModelList.clear();
        getArticles(getContext());
        return rootView;
    }

    public void storesFiltration() {
        articleAdapter.addItems(articleDataDetailModelList);
        // Clearing isLoading here lets the next scroll trigger load the following page.
        isLoading = false;
        LibraryFragment.progressBar.dismiss();
        articleAdapter.notifyDataSetChanged();
        progressBar.dismiss();
    }
}
