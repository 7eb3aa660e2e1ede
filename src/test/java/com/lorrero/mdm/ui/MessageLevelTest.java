/*
 * Checks that MessageLevel's natural ordering puts its levels in rising severity.
 */
package com.lorrero.mdm.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class MessageLevelTest {

	@Test
	void levelsRiseInSeverity() {
		List<MessageLevel> levels = Arrays.asList(MessageLevel.FATAL, MessageLevel.INFO, MessageLevel.ERROR, MessageLevel.WARN);
		// A null comparator makes List.sort use MessageLevel's own compareTo.
		levels.sort(null);

		assertEquals(List.of(MessageLevel.INFO, MessageLevel.WARN, MessageLevel.ERROR, MessageLevel.FATAL), levels);
	}
}
