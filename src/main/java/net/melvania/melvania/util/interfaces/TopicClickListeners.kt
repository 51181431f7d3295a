/*
 * Callbacks for the like, share, replay and report actions, each receiving the Topic it acts on.
 */
package net.melvania.melvania.util.interfaces

import net.melvania.melvania.data.model.Topic

interface TopicClickListeners {



    fun onLike( item: Topic )

    fun onShare( item: Topic )

    fun onReplay( item: Topic )

    fun onReport( item: Topic )

}
