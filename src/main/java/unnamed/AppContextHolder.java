package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The application object for code that has no context of its own (the callers' several names for
 * it). Set when the application starts.
 */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    public static Application getApplication() {
        return AppApplication.instance;
    }

    public static Application getApp() {
        return getApplication();
    }

    public static Application get() {
        return getApplication();
    }

    public static Context getContext() {
        return getApplication();
    }

    public static Context getAppContext() {
        return getApplication();
    }

    public static Context appContext() {
        return getApplication();
    }

    /**
     * Zips every file under root (the app's log files; other .zip archives left out) into the
     * archive, stopping between files once cancelled says so (the log upload, LogArchiveTask).
     */
    public static void archiveTo(java.io.File root, java.io.File archive, java.util.function.BooleanSupplier cancelled)
            throws java.io.IOException {
        java.util.ArrayDeque<java.io.File> dirs = new java.util.ArrayDeque<>();
        dirs.add(root);
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(archive))) {
            while (!dirs.isEmpty() && !cancelled.getAsBoolean()) {
                java.io.File[] children = dirs.poll().listFiles();
                for (java.io.File child : children == null ? new java.io.File[0] : children) {
                    if (child.isDirectory()) {
                        dirs.add(child);
                    } else if (!child.getName().endsWith(".zip")) {
                        zip.putNextEntry(new java.util.zip.ZipEntry(root.toURI().relativize(child.toURI()).getPath()));
                        java.nio.file.Files.copy(child.toPath(), zip);
                        zip.closeEntry();
                    }
                }
            }
        }
    }

    /** The text last submitted through an input dialog (ClickActionListener2 kind 12, which nothing builds yet). */
    public String submittedText;

    /** Keeps the text an input dialog submits (ClickActionListener2 kind 12). */
    public void submit(String text) {
        submittedText = text;
    }
}
