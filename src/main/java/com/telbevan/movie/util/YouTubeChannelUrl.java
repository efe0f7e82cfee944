/*
 * Builds YouTube Data API v3 request URLs as plain strings: video searches limited to one fixed
 * channel, that channel's playlist list, and the items of one playlist. getUrl picks the sort
 * order and filters from the query text, then hands them to generateUrl, which appends each
 * optional parameter only when it is non-null. Free-text queries are trimmed and encoded by
 * getFormattedStringQuery first. Every method is static, and no state is shared between calls.
 */
package com.telbevan.movie.util;

import android.net.Uri;

public class YouTubeChannelUrl {
    private static final String BASE_PLAYLIST_URL = "https://www.googleapis.com/youtube/v3/playlists?part=snippet";
    private static final String BASE_PLAYLIST_ITEM_URL = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet";

    enum SortOrder {viewCount, rating, date, relevance}

    /**
     * A null query returns null. The two special query strings leave out the q parameter and sort
     * by view count or by date; the popular case also drops publishedAfter. Any other text becomes
     * an encoded q, sorted by relevance.
     */
    public static String getUrl(String query, String publishedAfter, String maxResults) {
        if(query == null)
            return null;

        String url;
        // The match is exact and case-sensitive, so "Popular ExampleChannel" with a space falls
        // through and is searched as text.
        if(query.equals("Popular+ExampleChannel"))
            url = generateUrl(null, null, false, maxResults, SortOrder.viewCount, null);
        else if(query.equals("Recent+ExampleChannel"))
            url = generateUrl(null, publishedAfter, false, maxResults, SortOrder.date, null);
        else
            url = generateUrl(getFormattedStringQuery(query), publishedAfter, false, maxResults, SortOrder.relevance, null);

        return url;
    }

    public static String getPlaylistUrl(String maxResults) {
        // maxResults is appended without a null check, so the caller must pass a numeric string.
        String maxResultsParam = "&maxResults=" + maxResults;
        return BASE_PLAYLIST_URL + "&channelId="
                + "YOUR_CHANNEL_ID" + maxResultsParam
                + "&key=" + "YOUR_API_KEY";
    }

    public static String getPlaylistItemsUrl(String playlistId) {
        String playlistIdParam = "&playlistId=" + playlistId;
        // No pageToken is added, so each call fetches only the first page of up to 50 items.
        return BASE_PLAYLIST_ITEM_URL + playlistIdParam + "&maxResults=50"
                + "&key=" + "YOUR_API_KEY";
    }

    private static String generateUrl(String query, String publishedAfter,
                                      boolean highDefinition, String maxResults,
                                      SortOrder sortOrder, SortOrder sortOrder2) {
        // Each parameter becomes empty when its input is null. For example, (null, null, false,
        // "5", viewCount, null) yields
        // search?part=snippet&type=video&channelId=...&order=viewCount&maxResults=5&key=...
        String queryParam = query == null ? "" : "&q=" + query;
        String publishedAfterParam = publishedAfter == null ? "" : "&publishedAfter=" + publishedAfter;
        String maxResultsParam = maxResults == null ? "" : "&maxResults=" + maxResults;
        String sortOrderParam = sortOrder == null ? "" : "&order=" + sortOrder.name();
        String sortOrderParam2 = sortOrder2 == null ? "" : "&order=" + sortOrder2.name();

        return "https://www.googleapis.com/youtube/v3/search?part=snippet" + queryParam
                + "&type=video&channelId=" + "YOUR_CHANNEL_ID"
                + sortOrderParam + sortOrderParam2
                + maxResultsParam + publishedAfterParam
                + "&key=" + "YOUR_API_KEY";
    }

    // Get the string encoded for the URL, replacing white space with pluses
    private static String getFormattedStringQuery(String query) {
        // Example: "  tom & jerry " is trimmed, the ampersand becomes %26, and spaces become
        // pluses, giving "tom+%26+jerry".
        if(query == null)
            return null;

        // Spaces stay through the encoding and become pluses; other reserved characters are percent-encoded.
        return Uri.encode(query.trim(), " ").replace(" ", "+");
    }
}
