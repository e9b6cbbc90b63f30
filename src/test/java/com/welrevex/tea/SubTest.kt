/*
 * Checks Sub.batch and NoneSub through recorded messages and equality, with Named children
 * reporting each bind and unbind through the batch's callback.
 */
package com.welrevex.tea

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class SubTest {
  // Stands for a caller's subscription: sends its name on bind and on unbind.
  private class Named(val name: String) : Sub<String>() {
    override fun bind() { cb?.invoke("$name on") }

    override fun unbind() { cb?.invoke("$name off") }
  }

  @Test
  fun batchHandsItsCallbackToEachChildAndClearsItAfterUnbind() {
    val a = Named("a")
    val b = Named("b")
    val got = mutableListOf<String>()
    val batch = Sub.batch(a, b)
    batch.cb = { got += it }

    batch.bind()
    batch.unbind()

    // Each child is expected to be bound in the order passed, then unbound in that same order.
    assertEquals(listOf("a on", "b on", "a off", "b off"), got)
    assertNull(a.cb)
    assertNull(b.cb)
  }

  @Test
  fun noneSubSendsNothingAndAllNoneSubsAreOne() {
    val got = mutableListOf<String>()
    val none = NoneSub<String>()
    none.cb = { got += it }

    none.bind()
    none.unbind()

    assertEquals(emptyList(), got)
    assertEquals<Any>(NoneSub<String>(), NoneSub<Int>())
    // batch keeps its children through toSet, so equal NoneSubs collapse to one child.
    assertEquals(Sub.batch(NoneSub<String>()), Sub.batch(NoneSub(), NoneSub()))
  }
}
