// Stand-in for Luban's CompressionPredicate (library not served): which paths get compressed.
package top.zibin.luban;

public interface CompressionPredicate {

    /** @return true to compress the file at path, false to hand it back as it is */
    boolean apply(String path);
}
