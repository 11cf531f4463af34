/*
 * Gson sets each private field from the JSON key named in its annotation, and each getter returns
 * the field as is. With no initializers, a key missing from the response leaves title,
 * description, url and created_at null and id, course_id and duration at 0. Because the class is
 * Serializable, an instance can be put into an Intent and read back in the receiving activity.
 */
package com.brinoto.nextgen.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One lesson of a course. Travels as the "model" extra of LessonsPlayActivity.
 */
public class LessonsDataModel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("course_id")
    private int course_id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("url")
    private String url;

    @SerializedName("duration")
    private int duration;

    @SerializedName("created_at")
    private String created_at;

    public int getId() {
        return id;
    }

    public int getCourse_id() {
        return course_id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public int getDuration() {
        return duration;
    }

    public String getCreated_at() {
        return created_at;
    }
}
