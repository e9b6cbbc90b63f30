/*
 * Converts between Playlist values and JSON objects with "id" and "snippet" keys. The id string
 * and the nested snippet object are handed to adapters that the Moshi instance supplies at
 * construction. fromJson reads the keys in any order into locals and builds the Playlist only
 * after the closing brace, so both keys must be present and non-null. toJson always writes id
 * before snippet.
 */
package com.welrevex.watchlater.data

import com.welrevex.watchlater.data.YoutubeRepository.Playlists.Playlist
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class YoutubeRepository_Playlists_PlaylistJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Playlist>() {
    /**
     * The order of names matters: selectName returns 0 for "id" and 1 for "snippet", matching the
     * when branches below, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "snippet")

    /**
     * The trailing "id" only names the field in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val snippetAdapter: JsonAdapter<Playlist.Snippet> =
            moshi.adapter(Playlist.Snippet::class.java, emptySet(), "snippet")

    public override fun fromJson(reader: JsonReader): Playlist? {
        var id: String? = null
        var snippet: Playlist.Snippet? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, and an explicit JSON null
                    // throws at once rather than leaving id unset.
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    snippet = this.snippetAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("snippet", "snippet", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown value is skipped whole, including any nested object or array, so
                    // the next hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are caught only here, after endObject. For input {} the id check runs
        // first, so the error names id even though snippet is also absent.
        return Playlist(
                id = id
                        ?: throw Util.missingProperty("id", "id", reader),
                snippet = snippet
                        ?: throw Util.missingProperty("snippet", "snippet", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: Playlist?) {
        // Nullable values are rejected here and must go through a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("snippet")
        this.snippetAdapter.toJson(writer, value.snippet)
        writer.endObject()
    }

    /**
     * 58 is the exact length: 21 characters for the prefix and its parenthesis, 36 for the type
     * name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("YoutubeRepository.Playlists.Playlist").append(')')
        }
}
