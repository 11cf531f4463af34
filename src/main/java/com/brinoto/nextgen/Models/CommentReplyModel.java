/*
 * Each reply is built in one of two ways: empty through the no-argument constructor, or field by
 * field from a Realtime Database snapshot. The snapshot constructor overwrites every string
 * default, so a child missing from the snapshot becomes null rather than the empty string.
 */
package com.brinoto.nextgen.Models;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;

/**
 * A reply to a comment, stored at socialMedia/replies/<postId>/<commentId>/<replyId>. likedBy holds
 * the keys under the reply's "likedBy" child.
 */
public class CommentReplyModel {
    public String replyId = "", replyText = "", replyTime = "", replierId = "", replierName = "",
            replierImage = "", postId = "", commentId = "";

    public ArrayList<String> likedBy = new ArrayList<>();

    /**
     * Built this way, every string stays empty and likedBy stays an empty list until a caller
     * assigns the public fields.
     */
    public CommentReplyModel() {
    }

    public CommentReplyModel(DataSnapshot snapshot) {
        this.replyId = snapshot.child("replyId").getValue(String.class);
        this.replyText = snapshot.child("replyText").getValue(String.class);
        this.replyTime = snapshot.child("replyTime").getValue(String.class);
        this.replierId = snapshot.child("replierId").getValue(String.class);
        this.replierName = snapshot.child("replierName").getValue(String.class);
        this.replierImage = snapshot.child("replierImage").getValue(String.class);
        this.postId = snapshot.child("postId").getValue(String.class);
        this.commentId = snapshot.child("commentId").getValue(String.class);

        ArrayList<String> list = new ArrayList<>();
        // Only the child keys are collected, whatever their values, so a likedBy node with three
        // children gives a three-element list; with no likedBy child the list is empty, not null.
        for (DataSnapshot snap : snapshot.child("likedBy").getChildren()) list.add(snap.getKey());
        this.likedBy = list;
    }
}
