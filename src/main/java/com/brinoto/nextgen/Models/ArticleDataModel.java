/*
 * Inner Gson layer of the article response: its data key maps to the ArticleDataDetailModel list,
 * reached as AllArticlesModel.getData().getData(); it is null until deserialized or set.
 */
package com.brinoto.nextgen.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ArticleDataModel implements Serializable {

    @SerializedName("data")
    private List<ArticleDataDetailModel> data;

    public ArticleDataModel() {
    }


    public List<ArticleDataDetailModel> getData() {
        return data;
    }

    public void setData(List<ArticleDataDetailModel> data) {
        this.data = data;
    }
}
