package com.welrevex.tea

abstract class Sub<Msg> {
  // Null until a program or a batch hands one in; a subscription calls it with each message.
  var cb: ((Msg) -> Unit)? = null

  open fun bind() {}

  open fun unbind() {}

  companion object {
    fun <Msg> batch(vararg subs: Sub<Msg>): Sub<Msg> = BatchSub(subs.toSet())
  }
}
