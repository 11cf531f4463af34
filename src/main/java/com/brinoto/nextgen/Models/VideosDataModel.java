/*
 * Gson maps the JSON "data" array into a list of VideosDataDetailModel; the field stays null when
 * the response has no data key.
 */
package com.brinoto.nextgen.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideosDataModel implements Serializable {

    @SerializedName("data")
    private List<VideosDataDetailModel> data;

    public List<VideosDataDetailModel> getData() {
        return data;
    }

    public void setData(List<VideosDataDetailModel> data) {
        this.data = data;
    }
}
