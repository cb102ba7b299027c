package com.lanlevio.myday;

public final class R$menu {
	/**
	 * Menu resources use type byte 0x0c; main is the only entry, at index 0.
	 */
	public static final int main = 0x7f0c0000;
}
