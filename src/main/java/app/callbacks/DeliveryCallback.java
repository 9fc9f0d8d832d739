/*
 * Callback contract: deliver a numeric code with a payload, then dispose.
 */
package app.callbacks;

import java.io.Serializable;

public interface DeliveryCallback {
	void deliver(int code, Serializable payload);
	void dispose();
}
