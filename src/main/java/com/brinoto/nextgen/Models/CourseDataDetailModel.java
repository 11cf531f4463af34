/*
 * Gson fills the private fields by their annotated keys, and the getters hand them back unchanged.
 * The fields have no initializers, so a key absent from the body leaves a String or the lessons
 * list null and an int at 0; a list row without lessons returns null from getLessons. The class
 * and LessonsDataModel are both Serializable, so the nested lessons can be written out together
 * with the course.
 */
package com.brinoto.nextgen.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One course: a row of the course list, or the "data" object of GET api/course/{id}
 * (SingleCourseModel), which also carries the course's lessons. Travels as the "model" extra.
 */
public class CourseDataDetailModel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    @SerializedName("duration")
    private int duration;

    @SerializedName("difficulty")
    private String difficulty;

    /**
     * isPopular and isFeatured are kept as ints exactly as the JSON sends them; no conversion to
     * boolean happens here.
     */
    @SerializedName("isPopular")
    private int isPopular;

    @SerializedName("isFeatured")
    private int isFeatured;

    @SerializedName("created_at")
    private String created_at;

    @SerializedName("lessons")
    private List<LessonsDataModel> lessons;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public int getDuration() {
        return duration;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public int getIsPopular() {
        return isPopular;
    }

    public int getIsFeatured() {
        return isFeatured;
    }

    public String getCreated_at() {
        return created_at;
    }

    public List<LessonsDataModel> getLessons() {
        return lessons;
    }
}
