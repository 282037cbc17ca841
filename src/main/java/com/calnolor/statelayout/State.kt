/*
 * Lists the four display states a state layout switches between.
 */
package com.calnolor.statelayout

enum class State {
    CONTENT,
    ERROR,
    EMPTY,
    LOADING
}
