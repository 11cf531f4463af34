/*
 * Gson fills the private fields by their annotated keys, and the getters return them untouched. A
 * missing key leaves a string null and duration at 0. Unlike the lesson and course models, this
 * one carries no id field.
 */
package com.brinoto.nextgen.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One general video. Travels as the "model" extra of GeneralVideosActivity.
 */
public class VideosDataDetailModel implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    @SerializedName("url")
    private String url;

    @SerializedName("duration")
    private int duration;

    @SerializedName("created_at")
    private String created_at;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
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
