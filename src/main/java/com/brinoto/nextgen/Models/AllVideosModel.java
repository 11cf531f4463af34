package com.brinoto.nextgen.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reads a body shaped {"data": {"data": [...]}, "message": ...}; the inner list sits in
 * VideosDataModel.
 */
public class AllVideosModel implements Serializable {

    @SerializedName("data")
    private VideosDataModel data;

    public VideosDataModel getData() {
        return data;
    }
}
