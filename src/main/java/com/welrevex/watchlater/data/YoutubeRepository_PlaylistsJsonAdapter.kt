/*
 * Converts a list of playlists between JSON and Playlists, whose only field is the required items
 * array. The items adapter is requested for the parameterized type List<Playlist>, so Moshi
 * supplies a list adapter that handles each element with the Playlist adapter. Unknown names are
 * skipped with their values.
 */
package com.welrevex.watchlater.data

import com.welrevex.watchlater.data.YoutubeRepository.Playlists
import com.welrevex.watchlater.data.YoutubeRepository.Playlists.Playlist
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class YoutubeRepository_PlaylistsJsonAdapter(moshi: Moshi) : JsonAdapter<Playlists>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * Types.newParameterizedType keeps the element type, which List::class.java alone would lose to
   * erasure.
   */
  private val listOfPlaylistAdapter: JsonAdapter<List<Playlist>> =
      moshi.adapter<List<Playlist>>(Types.newParameterizedType(List::class.java, Playlist::class.java),
      emptySet(), "items")

  override fun fromJson(reader: JsonReader): Playlists? {
    var items: List<Playlist>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty items array is accepted. A null one throws here, and a missing one throws when
        // Playlists is built.
        0 -> items = listOfPlaylistAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Playlists(
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Playlists?) {
    // To write a null Playlists, wrap this adapter in nullSafe(), which writes JSON null instead
    // of calling this method.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfPlaylistAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(YoutubeRepository.Playlists)"
}
