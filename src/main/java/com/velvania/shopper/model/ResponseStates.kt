package com.velvania.shopper.model

/** How a call of the shop's API ended. */
enum class ResponseStates { success, error }
