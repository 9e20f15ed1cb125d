package unnamed;

/**
 * The plug-in library's result handler of the file library; it adds nothing to ResultHandler.
 */
public class FileChooserHelper extends ResultHandler {
}
