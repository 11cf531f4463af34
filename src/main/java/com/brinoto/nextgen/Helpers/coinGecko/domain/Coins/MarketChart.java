package com.brinoto.nextgen.Helpers.coinGecko.domain.Coins;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

/**
 * Each point is a pair kept as strings: [0] the time in epoch milliseconds, [1] the value.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MarketChart {
    @JsonProperty("prices")
    private List<List<String>> prices;

    @JsonProperty("market_caps")
    private List<List<String>> marketCaps;

    @JsonProperty("total_volumes")
    private List<List<String>> totalVolumes;
}
