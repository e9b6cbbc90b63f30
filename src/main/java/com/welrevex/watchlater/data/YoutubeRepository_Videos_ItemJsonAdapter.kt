/*
 * Converts Videos.Item to and from a JSON object with three required keys: "id", "snippet" and
 * "contentDetails". The id uses the String adapter, and the two nested objects use the adapters
 * Moshi resolves for their types. fromJson fills three locals in whatever order the keys arrive
 * and checks them only after endObject. toJson writes them in a fixed order.
 */
package com.welrevex.watchlater.data

import com.welrevex.watchlater.data.YoutubeRepository.Videos
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class YoutubeRepository_Videos_ItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Videos.Item>() {
    /**
     * Each name's index in this list is the branch number selectName returns below: 0 for id, 1
     * for snippet and 2 for contentDetails.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "snippet", "contentDetails")

    /**
     * The String adapter is used only for id; "id" just labels it in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val snippetAdapter: JsonAdapter<Videos.Item.Snippet> =
            moshi.adapter(Videos.Item.Snippet::class.java, emptySet(), "snippet")

    /**
     * Nested objects are not parsed here; each is passed whole to the adapter for its own type.
     */
    private val contentDetailsAdapter: JsonAdapter<Videos.Item.ContentDetails> =
            moshi.adapter(Videos.Item.ContentDetails::class.java, emptySet(), "contentDetails")

    public override fun fromJson(reader: JsonReader): Videos.Item? {
        var id: String? = null
        var snippet: Videos.Item.Snippet? = null
        var contentDetails: Videos.Item.ContentDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A null for any of the three keys throws immediately, naming the key and,
                    // through the reader, the path where it occurred.
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    snippet = this.snippetAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("snippet", "snippet", reader)
                }
                // If a key repeats, the later object replaces the earlier one, and no error is
                // raised.
                2 -> {
                    contentDetails = this.contentDetailsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("contentDetails", "contentDetails", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader at the object's depth, so an unknown
                    // nested field does not confuse the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in constructor-argument order. If both id and contentDetails are missing,
        // only id is reported.
        return Videos.Item(
                id = id
                        ?: throw Util.missingProperty("id", "id", reader),
                snippet = snippet
                        ?: throw Util.missingProperty("snippet", "snippet", reader),
                contentDetails = contentDetails
                        ?: throw Util.missingProperty("contentDetails", "contentDetails", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: Videos.Item?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is always id, snippet, contentDetails, whatever order the input had, and
        // skipped keys are not written back.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("snippet")
        this.snippetAdapter.toJson(writer, value.snippet)
        writer.name("contentDetails")
        this.contentDetailsAdapter.toJson(writer, value.contentDetails)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(YoutubeRepository.Videos.Item)"
}
