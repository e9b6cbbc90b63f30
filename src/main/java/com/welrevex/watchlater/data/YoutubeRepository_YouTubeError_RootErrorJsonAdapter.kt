/*
 * Reads and writes the inner error object with the keys "code", "message" and "errors". An Int
 * adapter, a String adapter and a List-of-ErrorDetail adapter come from the same Moshi instance.
 * Code and message are required and non-null. The errors list is optional: a missing or null value
 * leaves it null with no exception. Unknown keys are skipped, and the RootError is built only
 * after the closing brace is read.
 */
package com.welrevex.watchlater.data

import com.welrevex.watchlater.data.YoutubeRepository.YouTubeError.RootError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class YoutubeRepository_YouTubeError_RootErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RootError>() {
  /**
   * The branch numbers below follow this order: code = 0, message = 1, errors = 2.
   */
  private val options: Options = Options.of("code", "message", "errors")

  /**
   * Int::class.java is the primitive int class, so a JSON null is not accepted as a value.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * The type is built as List<ErrorDetail> at runtime because a generic class literal cannot carry
   * its element type.
   */
  private val nullableListOfErrorDetailAdapter:
      JsonAdapter<List<RootError.ErrorDetail>?> = moshi.adapter(Types.newParameterizedType(List::class.java, RootError.ErrorDetail::class.java),
      emptySet(), "errors")

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("YoutubeRepository.YouTubeError.RootError").append(')')
    }

  public override fun toJson(writer: JsonWriter, value: RootError?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("code")
    // code is written as a JSON number.
    intAdapter.toJson(writer, value.code)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("errors")
    nullableListOfErrorDetailAdapter.toJson(writer, value.errors)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): RootError {
    // Nullable locals track whether each key was seen, since code and message have no defaults.
    var code: Int? = null
    var message: String? = null
    var errors: List<RootError.ErrorDetail>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // "code": null fails here, before any later key is read.
          code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        2 -> {
          // Unlike the other branches, there is no null check, so "errors": null is allowed and
          // leaves the list null.
          errors = nullableListOfErrorDetailAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name is consumed before its value is skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"code":400,"message":"x"} this builds a RootError with errors null; a missing code or
    // message throws instead.
    return RootError(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        errors = errors
    )
  }
}
