package net.melvania.melvania.util.interfaces

import net.melvania.melvania.data.model.Product

/**
 * Listens to lesson clicks; index is passed along with the lesson played.
 */
interface LessonClickListener {

    /**
     * calls when user wish to download Lesson.
     */
    fun downloadClicked( lesson: Product.Lesson )

    /**
     * calls when user wants to play Lesson.
     */
    fun itemClicked( lesson: Product.Lesson, index: Int)
}
