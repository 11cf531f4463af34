/*
 * Holds thumb, small and large link strings from JSON, skipping unknown fields; Lombok's @Data
 * supplies accessors, equals and toString.
 */
package com.brinoto.nextgen.Helpers.coinGecko.domain.Shared;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Image {
    @JsonProperty("thumb")
    private String thumb;

    @JsonProperty("small")
    private String small;

    @JsonProperty("large")
    private String large;
}
