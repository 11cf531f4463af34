/*
 * Holds one chat message, built empty with defaults, from a Realtime Database DataSnapshot, or
 * from a Firestore DocumentSnapshot, each snapshot constructor reading the same ten named keys.
 * Fields are public and also exposed through getters and setters, so callers may use either. The
 * declared defaults are empty strings and 0L, but the snapshot constructors overwrite every field,
 * so keys missing from the stored record leave null rather than those defaults.
 */
package com.brinoto.nextgen.Models;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.firestore.DocumentSnapshot;

public class ChatMessageModel {

    /**
     * These defaults hold only after the no-arg constructor; the other three constructors assign
     * every field, passing nulls through.
     */
    public String messageId = "", message = "", messageType = "", receiverId = "", receiverName = "", receiverImg = "", senderId = "", senderName = "", senderImg = "";
    public Long messageTime = 0L;

    /**
     * Firebase's getValue(Class) and toObject mapping need a public no-arg constructor; an
     * instance made here keeps the declared defaults.
     */
    public ChatMessageModel() {
    }

    /**
     * Each child is read by key and converted with getValue; an absent key yields null, so a
     * message stored without senderImg ends with senderImg null, not empty.
     */
    public ChatMessageModel(DataSnapshot snapshot) {
        this.messageId = snapshot.child("messageId").getValue(String.class);
        this.message = snapshot.child("message").getValue(String.class);
        this.messageTime = snapshot.child("messageTime").getValue(Long.class);
        this.messageType = snapshot.child("messageType").getValue(String.class);
        this.receiverId = snapshot.child("receiverId").getValue(String.class);
        this.senderId = snapshot.child("senderId").getValue(String.class);
        this.receiverImg = snapshot.child("receiverImg").getValue(String.class);
        this.receiverName = snapshot.child("receiverName").getValue(String.class);
        this.senderName = snapshot.child("senderName").getValue(String.class);
        this.senderImg = snapshot.child("senderImg").getValue(String.class);
    }

    /**
     * Parameter order differs from the field declarations: messageTime comes third and
     * receiverName precedes receiverImg, so positional calls must follow this signature. Values
     * are stored as given, nulls included.
     */
    public ChatMessageModel(String messageId, String message, Long messageTime, String messageType, String receiverId, String receiverName, String receiverImg, String senderId, String senderName, String senderImg) {
        this.message = message;
        this.messageId = messageId;
        this.messageTime = messageTime;
        this.messageType = messageType;
        this.receiverId = receiverId;
        this.receiverName = receiverName;
        this.receiverImg = receiverImg;
        this.senderId = senderId;
        this.senderName = senderName;
        this.senderImg = senderImg;
    }

    /**
     * Firestore counterpart of the DataSnapshot constructor, reading the same ten keys with
     * get(field, Class); a field missing from the document yields null.
     */
    public ChatMessageModel(DocumentSnapshot snapshot) {
        this.messageId = snapshot.get("messageId", String.class);
        this.message = snapshot.get("message", String.class);
        this.messageTime = snapshot.get("messageTime", Long.class);
        this.messageType = snapshot.get("messageType", String.class);
        this.receiverId = snapshot.get("receiverId", String.class);
        this.senderId = snapshot.get("senderId", String.class);
        this.receiverImg = snapshot.get("receiverImg", String.class);
        this.receiverName = snapshot.get("receiverName", String.class);
        this.senderName = snapshot.get("senderName", String.class);
        this.senderImg = snapshot.get("senderImg", String.class);
    }

    public String getMessage() {
        return message;
    }

    public String getMessageId() {
        return messageId;
    }

    public Long getMessageTime() {
        return messageTime;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getReceiverImg() {
        return receiverImg;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderImg() {
        return senderImg;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageTime(Long messageTime) {
        this.messageTime = messageTime;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setReceiverImg(String receiverImg) {
        this.receiverImg = receiverImg;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenderImg(String senderImg) {
        this.senderImg = senderImg;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }
}
