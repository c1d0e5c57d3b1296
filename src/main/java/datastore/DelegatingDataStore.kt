/*
 * Wraps another Preferences DataStore: reads pass straight through, and each update runs through
 * the delegate after the transform's result is frozen. Callers must therefore return
 * MutablePreferences, which the edit helper in this package does.
 */
package datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class DelegatingDataStore(private val delegate: DataStore<Preferences>) : DataStore<Preferences> {

    override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences {
        val result = delegate.updateData {
            // If transform returns plain Preferences, the cast below throws ClassCastException
            // inside the delegate's update and nothing is stored.
            val transformed = transform(it)
            // The transformed value must be mutable preferences; freeze it before it is stored
            (transformed as MutablePreferences).freeze()
            transformed
        }

        return result
    }

    /**
     * Reads skip the wrapper entirely.
     */
    override val data: Flow<Preferences>
        get() = delegate.data
}
