package com.welrevex.tea

class NoneSub<Msg> : Sub<Msg>() {
  // Every NoneSub is equal to every other one, whatever its type parameter.
  override fun equals(other: Any?): Boolean =
    other?.javaClass?.isAssignableFrom(NoneSub::class.java) ?: false

  /**
   * Constant, so it agrees with equals treating all NoneSubs alike.
   */
  override fun hashCode(): Int = 0
}
