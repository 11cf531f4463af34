/*
 * Holds one record built empty, from a Realtime Database DataSnapshot, or from sixteen explicit
 * values. Thirteen text fields, the long values startTime and endTime, and a Boolean premium flag
 * are private and reached only through getters and setters. The snapshot constructor reads each
 * value by its child key; missing text and flag children become null, while both time children
 * must be present.
 */
package com.brinoto.nextgen.Models;

import com.google.firebase.database.DataSnapshot;

public class IdoModel {
    /**
     * Empty-string defaults survive only with the no-arg constructor or setters; the snapshot
     * constructor replaces them, null included.
     */
    private String blockChain = "", coinCoverImg = "", coinImg = "", coinName = "", id = "", personalAllocation = "",
            platform = "", time = "", url = "", vesting = "", price = "", resultsSinceLaunched = "", publicPrice = "";
    /**
     * Primitive, so these can never be null; 0L is the value before any assignment.
     */
    private long startTime = 0L, endTime = 0L;

    /**
     * Boxed, unlike the time fields: it can hold null after a snapshot read, and isPremium()
     * passes that null to callers, where unboxing it in a condition throws NullPointerException.
     */
    private Boolean isPremium = false;

    /**
     * Firebase's getValue(Class) mapping needs a public no-arg constructor; values stay at the
     * declared defaults.
     */
    public IdoModel() {
    }

    public IdoModel(DataSnapshot snapshot) {
        this.blockChain = snapshot.child("blockChain").getValue(String.class);
        this.coinCoverImg = snapshot.child("coinCoverImg").getValue(String.class);
        this.coinImg = snapshot.child("coinImg").getValue(String.class);
        this.coinName = snapshot.child("coinName").getValue(String.class);
        this.id = snapshot.child("id").getValue(String.class);
        this.personalAllocation = snapshot.child("personalAllocation").getValue(String.class);
        this.platform = snapshot.child("platform").getValue(String.class);
        this.resultsSinceLaunched = snapshot.child("resultsSinceLaunched").getValue(String.class);
        this.time = snapshot.child("time").getValue(String.class);
        this.url = snapshot.child("url").getValue(String.class);
        this.vesting = snapshot.child("vesting").getValue(String.class);
        this.price = snapshot.child("price").getValue(String.class);
        this.publicPrice = snapshot.child("publicPrice").getValue(String.class);
        // getValue returns a Long that is unboxed into the long field, so a record without
        // startTime, or without endTime on the next line, throws NullPointerException here and no
        // object is built.
        this.startTime = snapshot.child("startTime").getValue(Long.class);
        this.endTime = snapshot.child("endTime").getValue(Long.class);
        // Read from the child key isPremium; a missing child leaves the field null, not false.
        this.isPremium = snapshot.child("isPremium").getValue(Boolean.class);
    }

    /**
     * Takes a primitive boolean that is boxed on assignment, so an object built here never has a
     * null premium flag; the other values are stored as given.
     */
    public IdoModel(String blockChain, String coinCoverImg, String coinImg, String coinName, String id,
                    String personalAllocation, String platform, String time, String url, String vesting, String price
            , String resultsSinceLaunched, String publicPrice, long startTime, long endTime, boolean isPremium) {

        this.blockChain = blockChain;
        this.coinCoverImg = coinCoverImg;
        this.coinImg = coinImg;
        this.coinName = coinName;
        this.id = id;
        this.personalAllocation = personalAllocation;
        this.platform = platform;
        this.resultsSinceLaunched = resultsSinceLaunched;
        this.time = time;
        this.url = url;
        this.vesting = vesting;
        this.price = price;
        this.publicPrice = publicPrice;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isPremium = isPremium;
    }

    public String getBlockChain() {
        return blockChain;
    }

    public String getCoinCoverImg() {
        return coinCoverImg;
    }

    public String getCoinImg() {
        return coinImg;
    }

    public String getCoinName() {
        return coinName;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getPersonalAllocation() {
        return personalAllocation;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPrice() {
        return price;
    }

    public String getPublicPrice() {
        return publicPrice;
    }

    public String getResultsSinceLaunched() {
        return resultsSinceLaunched;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    public String getVesting() {
        return vesting;
    }

    /**
     * Paired with setPremium as its setter; returns the boxed value, which may be null as noted at
     * the field.
     */
    public Boolean isPremium() {
        return isPremium;
    }

    public void setBlockChain(String blockChain) {
        this.blockChain = blockChain;
    }

    public void setCoinCoverImg(String coinCoverImg) {
        this.coinCoverImg = coinCoverImg;
    }

    public void setCoinImg(String coinImg) {
        this.coinImg = coinImg;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPersonalAllocation(String personalAllocation) {
        this.personalAllocation = personalAllocation;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPremium(Boolean premium) {
        isPremium = premium;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPublicPrice(String publicPrice) {
        this.publicPrice = publicPrice;
    }

    public void setResultsSinceLaunched(String resultsSinceLaunched) {
        this.resultsSinceLaunched = resultsSinceLaunched;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVesting(String vesting) {
        this.vesting = vesting;
    }
}
