package app.migration

import java.io.Serializable

/** Keeps the observer that a MigrationRegistry forwards its calls to. */
class ObserverHolder(val observer: Any) : Serializable
