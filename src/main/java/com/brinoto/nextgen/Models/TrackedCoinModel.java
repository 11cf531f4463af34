/*
 * Holds one tracked coin entry read from a Firebase Realtime Database snapshot: coin identity and
 * image, prices and stop value kept as strings, risk level, a category, a list of targets, and the
 * keys of the users listed under trackedBy. Two paths parse the same snapshot layout. The snapshot
 * constructor fills the receiving object and lets any read error propagate. insertIntoModel fills
 * a fresh object, also reads exchangeURL and apiID, and returns null on any exception. The two
 * profit/loss doubles are never read from a snapshot; they come only from the long constructor or
 * setters.
 */
package com.brinoto.nextgen.Models;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;

public class TrackedCoinModel {

    /**
     * Every String field starts empty, but the snapshot readers assign whatever getValue returns,
     * which is null for a missing child, so after parsing these can be null.
     */
    public String id  = "";
    public String coinKey  = "";
    public String coinName  = "";
    public String coinImg  = "";
    public String currencyKey  = "";
    public String riskLevel  = "";
    public String stopValue  = "";
    public String exchangeURL  = "";
    /**
     * Read with getValue(Boolean.class) and unboxed, so a snapshot without isPremium makes the
     * snapshot constructor throw and makes insertIntoModel return null.
     */
    public boolean isPremium  = false;
    public String entryPrice  = "";
    public String currentPrice  = "";
    public String time  = "";
    /**
     * Only insertIntoModel and setApiID set this; the other constructors that take data leave it
     * at 0.
     */
    public long apiID = 0;

    /**
     * Filled in the snapshot's child order, keeping only targets that have both isAchieved and
     * value.
     */
    public ArrayList<TargetModel> targets = new ArrayList<>();

    public CoinCategoryModel coinCategory = new CoinCategoryModel();

    /**
     * Not touched by either snapshot path; stays 0 unless passed to the long constructor or a
     * setter.
     */
    public double percentageProfitOrLoss = 0;
    public double coinPriceIncreasedOrDecreased = 0;
    /**
     * Package-private, unlike its neighbours; outside the package it is reached through getLikedBy
     * and setLikedBy. Holds trackedBy child keys, not their values.
     */
    List<String> likedBy = new ArrayList<>();
    public String analyticImg  = "";


    /**
     * Fills this object in place. Unlike insertIntoModel it has no try/catch and never reads
     * exchangeURL or apiID, so those keep "" and 0, and any unboxing failure reaches the caller.
     */
    public TrackedCoinModel(DataSnapshot dataSnapshot) {
        this.coinImg = dataSnapshot.child("coinImg").getValue(String.class);
        this.coinName = dataSnapshot.child("coinName").getValue(String.class);
        this.coinKey = dataSnapshot.child("coinKey").getValue(String.class);
        this.riskLevel = dataSnapshot.child("riskLevel").getValue(String.class);
        this.id = dataSnapshot.child("id").getValue(String.class);
        this.currencyKey = dataSnapshot.child("currencyKey").getValue(String.class);
        this.isPremium = dataSnapshot.child("isPremium").getValue(Boolean.class);
        this.stopValue = dataSnapshot.child("stopValue").getValue(String.class);
        this.analyticImg = dataSnapshot.child("analyticImg").getValue(String.class);
        this.time = dataSnapshot.child("time").getValue(String.class);
        this.entryPrice = dataSnapshot.child("entryPrice").getValue(String.class);
        this.currentPrice = dataSnapshot.child("currentPrice").getValue(String.class);
        // The category flags are handed over as Boolean objects straight from the snapshot, so a
        // missing coinCategory child passes null.
        coinCategory.setLongTerm(dataSnapshot.child("coinCategory").child("longTerm").getValue(Boolean.class));
        coinCategory.setShortTerm(dataSnapshot.child("coinCategory").child("shortTerm").getValue(Boolean.class));

        if (dataSnapshot.hasChild("targets")) {

            for (DataSnapshot dataSnapshot1 : dataSnapshot.child("targets").getChildren()) {

                if (dataSnapshot1.hasChild("isAchieved") && dataSnapshot1.hasChild("value")) {
                    // The hasChild check above is what lets this value be unboxed; targetName has
                    // no such check and can be null.
                    boolean isAchieved = dataSnapshot1.child("isAchieved").getValue(Boolean.class);
                    String value = dataSnapshot1.child("value").getValue(String.class);
                    String name = dataSnapshot1.child("targetName").getValue(String.class);
                    // Targets without an achievedTime child get 0, e.g. {isAchieved: false, value:
                    // "1.2"} becomes TargetModel(name, "1.2", false, 0).
                    long achievedTime = 0;
                    if(dataSnapshot1.hasChild("achievedTime")){
                        achievedTime = dataSnapshot1.child("achievedTime").getValue(Long.class);
                    }
                    TargetModel targetModel = new TargetModel(name, value, isAchieved, achievedTime);
                    targets.add(targetModel);
                }
            }
        }

        likedBy.clear();
        if (dataSnapshot.hasChild("trackedBy")) {
            for(DataSnapshot dataSnapshot1 : dataSnapshot.child("trackedBy").getChildren()){
                // Only the key is kept, so trackedBy {u1: true, u2: true} yields likedBy [u1, u2].
                likedBy.add(dataSnapshot1.getKey());
            }
        }

    }

    /**
     * Leaves every field at its declared default; insertIntoModel builds on this before filling
     * fields.
     */
    public TrackedCoinModel(){

    }

    /**
     * Stores the given lists and category by reference, so later changes by the caller show in
     * this model. entryPrice, currentPrice and apiID are not parameters and keep "", "" and 0.
     */
    public TrackedCoinModel(String id, String coinKey, String coinName, String coinImg, String currencyKey, String riskLevel, String stopValue, boolean isPremium, String time, String analyticImg, ArrayList<TargetModel> targets, CoinCategoryModel coinCategory, List<String> likedBy, double percentageProfitOrLoss, double coinPriceIncreasedOrDecreased,String exchangeURL) {
        this.id = id;
        this.likedBy = likedBy;
        this.analyticImg = analyticImg;
        this.coinKey = coinKey;
        this.coinName = coinName;
        this.coinImg = coinImg;
        this.currencyKey = currencyKey;
        this.exchangeURL = exchangeURL;

        this.riskLevel = riskLevel;
        this.stopValue = stopValue;
        this.isPremium = isPremium;
        this.time = time;
        this.targets = targets;
        this.coinCategory = coinCategory;
        this.percentageProfitOrLoss = percentageProfitOrLoss;
        this.coinPriceIncreasedOrDecreased = coinPriceIncreasedOrDecreased;
    }

    public String getAnalyticImg() {
        return analyticImg;
    }

    public long getApiID() {
        return apiID;
    }

    public CoinCategoryModel getCoinCategory() {
        return coinCategory;
    }

    public String getCoinImg() {
        return coinImg;
    }

    public String getCoinKey() {
        return coinKey;
    }

    public String getCoinName() {
        return coinName;
    }

    public double getCoinPriceIncreasedOrDecreased() {
        return coinPriceIncreasedOrDecreased;
    }

    public String getCurrencyKey() {
        return currencyKey;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getEntryPrice() {
        return entryPrice;
    }

    public String getExchangeURL() {
        return exchangeURL;
    }

    public String getId() {
        return id;
    }

    public List<String> getLikedBy() {
        return likedBy;
    }

    public double getPercentageProfitOrLoss() {
        return percentageProfitOrLoss;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public String getStopValue() {
        return stopValue;
    }

    /**
     * Returns the live list, so adding or removing items changes this model's targets.
     */
    public ArrayList<TargetModel> getTargets() {
        return targets;
    }

    public String getTime() {
        return time;
    }

    /**
     * Works on a fresh model and ignores this instance's fields. Any exception, such as unboxing a
     * missing isPremium or apiID, is printed and turned into a null return, so callers must check
     * the result.
     */
    public TrackedCoinModel insertIntoModel(DataSnapshot dataSnapshot){

        try{

            TrackedCoinModel model = new TrackedCoinModel();
            model.coinImg = dataSnapshot.child("coinImg").getValue(String.class);
            model.coinName = dataSnapshot.child("coinName").getValue(String.class);
            model.coinKey = dataSnapshot.child("coinKey").getValue(String.class);
            model.riskLevel = dataSnapshot.child("riskLevel").getValue(String.class);
            model.id = dataSnapshot.child("id").getValue(String.class);
            // exchangeURL is optional; without the child the model keeps its empty-string default.
            if(dataSnapshot.hasChild("exchangeURL")){
                model.exchangeURL  = dataSnapshot.child("exchangeURL").getValue(String.class);
            }

            model.currencyKey = dataSnapshot.child("currencyKey").getValue(String.class);
            model.isPremium = dataSnapshot.child("isPremium").getValue(Boolean.class);
            model.stopValue = dataSnapshot.child("stopValue").getValue(String.class);
            model.analyticImg = dataSnapshot.child("analyticImg").getValue(String.class);
            model.time = dataSnapshot.child("time").getValue(String.class);
            model.entryPrice = dataSnapshot.child("entryPrice").getValue(String.class);
            model.currentPrice = dataSnapshot.child("currentPrice").getValue(String.class);
            model.coinCategory.setLongTerm(dataSnapshot.child("coinCategory").child("longTerm").getValue(Boolean.class));
            model.coinCategory.setShortTerm(dataSnapshot.child("coinCategory").child("shortTerm").getValue(Boolean.class));

            if (dataSnapshot.hasChild("targets")) {

                for (DataSnapshot dataSnapshot1 : dataSnapshot.child("targets").getChildren()) {

                    if (dataSnapshot1.hasChild("isAchieved") && dataSnapshot1.hasChild("value")) {
                        boolean isAchieved = dataSnapshot1.child("isAchieved").getValue(Boolean.class);
                        String value = dataSnapshot1.child("value").getValue(String.class);
                        String name = dataSnapshot1.child("targetName").getValue(String.class);
                        long achievedTime = 0;
                        if(dataSnapshot1.hasChild("achievedTime")){
                            achievedTime = dataSnapshot1.child("achievedTime").getValue(Long.class);
                        }
                        TargetModel targetModel = new TargetModel(name, value, isAchieved, achievedTime);
                        model.targets.add(targetModel);
                    }
                }
            }

            // The fresh model's list starts empty, so likedBy ends up holding exactly the
            // trackedBy keys.
            model.likedBy.clear();
            if (dataSnapshot.hasChild("trackedBy")) {
                for(DataSnapshot dataSnapshot1 : dataSnapshot.child("trackedBy").getChildren()){
                    model.likedBy.add(dataSnapshot1.getKey());
                }
            }
            // Read last, so an entry without apiID goes through all the parsing above and then
            // still ends in the catch with null.
            model.apiID = dataSnapshot.child("apiID").getValue(Long.class);
            return model;


        }catch (Exception ee){
            ee.printStackTrace();

            return null;
        }




    }


    public boolean isPremium() {
        return isPremium;
    }

    public void setAnalyticImg(String analyticImg) {
        this.analyticImg = analyticImg;
    }

    public void setApiID(long apiID) {
        this.apiID = apiID;
    }

    public void setCoinCategory(CoinCategoryModel coinCategory) {
        this.coinCategory = coinCategory;
    }

    public void setCoinImg(String coinImg) {
        this.coinImg = coinImg;
    }

    public void setCoinKey(String coinKey) {
        this.coinKey = coinKey;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setCoinPriceIncreasedOrDecreased(double coinPriceIncreasedOrDecreased) {
        this.coinPriceIncreasedOrDecreased = coinPriceIncreasedOrDecreased;
    }

    public void setCurrencyKey(String currencyKey) {
        this.currencyKey = currencyKey;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setEntryPrice(String entryPrice) {
        this.entryPrice = entryPrice;
    }

    public void setExchangeURL(String exchangeURL) {
        this.exchangeURL = exchangeURL;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Replaces the list reference; the previous list is no longer held by this model.
     */
    public void setLikedBy(List<String> likedBy) {
        this.likedBy = likedBy;
    }

    public void setPercentageProfitOrLoss(double percentageProfitOrLoss) {
        this.percentageProfitOrLoss = percentageProfitOrLoss;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setStopValue(String stopValue) {
        this.stopValue = stopValue;
    }

    public void setTargets(ArrayList<TargetModel> targets) {
        this.targets = targets;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
