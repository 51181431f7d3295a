/*
 * Nested data classes describe a categories response from the network: a status flag, a message
 * and optional data. The data holds categories, each category holds its forums, and each forum
 * holds a topic count.
 */
package net.melvania.melvania.data.source.network.objects

data class GetCategories(
    val status: Boolean,
    val data: Data?,
    val message: String
) {

    /**
     * categories is nullable on its own, so a present Data can still carry no list; callers must
     * check both levels.
     */
    data class Data(val categories : List<Category>?)

    data class Category(
        val id : String,
        val name : String,
        val status : String,
        val important : String,
        val is_sort : String,
        val image : String,
        val forums : List<Forum>
    ) {
        /**
         * category_id refers back to the owning Category's id, and every field, counts and flags
         * included, is typed as String.
         */
        data class Forum(
            val id: String,
            val name: String,
            val category_id: String,
            val status: String,
            val important: String,
            val is_sort: String,
            val countTopic : CountTopic
        ) {
            /**
             * total is a String, so it must be parsed before it is used as a number.
             */
            data class CountTopic(val total : String)

            data class LastTopic(
                val id: String,
                val name: String,
                val description: String,
                val forum_id: String,
                val user_id: String,
                val status: String,
                val created: String,
                val is_parent: String,
                val topic_id: String,
                val is_sort: String,
                val is_lock: String,
                val replay_id: String,
                val first_name: String,
                val last_name: String,
                val user_name: String,
                val online_time: String
            )
        }
    }
}
