/*
 * Callback that passes one m_2 value to its implementer on failure.
 */
package app.res2;

import xe.m_2;

public interface ErrorCallback {
	void onFailure(m_2 error);
}
