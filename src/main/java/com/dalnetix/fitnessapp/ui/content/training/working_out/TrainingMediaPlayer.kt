/*
 * Plays workout voice clips one after another through a single MediaPlayer. Enqueue methods append
 * SoundMediaItems to queue and call playNext, which starts the head only while state is 3
 * (stopped). startPlaying removes that item, takes either a URL or an asset path built from the
 * app language, the sound type's folder and the item's label, then calls prepareAsync. If a clip
 * cannot be set up, state goes back to 3 and the next clip is tried, so a bad clip never blocks
 * the queue.
 */
package com.dalnetix.fitnessapp.ui.content.training.working_out

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.Log
import androidx.annotation.Keep
import training.CompletionListener
import training.ErrorListener
import training.PreparedListener
import app.activity.AppUtils.getAppLanguage

class TrainingMediaPlayer(val context: Context) {
    companion object SoundLibrary {
        /**
         * The eleven encouragement phrases, in enum order.
         */
        val phraseItems = listOf(
            SoundItem.PHRASES_1,
            SoundItem.PHRASES_2,
            SoundItem.PHRASES_3,
            SoundItem.PHRASES_4,
            SoundItem.PHRASES_5,
            SoundItem.PHRASES_6,
            SoundItem.PHRASES_7,
            SoundItem.PHRASES_8,
            SoundItem.PHRASES_9,
            SoundItem.PHRASES_10,
            SoundItem.PHRASES_11
        )
        /**
         * Language folders that exist under sounds/. In startPlaying, "ru" falls back to "en" and
         * any other unlisted language is skipped.
         */
        val supportedLocales = listOf(
            "ar",
            "de",
            "en",
            "es",
            "fr",
            "it",
            "ja",
            "pt"
        )
        val timerValues = listOf(1, 2, 4, 16, 26, 30, 31, 32, 45, 51, 53, 70, 71, 78, 87, 88, 97, 100, 101, 113, 116, 117, 118, 122, 128, 130, 132, 134)

        /**
         * Returns the companion object itself.
         */
        val soundLibrary get() = SoundLibrary

        /**
         * Maps exact second counts to a spoken clip. Any other value, such as 90 or 25, gets
         * TIME_NINETY.
         */
        fun getTimeItem(timing: Int): SoundItem {
            return when (timing) {
                2 -> SoundItem.TIME_TWO
                3 -> SoundItem.TIME_THREE
                5 -> SoundItem.TIME_FIVE
                10 -> SoundItem.TIME_TEN
                15 -> SoundItem.TIME_FIFTEEN
                20 -> SoundItem.TIME_TWENTY
                30 -> SoundItem.TIME_THIRTY
                40 -> SoundItem.TIME_FORTY
                45 -> SoundItem.TIME_FORTY_FIVE
                60 -> SoundItem.TIME_SIXTY
                else -> SoundItem.TIME_NINETY
            }
        }

        /**
         * The label is the asset file name without ".mp3". For example, PHRASES_2 with language
         * "en" resolves to "sounds/en/phrases/great job.mp3".
         */
        enum class SoundItem(val label: String) {
            THREE_TWO_ONE_GO("3 2 1 go"),
            THREE_TWO_ONE_STOP("3 2 1 stop"),
            TEN_SECONDS_LEFT_NEXT_IS("10 seconds left next exercise is"),
            CONGRATULATIONS("congrats"),
            NEXT_EXERCISE_IS("next exercise is"),
            NEXT_GOING_REST_FOR("next you are going to rest for"),
            NOW_REST_FOR("now rest for"),
            SECONDS_LEFT("seconds left"),
            SECONDS("seconds"),
            MINUTES("minutes"),
            THIS_IS_LAST_EXERCISE("this is the last exercise"),
            CHANGE_SIDE("change side"),
            PHRASES_1("dont quit now"),
            PHRASES_2("great job"),
            PHRASES_3("great work"),
            PHRASES_4("keep going you can do it"),
            PHRASES_5("keep pushing"),
            PHRASES_6("lets finish this workout"),
            PHRASES_7("nicely done"),
            PHRASES_8("well done you doing great"),
            PHRASES_9("you gonna get stronger"),
            PHRASES_10("you got this you can do it"),
            PHRASES_11("you half way through"),
            GREAT_YOU_RE_READY("great you re ready"),
            TIME_TWO("T10 two"),
            TIME_THREE("T11 three"),
            TIME_FIVE("T1 five"),
            TIME_TEN("T2 ten"),
            TIME_FIFTEEN("T3 fifteen"),
            TIME_TWENTY("T4 twenty"),
            TIME_THIRTY("T5 thirty"),
            TIME_FORTY("T6 forty"),
            TIME_FORTY_FIVE("T7 forty five"),
            TIME_SIXTY("T8 sixty"),
            TIME_NINETY("T9 ninety"),
        }

        /**
         * The label is a subfolder under the language folder, and an empty label puts the file
         * directly in it. For example, TIMING with TIME_TEN gives "sounds/en/T2 ten.mp3". REMOTE
         * items are read from their url, so their label is never used.
         */
        enum class SoundType(val label: String) {
            SOUND_TYPE_REMOTE(""),
            SOUND_TYPE_SIMPLE("phrases"),
            SOUND_TYPE_TIMING("")
        }
    }

    /**
     * One player is reused for every clip. reset() returns it to the idle state, the only state in
     * which a new data source can be set.
     */
    var mediaPlayer: MediaPlayer
    /**
     * Pending clips, head first. It is also exposed by reference through playlist and soundQueue.
     */
    @JvmField var queue = mutableListOf<SoundMediaItem>()

    // 1 = playing, 2 = paused, 3 = stopped
    @JvmField var state = 3

    /**
     * Audio attributes are set here, before any data source or prepare call.
     */
    init {
        mediaPlayer = MediaPlayer()
        Log.d("TrainingMediaPlayer", "Player init")
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA).build()
        )
        // The completion listener gets this instance. The prepared and error listeners are shared
        // singletons.
        mediaPlayer.setOnPreparedListener(PreparedListener.INSTANCE)
        mediaPlayer.setOnCompletionListener(CompletionListener(this))
        mediaPlayer.setOnErrorListener(ErrorListener.INSTANCE)
    }

    /**
     * Ignored while stopped. Only a playing or paused player is told to pause.
     */
    fun pause() {
        if (state != 3) {
            state = 2
            mediaPlayer.pause()
        }
    }

    fun playNext() {
        // Does nothing while a clip is playing or paused. Otherwise it starts the head of the queue.
        if (state == 3 && queue.isNotEmpty()) {
            // startPlaying removes this head item itself.
            startPlaying(queue[0])
        }
    }

    /**
     * state becomes 1 before preparing, so enqueue calls made meanwhile only queue their clips and
     * do not start another one.
     */
    fun startPlaying(item: SoundMediaItem) {
        val mp = mediaPlayer
        state = 1
        // Removes the first equal item. Because SoundMediaItem is a data class, when called from
        // playNext this is the head.
        queue.remove(item)
        val fileName: String
        try {
            if (item.soundType == SoundLibrary.SoundType.SOUND_TYPE_REMOTE) {
                Log.d("TrainingMediaPlayer", "Prepare playing remote: \"" + item.url + "\"")
                mp.setDataSource(item.url)
            } else {
                // For example, "de" is kept, "ru" becomes "en", and "pl" becomes "", which skips
                // the clip.
                var locale = context.getAppLanguage()
                val containLocale = supportedLocales.contains(locale)
                if (!containLocale) {
                    locale = if (locale == "ru") {
                        "en"
                    } else {
                        ""
                    }
                }
                if (locale.isEmpty()) {
                    Log.d("TrainingMediaPlayer", "Current locale is not available")
                    // state returns to 3 so playNext can try the next item. Every asset clip fails
                    // the same way, so they are all dropped until a remote item is reached or the
                    // queue is empty.
                    state = 3; return playNext()
                }
                val soundType = item.soundType
                val stringBuilder = StringBuilder()
                fileName = stringBuilder
                    .append("sounds").append("/")
                    .append(locale).append("/")
                    .append(if (soundType.label.isEmpty()) "" else soundType.label + "/")
                    .append(item.soundItem!!.label + ".mp3")
                    .toString()
                Log.d("TrainingMediaPlayer", "Prepare playing assets: \"" + fileName + "\"")
                // use closes the asset descriptor once setDataSource has returned.
                context.assets.openFd(fileName).use { afd ->
                    mp.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                }
            }

            // Returns before the clip is ready, so playback does not begin in this method.
            mp.prepareAsync()
        } catch (e: Exception) {
            state = 3
            e.printStackTrace()
            Log.d("TrainingMediaPlayer", "Start playing error: $e")
            playNext()
        }
    }

    /**
     * Queues the "10 seconds left, next exercise is" announcement, followed by the remote clip at
     * url.
     */
    fun enqueueRemoteSound(url: String) {
        queue.addAll(
            listOf(
                SoundMediaItem(
                    SoundLibrary.SoundType.SOUND_TYPE_SIMPLE,
                    SoundLibrary.SoundItem.TEN_SECONDS_LEFT_NEXT_IS
                ),
                SoundMediaItem(SoundLibrary.SoundType.SOUND_TYPE_REMOTE, null, url)
            )
        )
        playNext()
    }

    /**
     * Rests shorter than 11 seconds queue nothing. A rest of 30 queues "now rest for", "T5 thirty"
     * and "seconds".
     */
    fun enqueueRestTiming(timing: Int) {
        if (timing >= 11) {
            queue.addAll(
                listOf(
                    SoundMediaItem(
                        SoundLibrary.SoundType.SOUND_TYPE_SIMPLE,
                        SoundLibrary.SoundItem.NOW_REST_FOR
                    ),
                    SoundMediaItem(
                        SoundLibrary.SoundType.SOUND_TYPE_TIMING,
                        SoundLibrary.getTimeItem(timing)
                    ),
                    SoundMediaItem(
                        SoundLibrary.SoundType.SOUND_TYPE_SIMPLE,
                        SoundLibrary.SoundItem.SECONDS
                    )
                )
            )
            playNext()
        }
    }

    /**
     * The queue is cleared and the player reset to idle, so the next enqueue starts from a clean
     * player.
     */
    fun reset() {
        Log.d("TrainingMediaPlayer", "Reset MediaPlayer")
        queue.clear()
        mediaPlayer.reset()
        state = 3
    }

    /**
     * Acts only from paused. A stopped player has nothing prepared to start.
     */
    fun resume() {
        if (state == 2) {
            state = 1
            mediaPlayer.start()
        }
    }

    /**
     * Playback and the queue keep running while muted; only the left and right volume change.
     */
    fun setMuted(mute: Boolean) {
        Log.d("TrainingMediaPlayer", "Set muted: $mute")
        val volume = if (mute) 0.0f else 1.0f
        mediaPlayer.setVolume(volume, volume)
    }

    // The names the fragments call: enqueue one item, the rest countdown, the how-to playlist.
    fun enqueue(item: SoundMediaItem) {
        queue.add(item)
    }

    /**
     * Same as enqueueRestTiming, including the 11-second minimum.
     */
    fun playRestCountdown(timing: Int) = enqueueRestTiming(timing)

    /**
     * Returns the live queue, not a copy.
     */
    val playlist get() = queue

    /**
     * Both play and playQueue just call playNext.
     */
    fun play() = playNext()


    fun playQueue() = playNext()

    /** One phrase, played when nothing else is. */
    fun playAlreadyListening(item: SoundLibrary.SoundItem) {
        // Appended to the end of the queue, so it plays after any clips already waiting.
        enqueue(SoundMediaItem(SoundLibrary.SoundType.SOUND_TYPE_SIMPLE, item))
        playNext()
    }

    /** Plays the clip at url. */
    fun openUrl(url: String) {
        // Unlike enqueueRemoteSound, this adds no spoken announcement before the clip.
        enqueue(SoundMediaItem(SoundLibrary.SoundType.SOUND_TYPE_REMOTE, null, url))
        playNext()
    }

    /**
     * The same live list as playlist.
     */
    val soundQueue get() = queue

    @Keep
    data class SoundMediaItem(
        val soundType: SoundLibrary.SoundType,
        val soundItem: SoundLibrary.SoundItem?,
        val url: String? = null,
    )
}
