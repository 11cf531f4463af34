/*
 * Wraps one Gson-parsed response: a status object under the "status" key and a single category
 * with its coins under "data". Neither field has an initializer, so each stays null until it is
 * parsed or set.
 */
package com.brinoto.nextgen.Models.CoinCapCategoryModels;

import com.brinoto.nextgen.Models.StatusResponseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoinCapCategoryCoinResponseModel {

    @SerializedName("status")
    @Expose
    private StatusResponseModel status;

    @SerializedName("data")
    @Expose
    private CoinCapCategoryCoinDataModel data;

    public CoinCapCategoryCoinDataModel getData() {
        return data;
    }

    public StatusResponseModel getStatus() {
        return status;
    }

    public void setData(CoinCapCategoryCoinDataModel data) {
        this.data = data;
    }

    public void setStatus(StatusResponseModel status) {
        this.status = status;
    }
}
