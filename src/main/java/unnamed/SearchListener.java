package unnamed;

/**
 * Listens to a HackSearchView: submitText when the query is submitted, showMessage as it is typed.
 */
public interface SearchListener {
    void submitText(String query);

    void showMessage(String query);
}
