package com.brinoto.nextgen.Models;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

    /**
     * The entries of the "notifications" node, newest (last written) first.
     */
    public static List<NotificationModel> newestFirst(DataSnapshot snapshot) {
        List<NotificationModel> loaded = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            NotificationModel model = child.getValue(NotificationModel.class);
            if (model != null) {
                loaded.add(model);
            }
        }
        Collections.reverse(loaded);
        return loaded;
    }
}
