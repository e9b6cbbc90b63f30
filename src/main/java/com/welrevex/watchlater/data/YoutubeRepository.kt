/*
 * Declares data classes matching the nested JSON of playlist lists, the playlist insert body,
 * video lists and error responses. Non-null properties must be present and non-null when read,
 * while nullable ones may be absent or null. Names without a property are skipped.
 */
package com.welrevex.watchlater.data

import com.squareup.moshi.JsonClass

/**
 * The JSON bodies of the YouTube Data API v3 that this package reads and writes. Each type is
 * annotated so that Moshi finds its checked-in adapter by name.
 */
class YoutubeRepository {
  @JsonClass(generateAdapter = true)
  data class Playlists(val items: List<Playlist>) {
    @JsonClass(generateAdapter = true)
    data class Playlist(val id: String, val snippet: Snippet) {
      @JsonClass(generateAdapter = true)
      data class Snippet(val title: String)
    }
  }

  /**
   * This type is also written, and a null title or description is left out of the output.
   */
  @JsonClass(generateAdapter = true)
  data class PlaylistItem(val snippet: Snippet) {
    @JsonClass(generateAdapter = true)
    data class Snippet(
      val playlistId: String,
      val resourceId: ResourceId,
      val title: String?,
      val description: String?,
    ) {
      /**
       * kind defaults to youtube#video when absent, but an explicit null kind fails to read.
       */
      @JsonClass(generateAdapter = true)
      data class ResourceId(val videoId: String?, val kind: String = "youtube#video")
    }
  }

  @JsonClass(generateAdapter = true)
  data class Videos(val items: List<Item>) {
    @JsonClass(generateAdapter = true)
    data class Item(val id: String, val snippet: Snippet, val contentDetails: ContentDetails) {
      @JsonClass(generateAdapter = true)
      data class Snippet(val title: String, val description: String, val thumbnails: Thumbnails) {
        /**
         * Only the medium size is kept, and other sizes are skipped when read.
         */
        @JsonClass(generateAdapter = true)
        data class Thumbnails(val medium: Thumbnail) {
          @JsonClass(generateAdapter = true)
          data class Thumbnail(val url: String)
        }
      }

      /**
       * duration stays the raw string, for example PT4M13S.
       */
      @JsonClass(generateAdapter = true)
      data class ContentDetails(val duration: String)
    }
  }

  @JsonClass(generateAdapter = true)
  data class YouTubeError(val error: RootError) {
    /**
     * errors is nullable, so a body carrying only code and message still reads.
     */
    @JsonClass(generateAdapter = true)
    data class RootError(val code: Int, val message: String, val errors: List<ErrorDetail>?) {
      @JsonClass(generateAdapter = true)
      data class ErrorDetail(val domain: String, val reason: String, val message: String)
    }
  }
}
