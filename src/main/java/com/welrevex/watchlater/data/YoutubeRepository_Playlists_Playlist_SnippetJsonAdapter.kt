/*
 * Reads and writes a Playlist.Snippet as a JSON object whose single required key is "title". Its
 * string value goes through the String adapter that Moshi supplies. Other keys are skipped on read
 * and never written back, so a round trip keeps only the title.
 */
package com.welrevex.watchlater.data

import com.welrevex.watchlater.data.YoutubeRepository.Playlists.Playlist
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class YoutubeRepository_Playlists_Playlist_SnippetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Playlist.Snippet>() {
    /**
     * selectName returns 0 for "title" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    public override fun fromJson(reader: JsonReader): Playlist.Snippet? {
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // If "title" appears twice, the last value wins, while "title": null throws
                    // instead of being treated as absent.
                    title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no title key, such as {} or {"x":1}, reaches this point with title still
        // null and fails as a missing property.
        return Playlist.Snippet(
                title = title
                        ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: Playlist.Snippet?) {
        // Writing null throws, so callers must wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    /**
     * 66 is the exact length: 21 for the prefix and its parenthesis, 44 for the type name and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(66) {
            append("GeneratedJsonAdapter(").append("YoutubeRepository.Playlists.Playlist.Snippet").append(')')
        }
}
