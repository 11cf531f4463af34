/*
 * Holds one user's profile and follow lists, built from a Gson JsonObject, a Firebase Realtime
 * Database snapshot, or plain values. The JSON path fills missing keys with fallbacks and takes
 * userId from an "id" member. The snapshot path takes userId from the snapshot's own key and
 * leaves missing strings null. Every constructor creates both follow lists before filling
 * anything.
 */
package com.brinoto.nextgen.Models;

import com.google.firebase.database.DataSnapshot;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class UserModel {

    public String email = "";
    public String imageUrl = "";
    public boolean isPremium = false;
    public String name = "";
    public String phone = "";
    public String token = "";
    public String userId = "";
    /**
     * No initializer here; each constructor creates these lists itself.
     */
    public ArrayList<String> followedBy;
    public ArrayList<String> following;


    public UserModel(){
        followedBy = new ArrayList<>();
        following = new ArrayList<>();
    }

    /**
     * Fills each absent member with a fallback rather than null: email "Null", a default image
     * link, a default display name, phone "0", token "" and userId "".
     */
    public UserModel(JsonObject document) {

        followedBy = new ArrayList<>();
        following = new ArrayList<>();

        if(document.has("email"))
            email = document.get("email").getAsString();
        else
            email = "Null";

        if(document.has("imageUrl"))
            imageUrl = document.get("imageUrl").getAsString();
        else
            imageUrl = "https://play-lh.googleusercontent.com/lGPGsl07612fJWhTcc1DYNtlK5gbCyhJ_3EBes26QrrFYsmjjJYViskYVt7FrLIgj9oZ=s96";

        // Absent isPremium defaults to false.
        isPremium = document.has("isPremium") ? document.get("isPremium").getAsBoolean() : false;

        if(document.has("name"))
            name = document.get("name").getAsString();
        else
            name = "NxGen User";

        if(document.has("phone"))
            phone = document.get("phone").getAsString();
        else
            phone = "0";

        if(document.has("token"))
            token = document.get("token").getAsString();
        else
            token = "";


        followedBy.clear();
        if(document.has("followedBy")){

        }

        following.clear();
        if(document.has("following")){

        }

        // The JSON holds the user id as an "id" member, while the snapshot constructor uses the
        // snapshot's own key.
        if (document.has("id")) {
            userId = document.get("id").getAsString();
        }else {
            userId = "";
        }

    }

    /**
     * userId keeps its "" default and both follow lists start empty.
     */
    public UserModel(String email, String imageUrl, boolean isPremium, String name, String phone, String token) {

        followedBy = new ArrayList<>();
        following = new ArrayList<>();

        this.email = email;
        this.imageUrl = imageUrl;
        this.isPremium = isPremium;
        this.name = name;
        this.phone = phone;
        this.token = token;
    }

    /**
     * No fallbacks here: a missing email, imageUrl, name, phone or token becomes null, replacing
     * the "" initializer. Only isPremium is checked with hasChild, because its Boolean is unboxed
     * into a primitive.
     */
    public UserModel(DataSnapshot dataSnapshot) {
        followedBy = new ArrayList<>();
        following = new ArrayList<>();

        email = dataSnapshot.child("email").getValue(String.class);
        imageUrl = dataSnapshot.child("imageUrl").getValue(String.class);
        isPremium = dataSnapshot.hasChild("isPremium") ? dataSnapshot.child("isPremium").getValue(Boolean.class) : false;
        name = dataSnapshot.child("name").getValue(String.class);
        phone = dataSnapshot.child("phone").getValue(String.class);
        token = dataSnapshot.child("token").getValue(String.class);

        followedBy.clear();
        if (dataSnapshot.hasChild("followedBy")) {
            for (DataSnapshot dataSnapshot1 : dataSnapshot.child("followedBy").getChildren()) {
                // Only child keys are kept, e.g. followedBy {a: true, b: true} yields [a, b];
                // following is read the same way.
                followedBy.add(dataSnapshot1.getKey());
            }
        }
        following.clear();
        if (dataSnapshot.hasChild("following")) {
            for (DataSnapshot dataSnapshot1 : dataSnapshot.child("following").getChildren()) {
                following.add(dataSnapshot1.getKey());
            }
        }
        // userId comes from the node key, e.g. a snapshot whose key is abc gives "abc".
        userId = dataSnapshot.getKey();
    }

    public String getEmail() {
        return email;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
