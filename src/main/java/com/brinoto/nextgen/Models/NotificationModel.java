package com.brinoto.nextgen.Models;

/**
 * A signal notification from the "notifications" database node. type is "generalNotification" for
 * a system message; time is in milliseconds.
 */
public class NotificationModel {
    private String type = "", coinId = "", coinImg = "", message = "", riskLevel = "";
    private long time = 0L;

    public NotificationModel() {
    }

    public String getType() {
        return type;
    }

    public String getCoinId() {
        return coinId;
    }

    public String getCoinImg() {
        return coinImg;
    }

    public String getMessage() {
        return message;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public long getTime() {
        return time;
    }
}
