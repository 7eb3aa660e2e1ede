package com.lorrero.mdm.uiservice.util;

import au.com.bytecode.opencsv.CSVWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CsvUtility {

    private static Logger log = LoggerFactory.getLogger(CsvUtility.class);

    /**
     * generates a temporary csv file based on the data passed
     * 
     * @param resultFileName
     * @param header
     * @param dataList
     * @param separator
     * @throws IOException
     */
    public File generateCSV(String resultFileName, String header[], List<String[]> dataList, char separator) throws IOException {
        CSVWriter csvWriter = null;
        FileOutputStream outputStream = null;
        File file = null;

        // I/O errors, also those the writer keeps to itself, are logged and thrown; other errors are
        // only logged.
        try {
            // resultFileName is only the prefix; createTempFile appends random characters and the
            // .csv suffix.
            file = File.createTempFile(resultFileName, ".csv");
            outputStream = new FileOutputStream(file);

            csvWriter = new CSVWriter(new OutputStreamWriter(outputStream, "UTF-8"), separator);
            csvWriter.writeNext(header);

            // The header is always written first, then the rows in list order.
            for (String[] details : dataList)
                csvWriter.writeNext(details);
            if (csvWriter.checkError())
                throw new IOException("Could not write csv file " + file);

        } catch (IOException e) {
            log.error("Exception while generating csv file", e);
            throw e;
        } catch (Exception e) {
            log.error("Exception while generating csv file", e);
        } finally {
            if (csvWriter != null) {
                // Closing the writer flushes buffered rows into the file.
                csvWriter.close();
                IOUtils.closeQuietly(outputStream);
            }
        }
        return file;
    }
}
