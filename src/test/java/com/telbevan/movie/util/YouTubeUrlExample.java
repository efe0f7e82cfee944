/*
 * Runs under Robolectric so the videos call's Android logging works, and builds one URL of each
 * kind from sample inputs.
 */
package com.telbevan.movie.util;

import com.telbevan.movie.data.YouTubeVideo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Prints the URL of each of the library's five calls; asserts nothing.
@RunWith(RobolectricTestRunner.class)
public class YouTubeUrlExample {
    @Test
    public void printUrls() {
        // Sends Robolectric's captured Android Log output to standard output, so the videos URL
        // that the library logs appears beside the printed lines.
        ShadowLog.stream = System.out;
        System.out.println(YouTubeUrl.getUrl("blade runner", null, "10"));
        System.out.println(YouTubeUrl.getUrl(
                Arrays.asList(new YouTubeVideo("dQw4w9WgXcQ"), new YouTubeVideo("9bZkp7q19f0"))));
        System.out.println(YouTubeChannelUrl.getUrl("Recent+ExampleChannel", "2025-06-01T00:00:00Z", "25"));
        System.out.println(YouTubeChannelUrl.getPlaylistUrl("20"));
        System.out.println(YouTubeChannelUrl.getPlaylistItemsUrl("PL123"));
    }
}
