/*
 * Tests CSV file writing: every field is double-quoted, fields are joined by the given separator,
 * and the header comes first.
 */
package com.lorrero.mdm.uiservice.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

class CsvUtilityTest {

	private final String[] header = {"name", "model"};

	@Test
	void writesTheHeaderThenTheRows() throws Exception {
		// generateCSV takes a name, the header, the rows and the separator, and returns the
		// written file.
		File file = new CsvUtility().generateCSV("devices", header,
				List.of(new String[] {"a", "b"}, new String[] {"c", "d"}), ';');

		assertEquals(List.of("\"name\";\"model\"", "\"a\";\"b\"", "\"c\";\"d\""),
				Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
		file.delete();
	}

	@Test
	void noRowsStillGivesTheHeader() throws Exception {
		// A null row list writes just the header line.
		File file = new CsvUtility().generateCSV("devices", header, null, ',');

		assertEquals(List.of("\"name\",\"model\""), Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
		file.delete();
	}
}
