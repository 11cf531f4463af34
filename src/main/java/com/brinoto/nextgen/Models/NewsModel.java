/*
 * The constructor copies its seven arguments, in order, into package-private fields, and no setter
 * changes them afterward. Five getters return those fields exactly as given. Times and links stay
 * the plain strings the caller passed, with no parsing or checking, and a null argument is stored
 * as null.
 */
package com.brinoto.nextgen.Models;

/**
 * One headline of the news list. catId holds the label shown above it: the category or coin name.
 */
public class NewsModel {
    long id;
    String newsTitle;
    String newsDescription;
    String catId;
    String newsImg;
    String newsTime;
    String newsUrl;

    public NewsModel(long id, String newsTitle, String newsDescription, String catId, String newsImg, String newsTime, String newsUrl) {
        this.id = id;
        this.newsTitle = newsTitle;
        this.newsDescription = newsDescription;
        this.catId = catId;
        this.newsImg = newsImg;
        this.newsTime = newsTime;
        this.newsUrl = newsUrl;
    }

    public String getCatId() {
        return catId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsImg() {
        return newsImg;
    }

    public String getNewsTime() {
        return newsTime;
    }

    public String getNewsUrl() {
        return newsUrl;
    }
}
