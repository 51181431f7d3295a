// Stand-in for the app's backend, for the tests and the program start. One HTTP server on the
// loopback answers every route of ApiService: the main API (v1/, v2/) at the root and the forum API
// under forum/. State lives in memory, seeded from seed.json beside this file; files/<name> serves
// uploads or a small generated file (image, audio, pdf), pay/<order> is the bank's payment page
// (it refuses every payment; only the wallet balance pays in v2/submit-order) and
// workshops/<workshop>/exams/<exam> the exam portal's page.
package net.melvania.melvania.backend

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import kotlin.random.Random

object Backend {
    const val API_URL = "melvania.api.url"
    const val FORUM_URL = "melvania.forum.url"
    const val PORTAL_URL = "melvania.portal.url"
    private const val SEED = "stubs/net/melvania/melvania/backend/seed.json"
    private const val PAGE = 3
    private const val ONLINE_SECONDS = 600

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null
    private var state = State()

    /**
     * Starts a server with a fresh copy of the seed state on the given port (0 picks a free one),
     * stopping the one started before; returns the base URLs of the main and the forum API.
     */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): Pair<String, String> {
        stop()
        state = File(SEED).reader().use { gson.fromJson(it, State::class.java) }
        state.workshops.forEach { it.kind = "workshop" }
        state.books.forEach { it.kind = "product" }
        state.podcasts.forEach { it.kind = "blog" }
        val loopback = InetAddress.getLoopbackAddress()
        val http = HttpServer.create(InetSocketAddress(loopback, port), 0)
        http.createContext("/") { handle(it) }
        http.start()
        server = http
        val host = loopback.hostAddress.let { if (':' in it) "[$it]" else it }
        val base = "http://$host:${http.address.port}/"
        return base to "${base}forum/"
    }

    /** Starts the server and points the app's Client and exam portal at it through system properties. */
    @JvmStatic
    fun startForApp(): Pair<String, String> = start().also { (api, forum) ->
        System.setProperty(API_URL, api)
        System.setProperty(FORUM_URL, forum)
        System.setProperty(PORTAL_URL, api)
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The last code sent to an e-mail address or phone number, as its owner would read it. */
    @JvmStatic
    fun code(address: String): String? = state.codes[address]

    /** Runs the server alone for a person: the port is the first argument, 8080 by default. */
    @JvmStatic
    fun main(args: Array<String>) {
        val (api, forum) = start(args.firstOrNull()?.toInt() ?: 8080)
        println("Backend stand-in: main API $api, forum API $forum")
        println("Run the app with -D$API_URL=$api -D$FORUM_URL=$forum -D$PORTAL_URL=$api")
    }

    private class Fail(val code: Int, message: String) : Exception(message)
    private class Reply(val code: Int, val type: String, val body: ByteArray, val location: String? = null)
    private class Route(val method: String, val path: Regex, val handler: Req.() -> Any?)

    private class Req(val ex: HttpExchange) {
        val method: String = ex.requestMethod
        val path: String = ex.requestURI.path
        val base = "http://${ex.requestHeaders.getFirst("Host")}/"
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val params = form(ex.requestURI.rawQuery) +
            if (method == "POST") form(ex.requestBody.readBytes().decodeToString()) else emptyMap()
        var pathParams = listOf<String>()

        operator fun get(name: String) = params[name] ?: ""
        fun file(name: String?) = name?.let { "${base}files/$it" }
    }

    private fun form(text: String?) = text.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        dec(it.substringBefore('=')) to dec(it.substringAfter('=', ""))
    }

    private fun dec(text: String) = URLDecoder.decode(text, Charsets.UTF_8)

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val req = Req(ex)
            routes.firstNotNullOfOrNull { route ->
                route.path.matchEntire(req.path)?.takeIf { route.method == req.method }?.let {
                    req.pathParams = it.groupValues.drop(1)
                    route.handler(req)
                }
            }?.let { it as? Reply ?: json(200, it) } ?: json(404, envelope(false, "No such route", null))
        } catch (e: Fail) {
            json(e.code, envelope(false, e.message!!, null))
        } catch (e: Exception) {
            e.printStackTrace()
            json(500, envelope(false, e.toString(), null))
        }
        ex.responseHeaders.add("Content-Type", reply.type)
        reply.location?.let { ex.responseHeaders.add("Location", it) }
        ex.sendResponseHeaders(reply.code, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        ex.responseBody.use { it.write(reply.body) }
    }

    private fun json(code: Int, body: Any) =
        Reply(code, "application/json; charset=utf-8", gson.toJson(body).toByteArray())

    private fun envelope(status: Boolean, message: String, data: Any?) =
        obj("status" to status, "message" to message, "data" to data)

    private fun ok(data: Any?, message: String = "OK") = envelope(true, message, data)
    private fun need(condition: Boolean, message: String) {
        if (!condition) throw Fail(200, message)
    }

    private fun obj(vararg pairs: Pair<String, Any?>): Map<String, Any?> = linkedMapOf(*pairs)
    private fun total(n: Int) = obj("total" to "$n")
    private fun flag(on: Boolean) = if (on) "1" else "0"
    private fun now() = Instant.now().epochSecond
    private val sqlTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC)
    private fun sql(t: Long): String = sqlTime.format(Instant.ofEpochSecond(t))
    private fun iso(t: Long) = sql(t).replace(' ', 'T')
    private fun <T> next(list: List<T>, id: (T) -> Int) = (list.maxOfOrNull(id) ?: 0) + 1

    private fun get(path: String, handler: Req.() -> Any?) = route("GET", path, handler)
    private fun post(path: String, handler: Req.() -> Any?) = route("POST", path, handler)
    private fun route(method: String, path: String, handler: Req.() -> Any?) {
        routes += Route(method, Regex(path.replace("{}", "([^/]*)")), handler)
    }

    // ---- users, codes and tokens

    private fun Req.userOrNull() = token?.let { state.tokens[it] }?.let { id -> state.users.firstOrNull { it.id == id } }
        ?.also { state.seen[it.id] = now() }

    private fun Req.user() = userOrNull() ?: throw Fail(401, "Sign in first")
    private fun userBy(address: String) =
        state.users.firstOrNull { address.isNotEmpty() && (it.email == address || it.mobile == address) }

    private fun send(address: String) {
        val code = Random.nextInt(10000, 100000).toString()
        state.codes[address] = code
        println("[backend] code for $address: $code")
    }

    private fun signUp(address: String): User {
        val id = next(state.users) { it.id }
        return User(id = id, user_name = "user$id", time = now(),
            email = address.takeIf { '@' in it }, mobile = address.takeIf { '@' !in it }).also { state.users += it }
    }

    private fun Req.userJson(u: User, jwt: String) = obj(
        "id" to u.id, "name" to u.name, "family" to u.family, "email" to u.email, "mobile" to u.mobile,
        "user_name" to u.user_name, "email_verified_at" to iso(u.time), "age" to u.age, "role" to "user",
        "speciality" to "", "google_id" to null, "created_at" to iso(u.time), "updated_at" to iso(u.time),
        "balance" to "${u.balance}", "bankAccount" to u.bankAccount, "jwt" to jwt,
        "english_name" to u.english_name, "pictureUrl" to file(u.picture)
    )

    private fun upload(prefix: String, data: String, ext: String): String {
        need(data.isNotBlank(), "Choose an image")
        val bytes = try {
            Base64.getMimeDecoder().decode(data)
        } catch (e: IllegalArgumentException) {
            throw Fail(200, "The image could not be read")
        }
        return "$prefix-${state.files.size + 1}.${ext.removePrefix(".").ifBlank { "jpg" }}".also { state.files[it] = bytes }
    }

    // ---- catalogue

    private fun items(kind: String) = when (kind) {
        "workshop" -> state.workshops
        "product" -> state.books
        "blog" -> state.podcasts
        else -> throw Fail(200, "Unknown type $kind")
    }

    private fun find(kind: String, key: String) =
        items(kind).firstOrNull { "${it.id}" == key || it.slug == key } ?: throw Fail(200, "Not found")

    private fun exam(id: Int) = state.workshops.firstNotNullOf { w ->
        w.seasons.firstNotNullOfOrNull { season -> season.exams.firstOrNull { it.id == id }?.let { Triple(w, season, it) } }
    }

    private fun owns(u: User?, item: Item) =
        u != null && state.orders.any { it.user == u.id && it.kind == item.kind && it.item == item.id && it.status == "done" }

    private fun pending(u: User?, item: Item) =
        u != null && state.orders.any { it.user == u.id && it.kind == item.kind && it.item == item.id && it.status == "pending" }

    private fun prerequisitePassed(u: User?, item: Item) =
        item.prerequisite?.let { owns(u, find("workshop", "$it")) } ?: true

    private fun coupon(code: String) = if (code.isBlank()) null else
        state.coupons.firstOrNull { it.name.equals(code.trim(), true) } ?: throw Fail(200, "This discount code is not valid")

    private fun price(item: Item, code: String) = item.price * (100 - (coupon(code)?.percent ?: 0)) / 100

    private fun cat(id: Int) = state.categories.first { it.id == id }.let { obj("id" to it.id, "name" to it.name) }
    private fun catFull(c: Category) = obj(
        "created_at" to "2024-01-01T00:00:00", "deleted_at" to "", "desc" to c.desc, "id" to c.id, "name" to c.name,
        "parent" to "${c.parent}", "type" to c.type, "updated_at" to "2024-01-01T00:00:00"
    )

    private fun Req.comments(item: Item) = state.comments.filter { it.kind == item.kind && it.item == item.id }.map { c ->
        obj("context" to c.text, "id" to c.id, "name" to c.name, "updated_at" to iso(c.time),
            "pictureUrl" to file(state.users.firstOrNull { it.id == c.user }?.picture),
            "hasAdminResponse" to (c.reply != null),
            "adminResponseData" to c.reply?.let {
                obj("context" to it, "date" to iso(c.replyTime), "adminProfileUrl" to file("admin.png"))
            })
    }

    private fun Req.card(item: Item, owned: Boolean = false, full: Boolean = false) = when (item.kind) {
        "workshop" -> obj(
            "id" to item.id, "name" to item.name, "description" to item.description, "price" to "${item.price}",
            "discount" to item.discount, "duration" to item.duration, "teacher" to item.teacher,
            "image" to file(item.image), "shortDesc" to item.shortDesc, "video" to file(item.video),
            "category" to cat(item.category), "dollarPrice" to item.dollar, "euroPrice" to item.euro,
            "ordersStatusDone" to state.orders.count { it.kind == "workshop" && it.item == item.id && it.status == "done" },
            "hasExams" to item.seasons.any { it.exams.isNotEmpty() }, "updated_at" to iso(item.time),
            "checked_comments" to if (full) comments(item) else null,
            "seasons" to item.seasons.map { season(it, owned) }
        )
        "product" -> obj(
            "category" to cat(item.category), "checked_comments" to if (full) comments(item) else null,
            "created_at" to iso(item.time), "deleted_at" to null, "description" to item.description,
            "discount" to item.discount, "id" to item.id, "image" to file(item.image), "slug" to item.slug,
            "link" to item.tracks.map { if (owned) file(it.file) else "" }, "name" to item.name,
            "price" to "${item.price}", "dollarPrice" to item.dollar, "euroPrice" to item.euro,
            "title" to item.tracks.map { it.title }, "updated_at" to iso(item.time),
            "attachmentFile" to if (owned) file(item.attachment) else null
        )
        else -> obj(
            "author" to item.author, "category" to catFull(state.categories.first { it.id == item.category }),
            "checked_comments" to if (full) comments(item) else null,
            "content" to item.content.replace("{files}", "${base}files/"), "created_at" to iso(item.time),
            "id" to item.id, "image" to file(item.image), "meta" to "", "slug" to item.slug, "status" to "publish",
            "viewCount" to "${item.views}", "title" to item.name, "updated_at" to iso(item.time)
        )
    }

    private fun Req.season(season: Season, owned: Boolean) = obj(
        "description" to season.description, "id" to season.id, "name" to season.name,
        "exams" to season.exams.map {
            obj("id" to it.id, "name" to it.name, "difficulty" to it.difficulty, "exam_id" to null, "opinion_poll" to it.poll)
        },
        "lessons" to season.lessons.map {
            obj("id" to it.id, "name" to it.name, "link" to if (owned) file(it.file) else "", "duration" to it.duration,
                "hasAttachment" to (it.attachment != null),
                "attachment" to if (owned) it.attachment?.let { a -> obj("url" to file(a)) } else null)
        }
    )

    /** The asked page of a list, with its number and the number of the last page. */
    private fun <T> Req.page(list: List<T>): Triple<List<T>, Int, Int> {
        val page = (this["page"].toIntOrNull() ?: 1).coerceAtLeast(1)
        return Triple(list.drop((page - 1) * PAGE).take(PAGE), page, maxOf(1, (list.size + PAGE - 1) / PAGE))
    }

    /**
     * A category listing (the category is an id, or empty for all; a main category takes in its
     * children), or with a query the search hits, which also go flat in data.
     */
    private fun Req.listing(kind: String, key: String, category: String, query: String? = null): Any {
        val cats = state.categories.filter { it.type == kind }
        val chosen = if (category.isEmpty()) null else cats.firstOrNull { "${it.id}" == category } ?: throw Fail(200, "No such category")
        val list = items(kind).filter { item ->
            chosen == null || item.category == chosen.id || cats.any { it.id == item.category && it.parent == chosen.id }
        }.filter { query == null || listOf(it.name, it.description, it.content).any { text -> text.contains(query, true) } }
        val (rows, page, last) = page(list.sortedByDescending { it.time })
        val paged = obj("current_page" to page, "data" to rows.map { card(it) }, "last_page" to last)
        return ok(obj(
            "categories" to cats.map(::catFull), "main_categories" to cats.filter { it.parent == 0 }.map(::catFull),
            "parent" to (chosen?.parent ?: 0), "title" to (chosen?.name ?: query ?: ""), key to paged
        ) + if (query == null) emptyMap() else paged)
    }

    // ---- orders

    private fun order(u: User, kind: String, item: Int?, cost: Long, status: String) =
        Order(id = next(state.orders) { it.id }, user = u.id, kind = kind, item = item, cost = cost, status = status,
            time = now()).also { state.orders += it }

    private fun orderJson(o: Order) = obj(
        "adviser_cost" to "0", "cost" to "${o.cost}", "created_at" to iso(o.time), "deleted_at" to null, "id" to o.id,
        "order_serial" to "MV${100000 + o.id}", "product_id" to if (o.kind == "product") "${o.item}" else null,
        "product_type" to o.kind, "quantity" to "1", "status" to o.status, "turn_id" to null,
        "updated_at" to iso(o.time), "user_id" to "${o.user}", "workshop_id" to if (o.kind == "workshop") "${o.item}" else null
    )

    private fun Req.bought(kind: String, key: String): Any {
        val u = user()
        return ok(state.orders.filter { it.user == u.id && it.kind == kind && it.status == "done" }.map { o ->
            val item = find(kind, "${o.item}")
            orderJson(o) + obj(key to obj("id" to item.id, "name" to item.name, "price" to "${item.price}",
                "category" to cat(item.category), "image" to file(item.image)))
        })
    }

    private fun payPage(o: Order, note: String = ""): Reply {
        val balance = state.users.firstOrNull { it.id == o.user }?.balance ?: 0
        val due = if (o.kind == "wallet") o.cost else o.cost - minOf(balance, o.cost)
        val body = note + if (o.status != "unpaid") "<p>Order MV${100000 + o.id}: ${o.status}</p>" else
            "<p>Order MV${100000 + o.id}: $due to pay</p><form method=post>" +
                "<button name=action value=pay>Pay</button> <button name=action value=cancel>Cancel</button></form>"
        return Reply(200, "text/html; charset=utf-8", "<!doctype html><title>Payment</title>$body".toByteArray())
    }

    // ---- exams

    private fun score(a: Attempt, e: Exam) = e.questions.indices.count { a.answers.getOrNull(it) == e.questions[it].correct }

    private fun Req.result(a: Attempt, u: User): Map<String, Any?> {
        val (w, season, e) = exam(a.exam)
        val right = score(a, e)
        val blank = e.questions.indices.count { (a.answers.getOrNull(it) ?: 0) == 0 }
        val stat = { caption: String, n: Int -> obj("caption" to caption, "count" to "$n", "icon" to null) }
        return obj(
            "questions" to e.questions.map { q ->
                obj("id" to q.id, "exam_id" to "${e.id}", "question" to q.question, "answer1" to q.answers.getOrElse(0) { "" },
                    "answer2" to q.answers.getOrElse(1) { "" }, "answer3" to q.answers.getOrElse(2) { "" },
                    "answer4" to q.answers.getOrElse(3) { "" }, "correct" to "${q.correct}",
                    "created_at" to iso(w.time), "updated_at" to iso(w.time))
            },
            "results" to e.questions.mapIndexed { i, q -> obj("question" to q.id, "answer" to "${a.answers.getOrNull(i) ?: 0}") },
            "exam" to obj("created_at" to iso(w.time), "difficulty" to e.difficulty, "id" to e.id, "name" to e.name,
                "opinion_poll" to e.poll, "season_id" to "${season.id}", "updated_at" to iso(w.time), "workshop_id" to "${w.id}"),
            "certification" to file("certificate-${a.id}.png"), "certificationName" to u.english_name,
            "certificationDate" to sql(a.time).substringBefore(' '),
            "overallReport" to obj(
                "dateAndTime" to sql(a.time), "workshopId" to "${w.id}", "workshopName" to w.name, "examName" to e.name,
                "showExamName" to true, "numberOfQuestions" to e.questions.size, "showOverallResult" to true,
                "overallResult" to listOf(
                    stat("Correct", right), stat("Wrong", e.questions.size - right - blank), stat("Unanswered", blank)
                )
            ),
            "descriptions" to emptyList<String>(), "showOnlySelectedAnswer" to false, "hasDescription" to false,
            "showCertification" to (right * 2 >= e.questions.size)
        )
    }

    /** The portal takes the app's token as the jwt form field. */
    private fun Req.portalUser() = state.users.firstOrNull { it.id == state.tokens[this["jwt"]] } ?: throw Fail(401, "Sign in first")

    private fun portalExam(workshop: String, id: String) =
        state.workshops.firstOrNull { "${it.id}" == workshop }?.seasons?.flatMap { it.exams }?.firstOrNull { "${it.id}" == id }
            ?: throw Fail(404, "No such exam")

    private fun older(version: String, than: String): Boolean {
        val a = version.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        val b = than.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        return (0 until maxOf(a.size, b.size)).map { a.getOrElse(it) { 0 } - b.getOrElse(it) { 0 } }
            .firstOrNull { it != 0 }?.let { it < 0 } ?: false
    }

    // ---- forum

    private fun forum(key: String) = state.forums.firstNotNullOfOrNull { c -> c.forums.firstOrNull { "${it.id}" == key }?.let { c to it } }
        ?: throw Fail(200, "No such forum")

    private fun topic(key: String) = state.posts.firstOrNull { "${it.id}" == key && it.topic == 0 } ?: throw Fail(200, "No such topic")
    private fun Req.forumCat(c: ForumCategory) =
        obj("id" to "${c.id}", "image" to file(c.image), "important" to "0", "is_sort" to "${c.id}", "name" to c.name, "status" to "active")

    private fun forumJson(f: Forum, c: ForumCategory) =
        obj("category_id" to "${c.id}", "id" to "${f.id}", "important" to "0", "is_sort" to "${f.id}", "name" to f.name, "status" to "active")

    private fun fields(p: Post) = obj(
        "created" to "${p.time}", "description" to p.description, "forum_id" to "${p.forum}", "id" to "${p.id}",
        "is_lock" to flag(p.lock), "is_parent" to flag(p.topic == 0), "is_sort" to "0", "name" to p.name,
        "replay_id" to "${p.replay}", "status" to "active", "topic_id" to "${p.topic}", "user_id" to "${p.user}"
    )

    private fun Req.author(id: Int): Map<String, Any?> {
        val u = state.users.firstOrNull { it.id == id }
        return obj("first_name" to (u?.name ?: ""), "last_name" to (u?.family ?: ""), "user_name" to (u?.user_name ?: "deleted"),
            "image" to file(u?.picture ?: "avatar.png"), "online_time" to "${state.seen[id] ?: u?.time ?: 0}",
            "user_created" to sql(u?.time ?: 0))
    }

    private fun Req.entry(p: Post, u: User?) = fields(p) + author(p.user) + obj(
        "count_like" to total(p.likes.size), "count_user_topic" to total(state.posts.count { it.user == p.user }),
        "like" to if (u != null && u.id in p.likes) 1 else 0, "topicShareUrl" to share(p)
    )

    private fun Req.share(p: Post) = "${base}forum/topic/${if (p.topic == 0) p.id else p.topic}"

    private fun Req.dashboard(p: Post): Map<String, Any?> {
        val main = if (p.topic == 0) p else topic("${p.topic}")
        return fields(p) + author(p.user) + obj("mainTopicName" to main.name, "topicShareUrl" to share(p),
            "totalPost" to total(1 + state.posts.count { it.topic == main.id }), "mainTopic" to fields(main) + author(main.user))
    }

    private fun notify(to: Int, from: User, title: String, p: Post) {
        if (to != from.id) state.notes += Note(id = next(state.notes) { it.id }, user = to, from = from.id, title = title,
            description = p.description, topic = if (p.topic == 0) p.id else p.topic, post = p.id, time = now())
    }

    private fun Req.forumUser(u: User) = obj(
        "active_code" to "", "amount" to "${u.balance}", "birthday" to null, "code" to "", "created" to "${u.time}",
        "email" to (u.email ?: ""), "email_active" to flag(u.email != null), "email_code" to "",
        "first_name" to (u.name ?: ""), "gender" to null, "id" to "${u.id}", "image" to file(u.picture ?: "avatar.png"),
        "ip" to "", "is_active" to "1", "last_name" to (u.family ?: ""), "login_code_email_time" to "0",
        "login_code_phone_time" to "0", "notic" to "0", "notic_send_time" to null, "online_time" to "${state.seen[u.id]}",
        "password" to "", "phone" to u.mobile, "phone_active" to flag(u.mobile != null), "phone_code" to "",
        "read_time" to "0", "recover_code" to "", "recover_code_time" to "", "referral_code" to null,
        "status" to "active", "user_id" to "${u.id}", "user_name" to u.user_name, "users_group_id" to "1"
    )

    // ---- media

    private val png = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="
    )
    private val mp3Frame = byteArrayOf(-1, -5, -112, -60) // MPEG-1 layer III, 128 kbit/s, 44.1 kHz, mono

    /** An uploaded file, or a small valid one made for the name's extension (one second of silence for audio). */
    private fun media(name: String, bytes: ByteArray?) = when (name.substringAfterLast('.').lowercase()) {
        "png", "jpg", "jpeg", "webp", "gif" -> Reply(200, "image/png", bytes ?: png)
        "mp3", "mp4", "m4a" -> Reply(200, "audio/mpeg", bytes ?: ByteArray(417 * 38) { mp3Frame.getOrElse(it % 417) { 0 } })
        "pdf" -> Reply(200, "application/pdf", bytes ?: ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n" +
            "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>" +
            "endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").toByteArray())
        else -> Reply(200, "application/octet-stream", bytes ?: "$name\n".toByteArray())
    }

    init {
        // ---- sign-in
        post("/v1/check-register") { ok(obj("exists" to (userBy(this["username"]) != null))) }
        post("/v1/get-login-code") {
            val address = this["username"].trim()
            need(address.isNotEmpty(), "Enter an e-mail address or phone number")
            send(address)
            ok(obj("exists" to (userBy(address) != null)), "A code was sent to $address")
        }
        post("/v1/login") {
            val address = this["username"].trim()
            val secret = this["code"]
            var u = userBy(address)
            if (secret.isNotEmpty() && state.codes[address] == secret) {
                state.codes.remove(address)
                u = u ?: signUp(address)
            } else {
                need(u != null && u.password.isNotEmpty() && u.password == secret, "Wrong code or password")
            }
            val jwt = (1..32).map { "0123456789abcdef"[Random.nextInt(16)] }.joinToString("")
            state.tokens[jwt] = u!!.id
            ok(userJson(u, jwt), "Welcome")
        }
        post("/v1/register/submit") {
            val email = this["email"].trim()
            need('@' in email, "Enter a valid e-mail address")
            need(userBy(email) == null, "This e-mail address is already registered")
            signUp(email)
            send(email)
            ok(null, "Registered; a login code was sent to $email")
        }

        // ---- account
        get("/v1/account/info") { ok(userJson(user(), token!!)) }
        post("/v1/account/edit") {
            val u = user()
            val username = this["edit_profile_username"].trim()
            need(username.isNotEmpty(), "Enter a user name")
            need(state.users.none { it != u && it.user_name.equals(username, true) }, "This user name is taken")
            val image = this["edit_profile_image"]
            if (image.isNotBlank() && !image.startsWith("http")) u.picture = upload("avatar-${u.id}", image, this["image_ext"])
            u.name = this["edit_profile_name"]
            u.family = this["edit_profile_family"]
            u.user_name = username
            u.age = this["edit_profile_age"]
            u.english_name = this["edit_profile_english"]
            u.bankAccount = this["bankAccount"]
            ok(obj("pictureUrl" to file(u.picture)), "Profile saved")
        }
        for (field in listOf("email", "mobile")) {
            post("/v1/account/request-profile-change-$field-code") {
                user()
                val address = this[field].trim()
                need(address.isNotEmpty() && (field == "mobile" || '@' in address), "Enter a valid $field")
                need(userBy(address) == null, "$address is already registered")
                send(address)
                ok(null, "A code was sent to $address")
            }
            post("/v1/account/request-profile-change-$field-code-set") {
                val u = user()
                val address = this[field].trim()
                need(address.isNotEmpty() && state.codes[address] == this["code"], "Wrong code")
                state.codes.remove(address)
                if (field == "email") u.email = address else u.mobile = address
                ok(null, "Your $field is now $address")
            }
        }
        post("/v1/account/change-password") {
            val u = user()
            need(this["password"].isNotBlank(), "Enter a password")
            need(this["password"] == this["password_confirmation"], "The passwords do not match")
            u.password = this["password"]
            ok(null, "Password changed")
        }
        get("/v1/account/remove") {
            val u = user()
            state.users -= u
            state.tokens.values.removeAll { it == u.id }
            ok(null, "Account removed")
        }
        get("/v1/account/wallet-amount") { ok(obj("balance" to "${user().balance}")) }
        get("/v1/account/check-wallet") {
            val due = price(find(this["cart_type"], this["cart_item_id"]), this["coupon"]) - user().balance
            ok(obj("difference" to maxOf(due, 0), "isWalletEnough" to (due <= 0)))
        }
        post("/v1/coupons/check") {
            user()
            val item = find(this["cart_type"], this["cart_item_id"])
            val c = coupon(this["coupon"]) ?: throw Fail(200, "Enter a discount code")
            val off = c.percent / 100.0
            val euro = item.euro?.toDoubleOrNull() ?: 0.0
            val dollar = item.dollar?.toDoubleOrNull() ?: 0.0
            ok(obj("name" to c.name, "percent" to c.percent.toDouble(), "newPrice" to price(item, c.name),
                "newEuroPrice" to euro * (1 - off), "newDollarPrice" to dollar * (1 - off),
                "couponPrice" to item.price - price(item, c.name), "couponEuroPrice" to euro * off,
                "couponDollarPrice" to dollar * off), "Discount applied")
        }
        post("/v2/account/charge-wallet") {
            val u = user()
            val amount = this["price"].toLongOrNull() ?: 0
            need(amount > 0, "Enter an amount")
            ok(order(u, "wallet", null, amount, "unpaid").id, "Order created")
        }
        post("/v2/OrderAdd") {
            val u = user()
            val item = find(this["type"], this["id"])
            need(!owns(u, item), "You already own ${item.name}")
            need(prerequisitePassed(u, item), "Take the prerequisite workshop first")
            ok(order(u, item.kind, item.id, price(item, this["coupon_selected"]), "unpaid").id, "Order created")
        }
        post("/v2/submit-order") {
            val u = user()
            val o = state.orders.firstOrNull { "${it.id}" == this["id"] && it.user == u.id } ?: throw Fail(200, "No such order")
            need(o.status == "unpaid", "This order is ${o.status}")
            if (o.kind != "wallet" && u.balance >= o.cost) {
                u.balance -= o.cost
                o.status = "done"
            }
            ok("${base}pay/${o.id}", "Go to the payment page")
        }
        get("/pay/{}") { payPage(state.orders.firstOrNull { "${it.id}" == pathParams[0] } ?: throw Fail(404, "No such order")) }
        post("/pay/{}") {
            val o = state.orders.firstOrNull { "${it.id}" == pathParams[0] } ?: throw Fail(404, "No such order")
            if (this["action"] == "pay") return@post payPage(o, "<p>The payment was refused</p>")
            if (o.status == "unpaid") o.status = "failed"
            payPage(o)
        }
        post("/v1/account/upload-order-receipt") {
            val u = user()
            val item = find(this["type"], this["id"])
            need(!owns(u, item), "You already own ${item.name}")
            val receipt = upload("receipt-${u.id}", this["receipt"], this["receipt_ext"])
            order(u, item.kind, item.id, price(item, this["coupon_selected"]), "pending").receipt = receipt
            ok(null, "The receipt was received and will be reviewed")
        }
        get("/v1/account/orders") {
            val u = user()
            ok(state.orders.filter { it.user == u.id }.reversed().map { o ->
                orderJson(o) + obj("title" to (o.item?.let { find(o.kind, "$it").name } ?: "Wallet top-up"))
            })
        }
        get("/v1/account/workshops") { bought("workshop", "workshop") }
        get("/v1/account/books") { bought("product", "product") }
        get("/v1/account/exams") {
            val u = user()
            ok(state.attempts.filter { it.user == u.id }.map { a ->
                val (w, _, e) = exam(a.exam)
                obj("created_at" to iso(a.time), "id" to a.id, "user_id" to "${u.id}", "exam_id" to "${e.id}",
                    "result" to "${score(a, e)}/${e.questions.size}",
                    "exam" to obj("id" to e.id, "difficulty" to e.difficulty, "name" to e.name,
                        "opinion_poll" to e.poll, "workshop_id" to "${w.id}"))
            })
        }
        get("/v1/account/exams/result/{}") {
            val u = user()
            ok(result(state.attempts.firstOrNull { "${it.id}" == pathParams[0] && it.user == u.id } ?: throw Fail(200, "No such result"), u))
        }
        post("/v1/check-update") {
            ok(obj("linkUpdate" to file(state.update.file), "requireUpdate" to older(this["version"], state.update.required),
                "updateExist" to older(this["version"], state.update.version)))
        }

        // ---- catalogue
        get("/v1/home") {
            val latest = { list: List<Item> -> list.sortedByDescending { it.time }.take(5).map { card(it) } }
            ok(obj("slider_blogs" to latest(state.podcasts), "slider_products" to latest(state.books),
                "slider_workshops" to latest(state.workshops), "sliders" to state.sliders.map {
                    obj("id" to it.id, "link" to "${base}v1/${if (it.type == "blogs") "get-blog" else it.type}/${it.typeId}",
                        "imageUrl" to file(it.image), "type" to it.type, "typeId" to it.typeId)
                }))
        }
        get("/v1/archive/workshops/{}") { listing("workshop", "workshops", pathParams[0]) }
        get("/v1/archive/products/{}") { listing("product", "products", pathParams[0]) }
        get("/v1/blog/{}") { listing("blog", "blogs", pathParams[0]) }
        get("/v1/search") {
            val key = mapOf("workshop" to "workshops", "product" to "products", "blog" to "blogs")[this["type"]]
            listing(this["type"], key ?: throw Fail(200, "Unknown type ${this["type"]}"), "", this["q"].trim())
        }
        get("/v1/workshops/{}") {
            val w = find("workshop", pathParams[0])
            val u = userOrNull()
            val owned = owns(u, w)
            val pre = w.prerequisite?.let { find("workshop", "$it") }
            ok(obj(
                "isPending" to pending(u, w),
                "exams" to state.attempts.filter { it.user == u?.id && exam(it.exam).first == w }.map { a ->
                    val e = exam(a.exam).third
                    obj("id" to a.id, "name" to e.name, "difficulty" to e.difficulty, "exam_id" to "${e.id}", "opinion_poll" to e.poll)
                },
                "prerequisite" to pre?.let { card(it) }, "prerequisite_pass" to prerequisitePassed(u, w),
                "seasons" to season(w.seasons.firstOrNull() ?: Season(), owned),
                "slider_workshops" to state.workshops.filter { it != w }.take(4).map { card(it) },
                "workshop" to card(w, owned, true), "buyWorkshop" to if (owned) obj("status" to "done") else null
            ))
        }
        get("/v1/products/{}") {
            val b = find("product", pathParams[0])
            val u = userOrNull()
            val rates = state.comments.filter { it.kind == "product" && it.item == b.id && it.rate > 0 }.map { it.rate }
            ok(obj(
                "comments_count" to state.comments.count { it.kind == "product" && it.item == b.id },
                "product" to card(b, owns(u, b), true), "rate" to if (rates.isEmpty()) 0 else rates.sum() / rates.size,
                "isPending" to pending(u, b), "slider_products" to state.books.filter { it != b }.take(4).map { card(it) },
                "buyProduct" to state.orders.lastOrNull {
                    it.user == u?.id && it.kind == "product" && it.item == b.id && it.status == "done"
                }?.let(::orderJson)
            ))
        }
        get("/v1/get-blog/{}") {
            val b = find("blog", pathParams[0])
            b.views++
            val others = state.podcasts.filter { it != b }.sortedByDescending { it.time }
            ok(obj("blog" to card(b, full = true), "last_blogs" to others.take(5).map { card(it) },
                "linkableCat" to state.categories.first { it.id == b.category }.name,
                "related_blogs" to others.filter { it.category == b.category }.map { card(it) }))
        }
        post("/v1/comments/new/{}/{}") {
            val item = find(pathParams[0], pathParams[1])
            val text = this["comment_text"].trim()
            need(text.isNotEmpty(), "Write a comment")
            val u = userOrNull()
            state.comments += Comment(id = next(state.comments) { it.id }, kind = item.kind, item = item.id, user = u?.id,
                name = this["comment_name"].ifBlank { u?.name ?: "" }, email = this["comment_email"].ifBlank { u?.email ?: "" },
                text = text, rate = this["rate_stars"].toIntOrNull()?.coerceIn(0, 5) ?: 0, time = now())
            ok(null, "Thank you for your comment")
        }

        // ---- forum
        get("/forum/category/all") {
            ok(obj("categories" to state.forums.map { c ->
                forumCat(c) + obj("forums" to c.forums.map { f ->
                    forumJson(f, c) + obj("countTopic" to total(state.posts.count { it.forum == f.id && it.topic == 0 }))
                })
            }))
        }
        get("/forum/forum/{}") {
            val (c, f) = forum(pathParams[0])
            val topics = state.posts.filter { it.forum == f.id && it.topic == 0 }.map { t ->
                t to (state.posts.lastOrNull { it.topic == t.id } ?: t)
            }.sortedByDescending { it.second.time }
            ok(obj("category" to forumCat(c), "forum" to forumJson(f, c), "total" to total(topics.size),
                "topics" to topics.map { (t, last) ->
                    fields(t) + author(t.user) + obj("lastPost" to fields(last) + author(last.user),
                        "totalPost" to total(1 + state.posts.count { it.topic == t.id }))
                }))
        }
        get("/forum/topic/{}") {
            val t = topic(state.posts.firstOrNull { "${it.id}" == pathParams[0] && it.topic != 0 }?.let { "${it.topic}" } ?: pathParams[0])
            t.visits++
            val u = userOrNull()
            val thread = listOf(t) + state.posts.filter { it.topic == t.id }
            ok(obj("ads" to emptyList<Any>(), "category" to forumCat(forum("${t.forum}").first),
                "countComment" to total(thread.size - 1), "countVisit" to total(t.visits), "mainTopic" to fields(t),
                "topic" to entry(t, u), "topics" to thread.map { entry(it, u) }))
        }
        post("/forum/like/{}") {
            val u = user()
            val target = state.posts.firstOrNull { "${it.id}" == pathParams[0] } ?: throw Fail(200, "No such post")
            val liked = u.id !in target.likes
            if (liked) target.likes += u.id else target.likes -= u.id
            if (liked) notify(target.user, u, "${u.user_name} liked your post", target)
            ok(obj("like_status" to liked), if (liked) "Liked" else "Like removed")
        }
        post("/forum/comment/submit") {
            val u = user()
            val t = topic(this["topic_id"])
            val text = this["description"].trim()
            need(!t.lock, "This topic is locked")
            need(text.isNotEmpty(), "Write a reply")
            val target = this["replay_id"].takeIf { it.isNotEmpty() && it != "0" }?.let { id ->
                state.posts.firstOrNull { "${it.id}" == id && (it == t || it.topic == t.id) } ?: throw Fail(200, "No such post")
            }
            val reply = Post(id = next(state.posts) { it.id }, forum = t.forum, topic = t.id, replay = target?.id ?: 0,
                user = u.id, description = text, time = now()).also { state.posts += it }
            setOfNotNull(t.user, target?.user).forEach { notify(it, u, "${u.user_name} replied in ${t.name}", reply) }
            ok(null, "Reply posted")
        }
        post("/forum/reports/submit") {
            val u = user()
            val target = state.posts.firstOrNull { "${it.id}" == this["topic_id"] } ?: throw Fail(200, "No such post")
            need(this["details"].isNotBlank(), "Describe the problem")
            state.reports += Report(user = u.id, post = target.id, details = this["details"], time = now())
            ok(null, "Report sent")
        }
        get("/forum/onlines/topic/{}") {
            topic(pathParams[0])
            ok(obj("users" to state.users.filter { now() - (state.seen[it.id] ?: 0) <= ONLINE_SECONDS }.map { forumUser(it) }))
        }
        post("/forum/topics/submit") {
            val u = user()
            val (_, f) = forum(this["forum"])
            need(this["name"].isNotBlank(), "Enter a title")
            need(this["description"].isNotBlank(), "Write the topic")
            state.posts += Post(id = next(state.posts) { it.id }, forum = f.id, user = u.id, name = this["name"].trim(),
                description = this["description"].trim(), time = now())
            ok(null, "Topic posted")
        }
        get("/forum/dashboard/topics") {
            val u = user()
            val (rows, page, last) = page(state.posts.filter { it.user == u.id && it.topic == 0 }.sortedByDescending { it.time })
            ok(obj("current_page" to "$page", "last_page" to "$last", "topics" to rows.map { dashboard(it) }))
        }
        get("/forum/dashboard/comments") {
            val u = user()
            val (rows, page, last) = page(state.posts.filter { it.user == u.id && it.topic != 0 }.sortedByDescending { it.time })
            ok(obj("current_page" to "$page", "last_page" to "$last", "topics" to rows.map { dashboard(it) }))
        }
        get("/forum/dashboard/notifications") {
            val u = user()
            val mine = state.notes.filter { it.user == u.id }.sortedByDescending { it.time }
            ok(obj("notifications" to mine.map { n ->
                val from = state.users.firstOrNull { it.id == n.from }
                obj("created" to "${n.time}", "description" to n.description, "email" to (from?.email ?: ""),
                    "first_name" to (from?.name ?: ""), "id" to "${n.id}", "is_read" to flag(n.read), "is_type" to "topic",
                    "last_name" to (from?.family ?: ""), "phone" to (from?.mobile ?: ""), "title" to n.title, "topic" to true,
                    "topic_id" to "${n.topic}", "topic_insert" to "${n.post}", "user_id" to "${n.from}",
                    "user_name" to (from?.user_name ?: ""))
            }).also { mine.forEach { it.read = true } })
        }
        post("/forum/profile/submit") {
            val u = user()
            val username = this["user_name"].trim()
            need(username.isNotEmpty(), "Enter a user name")
            need(state.users.none { it != u && it.user_name.equals(username, true) }, "This user name is taken")
            u.name = this["first_name"]
            u.family = this["last_name"]
            u.user_name = username
            ok(null, "Profile saved")
        }

        // ---- exam portal: the page takes the token, its form the answers; a taken exam goes to
        // its result page, a poll back to the workshop's page
        post("/workshops/{}/exams/{}") {
            portalUser()
            val e = portalExam(pathParams[0], pathParams[1])
            val questions = e.questions.joinToString("") { q ->
                "<p>${q.question}</p>" + q.answers.mapIndexed { i, a -> "<label><input type=radio name=q${q.id} value=${i + 1}>$a</label>" }.joinToString("")
            }
            Reply(200, "text/html; charset=utf-8", ("<!doctype html><title>${e.name}</title><form method=post action=/workshops/${pathParams[0]}/exams/${e.id}/answers>" +
                "<input type=hidden name=jwt value=${this["jwt"]}>$questions<button>Send</button></form>").toByteArray())
        }
        post("/workshops/{}/exams/{}/answers") {
            val u = portalUser()
            val e = portalExam(pathParams[0], pathParams[1])
            val a = Attempt(id = next(state.attempts) { it.id }, user = u.id, exam = e.id, time = now(),
                answers = e.questions.map { this["q${it.id}"].toIntOrNull() ?: 0 }).also { state.attempts += it }
            Reply(303, "text/html", ByteArray(0), if (e.poll) "${base}workshops/${pathParams[0]}" else "${base}my-account/exams/result/${a.id}")
        }

        // ---- files
        get("/files/{}") { media(pathParams[0], state.files[pathParams[0]]) }
    }
}

private class State(
    val users: MutableList<User> = mutableListOf(),
    val categories: List<Category> = listOf(),
    val workshops: List<Item> = listOf(),
    val books: List<Item> = listOf(),
    val podcasts: List<Item> = listOf(),
    val sliders: List<Slider> = listOf(),
    val coupons: List<Coupon> = listOf(),
    val comments: MutableList<Comment> = mutableListOf(),
    val orders: MutableList<Order> = mutableListOf(),
    val attempts: MutableList<Attempt> = mutableListOf(),
    val forums: List<ForumCategory> = listOf(),
    val posts: MutableList<Post> = mutableListOf(),
    val notes: MutableList<Note> = mutableListOf(),
    val reports: MutableList<Report> = mutableListOf(),
    val update: Update = Update(),
    val files: MutableMap<String, ByteArray> = mutableMapOf(),
    val tokens: MutableMap<String, Int> = mutableMapOf(),
    val codes: MutableMap<String, String> = mutableMapOf(),
    val seen: MutableMap<Int, Long> = mutableMapOf(),
)

private class User(
    val id: Int = 0, var name: String? = null, var family: String? = null, var english_name: String = "",
    var email: String? = null, var mobile: String? = null, var user_name: String = "", var password: String = "",
    var age: String? = null, var bankAccount: String? = null, var balance: Long = 0, var picture: String? = null,
    val time: Long = 0,
)

private class Category(val id: Int = 0, val name: String = "", val type: String = "", val parent: Int = 0, val desc: String = "")

/** A workshop, book (kind "product") or podcast (kind "blog"); each kind reads its own fields. */
private class Item(
    val id: Int = 0, val slug: String = "", val name: String = "", val description: String = "",
    val shortDesc: String = "", val price: Long = 0, val discount: String = "0", val dollar: String? = null,
    val euro: String? = null, val category: Int = 0, val image: String = "", val time: Long = 0,
    val teacher: String = "", val duration: String = "0", val video: String = "", val prerequisite: Int? = null,
    val seasons: List<Season> = listOf(), val tracks: List<Track> = listOf(), val attachment: String? = null,
    val author: String = "", val content: String = "", var views: Int = 0, var kind: String = "",
)

private class Season(
    val id: Int = 0, val name: String = "", val description: String? = null,
    val lessons: List<Lesson> = listOf(), val exams: List<Exam> = listOf(),
)

private class Lesson(val id: Int = 0, val name: String = "", val file: String = "", val duration: String = "", val attachment: String? = null)
private class Track(val title: String = "", val file: String = "")
private class Exam(val id: Int = 0, val name: String = "", val difficulty: String = "", val poll: Boolean = false, val questions: List<Question> = listOf())

/** answers holds up to four options; correct is the 1-based number of the right one. */
private class Question(val id: Int = 0, val question: String = "", val answers: List<String> = listOf(), val correct: Int = 0)

/** A taken exam: answers holds the chosen option (1-based, 0 for none) per question. */
private class Attempt(val id: Int = 0, val user: Int = 0, val exam: Int = 0, val answers: List<Int> = listOf(), val time: Long = 0)
private class Slider(val id: Int = 0, val type: String = "", val typeId: Int = 0, val image: String = "")
private class Coupon(val name: String = "", val percent: Int = 0)
private class Comment(
    val id: Int = 0, val kind: String = "", val item: Int = 0, val user: Int? = null, val name: String = "",
    val email: String = "", val text: String = "", val rate: Int = 0, val time: Long = 0,
    val reply: String? = null, val replyTime: Long = 0,
)

/** kind is "workshop", "product" or "wallet"; status runs unpaid to done or failed, or is pending for a receipt. */
private class Order(
    val id: Int = 0, val user: Int = 0, val kind: String = "", val item: Int? = null, val cost: Long = 0,
    var status: String = "", val time: Long = 0, var receipt: String? = null,
)

private class ForumCategory(val id: Int = 0, val name: String = "", val image: String = "", val forums: List<Forum> = listOf())
private class Forum(val id: Int = 0, val name: String = "")

/** A topic (topic 0) or a reply in topic; replay is the post it answers. */
private class Post(
    val id: Int = 0, val forum: Int = 0, val topic: Int = 0, val replay: Int = 0, val user: Int = 0,
    val name: String = "", val description: String = "", val time: Long = 0, val lock: Boolean = false,
    val likes: MutableSet<Int> = mutableSetOf(), var visits: Int = 0,
)

private class Note(
    val id: Int = 0, val user: Int = 0, val from: Int = 0, val title: String = "", val description: String = "",
    val topic: Int = 0, val post: Int = 0, val time: Long = 0, var read: Boolean = false,
)

private class Report(val user: Int = 0, val post: Int = 0, val details: String = "", val time: Long = 0)
private class Update(val version: String = "", val required: String = "", val file: String = "")
