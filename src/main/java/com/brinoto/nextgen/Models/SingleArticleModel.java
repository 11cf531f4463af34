package com.brinoto.nextgen.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reads GET api/article/{id}, a body shaped {"data": {...article...}, "message": ...}.
 */
public class SingleArticleModel implements Serializable {

    @SerializedName("data")
    private ArticleDataDetailModel data;

    public ArticleDataDetailModel getData() {
        return data;
    }
}
