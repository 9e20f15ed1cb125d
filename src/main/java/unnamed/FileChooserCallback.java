package unnamed;

import java.util.List;

/**
 * The feedback pages' side of their web page: files picked for the page's file input (a list of
 * Uris; success false when nothing was picked), the page's title, and the page closing itself.
 */
public interface FileChooserCallback {

    void onFilesSelected(List list, boolean isSuccess);

    void onPageTitle(String title);

    void onClose();
}
