package com.brinoto.nextgen.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reads GET api/course/{id}, a body shaped {"data": {...course..., "lessons": [...]}, "message": ...}.
 */
public class SingleCourseModel implements Serializable {

    @SerializedName("data")
    private CourseDataDetailModel data;

    public CourseDataDetailModel getData() {
        return data;
    }
}
