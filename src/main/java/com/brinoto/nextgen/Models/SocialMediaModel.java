/*
 * Holds one post record: the poster's id, name and image, the post id, a buyOrSell string, a
 * CoinMarkets coin, the text, image, price and time strings, and the keys of users in likedBy. It
 * is filled either from a Firebase Realtime Database DataSnapshot, which maps each named child to
 * a field, or from explicit values. Fields are public and start as empty strings or an empty list,
 * so any value the chosen constructor does not set keeps that default.
 */
package com.brinoto.nextgen.Models;

import com.brinoto.nextgen.Helpers.coinGecko.domain.Coins.CoinMarkets;
import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;

public class SocialMediaModel {
    public String postId = "";
    public String buyOrSell = "";
    public CoinMarkets chosenCoin;
    public String postImg = "";
    public String postText = "";
    public String coinPrice = "";
    public String posterId = "";
    public String posterName = "";
    public String posterImg = "";
    public String postTime = "";
    public String editingTime = "";
    public ArrayList<String> likedBy = new ArrayList<>();

    /**
     * Children read without a hasChild check become null when missing, replacing the empty-string
     * default. Only editingDate, posterName, posterImg and postImg keep "" when absent. The
     * editingTime field is read from the child named editingDate.
     */
    public SocialMediaModel(DataSnapshot dataSnapshot) {
        posterId = dataSnapshot.child("posterId").getValue(String.class);
        postId = dataSnapshot.child("postId").getValue(String.class);
        buyOrSell = dataSnapshot.child("buyOrSell").getValue(String.class);
        if(dataSnapshot.hasChild("editingDate")){
            editingTime = dataSnapshot.child("editingDate").getValue(String.class);
        }
        // Firebase maps the chosenCoin node onto a CoinMarkets object by its property names; a
        // missing node gives null.
        chosenCoin = dataSnapshot.child("chosenCoin").getValue(CoinMarkets.class);
        if(dataSnapshot.hasChild("posterName")){
            posterName = dataSnapshot.child("posterName").getValue(String.class);
        }
        if(dataSnapshot.hasChild("posterImg")){
            posterImg = dataSnapshot.child("posterImg").getValue(String.class);
        }
        if(dataSnapshot.hasChild("postImg")){
            postImg = dataSnapshot.child("postImg").getValue(String.class);
        }

        postText = dataSnapshot.child("postText").getValue(String.class);
        coinPrice = dataSnapshot.child("coinPrice").getValue(String.class);
        postTime = dataSnapshot.child("postTime").getValue(String.class);

        // Only the keys under likedBy are kept and their values are ignored. For example, likedBy
        // {u1: true, u7: true} gives [u1, u7], and a missing node gives an empty list.
        ArrayList<String> tempLikedBy = new ArrayList<>();

        for(DataSnapshot dsp: dataSnapshot.child("likedBy").getChildren()){
            tempLikedBy.add(dsp.getKey());
        }
        likedBy = new ArrayList<>(tempLikedBy);
    }

    /**
     * Sets only the listed fields, so editingTime, posterName and posterImg stay "". likedBy is
     * the caller's list itself, so later changes to that list show here.
     */
    public SocialMediaModel(String postId, String buyOrSell, CoinMarkets chosenCoin, String postImg, String postText, String coinPrice, String posterId, String postTime, ArrayList<String> likedBy, ArrayList<CommentModel> comments) {
        this.postId = postId;
        this.buyOrSell = buyOrSell;
        this.chosenCoin = chosenCoin;
        this.postImg = postImg;
        this.postText = postText;
        this.coinPrice = coinPrice;
        this.posterId = posterId;
        this.postTime = postTime;
        this.likedBy = likedBy;
    }

    public String getBuyOrSell() {
        return buyOrSell;
    }

    public CoinMarkets getChosenCoin() {
        return chosenCoin;
    }

    public String getCoinPrice() {
        return coinPrice;
    }

    public String getEditingTime() {
        return editingTime;
    }

    public ArrayList<String> getLikedBy() {
        return likedBy;
    }

    public String getPostId() {
        return postId;
    }

    public String getPostImg() {
        return postImg;
    }

    public String getPostText() {
        return postText;
    }

    public String getPostTime() {
        return postTime;
    }

    public String getPosterId() {
        return posterId;
    }

    public void setBuyOrSell(String buyOrSell) {
        this.buyOrSell = buyOrSell;
    }

    public void setChosenCoin(CoinMarkets chosenCoin) {
        this.chosenCoin = chosenCoin;
    }

    public void setCoinPrice(String coinPrice) {
        this.coinPrice = coinPrice;
    }

    public void setEditingTime(String editingTime) {
        this.editingTime = editingTime;
    }

    public void setLikedBy(ArrayList<String> likedBy) {
        this.likedBy = likedBy;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setPostImg(String postImg) {
        this.postImg = postImg;
    }

    public void setPostText(String postText) {
        this.postText = postText;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public void setPosterId(String posterId) {
        this.posterId = posterId;
    }
}
