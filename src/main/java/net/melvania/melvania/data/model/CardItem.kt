/*
 * Card data where every field may be null and only title can change.
 */
package net.melvania.melvania.data.model

data class CardItem(val audio: String?, var title: String?, val image: String?)
