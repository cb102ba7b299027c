/*
 * Lets the app take part in a request's headers: it writes the outgoing headers into a map and
 * reads the response headers.
 */
package com.android.volley.toolbox;

import java.util.Map;

/**
 * The app's header callback for its requests (not part of Volley): addRequestHeaders fills the
 * headers of an outgoing request, readResponseHeaders receives the headers of a response.
 */
public interface HeaderCallback {
	void addRequestHeaders(Map headers);

	void readResponseHeaders(Map headers);
}
