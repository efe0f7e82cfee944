/*
 * Holds one video's ID, fixed at construction and read back through the getter.
 */
package com.telbevan.movie.data;

public class YouTubeVideo {
    private final String videoId;

    public YouTubeVideo(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }
}
