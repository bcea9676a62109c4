package com.weldelin.sign.application;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

/**
 * Appends the time and the stack trace of an uncaught exception to the given file, then hands the
 * exception on to the handler that was the default before.
 */
public class CustomExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final File file;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public CustomExceptionHandler(File file) {
        this.file = file;
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try (PrintWriter writer = new PrintWriter(new FileWriter(file, true))) {
            writer.println(new Date());
            throwable.printStackTrace(writer);
        } catch (IOException ignored) {
            // Nothing more can be done here; the previous handler still gets the exception.
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
