package unnamed;

import com.obvonor.tools.ISApp;
import com.obvonor.tools.activity.ISRecordActivity;

import java.util.ArrayList;

/**
 * Loads the records screen's list: RunnableTask 20 reads t_task from the app's task database and
 * hands the rows to the view.
 */
public class RecordPresenter {

    public final ISApp app;
    public ISRecordActivity view = null;
    public final ArrayList<TaskRecord> records = new ArrayList<>();

    public RecordPresenter(ISApp app) {
        this.app = app;
    }
}
