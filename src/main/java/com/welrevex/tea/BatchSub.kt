/*
 * Binds each child with this subscription's callback; unbinds each, then clears its callback.
 */
package com.welrevex.tea

internal data class BatchSub<Msg> (
  val subs: Set<Sub<Msg>>,
) : Sub<Msg>() {
  override fun bind() {
    subs.forEach {
      it.cb = cb
      it.bind()
    }
  }

  override fun unbind() {
    subs.forEach {
      it.unbind()
      it.cb = null
    }
  }
}
