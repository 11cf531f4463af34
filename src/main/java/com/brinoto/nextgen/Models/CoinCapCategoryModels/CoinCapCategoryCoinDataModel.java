/*
 * Holds one category's figures as parsed from JSON by Gson, together with the list of coins that
 * belong to it. Each field is bound to the JSON key named in its @SerializedName. Every field
 * starts at an empty string, zero or an empty list, so a key absent from the response leaves that
 * default in place rather than null. The fields are public and can also be reached through plain
 * getters and setters, which read and write them directly with no checks.
 */
package com.brinoto.nextgen.Models.CoinCapCategoryModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CoinCapCategoryCoinDataModel {

    @SerializedName("id")
    @Expose
    public String id="";

    @SerializedName("name")
    @Expose
    public String name="";

    @SerializedName("title")
    @Expose
    public String title="";

    @SerializedName("description")
    @Expose
    public String description="";

    @SerializedName("num_tokens")
    @Expose
    public int num_tokens=0;

    @SerializedName("avg_price_change")
    @Expose
    public double avg_price_change=0;

    @SerializedName("market_cap")
    @Expose
    public double market_cap=0;

    @SerializedName("market_cap_change")
    @Expose
    public double market_cap_change=0;

    @SerializedName("volume")
    @Expose
    public double volume=0;

    @SerializedName("volume_change")
    @Expose
    public double volume_change=0;

    @SerializedName("last_updated")
    @Expose
    public String last_updated="";

    /**
     * Starts as an empty ArrayList, so getCoins returns a list that can be iterated even when the
     * response has no "coins" key; Gson replaces it with the parsed list when the key is present.
     */
    @SerializedName("coins")
    @Expose
    public List<CoinCapCategoryCoinDataCoinModel> coins=new ArrayList<>();

    public double getAvg_price_change() {
        return avg_price_change;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<CoinCapCategoryCoinDataCoinModel> getCoins() {
        return coins;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getLast_updated() {
        return last_updated;
    }

    public double getMarket_cap() {
        return market_cap;
    }

    public double getMarket_cap_change() {
        return market_cap_change;
    }

    public String getName() {
        return name;
    }

    public int getNum_tokens() {
        return num_tokens;
    }

    public String getTitle() {
        return title;
    }

    public double getVolume() {
        return volume;
    }

    public double getVolume_change() {
        return volume_change;
    }

    public void setAvg_price_change(double avg_price_change) {
        this.avg_price_change = avg_price_change;
    }

    /**
     * Stores the given reference as is; passing null replaces the empty-list default, and getCoins
     * will then return null.
     */
    public void setCoins(List<CoinCapCategoryCoinDataCoinModel> coins) {
        this.coins = coins;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLast_updated(String last_updated) {
        this.last_updated = last_updated;
    }

    public void setMarket_cap(double market_cap) {
        this.market_cap = market_cap;
    }

    public void setMarket_cap_change(double market_cap_change) {
        this.market_cap_change = market_cap_change;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum_tokens(int num_tokens) {
        this.num_tokens = num_tokens;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public void setVolume_change(double volume_change) {
        this.volume_change = volume_change;
    }
}
