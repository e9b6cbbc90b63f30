/*
 * Turns a saved API response file, picked by the first argument, into text lines, or builds the
 * body that adds a video to a playlist. It then prints the lines through a subscription batch that
 * is bound once and then unbound.
 */
package com.welrevex.example

import com.squareup.moshi.Moshi
import com.welrevex.tea.NoneSub
import com.welrevex.tea.Sub
import com.welrevex.watchlater.data.YoutubeRepository.PlaylistItem
import com.welrevex.watchlater.data.YoutubeRepository.Playlists
import com.welrevex.watchlater.data.YoutubeRepository.Videos
import com.welrevex.watchlater.data.YoutubeRepository.YouTubeError
import java.io.File

// Sends each of its lines to the callback when bound.
class LinesSub(private val lines: List<String>) : Sub<String>() {
  override fun bind() = lines.forEach { cb?.invoke(it) }
}

// playlists FILE | videos FILE | error FILE | item PLAYLIST_ID VIDEO_ID
fun main(args: Array<String>) {
  val moshi = Moshi.Builder().build()
  // args[1] is the file path, and !! makes a null parse result fail here.
  fun <T> read(type: Class<T>): T = moshi.adapter(type).fromJson(File(args[1]).readText())!!
  // A missing or unknown argument gives the usage line, and an error body without errors gives
  // just its code and message line.
  val lines = when (args.firstOrNull()) {
    "playlists" -> read(Playlists::class.java).items.map { "${it.id}  ${it.snippet.title}" }
    "videos" -> read(Videos::class.java).items.map {
      "${it.id}  ${it.snippet.title}  ${it.contentDetails.duration}  ${it.snippet.thumbnails.medium.url}"
    }
    "error" -> read(YouTubeError::class.java).error.let { error ->
      listOf("${error.code}  ${error.message}") + error.errors.orEmpty().map { it.reason }
    }
    "item" -> listOf(moshi.adapter(PlaylistItem::class.java).toJson(
        PlaylistItem(PlaylistItem.Snippet(args[1], PlaylistItem.Snippet.ResourceId(args[2]), null, null))))
    else -> listOf("usage: playlists FILE | videos FILE | error FILE | item PLAYLIST_ID VIDEO_ID")
  }
  val sub = Sub.batch(LinesSub(lines), NoneSub())
  // The callback is set before bind, since LinesSub sends only through a non-null cb.
  sub.cb = ::println
  sub.bind()
  sub.unbind()
}
