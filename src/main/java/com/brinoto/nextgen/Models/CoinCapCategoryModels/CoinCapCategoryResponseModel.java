/*
 * Wraps a Gson-parsed response carrying a status object and a list of categories under "data". The
 * list starts empty, so a response without "data" yields an empty list, while status stays null
 * until it is parsed or set.
 */
package com.brinoto.nextgen.Models.CoinCapCategoryModels;

import com.brinoto.nextgen.Models.StatusResponseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CoinCapCategoryResponseModel {

    @SerializedName("status")
    @Expose
    private StatusResponseModel status;

    @SerializedName("data")
    @Expose
    private List<CoinCapCategoryModel> data=new ArrayList<>();

    public List<CoinCapCategoryModel> getData() {
        return data;
    }

    public StatusResponseModel getStatus() {
        return status;
    }

    public void setData(List<CoinCapCategoryModel> data) {
        this.data = data;
    }

    public void setStatus(StatusResponseModel status) {
        this.status = status;
    }
}
