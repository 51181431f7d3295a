/*
 * Declares the forum operations: reading notifications, online users, categories, a forum's
 * topics, a topic and a user's own topics and comments, plus adding topics and comments, toggling
 * likes, editing the profile and reporting posts. Every function is suspend and returns nothing;
 * it hands its outcome to a RepoCallback. Callers must therefore run these functions from a
 * coroutine and act on the result inside the callback.
 */
package net.melvania.melvania.data.repo.forum

import net.melvania.melvania.data.model.ForumCategory
import net.melvania.melvania.data.model.Notification
import net.melvania.melvania.data.model.Topic
import net.melvania.melvania.data.model.User
import net.melvania.melvania.data.model.UserTopics
import net.melvania.melvania.util.RepoCallback

interface ForumRepo {
    suspend fun getNotifications(
        token: String,
        callback: RepoCallback<List<Notification>>
    )

    suspend fun getOnlineUsers(idTopic: String, callback: RepoCallback<List<User>>)

    suspend fun getCategories(callback: RepoCallback<List<ForumCategory>>)

    suspend fun getForumTopics(id: String, callback: RepoCallback<ForumCategory>)

    suspend fun getTopic(id: String, callback: RepoCallback<List<Topic>>)

    /**
     * getUserComments and getUserTopics take a page number. Both deliver a UserTopics, which holds
     * a list of topics and two page numbers.
     */
    suspend fun getUserComments(page: Int, token: String, callback: RepoCallback<UserTopics>)

    suspend fun getUserTopics(page: Int, token: String, callback: RepoCallback<UserTopics>)

    suspend fun addTopic(
        title: String,
        text: String,
        idForum: String,
        token: String,
        callback: RepoCallback<String>
    )

    suspend fun addComment(
        idTopic: String,
        idReplay: String,
        text: String,
        token: String,
        callback: RepoCallback<String>
    )

    suspend fun toggleLike(id: String, token: String, callback: RepoCallback<Boolean>)

    suspend fun editProfile(
        name: String,
        lastName: String,
        username: String,
        token: String,
        callback: RepoCallback<String>
    )

    suspend fun reportPost(
        id: String,
        text: String,
        token: String,
        callback: RepoCallback<String>
    )
}
