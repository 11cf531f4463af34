/*
 * Holds one notification as ten public strings: its id, the doer's id, image and name, a type, a
 * message and title, the receiver's id, a related id and a time. One constructor blanks every
 * field to an empty string and the other sets all ten from arguments. Each field also has a getter
 * and a setter.
 */
package com.brinoto.nextgen.Models;

public class SocialNotificationModel {
    /**
     * Declared in one statement, so all ten are public Strings with no initializer; their starting
     * values come from whichever constructor runs.
     */
    public String notiId, doerId,doerImg, doerName, notiType, notificationMessage, notificationTitle, receiverId, relatedId, notiTime;

    /**
     * Every field starts as "", so a record built this way has no null fields until a setter or a
     * direct assignment stores one.
     */
    public SocialNotificationModel() {
        notiId="";
        doerId="";
        doerImg="";
        doerName="";
        notiType="";
        notificationMessage="";
        notificationTitle="";
        receiverId="";
        relatedId="";
        notiTime="";
    }

    /**
     * All ten parameters are Strings, so the compiler cannot catch two swapped arguments. Pass
     * them as notiId, doerId, doerImg, doerName, notiType, notificationMessage, notificationTitle,
     * receiverId, relatedId, notiTime. Values are stored unchecked, nulls included.
     */
    public SocialNotificationModel(String notiId, String doerId, String doerImg, String doerName, String notiType, String notificationMessage, String notificationTitle, String receiverId, String relatedId, String notiTime) {
        this.notiId = notiId;
        this.doerId = doerId;
        this.doerImg = doerImg;
        this.doerName = doerName;
        this.notiType = notiType;
        this.notificationMessage = notificationMessage;
        this.notificationTitle = notificationTitle;
        this.receiverId = receiverId;
        this.relatedId = relatedId;
        this.notiTime = notiTime;
    }

    public String getDoerId() {
        return doerId;
    }

    public String getDoerImg() {
        return doerImg;
    }

    public String getDoerName() {
        return doerName;
    }

    public String getNotiId() {
        return notiId;
    }

    public String getNotiTime() {
        return notiTime;
    }

    public String getNotiType() {
        return notiType;
    }

    public String getNotificationMessage() {
        return notificationMessage;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getRelatedId() {
        return relatedId;
    }

    public void setDoerId(String doerId) {
        this.doerId = doerId;
    }

    public void setDoerImg(String doerImg) {
        this.doerImg = doerImg;
    }

    public void setDoerName(String doerName) {
        this.doerName = doerName;
    }

    public void setNotiId(String notiId) {
        this.notiId = notiId;
    }

    public void setNotiTime(String notiTime) {
        this.notiTime = notiTime;
    }

    public void setNotiType(String notiType) {
        this.notiType = notiType;
    }

    public void setNotificationMessage(String notificationMessage) {
        this.notificationMessage = notificationMessage;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setRelatedId(String relatedId) {
        this.relatedId = relatedId;
    }
}
