package com.brinoto.nextgen.Models;

/**
 * One chat in the inbox or the requests list: the chat document id, the other person's uid and
 * the last message with its time in milliseconds (both null when the chat document has none).
 */
public class InboxModel {
    public String id = "";
    public String personId = "";
    public String lastMessage;
    public Long lastMessageTime;

    public InboxModel() {
    }
}
