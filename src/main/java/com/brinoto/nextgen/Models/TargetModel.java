/*
 * Holds one target: a value string, a name, a percentage, an achieved flag and an achieved time as
 * a long. It is Serializable, and each field is public and also has a getter and a setter.
 */
package com.brinoto.nextgen.Models;

import java.io.Serializable;

public class TargetModel implements Serializable {
    public String value, targetName;
    public double percentage;
    public boolean isAchieved;
    public long achievedTime;
    /**
     * Starts value at "0" rather than empty; isAchieved is left at its Java default of false.
     */
    public TargetModel() {
        value = "0";
        targetName = "";
        percentage = 0d;
        achievedTime = 0;
    }

    /**
     * percentage is not a parameter, so it stays 0.0 until setPercentage is called.
     */
    public TargetModel(String targetName, String value, boolean isAchieved, long achievedTime) {
        this.value = value;
        this.targetName = targetName;
        this.isAchieved = isAchieved;
        this.achievedTime = achievedTime;
    }

    public long getAchievedTime() {
        return achievedTime;
    }

    public double getPercentage() {
        return percentage;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getValue() {
        return value;
    }

    public boolean isAchieved() {
        return isAchieved;
    }

    public void setAchieved(boolean achieved) {
        isAchieved = achieved;
    }

    public void setAchievedTime(long achievedTime) {
        this.achievedTime = achievedTime;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
