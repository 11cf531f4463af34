/*
 * Holds the summary figures of one category as parsed by Gson, without a coin list, plus a
 * selection flag kept only on the client side. Each exposed field is bound to the JSON key in its
 * @SerializedName and starts at an empty string or zero, so a missing key leaves that default. The
 * getters and setters read and write the public fields directly with no checks.
 */
package com.brinoto.nextgen.Models.CoinCapCategoryModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoinCapCategoryModel {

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

    public boolean isSelected=false;

    public double getAvg_price_change() {
        return avg_price_change;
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

    /**
     * Read and written through isSelected and setSelected; because the field is public, code may
     * also set it directly, and both paths see the same value.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
