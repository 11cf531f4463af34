// Stand-in for Firebase Cloud Storage's StorageReference: child paths, putFile(Uri) copying the
// content into the local folder, and getDownloadUrl giving a file: Uri of the stored copy.
package com.google.firebase.storage;

import android.app.Application;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * putFile copies the whole file on the calling thread and returns a task that is already finished,
 * whereas Firebase uploads in the background. A failure comes as a plain Exception wrapping the
 * cause, not as Firebase's StorageException.
 */
public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder b = new StringBuilder(path);
        for (String s : pathString.split("/")) {
            if (!s.isEmpty()) {
                b.append(b.length() == 0 ? "" : "/").append(s);
            }
        }
        return new StorageReference(storage, b.toString());
    }

    private File file() {
        return new File(storage.root, path);
    }

    public UploadTask putFile(Uri uri) {
        UploadTask task = new UploadTask();
        File target = file();
        long bytes = 0;
        try (InputStream in = open(uri)) {
            target.getParentFile().mkdirs();
            File tmp = new File(target.getPath() + ".part");
            try (OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    bytes += n;
                }
            }
            if (target.exists() && !target.delete() || !tmp.renameTo(target)) {
                throw new IOException("could not store " + path);
            }
        } catch (Exception e) {
            task.fail(new Exception("An unknown error occurred, please check the HTTP result code and inner exception for server response.", e));
            return task;
        }
        task.succeed(bytes);
        return task;
    }

    public Task<Uri> getDownloadUrl() {
        File f = file();
        if (path.isEmpty() || !f.isFile()) {
            return Tasks.forException(new Exception("Object does not exist at location."));
        }
        return Tasks.forResult(Uri.fromFile(f));
    }

    private static InputStream open(Uri uri) throws IOException {
        if (uri == null) {
            throw new IOException("no file");
        }
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return new FileInputStream(uri.getPath());
        }
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            InputStream in = app.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            return in;
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }
}
