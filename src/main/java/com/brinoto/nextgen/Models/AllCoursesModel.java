/*
 * Gson-mapped outer envelope of a course response: top-level data becomes a CourseDataModel whose
 * own data key holds the list, so courses sit at data.data, next to a message string.
 */
package com.brinoto.nextgen.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AllCoursesModel implements Serializable {

    @SerializedName("data")
    private CourseDataModel data;

    @SerializedName("message")
    private String message;

    public AllCoursesModel() {
    }

    public CourseDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(CourseDataModel data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
