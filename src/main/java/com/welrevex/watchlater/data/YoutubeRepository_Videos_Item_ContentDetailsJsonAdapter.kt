/*
 * Reads and writes Videos.Item.ContentDetails as a JSON object with one required key, "duration".
 * The duration is kept as the raw string from the JSON and is not parsed or validated here.
 * Unknown keys are ignored on read and dropped on write.
 */
package com.welrevex.watchlater.data

import com.welrevex.watchlater.data.YoutubeRepository.Videos
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class YoutubeRepository_Videos_Item_ContentDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Videos.Item.ContentDetails>() {
    /**
     * selectName returns 0 for "duration" and -1 for everything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("duration")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "duration")

    public override fun fromJson(reader: JsonReader): Videos.Item.ContentDetails? {
        var duration: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A non-string value makes the String adapter fail, and a JSON null fails
                    // through unexpectedNull.
                    duration = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When no duration key was seen, this throws a missing-property error instead of building
        // an object.
        return Videos.Item.ContentDetails(
                duration = duration
                        ?: throw Util.missingProperty("duration", "duration", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: Videos.Item.ContentDetails?) {
        // Null values are refused here, so a nullable field needs a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        this.stringAdapter.toJson(writer, value.duration)
        writer.endObject()
    }

    /**
     * 66 is the exact length: 21 for the prefix and its parenthesis, 44 for the type name and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(66) {
            append("GeneratedJsonAdapter(").append("YoutubeRepository.Videos.Item.ContentDetails").append(')')
        }
}
