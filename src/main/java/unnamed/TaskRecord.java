package unnamed;

import com.obvonor.tools.model.ResultRecord;

import java.io.File;

/**
 * A t_task row as the records screen lists it: the scaler's ResultRecord (source, output, format,
 * scale mode, size, time) with the row id, the output as a local file, and the list row's own
 * fields (itemType 0 record, 1 day header with its label, 2 ad row).
 */
public class TaskRecord extends ResultRecord {

    public Integer id = null;
    public String name = null;
    public File file = null;
    public Object extra = null;
    public int status = 0;
    public int progress = 0;
    public String label = null;
    public int itemType = 0;
}
