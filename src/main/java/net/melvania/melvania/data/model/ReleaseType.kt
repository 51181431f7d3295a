/*
 * Lists three release kinds as plain enum constants that carry no data.
 */
package net.melvania.melvania.data.model

enum class ReleaseType {
    WEB,
    BAZAAR,
    GOOGLE
}
