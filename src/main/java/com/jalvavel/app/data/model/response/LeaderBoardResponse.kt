/*
 * A list of leaderboard entries as its own type, so the element type is fixed by the class instead
 * of by a generic list.
 */
package com.jalvavel.app.data.model.response

class LeaderBoardResponse :ArrayList<LeaderBoardResponseItem>(){
    /**
     * Every override here returns the ArrayList result unchanged.
     */
    override fun contains(element: LeaderBoardResponseItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: LeaderBoardResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: LeaderBoardResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): LeaderBoardResponseItem {
        return super.removeAt(index)
    }

    override fun remove(element: LeaderBoardResponseItem): Boolean {
        return super.remove(element)
    }

}
