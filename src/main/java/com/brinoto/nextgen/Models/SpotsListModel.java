/*
 * Wraps a list of SpotModel in one Serializable object. The constructor and the setter store the
 * caller's list itself, replacing the initial empty list, so a null argument makes the field null.
 */
package com.brinoto.nextgen.Models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpotsListModel implements Serializable {
    private List<SpotModel> spotModelListForItem = new ArrayList<>();

    public SpotsListModel(List<SpotModel> spotModelListForItem) {
        this.spotModelListForItem = spotModelListForItem;
    }

    public List<SpotModel> getSpotModelListForItem() { return spotModelListForItem; }

    public void setSpotModelListForItem(List<SpotModel> spotModelListForItem) { this.spotModelListForItem = spotModelListForItem; }
}
