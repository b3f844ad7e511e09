/*
 * Reads and writes whole files by name inside one root directory; setRootDir must run before read
 * or write, since both resolve names against rootDir.
 */
package app.storage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;

/** Small files in one directory. */
public class FileStorage {
    private File rootDir;

    public void setRootDir(String rootDir) {
        this.rootDir = new File(rootDir);
    }

    /** The file's text, or an empty string when it does not exist. */
    public String read(String filename) throws IOException {
        // The name is resolved relative to the root; the bytes are decoded with the platform's
        // default charset.
        File file = new File(rootDir, filename);
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), Charset.defaultCharset()) : "";
    }

    public void write(String filename, byte[] data) throws IOException {
        // Creates the directory and its parents on first write; if that fails, opening the stream
        // below throws.
        rootDir.mkdirs();
        // Replaces any existing file of that name rather than appending.
        OutputStream out = new FileOutputStream(new File(rootDir, filename));
        try {
            out.write(data);
        } finally {
            out.close();
        }
    }
}
