package app.storage

import app.model.Session
import reflect.TypeReference

/**
 * Subclassing keeps the generic type at runtime so Gson can build Session.
 */
class SessionTypeToken: TypeReference<Session>() {}
