package com.brinoto.nextgen.Helpers.coinGecko.domain.Coins;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * One row of the coin markets list. Also stored in the database as a post's chosen coin, so it
 * keeps a no-arg constructor and plain double/String fields. checked is the app's own selection
 * flag (not part of the server's answer); it is public because Kotlin code sets it as a field.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class CoinMarkets {
    @JsonProperty("id")
    private String id;

    @JsonProperty("symbol")
    private String symbol;

    @JsonProperty("name")
    private String name;

    @JsonProperty("image")
    private String image;

    @JsonProperty("current_price")
    private double currentPrice;

    @JsonProperty("market_cap")
    private double marketCap;

    @JsonProperty("price_change_percentage_24h")
    private double priceChangePercentage24h;

    public boolean checked;
}
