/*
 * Pulls audio blocks (divs with class article-audio) and http image tags out of an HTML string one
 * at a time, either deleting each one or swapping it for the placeholder &&&&&&& while recording
 * what was cut. Each public entry clears the shared lists, seeds the result field with its
 * receiver and calls removeAudio or removeImage until one returns null; every call reads result,
 * and its return is stored back there. The returned lists are the object's own, so the next call
 * clears them.
 */
package net.melvania.melvania.util

import net.melvania.melvania.data.model.CardItem
import net.melvania.melvania.data.model.HtmlContent

object HtmlReader {

    private val htmlItems = mutableListOf<HtmlContent>()
    private val cardItems = mutableListOf<CardItem>()
    private val imageItems = mutableListOf<String>()
    /**
     * Working text for the current step; removeTitle also rewrites it in the middle of a step.
     */
    private var result: String? = ""

    /**
     * Only the cards are kept; the stripped text is thrown away.
     */
    fun String.getCardItems(): List<CardItem> {
        cardItems.clear()
        result = this
        result = removeAudio(true)
        while (result != null) {
            result = removeAudio(true)
        }
        return cardItems
    }

    /**
     * Tags whose src does not end in png, jpg or jpeg are still removed but add no URL.
     */
    fun String.getImages(): List<String> {
        imageItems.clear()
        result = this
        result = removeImage(true)
        while (result != null) {
            result = removeImage(true)
        }
        return imageItems
    }

    /**
     * The single map key is the text with audio blocks, then images, replaced by &&&&&&&. Its
     * value lists the cut pieces, all audio blocks first and then images.
     */
    fun String.separateDivCards(): Map<String, List<HtmlContent>> {
        cardItems.clear()
        htmlItems.clear()
        result = this
        result = removeAudio(false)
        // The last non-null step holds the text with every audio block replaced.
        var text = this
        while (result != null) {
            text = result!!
            result = removeAudio(false)
        }
        val s = text.separateImages()
        return mapOf(Pair(s, htmlItems))
    }

    // Returns the text with every image replaced by the placeholder, or the original text if none was found
    private fun String.separateImages(): String {
        imageItems.clear()
        result = this
        // s keeps the last non-null text, since the final call always returns null.
        var s = removeImage(false)
        result = s
        while (result != null) {
            val next = removeImage(false)
            result = next
            if (next != null) s = next
        }
        return s ?: this
    }


    // Cuts out the first audio block; returns the remaining text or null when no block is left
    private fun removeAudio(remove: Boolean): String? {
        var audio: String? = null
        var firstIndex = -1
        var secondIndex = -1
        for (i in result!!.indices)
            if (i < result!!.length - 27) {
                val builder = StringBuilder()
                for (j in i until i + 27)
                    builder.append(result!![j])
                if (builder.toString() == "<div class=\"article-audio\">") {
                    firstIndex = i
                    break
                }
            }

        if (firstIndex == -1) return null
        var audioDiv = result!!.substring(firstIndex)
        // Depth counter over nested divs; the closing check runs first, so "</div" never counts as
        // an opening. Example: <div class="article-audio"><div>x</div></div> moves it 1, 2, 1, 0
        // and stops at the outer close.
        var counter = 0
        for (i in audioDiv.indices) {
            if (i < audioDiv.length - 5) {
                val builder = StringBuilder()
                for (j in i until i + 5)
                    builder.append(audioDiv[j])
                if (builder.toString() == "</div") {
                    // The opening div made counter 1, so 0 marks the "</div" that closes it.
                    counter--
                    secondIndex = i
                    if (counter == 0) break
                }
                if (builder.substring(0, builder.toString().length - 1) == "<div") counter++
            }
        }
        // secondIndex is the '<' of the matching close, so adding 6 keeps "</div>" in the block.
        audioDiv = audioDiv.substring(0, secondIndex + 6)

        val resultAudio =
            "(https?|ftp|file)://(www.)?(.*?)\\.(mp3)".toRegex().find(audioDiv)
        val resultImage = (" src=\"(https?|ftp|file)://(www.)?" +
                "(.*?)\\.(png|jpg|jpeg)")
            .toRegex().find(audioDiv)
        // removeTitle also strips the title from result, so a block holding it is looked up there
        // without it; audioDiv keeps it for the card.
        val title = removeTitle()
        val block = if (title == null) audioDiv else audioDiv.replace("<h4 class=\"article-audio-title\">$title</h4>", "")
        // A card needs an image plus either an audio URL or a title; the block is removed or
        // replaced either way.
        if (resultAudio != null || title != null)
            if (resultImage != null) {
                audio = if (resultAudio != null)
                    resultAudio.groupValues[0]
                else null
                val image = resultImage.groupValues[0].removePrefix(" src=\"")
                cardItems.add(CardItem(audio, title, image))
            }
        // replace hits every identical copy of the block at once. The placeholder lacks the
        // opening marker, so the next call moves on.
        return if (remove)
            result!!.replace(block, "")
        else {
            // firstIndex is the offset in the text at this step, after earlier blocks were
            // replaced and before the title was cut; 0 is passed here for audio and 1 for images.
            htmlItems.add(HtmlContent(firstIndex.toLong(), audioDiv, 0, title))
            result!!.replace(
                block,
                "&&&&&&&"
            )
        }
    }

    // Cuts the first audio title out of the text and returns its content
    private fun removeTitle(): String? {
        var firstIndex = -1
        var secondIndex = -1
        for (i in result!!.indices)
            if (i < result!!.length - 32) {
                val builder = StringBuilder()
                for (j in i until i + 32)
                    builder.append(result!![j])
                if (builder.toString() == "<h4 class=\"article-audio-title\">") {
                    firstIndex = i
                    break
                }
            }

        if (firstIndex == -1) return null
        var titleTag = result!!.substring(firstIndex)
        var counter = 0
        for (i in titleTag.indices) {
            if (i < titleTag.length - 5) {
                val builder = StringBuilder()
                for (j in i until i + 5)
                    builder.append(titleTag[j])
                if (builder.toString() == "</h4>") {
                    counter--
                    secondIndex = i
                    if (counter == 0) break
                }
                if (builder.substring(
                        0,
                        builder.toString().length - 1
                    )
                        .startsWith("<h4")
                ) counter++
            }
        }
        // Same depth count as for divs; the closing tag is 5 characters, so secondIndex + 5 ends
        // right after it.
        titleTag = titleTag.substring(0, secondIndex + 5)
        val resultTitle = "<h4 class=\"article-audio-title\">((.|\\s)*?)</h4>"
            .toRegex().find(titleTag)
        val title = resultTitle?.groupValues?.get(1)
        result = result!!.replace(titleTag, "")
        return title
    }

    // Cuts out the first image tag; returns the remaining text or null when no image is left
    private fun removeImage(remove: Boolean): String? {
        var firstIndex = -1
        var secondIndex = -1
        for (i in result!!.indices)
            if (i < result!!.length - 14) {
                val builder = StringBuilder()
                for (j in i until i + 14)
                    builder.append(result!![j])
                if (builder.toString() == "<img src=\"http") {
                    firstIndex = i
                    break
                }
            }

        if (firstIndex == -1) return null
        val rest = result!!.substring(firstIndex)
        var counter = 0
        for (i in rest.indices) {
            if (rest[i] == '<') counter++
            if (rest[i] == '>') counter--
            if (counter == 0) {
                secondIndex = i
                break
            }
        }
        val imageTag = rest.substring(0, secondIndex + 1)
        val resultImage = (" src=\"(https?|ftp|file)://(www.)?" +
                "(.*?)\\.(png|jpg|jpeg)")
            .toRegex().find(imageTag)
        // The URL is recorded whether the tag is removed or replaced.
        if (resultImage != null) {
            val image = resultImage.groupValues[0].removePrefix(" src=\"")
            imageItems.add(image)
        }
        return if (remove)
            result!!.replace(imageTag, "")
        else {
            htmlItems.add(HtmlContent(firstIndex.toLong(), imageTag, 1))
            result!!.replace(imageTag, "&&&&&&&")
        }
    }

}
