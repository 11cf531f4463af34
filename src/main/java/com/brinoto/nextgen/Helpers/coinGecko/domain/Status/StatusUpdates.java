/*
 * Jackson root for a status-updates response: the status_updates array is bound to a list of
 * Update, other keys are ignored, and Lombok supplies accessors.
 */
package com.brinoto.nextgen.Helpers.coinGecko.domain.Status;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class StatusUpdates {
    @JsonProperty("status_updates")
    private List<Update> updates;
}
