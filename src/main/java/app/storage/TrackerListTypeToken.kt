package app.storage

import app.request.ClickTracker
import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps List<ClickTracker> at runtime, since erasure would lose the element type.
 */
class TrackerListTypeToken: TypeToken<List<ClickTracker>>() {}
