// Stands in for the app's backend (its /IFS/... server): a part's set of paths.
package backend;

/**
 * One part's paths. Backend finds every public class of package backend that implements this (with
 * a public no-argument constructor) when it is made, and lets it register its paths with
 * {@link Backend#on(String, Backend.Route)}: each part keeps its paths in a file of its own.
 */
public interface Paths {
    void register(Backend backend);
}
