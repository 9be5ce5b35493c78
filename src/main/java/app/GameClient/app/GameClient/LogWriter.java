/*
 * Prints each line to standard output and also appends it to a log file in the working directory.
 * The file is reopened and closed on every call.
 */
package app.GameClient.app.GameClient;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Appends lines to the myths' log file in the working directory and echoes them to the console.
 */
public final class LogWriter {

    private static final String LOG_FILE = "unfirmial.log";

    public static void log(String line) {
        System.out.println(line);
        try {
            // Opened in append mode, so lines from earlier runs are kept. If the write fails, the
            // trace is printed and the error goes no further, so the console copy is the only one.
            BufferedWriter writer = new BufferedWriter(new FileWriter(LOG_FILE, true));
            // String.valueOf turns a null line into the text "null" instead of failing.
            writer.write(String.valueOf(line));
            writer.newLine();
            writer.close();
        } catch(IOException ex) { ex.printStackTrace(); }
    }
}
