/*
 * Holds one comment on a post, built empty, from a Realtime Database DataSnapshot, or from
 * explicit values. The snapshot constructor copies seven string children by key and turns the keys
 * under the likedBy child into the likedBy list, discarding the values stored under them. Missing
 * string children become null; the public fields and the accessors expose the same state.
 */
package com.brinoto.nextgen.Models;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;

public class CommentModel {
    public String commentId = "", commentText = "", commentTime = "", commentatorId = "", commentatorName = "",
            commentatorImage = "", postId = "";

    /**
     * Starts empty, so an object made with the no-arg constructor has a non-null list to add to.
     */
    public ArrayList<String> likedBy = new ArrayList<>();

    public CommentModel() {
    }

    public CommentModel(DataSnapshot snapshot) {
        this.commentId = snapshot.child("commentId").getValue(String.class);
        this.commentText = snapshot.child("commentText").getValue(String.class);
        this.commentTime = snapshot.child("commentTime").getValue(String.class);
        this.commentatorId = snapshot.child("commentatorId").getValue(String.class);
        this.commentatorName = snapshot.child("commentatorName").getValue(String.class);
        this.commentatorImage = snapshot.child("commentatorImage").getValue(String.class);
        this.postId = snapshot.child("postId").getValue(String.class);

        // Collects child keys and ignores their values: a likedBy node {u1: true, u2: true} gives
        // [u1, u2]; an absent node has no children, so the result is an empty list rather than
        // null.
        ArrayList list = new ArrayList<>();
        for (DataSnapshot snap : snapshot.child("likedBy").getChildren()) list.add(snap.getKey());

        // Copies into the typed field; the raw list above only ever receives String keys, so every
        // element is a String.
        this.likedBy = new ArrayList<>(list);
    }

    /**
     * Keeps the caller's list object itself, not a copy, so later changes to it show up in
     * likedBy; a null argument leaves likedBy null.
     */
    public CommentModel(String commentId, String commentText, String commentTime, String commentatorId,
                        String commentatorName, String commentatorImage, String postId, ArrayList<String> likedBy) {
        this.commentId = commentId;
        this.commentText = commentText;
        this.commentTime = commentTime;
        this.commentatorId = commentatorId;
        this.commentatorName = commentatorName;
        this.commentatorImage = commentatorImage;
        this.postId = postId;
        this.likedBy = likedBy;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentText() {
        return commentText;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getCommentatorId() {
        return commentatorId;
    }

    public String getCommentatorImage() {
        return commentatorImage;
    }

    public String getCommentatorName() {
        return commentatorName;
    }

    public ArrayList<String> getLikedBy() {
        return likedBy;
    }

    public String getPostId() {
        return postId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public void setCommentatorId(String commentatorId) {
        this.commentatorId = commentatorId;
    }

    public void setCommentatorImage(String commentatorImage) {
        this.commentatorImage = commentatorImage;
    }

    public void setCommentatorName(String commentatorName) {
        this.commentatorName = commentatorName;
    }

    public void setLikedBy(ArrayList<String> likedBy) {
        this.likedBy = likedBy;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }
}
