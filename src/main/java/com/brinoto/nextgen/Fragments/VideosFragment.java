/*
 * Shows two lists from the backend API: a horizontal, paged list of general videos and a vertical
 * list of popular courses filtered by difficulty. onCreateView sets up both adapters, calls
 * getData for the courses, and calls getVideos for page 1. A PaginationListener on the scroll view
 * calls loadMoreItems, which advances currentPage and fetches the next page. Courses are kept
 * unfiltered in tempPopularCourseModelList, and filterList copies the matching ones into
 * popularCourseModelList for the adapter; the two filter buttons change courseType and filter
 * again. Both loading paths dismiss LibraryFragment.progressBar when they finish.
 */
package com.brinoto.nextgen.Fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.Activities.GeneralVideosActivity;
import com.brinoto.nextgen.Adapters.PopularCourseAdapter;
import com.brinoto.nextgen.Adapters.VideoAdapter;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.Interfaces.OnitemClickedInterface;
import com.brinoto.nextgen.Helpers.PaginationListener;
import com.brinoto.nextgen.Models.AllCoursesModel;
import com.brinoto.nextgen.Models.AllVideosModel;
import com.brinoto.nextgen.Models.CourseDataDetailModel;
import com.brinoto.nextgen.Models.VideosDataDetailModel;
import com.brinoto.nextgen.R;
import com.google.gson.Gson;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VideosFragment extends Fragment {
    RecyclerView videosRecyclerView;
    VideoAdapter videosAdapter;

    RecyclerView popularCourseRecyclerView;
    PopularCourseAdapter courseAdapter;

    List<VideosDataDetailModel> videosDataDetailModelList = new ArrayList<>();

    List<CourseDataDetailModel> popularCourseModelList = new ArrayList<>();
    /**
     * Holds the full course set from the last fetch. filterList reads from it, so switching the
     * filter needs no new request.
     */
    List<CourseDataDetailModel> tempPopularCourseModelList = new ArrayList<>();

    //    Filter Types
    LinearLayout beginnerBtn, intermediateBtn;
    View beginnerBottomView, intermediateBottomView;
    /**
     * Compared with each course's difficulty lowercased under Locale.ROOT, so a course marked
     * "Beginner" matches "beginner".
     */
    String courseType = "beginner";


    //    For pagination
    int currentPage = 1;
    /**
     * isLastPage is set once a page comes back empty. isLoading is true from loadMoreItems until
     * storesFiltration. PaginationListener reads both through the overrides in onCreateView.
     */
    boolean isLastPage = false, isLoading = false;
    int itemCount = 0;

    NestedScrollView parentNestedScrollView;

    ImageView noDataImg;


    public VideosFragment() {
    }

    public static VideosFragment newInstance() {
        return new VideosFragment();
    }

    /**
     * Keeps only courses with isPopular equal to 1 whose difficulty equals courseType. For
     * example, with courseType "intermediate" a popular "Intermediate" course is kept, while a
     * popular "Beginner" course or a non-popular "Intermediate" one is not. noDataImg is shown
     * when nothing matches.
     */
    public void filterList() {
        popularCourseModelList.clear();

        for (CourseDataDetailModel item : tempPopularCourseModelList) {
            if (item.getIsPopular() == 1 && item.getDifficulty().toLowerCase(Locale.ROOT).equals(courseType)) {
                popularCourseModelList.add(item);
            }
        }

        if (popularCourseModelList.size() == 0) {
            noDataImg.setVisibility(View.VISIBLE);
        } else {
            noDataImg.setVisibility(View.GONE);
        }

        courseAdapter.notifyDataSetChanged();
        LibraryFragment.progressBar.dismiss();
    }

    public void getData(Context context) {
        // Both lists are cleared before the request so repeated calls don't pile up results. On an
        // error or null result the callback returns without dismissing the progress bar.
        popularCourseModelList.clear();
        tempPopularCourseModelList.clear();
        Ion.with(context)
                .load(Constants.baseURLForAPI + "/api/course?lang=" + Constants.selectedLanguageForAPI)
                .asJsonObject()
                .setCallback((e, result) -> {
                    if (e != null || result == null)
                        return;
                    AllCoursesModel courseModel = new Gson().fromJson(result, AllCoursesModel.class);

                    // Both lists receive the same items, but filterList clears
                    // popularCourseModelList and refills it from the temp list right away.
                    popularCourseModelList.addAll(courseModel.getData().getData());
                    tempPopularCourseModelList.addAll(courseModel.getData().getData());

                    filterList();
                });
    }

    public void getVideos(Context context) {
        // This list holds only the page being fetched; pages already loaded live in the adapter,
        // which receives them through addItems.
        videosDataDetailModelList.clear();
        Ion.with(context)
                .load(Constants.baseURLForAPI + "/api/general_video?lang=" + Constants.selectedLanguageForAPI + "&page="+currentPage)
                .asJsonObject()
                .setCallback((e, result) -> {
                    if (e != null || result == null)
                        return;
                    AllVideosModel videosModel = new Gson().fromJson(result, AllVideosModel.class);
                    // A null page returns before storesFiltration, so isLoading stays set and the
                    // progress bar is not dismissed on this path.
                    if (videosModel.getData().getData() == null)
                        return;
                    // An empty page marks the end, so the listener stops asking for more. It still
                    // goes through storesFiltration, which resets isLoading.
                    if (videosModel.getData().getData().isEmpty()) isLastPage = true;
                    videosDataDetailModelList.addAll(videosModel.getData().getData());

                    storesFiltration();
                    try{
                        LibraryFragment.progressBar.dismiss();
                    }catch (Exception e1){}
                });
    }

    public void initViews(View view) {
        parentNestedScrollView = view.findViewById(R.id.parentNestedScrollView);
        noDataImg = view.findViewById(R.id.noDataImg);
        videosRecyclerView = view.findViewById(R.id.videosRecyclerView);
        popularCourseRecyclerView = view.findViewById(R.id.popularCourseRecyclerView);

        beginnerBtn = view.findViewById(R.id.beginnerBtn);
        intermediateBtn = view.findViewById(R.id.intermediateBtn);
        beginnerBottomView = view.findViewById(R.id.beginnerBottomBarView);
        intermediateBottomView = view.findViewById(R.id.intermediateBottomBarView);

        popularCourseRecyclerView.setNestedScrollingEnabled(false);
        beginnerBtn.setOnClickListener(v -> {
            intermediateBottomView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.typeBottomBarColor));
            beginnerBottomView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow));
            courseType = "beginner";

            filterList();
        });
        intermediateBtn.setOnClickListener(v -> {
            beginnerBottomView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.typeBottomBarColor));
            intermediateBottomView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.yellow));
            courseType = "intermediate";

            filterList();
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_videos, container, false);

        initViews(view);

        videosRecyclerView.setNestedScrollingEnabled(false);
        courseAdapter = new PopularCourseAdapter(popularCourseModelList, getContext());
        // The adapter starts empty and fills through addItems. A click opens GeneralVideosActivity
        // with the clicked model under the extra "model".
        videosAdapter = new VideoAdapter(new ArrayList<>(), getContext(), false, new OnitemClickedInterface() {
            @Override
            public void onItemClicked(Object object) {
                VideosDataDetailModel videosDataDetailModel = (VideosDataDetailModel) object;
                startActivity(new Intent(getContext(), GeneralVideosActivity.class).putExtra("model", videosDataDetailModel));
            }
        });

        // The video list scrolls horizontally. This layout manager is also given to the
        // PaginationListener below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        videosRecyclerView.setLayoutManager(layoutManager);
        videosRecyclerView.setAdapter(videosAdapter);

        popularCourseRecyclerView.setAdapter(courseAdapter);
        popularCourseRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        getData(getContext());

        parentNestedScrollView.setOnScrollChangeListener(new PaginationListener(layoutManager) {
            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }

            @Override
            protected void loadMoreItems() {
                isLoading = true;
                // The page number is advanced before the fetch, so from page 1 the next request
                // asks for page=2.
                currentPage += 1;
                getVideos(getContext());
            }
        });

        // The fields outlive the view, so paging is reset here. A recreated view then starts from
        // page 1 with an empty adapter.
        itemCount = 0;
        currentPage = 1;
        isLastPage = false;

        videosAdapter.clear();
        videosDataDetailModelList.clear();

        getVideos(getContext());

        return view;
    }


    /**
     * Appends the page just fetched to the adapter, then clears isLoading so the next scroll can
     * request another page.
     */
    public void storesFiltration() {
        videosAdapter.addItems(videosDataDetailModelList);

        this.isLoading = false;
        videosAdapter.notifyDataSetChanged();

        LibraryFragment.progressBar.dismiss();
    }
}
