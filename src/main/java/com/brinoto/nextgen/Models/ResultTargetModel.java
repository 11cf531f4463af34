/*
 * Holds three strings for one result target: its number, its value and its percentage. A
 * constructor sets all three, and each has a getter and a setter. Nothing here parses or checks
 * them.
 */
package com.brinoto.nextgen.Models;

public class ResultTargetModel {
    private String targetNumber;
    private String targetValue;
    private String percentageTarget;

    /**
     * Values are kept as text exactly as passed, nulls included.
     */
    public ResultTargetModel(String targetNumber, String targetValue, String percentageTarget) {
        this.targetNumber = targetNumber;
        this.targetValue = targetValue;
        this.percentageTarget = percentageTarget;
    }

    public String getPercentageTarget() {
        return percentageTarget;
    }

    public String getTargetNumber() {
        return targetNumber;
    }

    public String getTargetValue() {
        return targetValue;
    }

    public void setPercentageTarget(String percentageTarget) {
        this.percentageTarget = percentageTarget;
    }

    public void setTargetNumber(String targetNumber) {
        this.targetNumber = targetNumber;
    }

    public void setTargetValue(String targetValue) {
        this.targetValue = targetValue;
    }
}
