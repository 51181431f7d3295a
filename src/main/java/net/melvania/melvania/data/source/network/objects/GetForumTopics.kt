/*
 * Models a forum-topics result as nested data classes: a status flag and message wrap an optional
 * Data holding the category, forum, topic list and total. Each Topic nests its own LastPost and
 * TotalPost. Counts and flags such as total, is_lock and status are Strings, so they need
 * converting before arithmetic or checks.
 */
package net.melvania.melvania.data.source.network.objects

data class GetForumTopics(
	val status: Boolean,
	val message: String,
	val data: Data?
) {
	
	/**
	 * Left and Pagination have no fields and are not data classes, so instances carry no values
	 * and compare by identity.
	 */
	class Left
	
	class Pagination
	
	data class Total(
		val total: String
	)
	
	data class Category(
		val id: String,
		val image: String,
		val important: String,
		val is_sort: String,
		val name: String,
		val status: String
	)
	
	data class Forum(
		val category_id: String,
		val id: String,
		val important: String,
		val is_sort: String,
		val name: String,
		val status: String
	)
	
	/**
	 * lastPost and totalPost are non-null here, unlike every field of Data.
	 */
	data class Topic(
		val created: String,
		val description: String,
		val first_name: String,
		val forum_id: String,
		val id: String,
		val is_lock: String,
		val is_parent: String,
		val is_sort: String,
		val lastPost: LastPost,
		val last_name: String,
		val name: String,
		val online_time: String,
		val replay_id: String,
		val status: String,
		val topic_id: String,
		val totalPost: TotalPost,
		val user_id: String,
		val user_name: String
	) {
		data class LastPost(
			val created: String,
			val description: String,
			val first_name: String,
			val forum_id: String,
			val id: String,
			val image: String,
			val is_lock: String,
			val is_parent: String,
			val is_sort: String,
			val last_name: String,
			val name: String,
			val online_time: String,
			val replay_id: String,
			val status: String,
			val topic_id: String,
			val user_created: String,
			val user_id: String,
			val user_name: String
		)
		
		data class TotalPost(
			val total: String
		)
	}
	
	/**
	 * topics can be null itself or contain null entries, so callers must check both levels.
	 */
	data class Data(
		val category: Category?,
		val forum: Forum?,
		val left: Left?,
		val pagination: Pagination?,
		val topics: List<Topic?>?,
		val total: Total?
	)
}
