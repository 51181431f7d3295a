// Stand-in for the payment SDK's server (com.zalrodor): the routes that com/zalrodor/provider/API.kt,
// the repositories and the tracking Socket call (checkout, payment request, verification, SKU order
// detail, activation and coupon inquiry, pay by card, contract terms, tracking events), plus the
// wallet routes a merchant's Contract may name and a merchant callback that records its calls.
// One HTTP server on the loopback; start() points the SDK at it through the system property
// zalrodor.api.url. State lives in memory: one merchant, one SKU with a coupon, two empty wallets,
// and the authorities made while it runs. pay() stands in for the buyer paying at the bank, fund()
// for the buyer putting money in a wallet.
package com.zalrodor.server

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.time.Instant
import java.util.Base64
import kotlin.random.Random

object PaymentServer {
    const val URL = "zalrodor.api.url"
    const val MERCHANT_ID = "00000000-0000-4000-8000-000000000001"
    const val SKU_ID = "SKU-1001"
    const val COUPON = "OFF10"
    private const val SKU_PRICE = 50_000L
    private const val COUPON_PERCENT = 10
    private val SKU_FIELDS = linkedMapOf("name" to "required", "mobile" to "required", "email" to "optional", "description" to "hidden")

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null
    private var state = State()
    private val lock = Any()

    /** Seconds a new authority stays payable. */
    @JvmStatic
    @Volatile
    var sessionSeconds = 900L

    /**
     * Starts a server with fresh state on the given port (0 picks a free one), stopping the one
     * started before, and points the SDK at it; returns its base URL.
     */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): String {
        stop()
        state = State()
        val loopback = InetAddress.getLoopbackAddress()
        val http = HttpServer.create(InetSocketAddress(loopback, port), 0)
        http.createContext("/") { handle(it) }
        http.start()
        server = http
        val host = loopback.hostAddress.let { if (':' in it) "[$it]" else it }
        return "http://$host:${http.address.port}".also { System.setProperty(URL, it) }
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** An authority for the merchant, as its own server would ask for one. */
    @JvmStatic
    fun newAuthority(amount: Long, description: String): String = synchronized(lock) { newPayment(amount, description).authority }

    /** The buyer pays [authority] at the bank with card [pan]; the tracking event follows. */
    @JvmStatic
    @JvmOverloads
    fun pay(authority: String, pan: String = "6037991234561234") = synchronized(lock) { paid(find(authority), pan) }

    /** The buyer puts [amount] toman in wallet [walletId]. */
    @JvmStatic
    fun fund(walletId: Int, amount: Long) = synchronized(lock) { state.wallets.first { it.walletId == walletId }.balance += amount }

    /** The query strings the merchant callback was called with, oldest first. */
    @JvmStatic
    fun callbacks(): List<String> = synchronized(lock) { state.callbacks.toList() }

    /** The one-time password last sent to card [pan], as its holder reads it. */
    @JvmStatic
    fun otp(pan: String): String? = synchronized(lock) { state.otps.values.lastOrNull { it.first == pan }?.second }

    /** Runs the server alone for a person: the port is the first argument, 8090 by default. */
    @JvmStatic
    fun main(args: Array<String>) {
        val base = start(args.firstOrNull()?.toInt() ?: 8090)
        println("Payment server stand-in at $base; run the SDK with -D$URL=$base")
    }

    private class Fail(val code: Int, val type: String) : Exception(type)
    private class Reply(val code: Int, val type: String, val body: ByteArray)
    private class Route(val method: String, val path: Regex, val handler: Req.() -> Any?)

    private class Req(val ex: HttpExchange) {
        val base = "http://${ex.requestHeaders.getFirst("Host")}"
        val params: Map<String, Any?> = form(ex.requestURI.rawQuery) + ex.requestBody.readBytes().decodeToString()
            .takeIf { it.isNotBlank() }?.let { gson.fromJson<Map<String, Any?>>(it, Map::class.java) }.orEmpty()
        var pathParams = listOf<String>()

        /** A parameter as text; JSON numbers without a fraction read as whole numbers. */
        operator fun get(name: String) = when (val v = params[name]) {
            null -> ""
            is Double -> if (v % 1.0 == 0.0) v.toLong().toString() else v.toString()
            else -> v.toString()
        }
    }

    private fun form(text: String?) = text.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        dec(it.substringBefore('=')) to dec(it.substringAfter('=', ""))
    }

    private fun dec(text: String) = URLDecoder.decode(text, Charsets.UTF_8)

    private fun handle(ex: HttpExchange) {
        val reply = try {
            synchronized(lock) {
                val req = Req(ex)
                routes.firstNotNullOfOrNull { route ->
                    route.path.matchEntire(ex.requestURI.path)?.takeIf { route.method == ex.requestMethod }?.let {
                        req.pathParams = it.groupValues.drop(1)
                        route.handler(req)
                    }
                }?.let { it as? Reply ?: json(200, it) } ?: error(404, "NotFound")
            }
        } catch (e: Fail) {
            error(e.code, e.type)
        } catch (e: Exception) {
            e.printStackTrace()
            error(500, "ServerError")
        }
        ex.responseHeaders.add("Content-Type", reply.type)
        ex.sendResponseHeaders(reply.code, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        ex.responseBody.use { it.write(reply.body) }
    }

    private fun json(code: Int, body: Any) =
        Reply(code, "application/json; charset=utf-8", gson.toJson(body).toByteArray())

    /** Errors as the SDK's parser reads them: the type names the message (zp_sdk_error_<type>). */
    private fun error(code: Int, type: String) = json(code, obj("meta" to obj("error_type" to type)))

    private fun need(condition: Boolean, code: Int, type: String) {
        if (!condition) throw Fail(code, type)
    }

    private fun obj(vararg pairs: Pair<String, Any?>): Map<String, Any?> = linkedMapOf(*pairs)
    private fun now() = Instant.now().epochSecond
    private fun hex(n: Int) = (1..n).map { "0123456789abcdef"[Random.nextInt(16)] }.joinToString("")

    private fun get(path: String, handler: Req.() -> Any?) = route("GET", path, handler)
    private fun post(path: String, handler: Req.() -> Any?) = route("POST", path, handler)
    private fun route(method: String, path: String, handler: Req.() -> Any?) {
        routes += Route(method, Regex(path.replace(".", "\\.").replace("{}", "([^/]*)")), handler)
    }

    // ---- payments

    private fun newPayment(amount: Long, description: String) =
        Payment("A" + "${++state.next}".padStart(35, '0'), amount, description, hex(16), now() + sessionSeconds)
            .also { state.payments[it.authority] = it }

    private fun find(authority: String) = state.payments[authority] ?: throw Fail(404, "InvalidAuthority")

    /** An authority the buyer can still pay: known, not paid yet, and within its session. */
    private fun payable(authority: String) = find(authority).also {
        need(it.status == "NEW", 400, "TransactionPaid")
        need(it.expires > now(), 410, "TransactionInvalidSession")
    }

    private fun paid(p: Payment, pan: String?) {
        need(p.status == "NEW", 400, "TransactionPaid")
        p.status = "PAID"
        p.refId = 100_000L + state.next * 7 + Random.nextInt(7)
        p.cardPan = pan?.let { it.take(6) + "******" + it.takeLast(4) }
    }

    private fun receipt(p: Payment, code: Int) = obj(
        "code" to code, "message" to if (code == 101) "Verified before" else "Payment done", "authority" to p.authority,
        "amount" to p.amount, "ref_id" to p.refId, "card_pan" to p.cardPan
    )

    private fun verify(p: Payment) = when (p.status) {
        "NEW" -> throw Fail(400, "NOKTransaction")
        "PAID" -> receipt(p, 100).also { p.status = "VERIFIED" }
        else -> receipt(p, 101)
    }

    private fun Req.merchant() = obj(
        "name" to "Melvania", "title" to "Melvania", "description" to "Workshops, books and podcasts",
        "url" to base, "avatar" to "${base.removePrefix("http:")}/sdk/assets/images/merchant.png"
    )

    private fun Req.method(provider: String, title: String, description: String, status: String) = obj(
        "provider" to provider, "title" to title, "description" to description, "status" to status,
        "icon" to "$base/sdk/assets/images/$provider.png"
    )

    // ---- SKU

    /** The card number check: every second digit from the right doubled, the sum a multiple of ten. */
    private fun luhn(pan: String) = pan.length in 16..19 && pan.all { it.isDigit() } &&
        pan.reversed().mapIndexed { i, c -> (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> d / 10 + d % 10 } else it } }.sum() % 10 == 0

    private fun sku(id: String) = need(id == SKU_ID, 404, "InvalidSku")

    private fun discount(coupon: String): Long {
        need(coupon.equals(COUPON, true), 400, "InvalidCoupon")
        return SKU_PRICE * COUPON_PERCENT / 100
    }

    private val png = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="
    )

    init {
        post("/pg/v4/payment/request.json") {
            need(this["merchant_id"] == MERCHANT_ID, 400, "InvalidMerchant")
            val amount = this["amount"].toLongOrNull() ?: 0
            need(amount >= 1000, 400, "InvalidAmount")
            obj("code" to 100, "message" to "Success", "authority" to newPayment(amount, this["description"]).authority)
        }
        get("/pg/v4/checkout") {
            val p = payable(this["authority"])
            obj(
                "authority" to p.authority, "amount" to p.amount, "description" to p.description, "type" to "authority",
                "tracing_key" to p.tracingKey, "remaining_time" to p.expires - now(), "is_coupon_active" to false,
                "merchant_info" to merchant(),
                "payment_methods" to listOf(
                    method("shetab", "Bank card", "Any Shetab card", "available"),
                    method("ussd", "USSD", "Dial a code", "unavailable")
                )
            )
        }
        post("/pg/v4/payment/verify.json") {
            need(this["merchant_id"] == MERCHANT_ID, 400, "InvalidMerchant")
            val p = find(this["authority"])
            need(this["amount"] == "${p.amount}", 400, "InvalidAmount")
            verify(p)
        }
        get("/pg/v4/tracking/{}.json") {
            val p = state.payments.values.firstOrNull { it.tracingKey == pathParams[0] } ?: throw Fail(404, "InvalidAuthority")
            if (p.status == "NEW") Reply(204, "application/json", ByteArray(0)) else receipt(p, 100)
        }

        // ---- pay by card: the link opens the card gateway, whose result is verified here
        post("/pg/v4/checkout/payByCard.json") {
            val p = payable(this["authority"])
            val token = hex(16).also { state.cardTokens[it] = p.authority }
            val params = Base64.getEncoder().encodeToString(gson.toJson(obj("key" to token)).toByteArray())
            // the gateway URL-decodes params once more after the link's own decoding
            val link = URLEncoder.encode(URLEncoder.encode(params, Charsets.UTF_8), Charsets.UTF_8)
            obj("url" to "zarinak://mpg?token=$token&authority=${p.authority}&params=$link")
        }
        // the card gateway: the payment of a token, the buyer's saved cards, a one-time password
        // sent for a card (the bank's SMS, read back by otp()), and the payment with it
        get("/pg/v4/mpg/token/{}.json") {
            val p = payable(state.cardTokens[pathParams[0]] ?: "")
            obj(
                "id" to p.authority, "amount" to p.amount, "description" to p.description, "merchant" to obj("name" to "Melvania"),
                "psp" to obj("logo" to "$base/sdk/assets/images/shetab.png"), "secret" to p.tracingKey, "remaining_time" to p.expires - now()
            )
        }
        get("/pg/getCards/byAuthority.json") {
            find(this["authority"])
            obj("data" to state.cards.map { (pan, exp) ->
                obj(
                    "pan" to pan, "pan_mask" to pan.take(6) + "******" + pan.takeLast(4), "expiration_month" to exp.first,
                    "expiration_year" to exp.second, "bank" to obj("persian_name" to "Bank", "icon" to "$base/sdk/assets/images/bank.png")
                )
            })
        }
        post("/pg/v4/mpg/otp.json") {
            payable(state.cardTokens[this["token"]] ?: "")
            val ok = luhn(this["id"])
            if (ok) state.otps[this["token"]] = this["id"] to "${Random.nextInt(100_000, 1_000_000)}"
            obj("status" to if (ok) "1" else "0")
        }
        post("/pg/v4/mpg/pay.json") {
            val p = payable(state.cardTokens[this["token"]] ?: "")
            need(state.otps[this["token"]] == this["pan"] to this["pin"], 400, "InvalidPassword")
            need(this["cvv2"].length in 3..4 && this["month"].toIntOrNull() in 1..12 && this["year"].isNotEmpty(), 400, "InvalidCard")
            state.otps.remove(this["token"])
            paid(p, this["pan"])
            obj("identifier" to p.authority, "token" to this["token"], "amount" to p.amount)
        }
        post("/pg/v4/checkout/VerificationMpg.json") {
            val p = find(state.cardTokens[this["token"]] ?: "")
            need(this["amount"] == "${p.amount}", 400, "InvalidAmount")
            verify(p)
        }

        // ---- SKU: its form, coupons, and the authority for a filled form
        get("/pg/v4/checkout/GetOrderDetail.json") {
            sku(this["authority"])
            obj(
                "sku_id" to SKU_ID, "price" to SKU_PRICE, "description" to "A year of workshops", "merchant" to merchant(),
                "require_field" to SKU_FIELDS.mapValues { (name, status) -> obj("status" to status, "placeholder" to name) }
            )
        }
        post("/pg/v4/checkout/CouponInquiry.json") {
            sku(this["sku_id"])
            obj("code" to this["coupon"], "discount" to discount(this["coupon"]))
        }
        post("/pg/v4/checkout/ActiveAndVerifyT.json") {
            sku(this["authority"])
            SKU_FIELDS.filterValues { it == "required" }.keys.forEach {
                need(this[it].isNotBlank() && this[it] != "null", 400, "RequiredField")
            }
            val coupon = this["coupon"]
            val amount = SKU_PRICE - if (coupon.isEmpty()) 0 else discount(coupon)
            obj("authority" to newPayment(amount, "A year of workshops").authority)
        }

        // ---- contract: its terms for an authority, the wallets, a transfer, and its callback
        get("/pg/StartPay/{}/Zpl") {
            val p = payable(pathParams[0])
            obj("params" to obj("authority" to p.authority, "callback" to "$base/contract/callback?authority=${p.authority}"))
        }
        get("/wallet/list") { state.wallets }
        get("/wallet/transfer") {
            val w = state.wallets.firstOrNull { "${it.walletId}" == this["wallet"] } ?: throw Fail(404, "InvalidWallet")
            val p = payable(this["authority"])
            need(w.balance >= p.amount, 400, "InsufficientBalance")
            w.balance -= p.amount
            paid(p, null)
            obj("status" to "OK")
        }
        get("/contract/callback") {
            val p = find(this["authority"])
            need(p.status != "NEW", 400, "NOKTransaction")
            if (p.status == "PAID") p.status = "VERIFIED"
            obj("status" to "OK")
        }

        // ---- the merchant's callback URL, and images
        get("/merchant/callback") {
            state.callbacks += ex.requestURI.rawQuery.orEmpty()
            obj("status" to "OK")
        }
        get("/sdk/assets/images/{}") { Reply(200, "image/png", png) }
        get("/pg/v4/asan/img/logo.png") { Reply(200, "image/png", png) }
    }
}

private class State(
    val payments: MutableMap<String, Payment> = linkedMapOf(),
    val cardTokens: MutableMap<String, String> = mutableMapOf(),
    val wallets: List<WalletRow> = listOf(
        WalletRow(1, "Toman wallet", "T", "#1E88E5", 0f),
        WalletRow(2, "Gift wallet", "T", "43A047", 0f)
    ),
    val callbacks: MutableList<String> = mutableListOf(),
    /** The buyer's saved cards: number to expiry month and year. */
    val cards: Map<String, Pair<String, String>> = mapOf("6037991234561235" to ("07" to "06")),
    /** Per card token: the card and the one-time password sent for it. */
    val otps: MutableMap<String, Pair<String, String>> = mutableMapOf(),
    var next: Long = 0,
)

/** status runs NEW, PAID (at the bank or by a wallet transfer), VERIFIED. */
private class Payment(
    val authority: String, val amount: Long, val description: String, val tracingKey: String, val expires: Long,
    var status: String = "NEW", var refId: Long = 0, var cardPan: String? = null,
)

/** The fields of the SDK's Wallet. */
private class WalletRow(val walletId: Int, val name: String, val symbol: String, val color: String, var balance: Float)
