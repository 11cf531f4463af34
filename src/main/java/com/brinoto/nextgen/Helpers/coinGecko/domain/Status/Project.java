/*
 * Jackson-mapped holder for the project object nested in each status update; unknown JSON keys are
 * skipped, and Lombok's @Data generates the getters, setters, equals, hashCode and toString used
 * to read it.
 */
package com.brinoto.nextgen.Helpers.coinGecko.domain.Status;

import com.brinoto.nextgen.Helpers.coinGecko.domain.Shared.Image;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Project {
    @JsonProperty("type")
    private String type;

    @JsonProperty("id")
    private String id;

    @JsonProperty("name")
    private String name;

    @JsonProperty("symbol")
    private String symbol;

    @JsonProperty("image")
    private Image image;
}
