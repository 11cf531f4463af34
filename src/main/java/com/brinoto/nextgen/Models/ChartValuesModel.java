package com.brinoto.nextgen.Models;

/**
 * One point of a price chart: the price and its time as a string of epoch milliseconds.
 */
public class ChartValuesModel {
    Double values;
    String date;

    public ChartValuesModel(Double values, String date) {
        this.values = values;
        this.date = date;
    }

    public Double getValues() {
        return values;
    }

    public String getDate() {
        return date;
    }
}
