/*
 * Holds one duration option: a durationTime string, its length in days and a selected flag, with a
 * getter and a setter for each. The fields are package-private.
 */
package com.brinoto.nextgen.Models;

public class TimeDurationModel {
    String durationTime;
    int numberOfDays;
    boolean isSelected;

    public TimeDurationModel() {
        this.durationTime = "";
        this.numberOfDays = 0;
        this.isSelected = false;
    }

    /**
     * The parameter order is durationTime, isSelected, numberOfDays, which differs from the field
     * order, so the middle argument must be the boolean.
     */
    public TimeDurationModel(String durationTime, boolean isSelected, int numberOfDays) {
        this.durationTime = durationTime;
        this.numberOfDays = numberOfDays;
        this.isSelected = isSelected;
    }

    public String getDurationTime() {
        return durationTime;
    }

    public int getNumberOfDays() {
        return numberOfDays;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDurationTime(String durationTime) {
        this.durationTime = durationTime;
    }

    public void setNumberOfDays(int numberOfDays) {
        this.numberOfDays = numberOfDays;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
