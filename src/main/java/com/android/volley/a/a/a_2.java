package com.android.volley.a.a;

import java.util.Map;

/**
 * The app's header callback for its requests (not part of Volley): a(headers) fills the headers
 * of an outgoing request, b(headers) receives the headers of a response.
 */
public interface a_2 {
	void a(Map headers);

	void b(Map headers);
}
