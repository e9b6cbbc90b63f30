/*
 * Maps a Thumbnail to and from a JSON object whose only kept key is "url", which is read as a
 * non-null string. Unknown keys are skipped. Construction waits until the object is closed and
 * then throws if the url was missing or null.
 */
package com.welrevex.watchlater.data

import com.welrevex.watchlater.data.YoutubeRepository.Videos.Item.Snippet.Thumbnails.Thumbnail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class YoutubeRepository_Videos_Item_Snippet_Thumbnails_ThumbnailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Thumbnail>() {
  private val options: Options = Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * The builder is sized to the exact length: 21 + 58 + 1 = 80 characters.
   */
  public override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").
          append("YoutubeRepository.Videos.Item.Snippet.Thumbnails.Thumbnail").append(')')
    }

  public override fun toJson(writer: JsonWriter, value: Thumbnail?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): Thumbnail {
    var url: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null url fails immediately, because the property is non-null.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name is skipped first, since a failed selectName leaves it unread.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated "url" keeps the last value; an object with no "url" throws here.
    return Thumbnail(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }
}
