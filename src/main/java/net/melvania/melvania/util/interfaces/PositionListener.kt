/*
 * Callback that hands its implementer an integer index position.
 */
package net.melvania.melvania.util.interfaces

interface PositionListener {

    fun onPosition(index: Int)

}
