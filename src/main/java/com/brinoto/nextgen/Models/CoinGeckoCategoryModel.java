package com.brinoto.nextgen.Models;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the coin category list, plus a local selection flag that the JSON never sets.
 */
public class CoinGeckoCategoryModel {

    @SerializedName("category_id")
    public String category_id = "";

    @SerializedName("name")
    public String name = "";

    public boolean selected = false;

    public String getCategory_id() {
        return category_id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
