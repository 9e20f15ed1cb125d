package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The API hosts that the welcome screen probes: the app's API url setting.
 */
public final class ApiHostChecker {

    public static final ApiHostChecker INSTANCE = new ApiHostChecker();

    public static final Iterable<String> CANDIDATE_URLS = () -> candidates().iterator();

    public static List<String> candidates() {
        List<String> urls = new ArrayList<>();
        String url = App.instance == null ? null : App.instance.getServerUrl();
        if (StringUtils.isNotEmpty(url)) {
            urls.add(url);
        }
        return urls;
    }
}
