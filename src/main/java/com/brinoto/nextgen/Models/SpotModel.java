/*
 * Holds one spot entry for a coin: its ids, name and image, currency key, risk level, stop, entry
 * and current price strings, a premium flag, an API id, a time, TargetModel targets, a
 * CoinCategoryModel, an analytic image and the keys of users who track it. The no-argument
 * constructor sets non-null defaults. The DataSnapshot constructor starts from those defaults and
 * overwrites them from Firebase Realtime Database child nodes, and the field constructor sets a
 * subset from arguments. It is Serializable, and two getter/setter pairs share the coinCategory
 * field.
 */
package com.brinoto.nextgen.Models;

import com.google.firebase.database.DataSnapshot;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpotModel implements Serializable {
    public String id, coinKey, coinName, coinImg, currencyKey, riskLevel, stopValue, entryPrice, currentPrice, exchangeURL;
    public boolean isPremium;
    public long apiID;
    public String time;
    public ArrayList<TargetModel> targets;
    public CoinCategoryModel coinCategory;
    public String analyticImg;
    public List<String> likedBy;  // filled from the "trackedBy" keys

    /**
     * Defaults are empty strings, false, 0 and fresh empty collections. The snapshot constructor
     * depends on the new CoinCategoryModel created here, because it calls setters on coinCategory
     * rather than creating one.
     */
    public SpotModel() {
        id = "";
        coinKey = "";
        coinImg = "";
        coinName = "";
        currencyKey = "";
        riskLevel = "";
        stopValue = "";
        entryPrice = "";
        currentPrice = "";
        exchangeURL = "";
        isPremium = false;
        apiID = 0;
        time = "";
        targets = new ArrayList<>();
        coinCategory = new CoinCategoryModel();
        analyticImg = "";
        likedBy = new ArrayList<>();
    }

    /**
     * Calls this() first, so any field the snapshot lacks, or that a failed read skips, keeps its
     * default instead of staying null.
     */
    public SpotModel(DataSnapshot item) {
        this();
        try {

            coinImg = item.child("coinImg").getValue(String.class);
            coinName = item.child("coinName").getValue(String.class);
            coinKey = item.child("coinKey").getValue(String.class);
            riskLevel = item.child("riskLevel").getValue(String.class);
            // getValue(Long.class) gives null for a missing apiID, and unboxing that into the long
            // field throws; the catch below then skips every later read in this block. For
            // example, with no apiID, coinImg, coinName, coinKey and riskLevel are set, but id,
            // the prices, isPremium and the category keep their defaults.
            apiID = item.child("apiID").getValue(Long.class);

            if(item.hasChild("exchangeURL")){
                exchangeURL = item.child("exchangeURL").getValue(String.class);
            }
            id = item.child("id").getValue(String.class);
            analyticImg = item.child("analyticImg").getValue(String.class);
            currencyKey = item.child("currencyKey").getValue(String.class);
            // The same unboxing rule applies here: a missing isPremium throws, leaving stopValue,
            // time, both prices and the category flags at their defaults.
            isPremium = item.child("isPremium").getValue(Boolean.class);
            stopValue = item.child("stopValue").getValue(String.class);
            time = item.child("time").getValue(String.class);
            entryPrice = item.child("entryPrice").getValue(String.class);
            currentPrice = item.child("currentPrice").getValue(String.class);
            coinCategory.setLongTerm(item.child("coinCategory").child("longTerm").getValue(Boolean.class));
            coinCategory.setShortTerm(item.child("coinCategory").child("shortTerm").getValue(Boolean.class));
            // Archive is reset to false first and overwritten only when the category has an
            // isArchive child, so entries without that child read as not archived.
            coinCategory.setArchive(false);
            if(item.child("coinCategory").hasChild("isArchive")){
                coinCategory.setArchive(item.child("coinCategory").child("isArchive").getValue(Boolean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Target parsing sits outside the try, so an exception here leaves the constructor. A
        // child is used only if it has both isAchieved and value; for example, children
        // {isAchieved: true, value: "1.2"} and {value: "1.5"} give one target. A missing
        // targetName gives a null name, a missing achievedTime gives 0, and percentage stays 0.
        if(item.hasChild("targets")){
            for(DataSnapshot dsp: item.child("targets").getChildren()){
                if(dsp.hasChild("isAchieved") && dsp.hasChild("value")){
                    boolean isAchieved = dsp.child("isAchieved").getValue(Boolean.class);
                    String value = dsp.child("value").getValue(String.class);
                    String targetName = dsp.child("targetName").getValue(String.class);
                    long achievedTime = 0;
                    if(dsp.hasChild("achievedTime")){
                        achievedTime = dsp.child("achievedTime").getValue(Long.class);
                    }
                    TargetModel targetModel = new TargetModel(targetName, value, isAchieved, achievedTime);
                    targets.add(targetModel);
                }

            }
        }

        // Only the keys under trackedBy are collected and their values are ignored; without that
        // child the list stays empty.
        likedBy.clear();

        if(item.hasChild("trackedBy")){
            for (DataSnapshot dsp: item.child("trackedBy").getChildren()){
                likedBy.add(dsp.getKey());
            }
        }
    }

    /**
     * entryPrice, currentPrice and apiID are not parameters, so they keep the defaults "", "" and
     * 0. targets, coinCategory and likedBy are the caller's objects themselves, not copies.
     */
    public SpotModel(String id, String coinKey, String coinName, String coinImg, String currencyKey, String riskLevel, String stopValue, boolean isPremium, String time, String analyticImg, ArrayList<TargetModel> targets, CoinCategoryModel coinCategory, List<String> likedBy, String exchangeURL) {
        this();
        this.id = id;
        this.likedBy = likedBy;
        this.analyticImg = analyticImg;
        this.coinKey = coinKey;
        this.coinName = coinName;
        this.coinImg = coinImg;
        this.currencyKey = currencyKey;
        this.riskLevel = riskLevel;
        this.exchangeURL = exchangeURL;
        this.stopValue = stopValue;
        this.isPremium = isPremium;
        this.time = time;
        this.targets = targets;
        this.coinCategory = coinCategory;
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

    /**
     * Returns the same object as getCoinCategory; setCoinCategoryModel likewise writes the same
     * field as setCoinCategory.
     */
    public CoinCategoryModel getCoinCategoryModel() {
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

    public String getRiskLevel() {
        return riskLevel;
    }

    public String getStopValue() {
        return stopValue;
    }

    public ArrayList<TargetModel> getTargets() {
        return targets;
    }

    public String getTime() {
        return time;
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

    public void setCoinCategoryModel(CoinCategoryModel coinCategory) {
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

    public void setLikedBy(List<String> likedBy) {
        this.likedBy = likedBy;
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
