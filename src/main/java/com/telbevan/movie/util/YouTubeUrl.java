/*
 * Builds YouTube Data API v3 URLs for two jobs: keyword video searches, and detail lookups for a
 * batch of known videos. The search path runs getUrl(query, ...) into generateUrl, which always
 * adds q and limits results to long videos, with no channel filter. The list overload joins video
 * ids into a single videos request that asks for the snippet, contentDetails and statistics parts.
 * Everything is static and stateless.
 */
package com.telbevan.movie.util;

import android.net.Uri;
import android.util.Log;

import com.telbevan.movie.data.YouTubeVideo;

import java.util.List;

public class YouTubeUrl {
    enum SortOrder {viewCount, rating, date, relevance}

    public static String getUrl(String query, String publishedAfter, String maxResults) {
        if(query == null)
            return null;

        String url;
        // The two special query values still search, using the literal term ExampleChannel,
        // ordered by view count or by date. Other text is encoded and ordered by relevance.
        if(query.equals("Popular+ExampleChannel"))
            url = generateUrl("ExampleChannel", null, false, maxResults, SortOrder.viewCount, null);
        else if(query.equals("Recent+ExampleChannel"))
            url = generateUrl("ExampleChannel", publishedAfter, false, maxResults, SortOrder.date, null);
        else
            url = generateUrl(getFormattedStringQuery(query), publishedAfter, false, maxResults, SortOrder.relevance, null);

        return url;
    }

    /**
     * A null or empty list returns null. Each id is followed by a comma, so ids a and b give
     * id=a,b, with a trailing comma.
     */
    public static String getUrl(List<YouTubeVideo> listYouTubeVideos) {
        if(listYouTubeVideos == null || listYouTubeVideos.size() == 0)
            return null;

        StringBuilder videoIds = new StringBuilder();
        for(YouTubeVideo youTubeVideo: listYouTubeVideos) {
            videoIds.append(youTubeVideo.getVideoId()).append(",");
        }

        String url = "https://www.googleapis.com/youtube/v3/videos?id="
                + videoIds + "&part=snippet,contentDetails,statistics";
        // The URL is logged before the key is appended, so the key does not appear in the log.
        Log.d("YouTubeApp", "getUrl " + url);

        return url + "&key=" + "YOUR_API_KEY";
    }

    private static String generateUrl(String query, String publishedAfter,
                                      boolean highDefinition, String maxResults,
                                      SortOrder sortOrder, SortOrder sortOrder2) {
        String publishedAfterParam = publishedAfter == null ? "" : "&publishedAfter=" + publishedAfter;
        String maxResultsParam = maxResults == null ? "" : "&maxResults=" + maxResults;
        String sortOrderParam = sortOrder == null ? "" : "&order=" + sortOrder.name();
        String sortOrderParam2 = sortOrder2 == null ? "" : "&order=" + sortOrder2.name();

        // query is never null on the paths from getUrl, so q always holds a term. Both callers
        // pass highDefinition as false, so videoDefinition is never added.
        return "https://www.googleapis.com/youtube/v3/search?part=snippet&q=" + query
                + "&type=video"
                + "&videoDuration=long"
                + (highDefinition ? "&videoDefinition=high" : "")
                + sortOrderParam + sortOrderParam2
                + maxResultsParam + publishedAfterParam
                + "&key=" + "YOUR_API_KEY";
    }

    // Get the string encoded for the URL, replacing white space with pluses
    private static String getFormattedStringQuery(String query) {
        // Example: " star wars " becomes "star+wars"; other reserved characters are
        // percent-encoded.
        if(query == null)
            return null;

        return Uri.encode(query.trim(), " ").replace(" ", "+");
    }
}
