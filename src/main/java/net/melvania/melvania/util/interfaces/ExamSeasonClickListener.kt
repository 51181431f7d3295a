/*
 * Callback for exam clicks, passing a possibly null id and an opinion flag.
 */
package net.melvania.melvania.util.interfaces

interface ExamSeasonClickListener {

    fun examClicked(id: String?, isOpinion: Boolean)

}
