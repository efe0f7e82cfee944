/*
 * Checks the URLs built for the configured channel: a filtered video search, the channel's
 * playlist list, and the items of one playlist, each ending with the key placeholder.
 */
package com.telbevan.movie.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class YouTubeChannelUrlTest {
    private static final String SEARCH = "https://www.googleapis.com/youtube/v3/search?part=snippet";
    /**
     * Every search expectation puts this after any q parameter and before order.
     */
    private static final String CHANNEL = "&type=video&channelId=YOUR_CHANNEL_ID";

    @Test
    public void channelSearchUrlPicksPresetsAndFormatsText() {
        // A Popular+ prefix yields no q, sorts by viewCount and drops publishedAfter even though a
        // date is passed.
        assertEquals(SEARCH + CHANNEL + "&order=viewCount&maxResults=25&key=YOUR_API_KEY",
                YouTubeChannelUrl.getUrl("Popular+ExampleChannel", "2025-06-01T00:00:00Z", "25"));
        assertEquals(SEARCH + CHANNEL + "&order=date&maxResults=25"
                        + "&publishedAfter=2025-06-01T00:00:00Z&key=YOUR_API_KEY",
                YouTubeChannelUrl.getUrl("Recent+ExampleChannel", "2025-06-01T00:00:00Z", "25"));
        // Plain text is trimmed and its spaces become +; with a null date and count, neither
        // publishedAfter nor maxResults appears.
        assertEquals(SEARCH + "&q=blade+runner" + CHANNEL + "&order=relevance&key=YOUR_API_KEY",
                YouTubeChannelUrl.getUrl(" blade runner ", null, null));
        // The characters &, # and a literal + are percent-encoded as %26, %23 and %2B, so they
        // stay inside the q value.
        assertEquals(SEARCH + "&q=R%26B+%231+%2B+more" + CHANNEL + "&order=relevance&key=YOUR_API_KEY",
                YouTubeChannelUrl.getUrl("R&B #1 + more", null, null));
        // A null query gives null even when a count is supplied.
        assertNull(YouTubeChannelUrl.getUrl(null, null, "5"));
    }

    @Test
    public void playlistsUrlNamesChannelAndMaxResults() {
        assertEquals("https://www.googleapis.com/youtube/v3/playlists?part=snippet"
                        + "&channelId=YOUR_CHANNEL_ID&maxResults=20&key=YOUR_API_KEY",
                YouTubeChannelUrl.getPlaylistUrl("20"));
    }

    @Test
    public void playlistItemsUrlNamesPlaylistCappedAtFifty() {
        assertEquals("https://www.googleapis.com/youtube/v3/playlistItems?part=snippet"
                        + "&playlistId=PL123&maxResults=50&key=YOUR_API_KEY",
                YouTubeChannelUrl.getPlaylistItemsUrl("PL123"));
    }
}
