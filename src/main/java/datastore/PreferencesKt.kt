/*
 * Adds an edit helper that copies the current Preferences, lets the caller change the copy in
 * place, and stores it through updateData.
 */
package datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun DataStore<Preferences>.edit(
    transform: suspend (MutablePreferences) -> Unit
): Preferences {
    return this.updateData {
        it.toMutablePreferences().apply {
            transform(this)
        }
    }
}
