package app.client.core.module.game.detail

/** One day marker of a game's internal test: its label ("第N天") and the day's start in seconds. */
class TestFlightItem {
    private var title: String = ""
    private var time: Long = 0

    fun setTitle(title: String) {
        this.title = title
    }

    fun getTitle(): String = title

    fun setTime(time: Long) {
        this.time = time
    }

    fun getTime(): Long = time
}
