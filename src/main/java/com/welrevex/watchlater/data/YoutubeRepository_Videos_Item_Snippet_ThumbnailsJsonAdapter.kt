/*
 * Reads and writes a Thumbnails object that has a single key, "medium", and hands its value to the
 * Thumbnail adapter from the same Moshi instance. Any other sizes in the input are skipped.
 * Building happens only after the object closes, and it fails if "medium" was absent or null.
 */
package com.welrevex.watchlater.data

import com.welrevex.watchlater.data.YoutubeRepository.Videos.Item.Snippet.Thumbnails
import com.welrevex.watchlater.data.YoutubeRepository.Videos.Item.Snippet.Thumbnails.Thumbnail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class YoutubeRepository_Videos_Item_Snippet_ThumbnailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Thumbnails>() {
  /**
   * Only "medium" matches (index 0); every other key returns -1 and is discarded.
   */
  private val options: Options = Options.of("medium")

  private val thumbnailAdapter: JsonAdapter<Thumbnail> = moshi.adapter(Thumbnail::class.java,
      emptySet(), "medium")

  /**
   * 70 = 21 prefix + 48 type name + 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").
          append("YoutubeRepository.Videos.Item.Snippet.Thumbnails").append(')')
    }

  public override fun toJson(writer: JsonWriter, value: Thumbnails?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("medium")
    // The nested value is written through the Thumbnail adapter, which emits its own object.
    thumbnailAdapter.toJson(writer, value.medium)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): Thumbnails {
    var medium: Thumbnail? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null "medium" is rejected here even if a valid one appeared earlier.
          medium = thumbnailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medium", "medium",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name is still pending, so it is consumed before its value is skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "medium" never appeared, the local is still null and this throws.
    return Thumbnails(
        medium = medium ?: throw Util.missingProperty("medium", "medium", reader)
    )
  }
}
