// Stand-in for Luban's OnCompressListener (library not served): called on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    /** once per file, with the compressed file or the original one where none was made */
    void onSuccess(File file);

    void onError(Throwable e);
}
