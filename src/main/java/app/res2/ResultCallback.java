/*
 * Callback that passes one m_2 value to its implementer as a result.
 */
package app.res2;

import xe.m_2;

public interface ResultCallback {
	void onResult(m_2 result);
}
