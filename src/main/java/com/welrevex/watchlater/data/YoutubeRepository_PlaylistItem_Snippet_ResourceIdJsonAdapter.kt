/*
 * Converts a resource id between JSON and ResourceId, where videoId may be null and kind may be
 * absent but never null. Kind can be missing, so reading builds the object through the Kotlin
 * constructor variant that takes a bit mask of parameters to set to their defaults. That
 * constructor is found by reflection once and cached. Writing emits both names.
 */
package com.welrevex.watchlater.data

import com.welrevex.watchlater.data.YoutubeRepository.PlaylistItem.Snippet.ResourceId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class YoutubeRepository_PlaylistItem_Snippet_ResourceIdJsonAdapter(
  moshi: Moshi) : JsonAdapter<ResourceId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("videoId", "kind")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "videoId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "kind")

  /**
   * Volatile lets other threads see a lookup that one thread has cached. Concurrent first calls
   * simply repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ResourceId>? = null

  override fun fromJson(reader: JsonReader): ResourceId? {
    var videoId: String? = null
    var kind: String? = null
    // All bits set means every defaultable parameter keeps its default until its value is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> videoId = nullableStringAdapter.fromJson(reader)
        1 -> {
          kind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)
          // Clearing bit 1 marks kind as supplied, since -1 and 0xfffffffd gives -3, so the
          // constructor uses the parsed kind instead of its default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("DEPRECATION")
    val localConstructor = this.constructorRef ?:
        ResourceId::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter that the mask-taking constructor requires.
    return localConstructor.newInstance(
        videoId,
        kind,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ResourceId?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("videoId")
    nullableStringAdapter.toJson(writer, value.videoId)
    writer.name("kind")
    stringAdapter.toJson(writer, value.kind)
    writer.endObject()
  }

  /**
   * Capacity 71 equals the result's length: 21 for the prefix, 49 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(")
        append("YoutubeRepository.PlaylistItem.Snippet.ResourceId")
        append(')')
      }
}
