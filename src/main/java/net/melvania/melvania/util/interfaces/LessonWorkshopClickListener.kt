package net.melvania.melvania.util.interfaces

import net.melvania.melvania.data.model.Product

/**
 * Like lesson clicks, but playback also carries the season holding the lesson.
 */
interface LessonWorkshopClickListener {

    /**
     * calls when user wish to download Lesson.
     */
    fun downloadClicked( lesson: Product.Lesson)

    /**
     * calls when user wants to play Lesson.
     */
    fun itemClicked( lesson: Product.Lesson, index: Int, season: Product.Season)
}
