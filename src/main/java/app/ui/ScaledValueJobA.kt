package app.ui

import C.Z_2
import C.d_2

// Suspends on host.c with the target amount and callback, other arguments left at their defaults.
suspend fun ScaledValueJobA(host: d_2, amount: Float, callback: Z_2) {

    // Returns when host.c returns; amount is passed through unchanged.
    host.c(amount,callback)



}
