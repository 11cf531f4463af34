/*
 * Gson fills these public fields from one coin's JSON object, using the @SerializedName keys. A
 * key absent from the response leaves the field's initializer in place, so a missing name, symbol
 * or image reads as an empty string and a missing number as 0, never null. The getters return the
 * fields unchanged.
 */
package com.brinoto.nextgen.Models;

import com.google.gson.annotations.SerializedName;

/**
 * One coin of a category, as a row of the coin markets list.
 */
public class CoinGeckoCategoryCoinsModel {

    @SerializedName("name")
    public String name = "";

    @SerializedName("symbol")
    public String symbol = "";

    @SerializedName("image")
    public String image = "";

    @SerializedName("current_price")
    public double current_price = 0;

    @SerializedName("price_change_percentage_24h")
    public double price_change_percentage_24h = 0;

    @SerializedName("market_cap")
    public double market_cap = 0;

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getImage() {
        return image;
    }

    public double getCurrent_price() {
        return current_price;
    }

    public double getPrice_change_percentage_24h() {
        return price_change_percentage_24h;
    }

    public double getMarket_cap() {
        return market_cap;
    }
}
