package com.ll.llgame.model

/**
 * The splash ad. type: 1 always shown, 2 once a day, 3 once per adId. gameId: the game its tap
 * opens (0: none).
 */
data class SplashAdData(
    val type: Int,
    val adId: Long,
    val imageUrl: String,
    val gameId: Int
)
