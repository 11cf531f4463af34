package com.brinoto.nextgen.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One article: a row of the article list, or the "data" object of GET api/article/{id}
 * (SingleArticleModel), which also carries content (markdown) and link.
 */
public class ArticleDataDetailModel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    @SerializedName("created_at")
    private String created_at;

    @SerializedName("content")
    private String content;

    @SerializedName("link")
    private String link;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }
}
