/*
 * Maps a JSON object's "items" array to and from Videos. Each element goes to whatever adapter
 * Moshi resolves for Videos.Item, through a List adapter built from a parameterized type. Other
 * top-level keys are skipped, and items must be present and non-null.
 */
package com.welrevex.watchlater.data

import com.welrevex.watchlater.data.YoutubeRepository.Videos
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class YoutubeRepository_VideosJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Videos>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * Types.newParameterizedType keeps the element type Videos.Item, which a plain List class
     * would lose to erasure. This lets Moshi return a list adapter that decodes each element as an
     * Item.
     */
    private val listOfItemAdapter: JsonAdapter<List<Videos.Item>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Videos.Item::class.java),
            emptySet(), "items")

    public override fun fromJson(reader: JsonReader): Videos? {
        var items: List<Videos.Item>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An empty array gives an empty list and is accepted. Only a JSON null here,
                    // or a failure inside an element, stops the parse.
                    items = this.listOfItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Having no "items" key at all is an error rather than an empty list.
        return Videos(
                items = items
                        ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: Videos?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        this.listOfItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    /**
     * Unlike the other toString methods, this one returns a fixed string instead of building one.
     */
    public override fun toString(): String = "GeneratedJsonAdapter(YoutubeRepository.Videos)"
}
