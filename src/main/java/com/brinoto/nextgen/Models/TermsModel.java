/*
 * Holds one coin entry shaped like SpotModel but with a last24HourChangePercentage, with no apiID,
 * and not Serializable. It carries ids, name, image, currency, risk level, stop, entry and current
 * price strings, a premium flag, a time, TargetModel targets, a CoinCategoryModel, an analytic
 * image and tracker keys. The no-argument constructor sets non-null defaults, the DataSnapshot
 * constructor overwrites them from Firebase Realtime Database child nodes, and the field
 * constructor sets a subset from arguments. Every field except likedBy is public, and all have
 * getters and setters.
 */
package com.brinoto.nextgen.Models;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;

public class TermsModel{
    public String id, coinKey, coinName, coinImg, currencyKey, riskLevel, stopValue, exchangeURL;
    public boolean isPremium;
    public String entryPrice, currentPrice;
    public String time;
    public ArrayList<TargetModel> targets;
    public CoinCategoryModel coinCategory;
    public double last24HourChangePercentage;
    /**
     * Package-private, unlike the other fields, so code outside this package reaches it only
     * through getLikedBy and setLikedBy.
     */
    List<String> likedBy;  // filled from the "trackedBy" keys
    public String analyticImg;

    /**
     * entryPrice starts at "0" while currentPrice starts empty. The new CoinCategoryModel is
     * needed because the snapshot constructor sets its flags rather than creating one.
     */
    public TermsModel() {
        id = "";
        coinKey = "";
        coinName = "";
        coinImg = "";
        currencyKey = "";
        riskLevel = "";
        stopValue = "";
        exchangeURL = "";
        isPremium = false;
        entryPrice = "0";
        currentPrice = "";
        time = "";
        targets = new ArrayList<>();
        coinCategory = new CoinCategoryModel();
        last24HourChangePercentage = 0;
        likedBy = new ArrayList<>();
        analyticImg = "";
    }

    /**
     * Unlike in SpotModel, these reads are not wrapped in a try, so a failure propagates and no
     * object is returned. last24HourChangePercentage is never read from the snapshot and stays 0.
     */
    public TermsModel(DataSnapshot item) {
        this();
        coinImg = item.child("coinImg").getValue(String.class);
        coinName = item.child("coinName").getValue(String.class);
        coinKey = item.child("coinKey").getValue(String.class);
        riskLevel = item.child("riskLevel").getValue(String.class);
        id = item.child("id").getValue(String.class);
        if(item.hasChild("exchangeURL")){
            exchangeURL = item.child("exchangeURL").getValue(String.class);
        }

        currencyKey = item.child("currencyKey").getValue(String.class);
        // getValue(Boolean.class) gives null for a missing isPremium, and unboxing that into the
        // boolean field throws, so construction fails for such an entry.
        isPremium = item.child("isPremium").getValue(Boolean.class);
        stopValue = item.child("stopValue").getValue(String.class);
        time = item.child("time").getValue(String.class);
        analyticImg = item.child("analyticImg").getValue(String.class);
        entryPrice = item.child("entryPrice").getValue(String.class);
        currentPrice = item.child("currentPrice").getValue(String.class);
        // Only longTerm and shortTerm are copied. The category's archive flag is left as
        // CoinCategoryModel's own constructor set it.
        coinCategory.setLongTerm(item.child("coinCategory").child("longTerm").getValue(Boolean.class));
        coinCategory.setShortTerm(item.child("coinCategory").child("shortTerm").getValue(Boolean.class));

        // A target child is kept only when it has both isAchieved and value; for example,
        // {isAchieved: false, value: "0.5"} is kept and {value: "0.7"} is skipped. A missing
        // targetName gives null, a missing achievedTime gives 0, and percentage stays 0.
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

        // Tracker keys come from the keys under trackedBy, with their values ignored; with no such
        // child the list stays empty.
        likedBy.clear();

        if(item.hasChild("trackedBy")){
            for (DataSnapshot dsp: item.child("trackedBy").getChildren()){
                likedBy.add(dsp.getKey());
            }
        }
    }

    /**
     * entryPrice and currentPrice are not parameters, so they keep "0" and "". targets,
     * coinCategory and likedBy are stored as the caller's objects, not copies.
     */
    public TermsModel(String id, String coinKey, String coinName, String coinImg, String currencyKey, String riskLevel, String stopValue, boolean isPremium, String time, String analyticImg, ArrayList<TargetModel> targets, CoinCategoryModel coinCategory, double last24HourChangePercentage, List<String> likedBy, String exchangeURL) {
        this();
        this.id = id;
        this.analyticImg = analyticImg;
        this.likedBy = likedBy;
        this.last24HourChangePercentage = last24HourChangePercentage;
        this.coinKey = coinKey;
        this.coinName = coinName;
        this.coinImg = coinImg;
        this.currencyKey = currencyKey;
        this.riskLevel = riskLevel;
        this.stopValue = stopValue;
        this.isPremium = isPremium;
        this.exchangeURL = exchangeURL;
        this.time = time;
        this.targets = targets;
        this.coinCategory = coinCategory;
    }

    public String getAnalyticImg() {
        return analyticImg;
    }

    public CoinCategoryModel getCoinCategory() {
        return coinCategory;
    }

    /**
     * Returns the same object as getCoinCategory; setCoinCategoryModel and setCoinCategory both
     * write that one field.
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

    public double getLast24HourChangePercentage() {
        return last24HourChangePercentage;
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

    public void setLast24HourChangePercentage(double last24HourChangePercentage) {
        this.last24HourChangePercentage = last24HourChangePercentage;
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
