/*
 * Feeds inline sample bodies through a plain Moshi instance to the annotated YoutubeRepository
 * types. It checks read values, skipped extra names, defaults, nullable names and the written
 * insert body. It also checks the JsonDataException raised for each required name that is absent
 * or null.
 */
package com.welrevex.watchlater.data

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.welrevex.watchlater.data.YoutubeRepository.PlaylistItem
import com.welrevex.watchlater.data.YoutubeRepository.Playlists
import com.welrevex.watchlater.data.YoutubeRepository.Videos
import com.welrevex.watchlater.data.YoutubeRepository.YouTubeError
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertTrue

class YoutubeRepositoryTest {
  private val moshi = Moshi.Builder().build()

  /**
   * !! turns a null parse result into a failure, so callers get a non-null T.
   */
  private fun <T> read(type: Class<T>, json: String): T = moshi.adapter(type).fromJson(json)!!

  @Test
  fun readsPlaylists() {
    // kind, pageInfo and channelId have no property and are skipped, and the second item reads
    // without them.
    val playlists = read(Playlists::class.java, """
      {"kind": "youtube#playlistListResponse", "pageInfo": {"totalResults": 2}, "items": [
        {"kind": "youtube#playlist", "id": "PL1", "snippet": {"title": "Later", "channelId": "C"}},
        {"id": "PL2", "snippet": {"title": "Music"}}]}
    """)

    assertEquals(listOf("PL1" to "Later", "PL2" to "Music"),
        playlists.items.map { it.id to it.snippet.title })
  }

  @Test
  fun readsVideos() {
    // default and width are ignored because only medium.url is modeled, and single() fails unless
    // exactly one item reads.
    val video = read(Videos::class.java, """
      {"items": [{"id": "v1", "snippet": {"title": "T", "description": "D",
        "thumbnails": {"default": {"url": "s"}, "medium": {"url": "m", "width": 320}}},
        "contentDetails": {"duration": "PT4M13S", "dimension": "2d"}}]}
    """).items.single()

    assertEquals(listOf("v1", "T", "D", "m", "PT4M13S"), listOf(video.id, video.snippet.title,
        video.snippet.description, video.snippet.thumbnails.medium.url,
        video.contentDetails.duration))
  }

  @Test
  fun writesAndReadsBackTheBodyThatAddsAVideo() {
    val adapter = moshi.adapter(PlaylistItem::class.java)
    val item = PlaylistItem(PlaylistItem.Snippet("PL1", PlaylistItem.Snippet.ResourceId("v1"),
        null, null))

    // A null title or description is left out, while the default kind is written.
    assertEquals("""{"snippet":{"playlistId":"PL1","resourceId":{"videoId":"v1","kind":"youtube#video"}}}""",
        adapter.toJson(item))
    // Reading back without kind fills in the default, so the result equals the built item.
    assertEquals(item, adapter.fromJson(
        """{"snippet":{"playlistId":"PL1","resourceId":{"videoId":"v1"}}}"""))
  }

  @Test
  fun readsErrors() {
    val error = read(YouTubeError::class.java, """
      {"error": {"code": 404, "message": "Not found", "errors": [
        {"domain": "youtube.playlistItem", "reason": "playlistNotFound", "message": "Not found"},
        {"domain": "global", "reason": "notFound", "message": "Not found", "location": "id"}]}}
    """).error

    assertEquals(404, error.code)
    assertEquals("Not found", error.message)
    assertEquals(listOf("playlistNotFound", "notFound"), error.errors!!.map { it.reason })
    // Without an errors list the nullable property reads as null, not as an empty list.
    assertNull(read(YouTubeError::class.java,
        """{"error": {"code": 403, "message": "Forbidden"}}""").error.errors)
  }

  @Test
  fun requiredNamesAbsentOrNullFailNamingThem() {
    // Each case pairs a type and body with the quoted name its message must contain. The cases
    // cover an absent name, a null for a non-null object and a null where a default exists.
    val cases = listOf(
        Playlists::class.java to """{"items": [{"id": "PL1", "snippet": {}}]}""" to "'title'",
        Videos::class.java to """{"items": [{"id": "v1", "snippet": null}]}""" to "'snippet'",
        YouTubeError::class.java to
            """{"error": {"code": 400, "message": "Bad", "errors": [{"domain": "d", "message": "m"}]}}""" to
            "'reason'",
        YouTubeError::class.java to
            """{"error": {"code": 400, "message": "Bad", "errors": [{"domain": "d", "reason": null, "message": "m"}]}}""" to
            "'reason'",
        PlaylistItem::class.java to
            """{"snippet": {"playlistId": "PL1", "resourceId": {"videoId": "v1", "kind": null}}}""" to
            "'kind'")
    // The nested pairs split into typeAndJson, holding the type and body, and name.
    for ((typeAndJson, name) in cases) {
      val e = assertFailsWith<JsonDataException> { read(typeAndJson.first, typeAndJson.second) }
      // The message doubles as the assertion text, so a mismatch shows what was reported.
      assertTrue(name in e.message!!, e.message)
    }
  }

  @Test
  fun nullableNamesMayBeNull() {
    val snippet = read(PlaylistItem::class.java, """
      {"snippet": {"playlistId": "PL1", "resourceId": {"videoId": null}, "title": null,
        "description": null}}
    """).snippet

    // The three nullable names keep their nulls, while the absent kind takes its default.
    assertEquals(listOf(null, null, null, "youtube#video"),
        listOf(snippet.title, snippet.description, snippet.resourceId.videoId, snippet.resourceId.kind))
  }
}
