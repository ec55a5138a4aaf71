/*
 * Pairs an error's message with a title that defaults to "Attention".
 */
package com.renberix.analogclassic

data class ErrorMessage(
    val title: String = "Attention",
    val message: String
)
