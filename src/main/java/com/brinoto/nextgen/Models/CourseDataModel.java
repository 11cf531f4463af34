package com.brinoto.nextgen.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The inner "data" layer; the outer one is AllCoursesModel.
 */
public class CourseDataModel implements Serializable {

    /**
     * Null, not empty, when the JSON has no "data" array.
     */
    @SerializedName("data")
    private List<CourseDataDetailModel> data;

    public CourseDataModel() {
    }

    public List<CourseDataDetailModel> getData() {
        return data;
    }

    public void setData(List<CourseDataDetailModel> data) {
        this.data = data;
    }
}
