/*
 * Converts ErrorDetail to and from a JSON object over Moshi's streaming reader and writer. Writing
 * emits the three names in a fixed order. Reading matches each name against a prebuilt Options
 * table and skips unlisted names, and only after the object closes does it check that every field
 * was found.
 */
package com.welrevex.watchlater.data

import com.welrevex.watchlater.data.YoutubeRepository.YouTubeError.RootError.ErrorDetail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads one entry of error.errors. domain, reason and message are all required and non-null.
 */
public class YoutubeRepository_YouTubeError_RootError_ErrorDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorDetail>() {
  /**
   * The order here fixes selectName's result: domain is 0, reason 1, message 2 and -1 stands for
   * an unlisted name, so it must match the when branches.
   */
  private val options: Options = Options.of("domain", "reason", "message")

  /**
   * This one String adapter serves domain, reason and message.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "domain")

  /**
   * Capacity 74 is the exact length: 21 for the prefix, 52 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").
          append("YoutubeRepository.YouTubeError.RootError.ErrorDetail").append(')')
    }

  public override fun toJson(writer: JsonWriter, value: ErrorDetail?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("domain")
    stringAdapter.toJson(writer, value.domain)
    writer.name("reason")
    stringAdapter.toJson(writer, value.reason)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): ErrorDetail {
    // Null after the loop means the name never appeared, since a JSON null is rejected inside the
    // loop.
    var domain: String? = null
    var reason: String? = null
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value, and
      // {"domain":"d","location":"id","reason":"r","message":"m"} takes branches 0, -1, 1 and 2.
      when (reader.selectName(options)) {
        0 -> {
          domain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domain", "domain",
              reader)
        }
        1 -> {
          reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason",
              reader)
        }
        2 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so with domain and reason both absent the error names
    // domain.
    return ErrorDetail(
        domain = domain ?: throw Util.missingProperty("domain", "domain", reader),
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }
}
