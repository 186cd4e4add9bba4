/*
 * Named list of score items; its generic supertype records the element type.
 */
package com.jalvavel.app.ui.LeaderBoard

class YourScoredResponse : ArrayList<YourScoredResponseItem>()
