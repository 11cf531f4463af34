/*
 * Gson-mapped outer envelope of an article response: top-level data becomes an ArticleDataModel
 * whose own data key holds the list, so articles sit at data.data, next to a message string.
 */
package com.brinoto.nextgen.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AllArticlesModel implements Serializable {

    @SerializedName("data")
    private ArticleDataModel data;

    @SerializedName("message")
    private String message;

    public AllArticlesModel() {
    }


    public ArticleDataModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(ArticleDataModel data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
