// Stand-in for the app's backend server (it can't be had here): serves the endpoints of app.network.OrderApi and
// app.network.TrackerApi over the JDK's HttpServer on 127.0.0.1, with the state kept in BackendState.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Date

class BackendStandIn {
    private val state = BackendState()
    private val gson = GsonBuilder().serializeNulls().create()
    private var server: HttpServer? = null
    private var baseUrl = ""

    /** Starts serving on a free port of 127.0.0.1; returns the base URL `http://127.0.0.1:PORT/`. */
    fun start(): String {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        http.createContext("/") { exchange ->
            try { handle(exchange) } finally { exchange.close() }
        }
        http.start()
        server = http
        baseUrl = "http://127.0.0.1:${http.address.port}/"
        return baseUrl
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    // What tests read of the state
    fun orderStatus(orderId: String): String? = synchronized(state) { state.orders[orderId]?.status }
    fun lastAction(orderId: String): String? = synchronized(state) { state.orders[orderId]?.actions?.lastOrNull()?.toString() }
    fun verificationCode(email: String): String? = synchronized(state) { state.codes[email]?.code }
    fun fcmRegistration(email: String): String? = synchronized(state) { state.fcmRegistrations[email]?.toString() }
    fun lastLocation(email: String): String? = synchronized(state) { state.lastFixes[email]?.toString() }
    fun attendance(email: String): String = synchronized(state) { state.attendanceOf(email).toString() }
    fun setAppVersion(version: String, forceUpdate: Boolean) = synchronized(state) {
        state.appVersion.addProperty("version", version)
        state.appVersion.addProperty("forceUpdate", forceUpdate)
    }
    /** The server offers no day filter for the order pool. */
    fun clearFilterDays() = synchronized(state) { while (state.filterDays.size() > 0) state.filterDays.remove(0) }
    /** The store's cashier scans the COD barcode a courier shows and takes the order's COD money. */
    fun storeReceivesCod(codPin: String) = synchronized(state) { state.receiveCod(codPin) }
    fun photoCount(): Int = synchronized(state) { state.photos.size }
    fun photoIds(): List<String> = synchronized(state) { state.photos.keys.toList() }
    fun orderField(orderId: String, name: String): String? = synchronized(state) { state.orders[orderId]?.str(name) }
    fun trackerEvents(): List<String> = synchronized(state) { state.trackerEvents.map { it.toString() } }

    private class Raw(val contentType: String, val bytes: ByteArray)
    private class Part(val name: String?, val filename: String?, val contentType: String, val bytes: ByteArray)

    private class Call(val email: String, val token: String?, val query: Map<String, String>, val body: ByteArray,
                       val contentType: String, val tail: String) {
        fun q(name: String) = query[name]
        fun json(): JsonObject = try {
            JsonParser.parseString(String(body, Charsets.UTF_8)).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        } catch (e: Exception) {
            throw ApiError(400, "E400", "Permintaan tidak valid.")
        }

        fun parts(): List<Part> {
            val boundary = contentType.substringAfter("boundary=", "").trim('"')
            if (boundary.isEmpty()) return emptyList()
            return String(body, Charsets.ISO_8859_1).split("--$boundary").drop(1)
                .filter { !it.startsWith("--") && it.contains("\r\n\r\n") }
                .map { chunk ->
                    val headers = chunk.substringBefore("\r\n\r\n")
                    val content = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n")
                    fun header(regex: String) = Regex(regex, RegexOption.IGNORE_CASE).find(headers)?.groupValues?.get(1)
                    Part(header("""[;\s]name="([^"]*)""""), header("""filename="([^"]*)""""),
                        header("""content-type:\s*([^\r\n]+)""") ?: "application/octet-stream", content.toByteArray(Charsets.ISO_8859_1))
                }
        }

        fun image(): Part = parts().firstOrNull { it.filename != null }
            ?: throw ApiError(400, "E400", "Foto wajib diunggah.")

        fun text(name: String) = parts().firstOrNull { it.name == name && it.filename == null }?.let { String(it.bytes, Charsets.UTF_8) }
    }

    private class Route(val open: Boolean, val handler: (Call) -> Any?)

    private fun open(handler: (Call) -> Any?) = Route(true, handler)
    private fun auth(handler: (Call) -> Any?) = Route(false, handler)

    private fun unpaged(list: List<StoredOrder>) = unpagedOf(JsonArray().apply { list.forEach { add(state.output(it)) } })
    private fun unpagedOf(content: JsonArray) = JsonObject().apply { add("content", content); add("additionalData", JsonObject()) }

    private fun paged(content: List<JsonElement>, page: Int, size: Int, additionalData: JsonObject = JsonObject()): JsonObject {
        val pages = if (size <= 0) 1 else maxOf(1, (content.size + size - 1) / size)
        val slice = if (size <= 0) content else content.drop(page * size).take(size)
        return JsonObject().apply {
            add("content", JsonArray().apply { slice.forEach { add(it) } })
            add("pageable", JsonObject().apply { addProperty("pageNumber", page); addProperty("pageSize", size) })
            addProperty("totalElements", content.size)
            addProperty("totalPages", pages)
            addProperty("last", page >= pages - 1)
            add("additionalData", additionalData)
        }
    }

    private fun filtered(list: JsonArray, field: String, value: String?) = JsonArray().apply {
        list.map { it.asJsonObject }
            .filter { value == null || it.getAsJsonArray(field)?.any { v -> v.asString == value } != false }
            .forEach { item -> add(item.deepCopy().apply { remove(field) }) }
    }

    private fun photoId(call: Call, description: String? = null): String {
        val image = call.image()
        return state.storePhoto(image.bytes, image.contentType, description).id
    }

    private fun idOf(id: String) = JsonObject().apply { addProperty("id", id) }
    private fun codInReturn(email: String) = JsonObject().apply { addProperty("anyCodInReturn", state.anyCodInReturn(email)) }
    private fun act(action: String) = auth { state.act(it.email, action, it.json()) }

    private val routes: Map<String, Route> = mapOf(
        "POST driver/api/mobile/login" to open { state.login(it.json()) },
        "POST driver/api/mobile/logout" to auth { state.logout(it.token!!); null },
        "POST driver/api/mobile/verification-check" to open { state.sendCode(it.json(), reset = false) },
        "POST driver/api/mobile/verify" to open { state.verifyCode(it.json(), reset = false) },
        "POST driver/api/mobile/set-password" to open { state.setPassword(it.json(), reset = false) },
        "POST driver/api/mobile/reset-password-check" to open { state.sendCode(it.json(), reset = true) },
        "POST driver/api/mobile/verify-reset" to open { state.verifyCode(it.json(), reset = true) },
        "POST driver/api/mobile/reset-password" to open { state.setPassword(it.json(), reset = true) },
        "POST driver/api/mobile/refresh" to open { state.refresh(it.json()) },
        "GET driver/api/mobile/app-version/ANDROID" to open { state.appVersion },
        "POST driver/api/mobile/change-password" to auth { state.changePassword(it.email, it.json()); null },
        "GET driver/api/mobile/me" to auth { state.courier(it.email)!!.profile },
        "PUT driver/api/mobile/me/edit" to auth { state.editProfile(it.email, it.json(), "${baseUrl}files/"); null },
        "POST driver/api/mobile/upload/image" to auth { idOf(photoId(it, "profile")) },
        "POST orderprocessor/api/mobile/orders/upload/image" to auth { idOf(photoId(it, it.text("description"))) },
        "POST driver/api/mobile/absensi/upload/image" to auth {
            JsonObject().apply { addProperty("storageFilePath", "files/${photoId(it, "attendance")}") }
        },
        "POST driver/api/mobile/absensi/clock-in" to auth { state.clock(it.email, it.json(), out = false); null },
        "POST driver/api/mobile/absensi/clock-out" to auth { state.clock(it.email, it.json(), out = true); null },
        "POST driver/api/mobile/absensi/clock-in/check-distance" to auth { state.withinStore(it.json()) },
        "POST driver/api/mobile/absensi/clock-out/check-distance" to auth { state.withinStore(it.json()) },
        // Whether the courier may clock in / clock out now.
        "GET driver/api/mobile/absensi/clock-in-check" to auth { !state.attendanceOf(it.email).has("clockIn") },
        "GET driver/api/mobile/absensi/clock-out-check" to auth {
            state.attendanceOf(it.email).let { day -> day.has("clockIn") && !day.has("clockOut") }
        },
        "GET driver/api/mobile/absensi/store" to auth { state.attendanceStore() },
        "GET order/api/mobile/orders/pick-up" to auth {
            unpaged(state.courierOrders(it.email, "PICKING_UP", "READY_TO_DELIVER", type = it.q("type"), numberId = it.q("numberId")))
        },
        "GET order/api/mobile/orders/in-delivery" to auth {
            unpaged(state.courierOrders(it.email, "IN_DELIVERY", type = it.q("type"), numberId = it.q("numberId")))
        },
        "GET order/api/mobile/orders/in-return" to auth { unpaged(state.courierOrders(it.email, "IN_RETURN")) },
        "GET order/api/mobile/orders/cancel" to auth { unpaged(state.courierOrders(it.email, "CANCELED")) },
        "GET order/api/mobile/orders/history" to auth { unpaged(state.history(it.email)) },
        "GET notification/api/mobile/message/inbox" to auth { call ->
            JsonObject().apply {
                add("messages", JsonArray().apply {
                    state.notifications.filter { it.first == call.email }.map { it.second }
                        .sortedByDescending { it.str("timestamp") }.forEach { add(it) }
                })
            }
        },
        "GET order/api/mobile/v2/orders/allocating" to auth {
            val list = state.allocating(it.q("type"), it.q("numberId"), it.q("daysBefore")?.toIntOrNull())
            paged(list.map { order -> state.output(order) }, it.q("page")?.toIntOrNull() ?: 0, it.q("size")?.toIntOrNull() ?: 10,
                state.allocatingMeta())
        },
        "GET order/api/mobile/v2/orders/allocating/next-slot" to auth { unpagedOf(state.nextSlots(it.q("salesOrderId"))) },
        "GET order/api/mobile/order-allocating-filter-day" to auth { paged(state.filterDays.toList(), 0, 0) },
        "GET order/api/mobile/order-config" to auth { state.orderConfig },
        "GET order/api/mobile/cancel-reasons" to auth { unpagedOf(filtered(state.cancelReasons, "statuses", it.q("orderStatus"))) },
        "GET order/api/mobile/driver-notes" to auth { unpagedOf(filtered(state.driverNotes, "orderTypes", it.q("orderType"))) },
        "GET driverperformance/api/mobile/driver-insentif" to auth {
            state.performance[it.email] ?: throw ApiError(400, "D020", "Data performa belum tersedia.")
        },
        "POST tracking/api/mobile/orders/send-location" to auth {
            state.lastFixes[it.email] = it.json().apply { addProperty("receivedAt", utc(Date())) }
            null
        },
        "POST notification/api/mobile/push-notifications/fcm-registration" to auth {
            val registration = it.json()
            registration.str("token") ?: throw ApiError(400, "E400", "Token wajib diisi.")
            state.fcmRegistrations[it.email] = registration
            true
        },
        "POST orderprocessor/api/mobile/orders/allocating" to auth { state.book(it.email, it.json()) },
        "POST orderprocessor/api/mobile/orders/validate-location/*" to auth { state.validateLocation(it.email, it.tail, it.json()); null },
        "POST orderprocessor/api/mobile/orders/pickup/scan-qr-pickup" to auth {
            JsonObject().apply { addProperty("anyCodInReturn", state.scanPickup(it.email, it.json())) }
        },
        "POST orderprocessor/api/mobile/orders/pickup/cod-return-status" to auth { codInReturn(it.email) },
        "POST orderprocessor/api/mobile/orders/return/cod-paid-status" to auth { state.codPaid(it.email, it.json()) },
        "POST orderprocessor/api/mobile/orders/ready-to-deliver" to act("ready"),
        "POST orderprocessor/api/v2/mobile/orders/pick-up" to act("pickup"),
        "POST orderprocessor/api/mobile/orders/pick-up/cancel" to act("pickup-cancel"),
        "POST orderprocessor/api/v2/mobile/orders/delivery" to act("delivery"),
        "POST orderprocessor/api/v3/mobile/orders/delivery/cancel" to act("delivery-cancel"),
        "POST orderprocessor/api/v2/mobile/orders/return" to act("return"),
        "POST orderprocessor/api/v3/mobile/orders/cancel/confirm" to act("cancel-confirm"),
        "GET order/api/mobile/v2/orders/is-indogrosir/*" to auth {
            val order = state.orders[it.tail] ?: throw ApiError(400, "OP208", "Pesanan tidak ditemukan.")
            order.str("channelOrder") == "INDOGROSIR"
        },
        "POST apps-tracker-gateway" to open {
            state.trackerEvents += JsonParser.parseString(String(it.body, Charsets.UTF_8).ifBlank { "null" })
            Raw("application/json", gson.toJson("OK").toByteArray())
        },
        "GET files/*" to open {
            val photo = state.photos[it.tail] ?: throw ApiError(404, "E404", "Berkas tidak ditemukan.")
            Raw(photo.contentType, photo.bytes)
        },
    )

    private fun envelope(data: Any?, status: String, message: String): ByteArray {
        val json = JsonObject()
        json.add("data", when (data) {
            null, Unit -> JsonNull.INSTANCE
            is JsonElement -> data
            is Boolean -> JsonPrimitive(data)
            else -> gson.toJsonTree(data)
        })
        json.addProperty("message", message)
        json.addProperty("status", status)
        json.addProperty("timestamp", utc(Date()))
        return gson.toJson(json).toByteArray(Charsets.UTF_8)
    }

    private fun send(exchange: HttpExchange, http: Int, contentType: String, bytes: ByteArray) {
        exchange.responseHeaders.set("Content-Type", contentType)
        exchange.sendResponseHeaders(http, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes()
        val path = exchange.requestURI.path.removePrefix("/")
        val key = "${exchange.requestMethod} $path"
        val match = routes[key]?.let { it to "" } ?: routes.entries.firstOrNull { (pattern, _) ->
            pattern.endsWith("/*") && key.startsWith(pattern.removeSuffix("*")) && key.length > pattern.length - 1
        }?.let { (pattern, route) -> route to key.removePrefix(pattern.removeSuffix("*")) }
        try {
            val (route, tail) = match ?: throw ApiError(404, "E404", "Alamat tidak ditemukan: /$path")
            val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
            }
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
            val result = synchronized(state) {
                val session = state.sessionFor(token)
                if (!route.open && session == null) throw ApiError(401, "E401", "Sesi anda telah berakhir.")
                route.handler(Call(session?.email ?: "", token, query, body,
                    exchange.requestHeaders.getFirst("Content-Type").orEmpty(), tail))
            }
            if (result is Raw) send(exchange, 200, result.contentType, result.bytes)
            else send(exchange, 200, "application/json; charset=utf-8", envelope(result, "00", "Sukses"))
        } catch (e: ApiError) {
            send(exchange, e.http, "application/json; charset=utf-8", envelope(null, e.code, e.message ?: ""))
        } catch (e: Exception) {
            send(exchange, 500, "application/json; charset=utf-8", envelope(null, "E500", "Terjadi kesalahan pada server: $e"))
        }
    }
}
