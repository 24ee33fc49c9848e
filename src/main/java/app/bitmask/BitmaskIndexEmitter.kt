package app.bitmask

import app.bitmask.k_2

// Yields the ids of the array first, then the set bits of the lower mask (y) and
// the upper mask (x), each counted from the base offset z.
internal fun k_2.bitmaskIndexEmitter(): Sequence<Int> = sequence {
  val below = A
  if (below != null) {
    for (element in below) {
      yield(element)
    }
  }
  if (y != 0L)
    for (i in 0..63) {
      if (y and (1L shl i) != 0L)
        yield(z + i)
    }
  if (x != 0L)
    for (i in 0..63) {
      if (x and (1L shl i) != 0L)
        // Upper-mask bit i maps to z + 64 + i; bit 0 gives z + 64.
        yield(i + 64 + z)
    }
}
