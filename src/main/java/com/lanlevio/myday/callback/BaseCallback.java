/*
 * Empty marker interface with no methods to implement.
 */
package com.lanlevio.myday.callback;

public interface BaseCallback
{}
