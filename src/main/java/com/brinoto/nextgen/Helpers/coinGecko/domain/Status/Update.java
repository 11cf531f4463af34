/*
 * Jackson-bound single status update, reached through StatusUpdates and linking to a Project;
 * unknown keys are dropped, created_at stays a raw string, and pin keeps its false default when
 * the key is absent.
 */
package com.brinoto.nextgen.Helpers.coinGecko.domain.Status;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Update {
    @JsonProperty("description")
    private String description;

    @JsonProperty("category")
    private String category;

    @JsonProperty("created_at")
    private String createdAt;

    @JsonProperty("user")
    private String user;

    @JsonProperty("user_title")
    private String userTitle;

    @JsonProperty("pin")
    private boolean pin;

    @JsonProperty("project")
    private Project project;
}
