// Stand-in for the native RTV file container (morpho.rt.rtv.FileContainer): the native recorder is not present,
// so the container opens no native handle; Close() then has nothing to release.
package morpho.rt.rtv;

public class FileContainer extends Container {
    public final String path;

    public FileContainer(String path, boolean read, boolean append) {
        this.path = path;
    }
}
