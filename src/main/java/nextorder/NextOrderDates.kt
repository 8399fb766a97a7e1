package nextorder

import app.model.NextOrder
import app.util.DateUtils
import java.util.Date

// The names the next-slot rows use for a slot's hours and their parsing.

/** Start of the slot, as the server sends it. */
val NextOrder.startTime: String?
    get() = slotStartHour

/** End of the slot, as the server sends it. */
val NextOrder.endTime: String?
    get() = slotEndHour

/** Parses a server date-time (UTC); null when it can't be parsed. */
internal fun DateUtils.DateFormatter.parseDate(date: String): Date? = parseUtcDate(date)
