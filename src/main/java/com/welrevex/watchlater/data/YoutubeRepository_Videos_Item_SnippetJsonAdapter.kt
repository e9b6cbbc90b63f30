/*
 * Converts a Snippet to and from a JSON object with the keys "title", "description" and
 * "thumbnails". Both strings share one String adapter, and the nested object goes through a
 * Thumbnails adapter taken from the same Moshi instance. Reading accepts keys in any order and
 * skips unknown ones. The Snippet is built only after the object closes, so a key that is absent
 * or explicitly null fails with an exception naming it.
 */
package com.welrevex.watchlater.data

import com.welrevex.watchlater.data.YoutubeRepository.Videos.Item.Snippet
import com.welrevex.watchlater.data.YoutubeRepository.Videos.Item.Snippet.Thumbnails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class YoutubeRepository_Videos_Item_SnippetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Snippet>() {
  /**
   * selectName returns a name's index in this list, so branches 0, 1 and 2 below must keep this
   * order; -1 means no match.
   */
  private val options: Options = Options.of("title", "description", "thumbnails")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val thumbnailsAdapter: JsonAdapter<Thumbnails> = moshi.adapter(Thumbnails::class.java,
      emptySet(), "thumbnails")

  /**
   * Capacity 59 is the exact length: 21 for the prefix, 37 for the type name, 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("YoutubeRepository.Videos.Item.Snippet").append(')')
    }

  public override fun toJson(writer: JsonWriter, value: Snippet?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All three keys are always written, in this fixed order.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("thumbnails")
    thumbnailsAdapter.toJson(writer, value.thumbnails)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): Snippet {
    // Locals start null so that a key not yet seen can be detected after the loop.
    var title: String? = null
    var description: String? = null
    var thumbnails: Thumbnails? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once rather than later as a missing property.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        2 -> {
          thumbnails = thumbnailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnails",
              "thumbnails", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume a name it fails to match, so skipName must run before
          // skipValue.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value; for {"title":"a","description":"b"} this
    // throws on thumbnails.
    return Snippet(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        thumbnails = thumbnails ?: throw Util.missingProperty("thumbnails", "thumbnails", reader)
    )
  }
}
