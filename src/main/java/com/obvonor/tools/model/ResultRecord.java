package com.obvonor.tools.model;

import com.garrolix.libs.android.common.storage.StorageFile;

import java.util.Date;

/**
 * One scaled image: its source and output, format (1 JPG, 2 PNG, 3 BMP), scale mode, output size
 * and when it was written. It is stored as a row of t_task.
 */
public class ResultRecord {

    public StorageFile sourceFile = null;
    public StorageFile outputFile = null;
    public int scaleMode = 0;
    public int format = 0;
    public int width = 0;
    public int height = 0;
    public Date createTime = null;

    public void setSourceFile(StorageFile sourceFile) {
        this.sourceFile = sourceFile;
    }

    public void setOutputFile(StorageFile outputFile) {
        this.outputFile = outputFile;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
