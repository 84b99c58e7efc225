/*
 * Static helpers over file paths: an existence check, a byte copy, a delete, an MD5 digest and a
 * readable size text. copyFile and getFileMd5 both stream through an 8 KB buffer, so a large file
 * is never held in memory whole. Their I/O failures reach the caller as IOException. The methods
 * share no state.
 */
package app.base.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/** File existence, copy, delete, MD5 and size texts. */
public final class FileUtils {

    private FileUtils() {
    }

    public static boolean fileExists(String path) {
        // A null path gives false instead of an exception from new File.
        return path != null && new File(path).exists();
    }

    /** Copies the file, creating the target's folders; an existing target is overwritten. */
    public static void copyFile(String fromPath, String toPath) throws IOException {
        File to = new File(toPath);
        File parent = to.getParentFile();
        // The parent is made only when it is missing; a failed mkdirs stops the copy before the
        // target is opened.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        try (InputStream in = new FileInputStream(fromPath); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 only at end of stream; writing just n bytes keeps a short last read
            // from copying leftover buffer bytes.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** Deletes the file; true when it is gone afterwards. */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        // A missing file counts as deleted, so deleting the same path twice returns true both
        // times.
        return !file.exists() || file.delete();
    }

    /** MD5 of the file's bytes as 32 lowercase hex digits. */
    public static String getFileMd5(File file) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this exception is not expected in practice.
            throw new IllegalStateException(e);
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            // b & 0xff turns the signed byte into 0-255, so -1 prints as "ff", not "ffffffff".
            hex.append(String.format(Locale.US, "%02x", b & 0xff));
        }
        return hex.toString();
    }

    /** A byte count as text: 512B, 1.5KB, 23.4MB, 1.20GB. */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        double kb = bytes / 1024.0;
        // Each unit starts at 1024 of the one below it, e.g. 1536 bytes gives kb = 1.5 and
        // "1.5KB", and 2147483648 bytes gives "2.00GB".
        if (kb < 1024) {
            return String.format(Locale.US, "%.1fKB", kb);
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024.0);
    }
}
