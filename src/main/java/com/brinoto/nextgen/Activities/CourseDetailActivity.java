/*
 * Shows one course's lessons. onCreate reads the CourseDataDetailModel from the intent, sets the
 * title and attaches a PlaylistCourseAdapter built on the list field to a vertical RecyclerView.
 * getData then fetches the course JSON with Ion and fills that same list, so the callback only has
 * to append and notify.
 */
package com.brinoto.nextgen.Activities;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.nextgen.Adapters.PlaylistCourseAdapter;
import com.brinoto.nextgen.Helpers.Constants;
import com.brinoto.nextgen.Helpers.NewProgressBar;
import com.brinoto.nextgen.Models.CourseDataDetailModel;
import com.brinoto.nextgen.Models.LessonsDataModel;
import com.brinoto.nextgen.Models.SingleCourseModel;
import com.brinoto.nextgen.R;
import com.google.gson.Gson;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the course passed in the "model" extra: its title and its lessons, loaded from the course
 * endpoint as LessonsPlayActivity loads them.
 */
public class CourseDetailActivity extends AppCompatActivity {
    CourseDataDetailModel model;
    List<LessonsDataModel> list = new ArrayList<>();
    PlaylistCourseAdapter mAdapter;
    NewProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        // The "model" extra has to be present: its title is read just below and its id builds the
        // request URL in getData.
        model = (CourseDataDetailModel) getIntent().getSerializableExtra("model");
        progressBar = new NewProgressBar(this);

        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.courseTitle)).setText(model.getTitle());

        RecyclerView recyclerView = findViewById(R.id.playlistCourseRecyclerView);
        // The adapter holds this same list object, so getData changes it in place rather than
        // replacing it.
        mAdapter = new PlaylistCourseAdapter(list, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        getData();
    }

    public void getData() {
        progressBar.show();
        // Cleared before the request so a repeated call does not add the lessons twice; the
        // adapter is notified only once the answer arrives.
        list.clear();
        Ion.with(this)
                .load(Constants.baseURLForAPI + "/api/course/" + model.getId() + "?lang=" + Constants.selectedLanguageForAPI)
                .asJsonObject()
                .setCallback((e, result) -> {
                    progressBar.dismiss();
                    // On a network error or an empty body the spinner is already dismissed and the
                    // list stays empty.
                    if (e != null || result == null) {
                        Toast.makeText(this, "Could not load lessons. Please try again.", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Gson maps the whole JSON object onto SingleCourseModel; the lessons under
                    // its data are appended in the order received.
                    SingleCourseModel course = new Gson().fromJson(result, SingleCourseModel.class);
                    list.addAll(course.getData().getLessons());
                    mAdapter.notifyDataSetChanged();
                });
    }
}
