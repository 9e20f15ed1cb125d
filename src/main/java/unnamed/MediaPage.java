package unnamed;

import java.util.List;

/**
 * One page of a paged list from the API: its rows, and how many pages there are in all.
 */
public final class MediaPage {
    public int totalPages;
    public List datas;
}
