/*
 * A read-only record of two strings, filled from a snapshot's title and author keys. A key that
 * the record lacks leaves its getter returning null.
 */
package com.seltevan.captionsforfacebook;

/**
 * One record under a database node: a caption (title) and its author, or, in the category menu,
 * a category's name (title) and image (author).
 */
public class Post {
    private String title;
    private String author;

    public Post() {
        // needed to read a Post from a DataSnapshot
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }
}
