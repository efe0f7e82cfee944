/*
 * Checks the general search URL and the batch video-details URL. Search always asks for long
 * videos, and the details call must log its URL without the key.
 */
package com.telbevan.movie.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telbevan.movie.data.YouTubeVideo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class YouTubeUrlTest {
    private static final String SEARCH = "https://www.googleapis.com/youtube/v3/search?part=snippet&q=";

    @Test
    public void searchUrlFormatsTextAndPicksPresets() {
        // Plain text keeps relevance order and, unlike the presets below, passes both maxResults
        // and publishedAfter through.
        assertEquals(SEARCH + "blade+runner&type=video&videoDuration=long&order=relevance"
                        + "&maxResults=10&publishedAfter=2025-06-01T00:00:00Z&key=YOUR_API_KEY",
                YouTubeUrl.getUrl("  blade runner ", "2025-06-01T00:00:00Z", "10"));
        // Unlike the channel search, the Recent+ prefix is stripped here and the remainder,
        // ExampleChannel, becomes q.
        assertEquals(SEARCH + "ExampleChannel&type=video&videoDuration=long&order=date"
                        + "&maxResults=25&publishedAfter=2025-06-01T00:00:00Z&key=YOUR_API_KEY",
                YouTubeUrl.getUrl("Recent+ExampleChannel", "2025-06-01T00:00:00Z", "25"));
        // Popular+ sorts by viewCount and leaves out the date.
        assertEquals(SEARCH + "ExampleChannel&type=video&videoDuration=long&order=viewCount"
                        + "&maxResults=25&key=YOUR_API_KEY",
                YouTubeUrl.getUrl("Popular+ExampleChannel", "2025-06-01T00:00:00Z", "25"));
        assertEquals(SEARCH + "R%26B+%231+%2B+more&type=video&videoDuration=long&order=relevance"
                        + "&key=YOUR_API_KEY",
                YouTubeUrl.getUrl("R&B #1 + more", null, null));
        assertNull(YouTubeUrl.getUrl(null, null, "10"));
    }

    @Test
    public void videosUrlListsIdsAndLogsWithoutKey() {
        List<YouTubeVideo> videos = Arrays.asList(new YouTubeVideo("a"), new YouTubeVideo("b"));
        // Each ID is followed by a comma, so a and b give a,b, with a trailing comma.
        assertEquals("https://www.googleapis.com/youtube/v3/videos?id=a,b,"
                        + "&part=snippet,contentDetails,statistics&key=YOUR_API_KEY",
                YouTubeUrl.getUrl(videos));

        // The single log line under YouTubeApp comes from the call above, and the key is left out
        // of it.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("YouTubeApp");
        assertEquals(1, logs.size());
        assertTrue(logs.get(0).msg.contains("id=a,b,"));
        assertFalse(logs.get(0).msg.contains("YOUR_API_KEY"));

        // Null and empty lists both give null rather than a URL.
        assertNull(YouTubeUrl.getUrl((List<YouTubeVideo>) null));
        assertNull(YouTubeUrl.getUrl(Collections.<YouTubeVideo>emptyList()));
    }
}
