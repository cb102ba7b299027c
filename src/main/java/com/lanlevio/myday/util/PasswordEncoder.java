/*
 * Hashes a password before it is sent. The result is always 32 hex characters, two for each of the
 * 16 digest bytes, whatever the input length.
 */
package com.lanlevio.myday.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PasswordEncoder {
	/**
	 * The password as it is sent: the lower-case hex MD5 digest of its UTF-8 bytes.
	 */
	public static String encode(String password) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// %02x keeps the leading zero, so byte 0x0a becomes "0a", and a negative byte such
				// as -1 becomes "ff".
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
