/*
 * Parses an error body of the form {"error": {...}} into a YouTubeError and can write it back. The
 * inner object goes to a RootError adapter obtained from the same Moshi instance. Extra top-level
 * keys are skipped. The result is built after the object closes, and it throws if "error" was
 * absent or null.
 */
package com.welrevex.watchlater.data

import com.welrevex.watchlater.data.YoutubeRepository.YouTubeError
import com.welrevex.watchlater.data.YoutubeRepository.YouTubeError.RootError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class YoutubeRepository_YouTubeErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<YouTubeError>() {
  /**
   * Index 0 is "error"; any other key yields -1.
   */
  private val options: Options = Options.of("error")

  private val rootErrorAdapter: JsonAdapter<RootError> = moshi.adapter(RootError::class.java,
      emptySet(), "error")

  /**
   * A constant string is used here, so no builder is needed.
   */
  public override fun toString(): String = "GeneratedJsonAdapter(YoutubeRepository.YouTubeError)"

  public override fun toJson(writer: JsonWriter, value: YouTubeError?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("error")
    // The inner RootError is written by its own adapter as a nested object.
    rootErrorAdapter.toJson(writer, value.error)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): YouTubeError {
    var error: RootError? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // "error": null is rejected at once rather than later as missing.
          error = rootErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must precede skipValue, because the unmatched name has not been consumed.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {} the local stays null and this throws.
    return YouTubeError(
        error = error ?: throw Util.missingProperty("error", "error", reader)
    )
  }
}
