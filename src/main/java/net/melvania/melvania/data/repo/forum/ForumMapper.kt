/*
 * Converts forum network responses into the app's model types, each as an extension function on
 * one response class. Every public function unwraps the response's data with !!, and most unwrap
 * its list too, so a response missing them throws NullPointerException instead of giving an empty
 * result. A few rules recur. A status containing "disable" in any case means disabled. A flag
 * equal to "1" means true. A reply id that is empty or "0" means no parent. Blank text becomes
 * null in several fields. Topic lists are ordered ascending by created converted with toLong.
 */
package net.melvania.melvania.data.repo.forum

import net.melvania.melvania.data.model.ForumCategory
import net.melvania.melvania.data.model.Notification
import net.melvania.melvania.data.model.Topic
import net.melvania.melvania.data.model.User
import net.melvania.melvania.data.model.UserTopics
import net.melvania.melvania.data.source.network.objects.GetCategories
import net.melvania.melvania.data.source.network.objects.GetForumTopics
import net.melvania.melvania.data.source.network.objects.GetNotification
import net.melvania.melvania.data.source.network.objects.GetOnlineUsers
import net.melvania.melvania.data.source.network.objects.GetTopic
import net.melvania.melvania.data.source.network.objects.GetUserTopic
import net.melvania.melvania.util.Utils.georgianToPersianDate
import net.melvania.melvania.util.Utils.toPersianDateTime

object ForumMapper {
    /**
     * Builds one Notification per entry, in the order received. isRead is true only when is_read
     * is exactly the string "1", so values such as "true" or "01" count as unread.
     */
    fun GetNotification.toNotifications(): MutableList<Notification> {
        val list = mutableListOf<Notification>()
        data!!.notifications!!.forEach {
            val date = it.created.toPersianDateTime()
            // Missing or whitespace-only descriptions become null, so consumers test for null rather
            // than for blank text.
            val description = it.description?.toString()?.run {
                if (trim().isBlank())
                    null
                else
                    this
            }
            list.add(Notification(it.id, date, it.title, description, it.is_read == "1"))
        }
        return list
    }

    /**
     * Maps every online user in the order received. Email, phone, gender and birthday become null
     * when their text is blank; for example, a phone of " " gives null.
     */
    fun GetOnlineUsers.toUsers(): MutableList<User> {
        val users = mutableListOf<User>()
        data!!.users.forEach {
            val email = it.email.run {
                if (trim().isBlank()) null else this
            }
            val phone = it.phone?.run {
                if (trim().isBlank()) null else this
            }
            // Gender and birthday are tested through toString(), but the original value is kept
            // when it is not blank. A null value turns into the text "null", which is not blank,
            // so it passes through as null.
            val gender = it.gender.toString().run {
                if (trim().isBlank()) null else it.gender
            }
            val birthday = it.birthday.toString().run {
                if (trim().isBlank()) null else it.birthday
            }

            // emailActivated and phoneActivated are true only for the string "1". onlineTime and
            // created are converted with toLong.
            val user = User(
                it.id,
                username = it.user_name,
                name = it.first_name,
                lastName = it.last_name,
                emailActivated = it.email_active == "1",
                phoneActivated = it.phone_active == "1",
                email = email,
                phone = phone,
                onlineTime = it.online_time.toLong(),
                password = it.password,
                birthday = birthday,
                created = it.created.toLong(),
                gender = gender,
                image = it.image
            )
            users.add(user)
        }

        return users
    }

    fun GetCategories.toCategories(): MutableList<ForumCategory> {
        return mutableListOf<ForumCategory>().apply {
            // status is false whenever the lowercased status contains "disable", so "Disabled" and
            // "DISABLE" both mark a category off. Any other text, including empty text, marks it
            // on.
            data!!.categories!!.forEach { category ->
                add(
                    ForumCategory(
                        id = category.id.toLong(),
                        name = category.name,
                        status = !category.status.lowercase().contains("disable"),
                        forums = category.forums.toForums(),
                        titleForms = " تالار"
                    )
                )
            }
        }
    }

    /**
     * Turns a category's forums into CategoryForm rows, in order. Each row's topics field is the
     * forum's total topic count, and each row gets a fixed caption.
     */
    private fun List<GetCategories.Category.Forum>.toForums(): MutableList<ForumCategory.CategoryForm> {
        val list = mutableListOf<ForumCategory.CategoryForm>()
        forEach { forum ->
            list.add(
                ForumCategory.CategoryForm(
                    id = forum.id.toLong(),
                    name = forum.name,
                    topics = forum.countTopic.total,
                    titleTopics = "تاپیک"
                )
            )
        }
        return list
    }

    /**
     * Describes one forum by reusing ForumCategory with its topics placed in the forums slot. Null
     * topic entries are dropped by filterNotNull before mapping, while a null forum throws at the
     * !! below.
     */
    fun GetForumTopics.toCategory(): ForumCategory {
        val forum = data!!.forum
        // data needs no second !! here because the data!! above has already smart-cast it to
        // non-null.
        val categoryForums = data.topics!!.filterNotNull().toTopicForums()
        return ForumCategory(
            id = forum!!.id.toLong(),
            name = forum.name,
            status = !forum.status.lowercase().contains("disable"),
            forums = categoryForums,
            titleForms = " تاپیک"
        )
    }

    /**
     * Each topic row takes its count from totalPost.total, which is its post count rather than a
     * topic count.
     */
    private fun List<GetForumTopics.Topic>.toTopicForums(): MutableList<ForumCategory.CategoryForm> {
        val list = mutableListOf<ForumCategory.CategoryForm>()
        forEach { topic ->
            list.add(
                ForumCategory.CategoryForm(
                    id = topic.id.toLong(),
                    name = topic.name,
                    topics = topic.totalPost.total,
                    titleTopics = "پست"
                )
            )
        }
        return list
    }

    fun GetTopic.toTopic(): Topic {
        // The entry with the smallest created value becomes the result. minBy throws
        // NoSuchElementException when the list is empty.
        val topic = data!!.topics!!.minBy { it.created.toLong() }

        // Only the text before the first space of user_created is converted, and anything after it
        // is dropped. A null user_created throws here, whereas toTopics turns it into an empty
        // string.
        val userCreated = topic.user_created!!.split(" ")[0].georgianToPersianDate()

        return Topic(
            id = topic.id,
            idReplay = topic.replay_id.run {
                // An empty replay_id and "0" both mean no parent, and both give null.
                if (isEmpty() || this == "0") null else this
            },
            username = topic.user_name!!,
            userJoinDate = userCreated,
            status = !topic.status.lowercase().contains("disable"),
            date = topic.created.toPersianDateTime(),
            image = topic.image!!,

            name = topic.name ?: "",
            description = topic.description,
            null,
            topicCount = topic.count_user_topic!!.total,
            likes = topic.count_like?.total?.toDouble()?.toInt() ?: 0,
            isLiked = topic.like == 1,
            link = topic.topicShareUrl
        )
    }

    /**
     * Maps every entry, oldest first. It is more lenient than toTopic: a missing user_created or
     * user_name becomes an empty string, and image is passed as is. count_user_topic must still be
     * non-null.
     */
    fun GetTopic.toTopics(): MutableList<Topic> {
        val list = mutableListOf<Topic>()
        data!!.topics!!.sortedBy { it.created.toLong() }.forEach { topic ->
            val userCreated = topic.user_created?.let {
                it.split(" ")[0].georgianToPersianDate()
            } ?: ""
            list.add(
                Topic(
                    id = topic.id,
                    idReplay = topic.replay_id.run {
                        if (isEmpty() || this == "0") null else this
                    },
                    username = topic.user_name ?: "",
                    userJoinDate = userCreated,
                    status = !topic.status.lowercase().contains("disable"),
                    date = topic.created.toPersianDateTime(),
                    image = topic.image,

                    name = topic.name ?: "",
                    description = topic.description,
                    null,
                    topicCount = topic.count_user_topic!!.total,
                    likes = topic.count_like?.total?.toDouble()?.toInt() ?: 0,
                    isLiked = topic.like == 1,
                    link = topic.topicShareUrl
                )
            )
        }
        return list
    }

    /**
     * Builds one page of topics from a GetUserTopic response. Fields the response does not supply
     * get fixed values: the join date and topic count are "0", the image is null, likes are 0 and
     * isLiked is false.
     */
    fun GetUserTopic.toUserTopics(): UserTopics {
        val list = mutableListOf<Topic>()
        data!!.topics!!.sortedBy { it.created.toLong() }.forEach { topic ->
            list.add(
                Topic(
                    id = topic.id,
                    idReplay = topic.replay_id.run {
                        if (isEmpty() || this == "0") null else this
                    },
                    username = topic.user_name,
                    userJoinDate = "0",
                    status = !topic.status.lowercase().contains("disable"),
                    date = topic.created.toPersianDateTime(),
                    image = null,
                    // a blank title falls back to the name of the main topic
                    name = (topic.name ?: "").run {
                        // A name made only of spaces also counts as blank. mainTopic's name is
                        // used first, and mainTopicName is used only when that name is null.
                        if (trim().isBlank()) topic.mainTopic!!.name ?: topic.mainTopicName!! else this
                    },
                    description = topic.description,
                    null,
                    topicCount = "0",
                    likes = 0,
                    isLiked = false,
                    link = topic.topicShareUrl
                )
            )
        }
        // last_page and current_page are converted with toInt and passed to UserTopics with the
        // list.
        return UserTopics(list, data.last_page.toInt(), data.current_page.toInt())
    }
}
