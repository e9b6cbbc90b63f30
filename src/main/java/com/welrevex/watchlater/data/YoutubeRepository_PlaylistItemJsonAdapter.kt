/*
 * Converts a playlist item between JSON and PlaylistItem, which holds one required snippet object.
 * Reading walks the object's names and passes the snippet value to the Snippet adapter that Moshi
 * supplies. Every other name is skipped together with its value. Writing emits the snippet through
 * the same adapter.
 */
package com.welrevex.watchlater.data

import com.welrevex.watchlater.data.YoutubeRepository.PlaylistItem
import com.welrevex.watchlater.data.YoutubeRepository.PlaylistItem.Snippet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class YoutubeRepository_PlaylistItemJsonAdapter(moshi: Moshi) : JsonAdapter<PlaylistItem>() {
  /**
   * selectName returns 0 for "snippet" and -1 for any other name, matching the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("snippet")

  private val snippetAdapter: JsonAdapter<Snippet> = moshi.adapter<Snippet>(Snippet::class.java,
      emptySet(), "snippet")

  override fun fromJson(reader: JsonReader): PlaylistItem? {
    var snippet: Snippet? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null snippet throws here, and a missing one throws after the loop. If the
        // name repeats, the last value wins.
        0 -> snippet = snippetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("snippet",
            "snippet", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlaylistItem(
        snippet = snippet ?: throw Util.missingProperty("snippet", "snippet", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PlaylistItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("snippet")
    snippetAdapter.toJson(writer, value.snippet)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(YoutubeRepository.PlaylistItem)"
}
