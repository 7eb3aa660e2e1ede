/*
 * Four message severity levels, declared from INFO up to FATAL.
 */
package com.lorrero.mdm.ui;

public enum MessageLevel {
	INFO, WARN, ERROR, FATAL
}
