// Stand-in for the app's backend server (it can't be had here): its in-memory state (couriers, sessions,
// verification codes, orders and their moves, photos, attendance, messages), seeded from seed.json on the class path.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.InputStreamReader
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** A refused call: HTTP code, the BaseResponse `status` code and the server's message. */
class ApiError(val http: Int, val code: String, message: String) : Exception(message)

class Courier(val email: String, var password: String?, val profile: JsonObject)
class Session(val email: String, val token: String, val refreshToken: String)
class Code(val code: String, val reset: Boolean, var retryLeft: Int, var verified: Boolean = false)
class Photo(val id: String, val bytes: ByteArray, val contentType: String, val description: String?)

class StoredOrder(val json: JsonObject, var courier: String?, val ageDays: Int, val nextSlot: Boolean, var done: Boolean) {
    val id: String get() = json["orderId"].asString
    val status: String get() = json["orderStatus"].asString
    val actions = mutableListOf<JsonObject>()
    fun str(name: String): String? = json[name]?.takeUnless { it.isJsonNull }?.asString
    fun flag(name: String) = json[name]?.takeUnless { it.isJsonNull }?.asBoolean ?: false
    fun move(to: String) {
        json.addProperty("orderStatus", to)
        json.addProperty("lastStatusUpdatedTime", utc(Date()))
    }
}

fun utc(date: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
    .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
fun JsonObject.num(name: String): Double? = get(name)?.takeUnless { it.isJsonNull }?.asDouble

/** Great-circle distance in metres. */
fun distanceMeters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLng = Math.toRadians(lng2 - lng1)
    val a = sin(dLat / 2) * sin(dLat / 2) +
        cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
    return 6_371_000.0 * 2 * atan2(sqrt(a), sqrt(1 - a))
}

class BackendState {
    private val random = SecureRandom()
    private val seed: JsonObject = javaClass.getResourceAsStream("/backend/seed.json")!!
        .use { JsonParser.parseReader(InputStreamReader(it, Charsets.UTF_8)).asJsonObject }

    val couriers = seed["couriers"].asJsonArray.map { it.asJsonObject }
        .map { Courier(it["profile"].asJsonObject.str("email")!!, it.str("password"), it["profile"].asJsonObject) }
    val store: JsonObject = seed["store"].asJsonObject
    val locationRadius = seed["locationRadiusMeters"].asDouble
    val allocatingSlot = JsonObject()
    val orders = LinkedHashMap<String, StoredOrder>()
    val cancelReasons: JsonArray = seed["cancelReasons"].asJsonArray
    val driverNotes: JsonArray = seed["driverNotes"].asJsonArray
    val appVersion: JsonObject = seed["appVersion"].asJsonObject
    val orderConfig: JsonObject = seed["orderConfig"].asJsonObject
    val filterDays: JsonArray = seed["filterDays"].asJsonArray
    val performance: JsonObject = seed["performance"].asJsonObject
    val notifications = mutableListOf<Pair<String, JsonObject>>()
    val sessions = mutableListOf<Session>()
    val codes = HashMap<String, Code>()
    val photos = LinkedHashMap<String, Photo>()
    val attendance = HashMap<String, JsonObject>()
    val fcmRegistrations = HashMap<String, JsonObject>()
    val lastFixes = HashMap<String, JsonObject>()
    /** Returned orders whose COD money the store has received from the courier. */
    val codReceived = HashSet<String>()
    val trackerEvents = mutableListOf<JsonElement>()

    init {
        val now = System.currentTimeMillis()
        for (entry in seed["orders"].asJsonArray.map { it.asJsonObject }) {
            val json = entry["order"].asJsonObject.deepCopy()
            entry.getAsJsonObject("times")?.entrySet()?.forEach { (field, minutes) ->
                json.addProperty(field, utc(Date(now + minutes.asLong * 60_000)))
            }
            val order = StoredOrder(json, entry.str("courier"), entry["ageDays"].asInt,
                entry["nextSlot"]?.asBoolean ?: false, entry["done"]?.asBoolean ?: false)
            orders[order.id] = order
        }
        seed["allocatingSlot"].asJsonObject.entrySet().forEach { (field, minutes) ->
            allocatingSlot.addProperty(field, utc(Date(now + minutes.asLong * 60_000)))
        }
        for (n in seed["notifications"].asJsonArray.map { it.asJsonObject }) {
            val message = JsonObject()
            listOf("id", "title", "body").forEach { message.addProperty(it, n.str(it)) }
            message.addProperty("timestamp", utc(Date(now + n["minutes"].asLong * 60_000)))
            notifications += n.str("courier")!! to message
        }
    }

    private fun randomHex(bytes: Int) = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
    private fun refuse(message: String, code: String = "D020", http: Int = 400): Nothing = throw ApiError(http, code, message)

    fun courier(email: String?) = couriers.firstOrNull { it.email.equals(email?.trim(), ignoreCase = true) }

    // --- Sessions, registration and passwords

    fun openSession(courier: Courier): JsonObject {
        val session = Session(courier.email, randomHex(24), randomHex(24))
        sessions += session
        return JsonObject().apply {
            addProperty("access_token", session.token)
            addProperty("refresh_token", session.refreshToken)
        }
    }

    fun sessionFor(token: String?) = sessions.firstOrNull { it.token == token }

    fun login(body: JsonObject): JsonObject {
        val email = body.str("email")
        val password = body.str("password")
        if (email.isNullOrBlank() || password.isNullOrEmpty()) refuse("Email dan kata sandi wajib diisi.")
        val courier = courier(email)
        if (courier?.password == null || courier.password != password) refuse("Email atau kata sandi salah.")
        return openSession(courier)
    }

    fun logout(token: String) {
        sessions.removeAll { it.token == token }
    }

    fun refresh(body: JsonObject): JsonObject {
        val old = sessions.firstOrNull { it.refreshToken == body.str("refreshToken") }
            ?: refuse("Sesi anda telah berakhir.", "E401", 401)
        sessions.remove(old)
        return openSession(courier(old.email)!!)
    }

    /** Makes (or remakes) the 4-digit code of an e-mail for registration or password reset. */
    fun sendCode(body: JsonObject, reset: Boolean): JsonObject {
        val courier = courier(body.str("email")) ?: refuse("Email yang anda masukan tidak terdaftar, silahkan hubungi admin.")
        if (reset && courier.password == null) refuse("Email yang anda masukan belum diverifikasi, silahkan verifikasi sekarang.")
        if (!reset && courier.password != null) refuse("Email yang anda masukan sudah terverifikasi. Silakan login untuk menggunakan aplikasi.")
        val previous = codes[courier.email]?.takeIf { it.reset == reset }
        val retryLeft = (previous?.retryLeft ?: 3) - 1
        if (retryLeft < 0) refuse("Batas pengiriman kode sudah habis, coba lagi nanti.")
        codes[courier.email] = Code("%04d".format(random.nextInt(10_000)), reset, retryLeft)
        return JsonObject().apply {
            addProperty("email", courier.email)
            addProperty("retryLeft", retryLeft)
            addProperty("resendTimer", 60)
        }
    }

    fun verifyCode(body: JsonObject, reset: Boolean): JsonObject {
        val courier = courier(body.str("email")) ?: refuse("Email tidak terdaftar.")
        val code = codes[courier.email]?.takeIf { it.reset == reset }
        if (code == null || code.code != body.str("code")?.trim()) refuse("Kode verifikasi salah.")
        code.verified = true
        return courier.profile
    }

    fun setPassword(body: JsonObject, reset: Boolean): JsonObject {
        val courier = courier(body.str("email")) ?: refuse("Email tidak terdaftar.")
        val code = codes[courier.email]?.takeIf { it.reset == reset && it.verified }
            ?: refuse("Email belum diverifikasi.")
        val secret = body.str("secret")
        if (secret.isNullOrEmpty()) refuse("Kata sandi wajib diisi.")
        codes.remove(courier.email, code)
        courier.password = secret
        sessions.removeAll { it.email == courier.email }
        return openSession(courier)
    }

    fun changePassword(email: String, body: JsonObject) {
        val courier = courier(email)!!
        if (courier.password != body.str("oldPassword")) refuse("Kata sandi lama salah.")
        val new = body.str("newPassword")
        if (new.isNullOrEmpty()) refuse("Kata sandi baru wajib diisi.")
        if (new != body.str("confirmPassword")) refuse("Konfirmasi kata sandi tidak sama.")
        courier.password = new
    }

    /** The plate (as the app writes it, "B-1234-XYZ") and, when one was uploaded, the profile photo's id. */
    fun editProfile(email: String, body: JsonObject, filesUrl: String) {
        val profile = courier(email)!!.profile
        val plate = body.str("licensePlate")?.trim()?.uppercase()
        if (plate == null || !plate.matches(Regex("[A-Z]{1,2}-[1-9][0-9]{0,3}-[A-Z]{1,3}"))) refuse("Plat nomor kendaraan tidak valid.")
        if (couriers.any { it.email != email && it.profile.str("licensePlate") == plate }) refuse("Plat Nomor Kendaraan Sudah Digunakan")
        profile.addProperty("licensePlate", plate)
        val photoId = body.str("imageProfileId")
        if (!photoId.isNullOrBlank()) {
            if (photoId !in photos) refuse("Foto tidak ditemukan.")
            profile.addProperty("imageProfile", filesUrl + photoId)
        }
    }

    // --- Photos, attendance, location

    fun storePhoto(bytes: ByteArray, contentType: String, description: String?): Photo =
        Photo(randomHex(12), bytes, contentType, description).also { photos[it.id] = it }

    private fun today() = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    fun attendanceOf(email: String): JsonObject {
        val day = attendance[email]
        if (day?.str("date") == today()) return day
        return JsonObject().apply { addProperty("date", today()) }.also { attendance[email] = it }
    }

    fun storeDistance(body: JsonObject): Double {
        val lat = body.num("latitude") ?: refuse("Lokasi Anda tidak ditemukan.")
        val lng = body.num("longitude") ?: refuse("Lokasi Anda tidak ditemukan.")
        return distanceMeters(store["latitude"].asDouble, store["longitude"].asDouble, lat, lng)
    }

    fun withinStore(body: JsonObject) = storeDistance(body) <= store["radius"].asDouble

    fun clock(email: String, body: JsonObject, out: Boolean) {
        val day = attendanceOf(email)
        val kind = if (out) "clockOut" else "clockIn"
        if (out && !day.has("clockIn")) refuse("Anda belum melakukan clock in hari ini.")
        if (day.has(kind)) refuse(if (out) "Anda sudah melakukan clock out hari ini." else "Anda sudah melakukan clock in hari ini.")
        val record = body.deepCopy()
        record.addProperty("time", utc(Date()))
        record.addProperty("distance", storeDistance(body))
        day.add(kind, record)
    }

    fun attendanceStore(): JsonObject = JsonObject().apply {
        for (kind in listOf("clockIn", "clockOut")) {
            addProperty("${kind}StoreCode", store.str("code"))
            addProperty("${kind}StoreName", store.str("name"))
            addProperty("${kind}StoreLatitude", store["latitude"].asDouble)
            addProperty("${kind}StoreLongitude", store["longitude"].asDouble)
        }
        addProperty("date", today())
        addProperty("radius", store["radius"].asInt)
    }

    // --- Orders

    fun output(order: StoredOrder): JsonObject = order.json.deepCopy().apply {
        addProperty("serverTime", utc(Date()))
        // Chat links of the order's contacts: the customer's and the pickup's.
        fun chat(field: String, phone: String?) = phone?.let { addProperty(field, "https://wa.me/62${it.removePrefix("0")}") }
        chat("whatsappMessageUrl", order.str("customerPhoneNumber"))
        chat("customerWhatsappMessageUrl", order.str("customerPhoneNumber"))
        chat("pickupWhatsappMessageUrl", order.str("pickupPhoneNumber"))
    }

    private fun search(list: List<StoredOrder>, type: String?, numberId: String?): List<StoredOrder> {
        if (numberId.isNullOrBlank()) return list
        val field = when (type?.lowercase()) { "so" -> "salesOrderId"; "awb" -> "awbId"; else -> "orderId" }
        return list.filter { it.str(field)?.contains(numberId.trim(), ignoreCase = true) == true }
    }

    fun pool() = orders.values.filter { it.courier == null && it.status == "ALLOCATING" }

    fun courierOrders(email: String, vararg statuses: String, type: String? = null, numberId: String? = null) =
        search(orders.values.filter { it.courier == email && !it.done && it.status in statuses }, type, numberId)

    fun history(email: String) = orders.values.filter { it.courier == email && it.done }
        .sortedByDescending { it.str("lastStatusUpdatedTime") }

    fun allocating(type: String?, numberId: String?, daysBefore: Int?) =
        search(pool().filter { !it.nextSlot && (daysBefore == null || it.ageDays == daysBefore) }, type, numberId)

    /** The pool page's additionalData: the stores to mark, the next-slot order count and the current slot's hours. */
    fun allocatingMeta(): JsonObject = JsonObject().apply {
        add("storeList", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("id", store["id"].asLong)
                addProperty("storeName", store.str("name"))
                addProperty("storeCode", store.str("code"))
                addProperty("address", store.str("address"))
                addProperty("latitude", store["latitude"].asDouble)
                addProperty("longitude", store["longitude"].asDouble)
            })
        })
        addProperty("totalNextSlotOrder", pool().count { it.nextSlot })
        allocatingSlot.entrySet().forEach { (field, value) -> add(field, value) }
    }

    fun nextSlots(salesOrderId: String?): JsonArray {
        val after = orders.values.firstOrNull { it.str("salesOrderId") == salesOrderId || it.id == salesOrderId }?.str("endSlotHour")
        val slots = pool().filter { it.nextSlot && (after == null || (it.str("startSlotHour") ?: "") >= after) }
            .groupBy { it.str("startSlotHour") to it.str("endSlotHour") }
        return JsonArray().apply {
            slots.toSortedMap(compareBy { it.first }).forEach { (hours, list) ->
                add(JsonObject().apply {
                    addProperty("slotStartHour", hours.first)
                    addProperty("slotEndHour", hours.second)
                    add("orderMasterMobileViewBeanList", JsonArray().apply { list.forEach { add(output(it)) } })
                })
            }
        }
    }

    /** The courier's order named by the request, in one of the given statuses. */
    fun ownOrder(email: String, orderId: String?, vararg statuses: String): StoredOrder {
        val order = orders[orderId]?.takeIf { it.courier == email && !it.done } ?: refuse("Pesanan tidak ditemukan.", "OP208")
        if (statuses.isNotEmpty() && order.status !in statuses) refuse("Status pesanan tidak sesuai untuk tindakan ini.", "OP208")
        return order
    }

    /**
     * Books the orders when none of them was taken meanwhile and answers no data. Otherwise books nothing and
     * answers the taken and the still valid orders, which the app offers to book again.
     */
    fun book(email: String, body: JsonObject): JsonObject? {
        val wanted = body.getAsJsonArray("orderIds")?.mapNotNull { orders[it.asString] }.orEmpty()
        val (valid, taken) = wanted.partition { it.courier == null && it.status == "ALLOCATING" }
        if (taken.isNotEmpty()) return JsonObject().apply {
            add("takenOrder", JsonArray().apply { taken.forEach { add(output(it)) } })
            add("validOrder", JsonArray().apply { valid.forEach { add(output(it)) } })
        }
        valid.forEach {
            it.courier = email
            it.move("PICKING_UP")
        }
        return null
    }

    fun validateLocation(email: String, action: String, body: JsonObject) {
        val order = ownOrder(email, body.str("orderId"))
        val lat = body.num("driverLatitude") ?: refuse("Lokasi Anda tidak ditemukan.")
        val lng = body.num("driverLongitude") ?: refuse("Lokasi Anda tidak ditemukan.")
        val pickup = action == "pickup"
        val targetLat = order.json.num(if (pickup) "pickupLatitude" else "deliveryLatitude") ?: return
        val targetLng = order.json.num(if (pickup) "pickupLongitude" else "deliveryLongitude") ?: return
        if (distanceMeters(targetLat, targetLng, lat, lng) > locationRadius) refuse(
            if (pickup) "Anda harus berada di sekitar lokasi penjemputan untuk dapat melakukan konfirmasi penjemputan pesanan."
            else "Anda harus berada di sekitar lokasi pengantaran untuk dapat membatalkan pesanan.", "OP207")
    }

    /** The store's cashier scans the COD barcode of a returned order and takes its COD money. */
    fun receiveCod(codPin: String) {
        val order = orders.values.firstOrNull { it.status == "IN_RETURN" && it.flag("isCod") && it.str("codPin") == codPin }
            ?: refuse("Barcode COD tidak ditemukan.")
        codReceived += order.id
    }

    /** A returned order's COD paid status: refused while the store has not received the money. */
    fun codPaid(email: String, body: JsonObject): Boolean {
        val order = ownOrder(email, body.str("orderId"), "IN_RETURN")
        if (order.flag("isCod") && order.id !in codReceived) refuse("Uang COD belum diterima toko.")
        return true
    }

    fun anyCodInReturn(email: String) = courierOrders(email, "IN_RETURN").any { it.flag("isCod") }

    fun scanPickup(email: String, body: JsonObject): Boolean {
        val order = ownOrder(email, body.str("orderId"), "PICKING_UP", "READY_TO_DELIVER")
        val value = body.str("value")?.trim()
        if (value.isNullOrEmpty() || listOf("orderId", "awbId", "salesOrderId", "pickupPin").none { order.str(it) == value })
            refuse("Kode yang dipindai tidak sesuai dengan pesanan.", "OP209")
        return anyCodInReturn(email)
    }

    private fun reason(body: JsonObject): JsonObject? {
        val id = body["cancelReasonId"]?.takeUnless { it.isJsonNull }?.asInt ?: return null
        return cancelReasons.map { it.asJsonObject }.firstOrNull { it["id"].asInt == id } ?: refuse("Alasan pembatalan tidak ditemukan.")
    }

    private fun setCancel(order: StoredOrder, reason: JsonObject) {
        order.json.addProperty("cancelCode", reason.str("code"))
        order.json.addProperty("cancelDescription", reason.str("description"))
        order.json.addProperty("cancelReason", reason.str("description"))
        order.json.addProperty("cancelPinType", reason.str("pinType"))
    }

    /** Moves the courier's order as the action implies; returns what the answer carries. */
    fun act(email: String, action: String, body: JsonObject): JsonElement {
        val id = body.str("orderId")
        val order = when (action) {
            "ready" -> ownOrder(email, id, "PICKING_UP").apply { move("READY_TO_DELIVER") }
            "pickup" -> ownOrder(email, id, "PICKING_UP", "READY_TO_DELIVER").apply {
                body.str("pickupPowId")?.let { json.addProperty("pickupPow", it) }
                body.str("pickupPowPaymentId")?.let { json.addProperty("pickupPaymentPow", it) }
                move("IN_DELIVERY")
            }
            "pickup-cancel" -> ownOrder(email, id, "PICKING_UP", "READY_TO_DELIVER").apply {
                val reason = reason(body)
                if (reason == null) {
                    if (status != "PICKING_UP") refuse("Pesanan siap antar tidak dapat dikembalikan ke alokasi.", "OP208")
                    courier = null
                    move("ALLOCATING")
                } else {
                    setCancel(this, reason)
                    move("CANCELED")
                }
            }
            "delivery" -> ownOrder(email, id, "IN_DELIVERY").apply {
                body.str("receiverName")?.let { json.addProperty("receiverName", it) }
                body.str("driverDeliveryNotes")?.let { json.addProperty("deliveryNotes", it) }
                body.str("uploadedDeliveryPowId")?.let { json.addProperty("deliveryPow", it) }
                body.str("uploadedCodPowId")?.let { json.addProperty("codPow", it) }
                body.str("uploadedBulkyPowId")?.let { json.addProperty("bulkyPow", it) }
                move("COMPLETED")
                done = true
            }
            "delivery-cancel" -> ownOrder(email, id, "IN_DELIVERY").apply {
                setCancel(this, reason(body) ?: refuse("Alasan pembatalan wajib dipilih."))
                // The pin the store's cashier scans when the courier hands back the COD money.
                if (flag("isCod") && str("codPin") == null) json.addProperty("codPin", "%06d".format(random.nextInt(1_000_000)))
                move(if (flag("isCod") || flag("isOrderReturn")) "IN_RETURN" else "CANCELED")
            }
            "return" -> ownOrder(email, id, "IN_RETURN").apply { move("RETURNED"); done = true }
            "cancel-confirm" -> ownOrder(email, id, "CANCELED").apply { done = true }
            else -> refuse("Tindakan tidak dikenal.", "E400")
        }
        order.actions += body.deepCopy().apply { addProperty("action", action) }
        if (action != "delivery-cancel") return JsonNull.INSTANCE
        return JsonObject().apply {
            addProperty("id", orders.keys.indexOf(order.id) + 1)
            addProperty("orderId", order.id)
            addProperty("channel", order.str("channelOrder"))
            addProperty("serviceType", order.str("serviceType"))
            addProperty("awbId", order.str("awbId"))
            addProperty("orderStatus", order.status)
            addProperty("customerCancelWhatsappMessageUrl",
                "https://wa.me/62${order.str("customerPhoneNumber")?.removePrefix("0")}")
        }
    }
}
