/*
 * Converts a snippet between JSON and Snippet, where playlistId and resourceId are required and
 * title and description may be null or absent. Reading fills one local per known name and passes
 * resourceId to its own adapter. Unknown names are skipped, and the required fields are checked
 * only after the object closes. Writing emits all four names in a fixed order.
 */
package com.welrevex.watchlater.data

import com.welrevex.watchlater.data.YoutubeRepository.PlaylistItem.Snippet
import com.welrevex.watchlater.data.YoutubeRepository.PlaylistItem.Snippet.ResourceId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class YoutubeRepository_PlaylistItem_SnippetJsonAdapter(moshi: Moshi) : JsonAdapter<Snippet>() {
  /**
   * A name's position here is the selectName result its when branch handles, so title, for
   * example, gives 2.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("playlistId", "resourceId", "title", "description")

  /**
   * This adapter has the same String type as nullableStringAdapter; only the callers of this one
   * reject a null result.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "playlistId")

  private val resourceIdAdapter: JsonAdapter<ResourceId> = moshi.adapter<ResourceId>(
      ResourceId::class.java, emptySet(), "resourceId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
      String::class.java, emptySet(), "title")

  override fun fromJson(reader: JsonReader): Snippet? {
    var playlistId: String? = null
    var resourceId: ResourceId? = null
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null playlistId or resourceId throws at once, while absence is detected only when the
        // Snippet is built.
        0 -> playlistId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playlistId",
            "playlistId", reader)
        1 -> resourceId = resourceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourceId",
            "resourceId", reader)
        // Title and description stay null whether they are absent or explicitly null.
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Snippet(
        playlistId = playlistId ?: throw Util.missingProperty("playlistId", "playlistId", reader),
        resourceId = resourceId ?: throw Util.missingProperty("resourceId", "resourceId", reader),
        title = title,
        description = description
    )
  }

  override fun toJson(writer: JsonWriter, value: Snippet?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("playlistId")
    stringAdapter.toJson(writer, value.playlistId)
    writer.name("resourceId")
    resourceIdAdapter.toJson(writer, value.resourceId)
    writer.name("title")
    // A null title or description is handed to the nullable adapter rather than skipped here.
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.endObject()
  }

  /**
   * Capacity 60 is the exact length of the result: 21 characters of prefix, 38 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(")
        append("YoutubeRepository.PlaylistItem.Snippet")
        append(')')
      }
}
